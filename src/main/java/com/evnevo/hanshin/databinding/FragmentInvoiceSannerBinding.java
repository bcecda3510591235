/*
 * Declares typed handles for the fragment_invoice_sanner layout: an included app bar exposed as
 * its own CommonBarLayoutBinding, a Guideline, the llErr container, a status bar view and the
 * ZXingView zbv. It also holds a bindable vm of type InvoiceScannerViewModel. The static factories
 * inflate the layout or bind an existing root through the data binding library, returning a
 * generated subclass that implements setVm. getVm returns whatever was last stored.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.invoice.InvoiceScannerViewModel;

public abstract class FragmentInvoiceSannerBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, so that layout's views are reached through appBar
   * rather than through fields here.
   */
  @NonNull
  public final CommonBarLayoutBinding appBar;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final LinearLayout llErr;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ZXingView zbv;

  @Bindable
  protected InvoiceScannerViewModel mVm;

  protected FragmentInvoiceSannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding appBar, Guideline gl, LinearLayout llErr,
      View viewStatusBar, ZXingView zbv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.gl = gl;
    this.llErr = llErr;
    this.viewStatusBar = viewStatusBar;
    this.zbv = zbv;
  }

  @NonNull
  public static FragmentInvoiceSannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is whatever DataBindingUtil.setDefaultComponent
    // last stored and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoiceSannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceSannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentInvoiceSannerBinding>inflateInternal(inflater, R.layout.fragment_invoice_sanner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceSannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<FragmentInvoiceSannerBinding>inflateInternal(inflater, R.layout.fragment_invoice_sanner, null, false, component);
  }

  public static FragmentInvoiceSannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceSannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this type.
    return (FragmentInvoiceSannerBinding)bind(component, view, R.layout.fragment_invoice_sanner);
  }

  @Nullable
  public InvoiceScannerViewModel getVm() {
    // Null until setVm stores a model.
    return mVm;
  }

  /**
   * The generated subclass stores the model and schedules a rebind.
   */
  public abstract void setVm(@Nullable InvoiceScannerViewModel vm);
}
