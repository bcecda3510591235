/*
 * Declares the binding type for the raffle coupon detail layout: public references to nine of its
 * views, coupon item and view model variables, and factories that inflate or bind the layout. The
 * constructor stores the views it is given in final fields. An implementing class supplies setItem
 * and setVm, while the getters only return whatever those setters last stored.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.coupon.raffle.RaffleCouponDetailViewModel;
import com.evnevo.hanshin.net.model.LotteryCouponResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentRaffleCouponDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView couponAnnouncements;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout invoiceDataLayout;

  @NonNull
  public final LinearLayout invoiceLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout prizeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final View viewStatusBar;

  /**
   * Holds the last item passed to setItem; getItem returns it unchanged, so it stays null until an
   * item is set.
   */
  @Bindable
  protected LotteryCouponResponse mItem;

  /**
   * Holds the last view model passed to setVm; getVm returns it unchanged and may return null.
   */
  @Bindable
  protected RaffleCouponDetailViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored in a final
   * field, so these references stay fixed for the binding's lifetime.
   */
  protected FragmentRaffleCouponDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView couponAnnouncements, ImageView imageView,
      LinearLayout invoiceDataLayout, LinearLayout invoiceLayout, ImageView ivBack,
      LinearLayout linearLayout4, LinearLayout prizeLayout, RelativeLayout relativeLayout2,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAnnouncements = couponAnnouncements;
    this.imageView = imageView;
    this.invoiceDataLayout = invoiceDataLayout;
    this.invoiceLayout = invoiceLayout;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.prizeLayout = prizeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.viewStatusBar = viewStatusBar;
  }

  @Nullable
  public LotteryCouponResponse getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable LotteryCouponResponse item);

  @Nullable
  public RaffleCouponDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable RaffleCouponDetailViewModel vm);

  @NonNull
  public static FragmentRaffleCouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRaffleCouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRaffleCouponDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_raffle_coupon_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaffleCouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRaffleCouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentRaffleCouponDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_raffle_coupon_detail_layout, null, false, component);
  }

  public static FragmentRaffleCouponDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRaffleCouponDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_raffle_coupon_detail_layout for the cast to this type to
    // hold.
    return (FragmentRaffleCouponDetailLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_raffle_coupon_detail_layout);
  }
}
