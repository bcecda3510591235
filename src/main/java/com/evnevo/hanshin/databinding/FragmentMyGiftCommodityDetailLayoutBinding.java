/*
 * Declares the binding for fragment_my_gift_commodity_detail_layout, with public references to its
 * views and the included title bar, the bindable variables item and vm, and static factories. Each
 * inflate or bind overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes an Object, and that overload hands the layout id to
 * ViewDataBinding. A subclass receives the views through the constructor and must implement
 * setItem and setVm, while the getters return the last stored values.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.my_gift.MyGiftActivityDetailViewModel;
import com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse;
import com.evnevo.hanshin.widget.CustomTextView;
import com.youth.banner.Banner2;

public abstract class FragmentMyGiftCommodityDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Banner2 banner;
    @NonNull
    public final LinearLayout bannerIndicator;
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final CustomTextView costTv;
    @NonNull
    public final CustomTextView exchangeInfoTv;
    @NonNull
    public final LinearLayout exchangePriceLayout;
    @NonNull
    public final CustomTextView needPurchase;
    @NonNull
    public final CustomTextView noteTv;
    @NonNull
    public final CustomTextView purchaseDescription;
    @NonNull
    public final LinearLayoutCompat purchaseGoodsLy;
    @NonNull
    public final RecyclerView recommendCommodityRy;
    /**
     * titleBar holds the included layout's own binding rather than a View; its views are reached
     * through that binding.
     */
    @NonNull
    public final CommonBarTwoRightIvLayoutBinding titleBar;
    @NonNull
    public final View viewStatusBar;
  @Bindable
  protected PrintingActivityCommodityListResponse mItem;
  @Bindable
  protected MyGiftActivityDetailViewModel mVm;

  protected FragmentMyGiftCommodityDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner2 banner, LinearLayout bannerIndicator, LinearLayout bannerLayout,
      CustomTextView costTv, CustomTextView exchangeInfoTv, LinearLayout exchangePriceLayout,
      CustomTextView needPurchase, CustomTextView noteTv, CustomTextView purchaseDescription,
      LinearLayoutCompat purchaseGoodsLy, RecyclerView recommendCommodityRy,
      CommonBarTwoRightIvLayoutBinding titleBar, View viewStatusBar) {
    // _localFieldCount sizes the base class's table of observed fields;
    // FragmentMyGiftCommodityDetailLayoutBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.bannerLayout = bannerLayout;
    this.costTv = costTv;
    this.exchangeInfoTv = exchangeInfoTv;
    this.exchangePriceLayout = exchangePriceLayout;
    this.needPurchase = needPurchase;
    this.noteTv = noteTv;
    this.purchaseDescription = purchaseDescription;
    this.purchaseGoodsLy = purchaseGoodsLy;
    this.recommendCommodityRy = recommendCommodityRy;
    this.titleBar = titleBar;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * In FragmentMyGiftCommodityDetailLayoutBindingImpl this stores the item, marks it dirty and
   * requests a rebind that refreshes the text views.
   */
  public abstract void setItem(@Nullable PrintingActivityCommodityListResponse item);

  @Nullable
  public PrintingActivityCommodityListResponse getItem() {
    return mItem;
  }

  /**
   * In FragmentMyGiftCommodityDetailLayoutBindingImpl this stores the value in mVm, and getVm
   * reads it back.
   */
  public abstract void setVm(@Nullable MyGiftActivityDetailViewModel vm);

  @Nullable
  public MyGiftActivityDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyGiftCommodityDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyGiftCommodityDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, and no parent layout
    // params are applied.
    return ViewDataBinding.<FragmentMyGiftCommodityDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_gift_commodity_detail_layout, null, false, component);
  }

  @NonNull
  public static FragmentMyGiftCommodityDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyGiftCommodityDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given it supplies layout params; the inflated layout is added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMyGiftCommodityDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_gift_commodity_detail_layout, root, attachToRoot, component);
  }

  public static FragmentMyGiftCommodityDetailLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyGiftCommodityDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_gift_commodity_detail_layout.
    return (FragmentMyGiftCommodityDetailLayoutBinding)bind(component, view, R.layout.fragment_my_gift_commodity_detail_layout);
  }
}
