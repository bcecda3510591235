/*
 * Abstract binding for the merchandise purchase layout. It exposes the laid-out views as final
 * fields and holds two bindable variables, a view model and a commodity detail. The concrete
 * subclass implements their abstract setters to schedule a rebind. The static inflate and bind
 * factories hand the layout id to ViewDataBinding, which builds the concrete binding. Each
 * overload without a component argument passes DataBindingUtil's default component to the overload
 * that takes one.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.merchandise.MerchandisePurchaseViewModel;
import com.evnevo.hanshin.net.model.CommodityResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentMerchandisePurchaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankView;

  @NonNull
  public final CustomTextView bottomLeftTipTv;

  @NonNull
  public final CustomTextView bottomMoneyTv;

  @NonNull
  public final LinearLayout chooseCreditCardLayout;

  @NonNull
  public final LinearLayout chooseInvoiceLayout;

  @NonNull
  public final CustomTextView commodityPrice;

  /**
   * This is the binding of the included common bar layout, not a view, and the bar's own views are
   * reached through it.
   */
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CustomTextView payTv;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only the subclass's setVm writes this field; getVm returns the last value set, or null before
   * any call.
   */
  @Bindable
  protected MerchandisePurchaseViewModel mVm;

  /**
   * The subclass's setDetail writes this field, and getDetail returns it unchanged, or null before
   * any call.
   */
  @Bindable
  protected CommodityResponse mDetail;

  /**
   * The subclass passes in views it has already looked up; _localFieldCount is the number of
   * observable slots the base class reserves for change tracking.
   */
  protected FragmentMerchandisePurchaseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bankView, CustomTextView bottomLeftTipTv,
      CustomTextView bottomMoneyTv, LinearLayout chooseCreditCardLayout,
      LinearLayout chooseInvoiceLayout, CustomTextView commodityPrice,
      CommonBarLayoutBinding include, LinearLayout llBottom, CustomTextView payTv, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankView = bankView;
    this.bottomLeftTipTv = bottomLeftTipTv;
    this.bottomMoneyTv = bottomMoneyTv;
    this.chooseCreditCardLayout = chooseCreditCardLayout;
    this.chooseInvoiceLayout = chooseInvoiceLayout;
    this.commodityPrice = commodityPrice;
    this.include = include;
    this.llBottom = llBottom;
    this.payTv = payTv;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setVm(@Nullable MerchandisePurchaseViewModel vm);

  @Nullable
  public MerchandisePurchaseViewModel getVm() {
    return mVm;
  }

  public abstract void setDetail(@Nullable CommodityResponse detail);

  @Nullable
  public CommodityResponse getDetail() {
    return mDetail;
  }

  @NonNull
  public static FragmentMerchandisePurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMerchandisePurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMerchandisePurchaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchandise_purchase_layout, root, attachToRoot, 
            component);
  }

  @Deprecated
  @NonNull
  public static FragmentMerchandisePurchaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_merchandise_purchase_layout, null, false, 
            component);
  }

  /**
   * Binds a view tree that was inflated from this same layout, using the default component.
   */
  public static FragmentMerchandisePurchaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchandisePurchaseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMerchandisePurchaseLayoutBinding)bind(component, view, R.layout.fragment_merchandise_purchase_layout);
  }
}
