/*
 * Gives typed access to the four text views of the balance coupon item layout and holds one
 * nullable VoucherHistory item. Callers create it through the static inflate or bind helpers. The
 * no-component forms pass DataBindingUtil's default component to the deprecated forms, and those
 * forms call ViewDataBinding.inflateInternal or bind with view_holder_balance_coupon_item. A
 * subclass supplies the views to the protected constructor and implements setItem to push the
 * model into the views.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.VoucherHistory;

public abstract class ViewHolderBalanceCouponItemBinding extends ViewDataBinding {
  /**
   * The four TextViews are final and assigned once in the constructor from views the subclass has
   * mapped from the layout.
   */
  @NonNull
  public final TextView invoiceNoTv;

  @NonNull
  public final TextView saleAmtTv;

  @NonNull
  public final TextView salesDateTv;

  @NonNull
  public final TextView storeNameTv;

  /**
   * Read through getItem and written only by a subclass's setItem; it is null until set.
   */
  @Bindable
  protected VoucherHistory mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ViewHolderBalanceCouponItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView invoiceNoTv, TextView saleAmtTv, TextView salesDateTv,
      TextView storeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceNoTv = invoiceNoTv;
    this.saleAmtTv = saleAmtTv;
    this.salesDateTv = salesDateTv;
    this.storeNameTv = storeNameTv;
  }

  @Nullable
  public VoucherHistory getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable VoucherHistory item);

  @NonNull
  public static ViewHolderBalanceCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the returned view has no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderBalanceCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from view_holder_balance_coupon_item, since bind looks up the
   * binding by that layout id.
   */
  public static ViewHolderBalanceCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderBalanceCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderBalanceCouponItemBinding>inflateInternal(inflater, R.layout.view_holder_balance_coupon_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHolderBalanceCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root gives a detached view without parent layout params.
    return ViewDataBinding.<ViewHolderBalanceCouponItemBinding>inflateInternal(inflater, R.layout.view_holder_balance_coupon_item, null, false, component);
  }

  @Deprecated
  public static ViewHolderBalanceCouponItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind creates the binding class registered for this layout id.
    return (ViewHolderBalanceCouponItemBinding)bind(component, view, R.layout.view_holder_balance_coupon_item);
  }
}
