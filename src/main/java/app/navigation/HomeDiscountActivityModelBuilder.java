/*
 * Declares the chained calls that HomeDiscountActivityItemModel implements. Its overrides narrow
 * each return type to the model itself, so chains keep the concrete type.
 */
package app.navigation;

import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.HomeDiscountActivityResponse;

/**
 * Builder for {@link HomeDiscountActivityItemModel}.
 */
public interface HomeDiscountActivityModelBuilder {
  HomeDiscountActivityModelBuilder id(CharSequence value);

  HomeDiscountActivityModelBuilder setVm(BaseItemClickViewModel value);

  HomeDiscountActivityModelBuilder setPosition(Integer value);

  HomeDiscountActivityModelBuilder setItem(HomeDiscountActivityResponse value);
}
