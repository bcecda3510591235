/*
 * Declares the seven views of coupon_item_layout: brand, change-address, title and remaining-days
 * text views, an item image, a selection image and the item's root row. The layout has no bindable
 * variables. The static inflate and bind overloads reach ViewDataBinding.inflateInternal or bind
 * with this layout's id, and the shorter forms supply DataBindingUtil's default component.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class CouponItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView couponBrand;

  @NonNull
  public final CustomTextView couponChangeAddress;

  @NonNull
  public final ImageView couponItemImage;

  @NonNull
  public final CustomTextView couponRemainingDays;

  @NonNull
  public final CustomTextView couponTitle;

  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final ImageView selectIv;

  /**
   * The subclass passes the views in resolved form and in this exact parameter order. Each one is
   * kept in its public final field for callers.
   */
  protected CouponItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView couponBrand, CustomTextView couponChangeAddress, ImageView couponItemImage,
      CustomTextView couponRemainingDays, CustomTextView couponTitle, LinearLayout itemRootLayout,
      ImageView selectIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponBrand = couponBrand;
    this.couponChangeAddress = couponChangeAddress;
    this.couponItemImage = couponItemImage;
    this.couponRemainingDays = couponRemainingDays;
    this.couponTitle = couponTitle;
    this.itemRootLayout = itemRootLayout;
    this.selectIv = selectIv;
  }

  @NonNull
  public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<CouponItemLayoutBinding>inflateInternal(inflater, R.layout.coupon_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false produce a standalone view tree.
    return ViewDataBinding.<CouponItemLayoutBinding>inflateInternal(inflater, R.layout.coupon_item_layout, null, false, component);
  }

  public static CouponItemLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from coupon_item_layout.
    return (CouponItemLayoutBinding)bind(component, view, R.layout.coupon_item_layout);
  }
}
