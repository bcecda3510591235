/*
 * Declares the binding type for the printing exchange layout: it holds the id-bearing views, the
 * item and view model variables, and static factories that inflate or attach to that layout.
 * Subclasses implement setItem and setVm, while getItem and getVm just return the stored fields.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_printing_exchange_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.evnevo.hanshin.module.my_gift.MyGiftPrintingExchangeViewModel;
import com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentPrintingExchangeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankView;

  @NonNull
  public final LinearLayout chooseCreditCardLayout;

  @NonNull
  public final LinearLayout chooseInvoiceLayout;

  @NonNull
  public final ImageView commodityIv;

  @NonNull
  public final CustomTextView exchangeTv;

  /**
   * Holds the binding of the included bar layout, not a plain view, so its variables are set
   * through that binding.
   */
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final CustomTextView typeNameTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Written only by the subclass's setItem; getItem returns it as-is and may return null.
   */
  @Bindable
  protected PrintingActivityCommodityListResponse mItem;

  @Bindable
  protected MyGiftPrintingExchangeViewModel mVm;

  /**
   * Stores the view references once; _localFieldCount tells the base class how many observed
   * fields the subclass tracks.
   */
  protected FragmentPrintingExchangeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bankView, LinearLayout chooseCreditCardLayout,
      LinearLayout chooseInvoiceLayout, ImageView commodityIv, CustomTextView exchangeTv,
      CommonBarLayoutBinding include, CustomTextView typeNameTitle, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankView = bankView;
    this.chooseCreditCardLayout = chooseCreditCardLayout;
    this.chooseInvoiceLayout = chooseInvoiceLayout;
    this.commodityIv = commodityIv;
    this.exchangeTv = exchangeTv;
    this.include = include;
    this.typeNameTitle = typeNameTitle;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setItem(@Nullable PrintingActivityCommodityListResponse item);

  @Nullable
  public PrintingActivityCommodityListResponse getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable MyGiftPrintingExchangeViewModel vm);

  @Nullable
  public MyGiftPrintingExchangeViewModel getVm() {
    return mVm;
  }

  /**
   * With a non-null root and attachToRoot false, the layout takes the root's layout params without
   * being added to it.
   */
  @NonNull
  public static FragmentPrintingExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrintingExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPrintingExchangeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPrintingExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance created for this layout id, typed as this abstract class.
    return ViewDataBinding.<FragmentPrintingExchangeLayoutBinding>inflateInternal(inflater, R.layout.fragment_printing_exchange_layout, root, attachToRoot, component);
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPrintingExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragmentPrintingExchangeLayoutBinding>inflateInternal(inflater, R.layout.fragment_printing_exchange_layout, null, false, component);
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static FragmentPrintingExchangeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding was created for this layout.
    return (FragmentPrintingExchangeLayoutBinding)bind(component, view, R.layout.fragment_printing_exchange_layout);
  }
}
