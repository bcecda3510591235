/*
 * Declares the chained id, vm and item setters that GiftCouponItemModel implements, each returning
 * the builder so calls can continue.
 */
package app.navigation;

import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.GiftCouponResponse;

public interface GiftCouponItemModelBuilder {
    GiftCouponItemModelBuilder id(CharSequence charSequence);

    GiftCouponItemModelBuilder vm(BaseItemClickViewModel baseItemClickViewModel);

    GiftCouponItemModelBuilder item(GiftCouponResponse giftCouponResponse);
}
