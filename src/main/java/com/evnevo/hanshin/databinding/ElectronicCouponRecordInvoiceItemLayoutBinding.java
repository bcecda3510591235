/*
 * Typed binding for electronic_coupon_record_invoice_item_layout, whose single data variable is an
 * InvoicesItem held in mItem. The concrete subclass implements setItem, which also triggers the
 * rebind; getItem returns the last value set. The static inflate and bind helpers all resolve to
 * the same layout id and use the default component when none is given.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.InvoicesItem;

public abstract class ElectronicCouponRecordInvoiceItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected InvoicesItem mItem;

  /**
   * No view fields are passed in, so callers reach the item views only through the root.
   */
  protected ElectronicCouponRecordInvoiceItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable InvoicesItem item);

  @Nullable
  public InvoicesItem getItem() {
    // Returns null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ElectronicCouponRecordInvoiceItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElectronicCouponRecordInvoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectronicCouponRecordInvoiceItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller must attach the returned root itself.
    return ViewDataBinding.<ElectronicCouponRecordInvoiceItemLayoutBinding>inflateInternal(inflater, R.layout.electronic_coupon_record_invoice_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ElectronicCouponRecordInvoiceItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ElectronicCouponRecordInvoiceItemLayoutBinding>inflateInternal(inflater, R.layout.electronic_coupon_record_invoice_item_layout, root, attachToRoot, component);
  }

  public static ElectronicCouponRecordInvoiceItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view should be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectronicCouponRecordInvoiceItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ElectronicCouponRecordInvoiceItemLayoutBinding)bind(component, view, R.layout.electronic_coupon_record_invoice_item_layout);
  }
}
