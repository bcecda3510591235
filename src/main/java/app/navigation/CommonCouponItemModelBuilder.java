package app.navigation;

import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.CommonCouponResponse;

/**
 * A builder interface to generate {@link CommonCouponItemModel} models.
 */
public interface CommonCouponItemModelBuilder {
  /**
   * Chained setters for CommonCouponItemModel. The coupon fills the layout's item variable and the
   * view model fills vm.
   */
  CommonCouponItemModelBuilder id(CharSequence id);

  /**
   * item
   */
  CommonCouponItemModelBuilder coupon(CommonCouponResponse coupon);

  /**
   * vm
   */
  CommonCouponItemModelBuilder viewModel(BaseItemClickViewModel viewModel);
}
