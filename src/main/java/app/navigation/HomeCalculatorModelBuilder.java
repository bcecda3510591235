/*
 * Chainable setters for a home-calculator list model's id, response item and HomeViewModel;
 * HomeCalculatorItemModel implements them with its own return type.
 */
package app.navigation;

import com.evnevo.hanshin.module.main.home.HomeViewModel;
import com.evnevo.hanshin.net.model.HomeCalculatorResponse;

public interface HomeCalculatorModelBuilder {
    HomeCalculatorModelBuilder id(CharSequence p0);

    HomeCalculatorModelBuilder item(HomeCalculatorResponse p0);

    HomeCalculatorModelBuilder viewModel(HomeViewModel p0);
}
