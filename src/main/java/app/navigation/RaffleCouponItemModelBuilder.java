/*
 * Declares the chained calls for RaffleCouponItemModel: an id key, the LotteryCouponResponse item
 * and the click view model, each returning the builder.
 */
package app.navigation;

import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.LotteryCouponResponse;

/**
 * Builder for {@link RaffleCouponItemModel}.
 */
public interface RaffleCouponItemModelBuilder {
  RaffleCouponItemModelBuilder id(CharSequence value);

  RaffleCouponItemModelBuilder setItem(LotteryCouponResponse value);

  RaffleCouponItemModelBuilder setVm(BaseItemClickViewModel value);
}
