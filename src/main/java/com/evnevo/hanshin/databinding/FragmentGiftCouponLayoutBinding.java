/*
 * Declares the gift coupon list binding's public views (empty-state container, coupon
 * RecyclerView, included empty-layout binding) and its vm field. It also offers static factories
 * that either inflate fragment_gift_coupon_layout or bind a view already inflated from it, each
 * cast to this type.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.coupon.gift.GiftCouponViewModel;

public abstract class FragmentGiftCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyOutLayout;

  @NonNull
  public final RecyclerView giftCouponRy;

  @NonNull
  public final EmptyLayoutBinding include;

  @Bindable
  protected GiftCouponViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views are
   * kept as final fields for direct access.
   */
  protected FragmentGiftCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyOutLayout, RecyclerView giftCouponRy,
      EmptyLayoutBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyOutLayout = emptyOutLayout;
    this.giftCouponRy = giftCouponRy;
    this.include = include;
  }

  /**
   * The subclass stores vm, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable GiftCouponViewModel vm);

  @Nullable
  public GiftCouponViewModel getVm() {
    // Returns the last vm given to setVm, or null before any.
    return mVm;
  }

  @NonNull
  public static FragmentGiftCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentGiftCouponLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_gift_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGiftCouponLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_gift_coupon_layout, null, false, component);
  }

  public static FragmentGiftCouponLayoutBinding bind(@NonNull View view) {
    // Expects a view whose layout is fragment_gift_coupon_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftCouponLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGiftCouponLayoutBinding)bind(component, view, R.layout.fragment_gift_coupon_layout);
  }
}
