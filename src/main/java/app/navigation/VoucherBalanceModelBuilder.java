/*
 * Chainable setters for a voucher list model's item, id and post-bind listener;
 * BalanceCouponItemModel implements them and returns itself from each.
 */
package app.navigation;

import com.evnevo.hanshin.net.model.VoucherHistory;

public interface VoucherBalanceModelBuilder {
    VoucherBalanceModelBuilder item(VoucherHistory p0);

    VoucherBalanceModelBuilder id(CharSequence p0);

    VoucherBalanceModelBuilder listener(com.airbnb.epoxy.OnModelBoundListener<BalanceCouponItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> p0);
}
