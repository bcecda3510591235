/*
 * Chainable setters for a hot-search list model's item, id and search view model, implemented by
 * HotSearchItemModel.
 */
package app.navigation;

import com.evnevo.hanshin.base.BaseSearchViewModel;
import com.evnevo.hanshin.net.model.HotSearchResponse;

public interface HotSearchModelBuilder {
    HotSearchModelBuilder item(HotSearchResponse p0);

    HotSearchModelBuilder id(CharSequence p0);

    HotSearchModelBuilder viewModel(BaseSearchViewModel p0);
}
