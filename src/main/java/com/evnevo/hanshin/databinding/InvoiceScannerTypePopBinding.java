/*
 * Declares the binding surface for the invoice_scanner_type_pop layout: a close ImageView and two
 * CustomTextViews, held as public final fields assigned once in the constructor. No bindable
 * variables are declared, so instances only expose views. The static inflate and bind helpers
 * create or wrap the view hierarchy through ViewDataBinding. They use the default component from
 * DataBindingUtil unless one is passed explicitly.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class InvoiceScannerTypePopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CustomTextView pointCouponTv;

  @NonNull
  public final CustomTextView pointStartTv;

  /**
   * The view arguments come from the subclass's mapped bindings array; _localFieldCount sets how
   * many observable slots the base class keeps.
   */
  protected InvoiceScannerTypePopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, CustomTextView pointCouponTv,
      CustomTextView pointStartTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.pointCouponTv = pointCouponTv;
    this.pointStartTv = pointStartTv;
  }

  @NonNull
  public static InvoiceScannerTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceScannerTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceScannerTypePopBinding bind(@NonNull View view) {
    // Wraps an already inflated invoice_scanner_type_pop view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceScannerTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceScannerTypePopBinding>inflateInternal(inflater, R.layout.invoice_scanner_type_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InvoiceScannerTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root is returned unattached.
    return ViewDataBinding.<InvoiceScannerTypePopBinding>inflateInternal(inflater, R.layout.invoice_scanner_type_pop, null, false, component);
  }

  @Deprecated
  public static InvoiceScannerTypePopBinding bind(@NonNull View view, @Nullable Object component) {
    return (InvoiceScannerTypePopBinding)bind(component, view, R.layout.invoice_scanner_type_pop);
  }
}
