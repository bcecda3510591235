/*
 * Declares the typed view handle for the brand detail screen. The constructor receives views
 * already found in the inflated tree and keeps them in final fields. Three bindable variables (the
 * fragment, the detail item and a type string) are held here, while a subclass implements their
 * setters. Static inflate and bind methods create or attach an instance for
 * R.layout.fragment_brand_detail_layout. The caller inflates or binds first and then sets the
 * variables, and each setter schedules a rebind.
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

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.main.brand.BrandDetailFragment;
import com.evnevo.hanshin.net.model.DetailItemResponse;
import com.evnevo.hanshin.widget.CustomTextView;
import com.youth.banner.Banner2;

public abstract class FragmentBrandDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final CustomTextView bookingTv;

  @NonNull
  public final CustomTextView brandNameTv;

  @NonNull
  public final LinearLayout callPhoneLayout;

  @NonNull
  public final Banner2 homeBanner;

  @NonNull
  public final LinearLayout homeBannerIndicator;

  /**
   * Holds the binding of the included common bar layout rather than a plain view, so the bar's own
   * variables and pending updates are reached through this object.
   */
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final View viewStatusBar;

  /**
   * These protected fields are written only by the subclass setters, and the getters below just
   * return them. A getter therefore shows the last value set, even before the views have been
   * rebound.
   */
  @Bindable
  protected BrandDetailFragment mFm;

  @Bindable
  protected DetailItemResponse mItem;

  @Bindable
  protected String mType;

  /**
   * _localFieldCount tells the base class how many observed child objects this binding tracks.
   * Every view argument must already be resolved from the inflated hierarchy.
   */
  protected FragmentBrandDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerLayout, CustomTextView bookingTv,
      CustomTextView brandNameTv, LinearLayout callPhoneLayout, Banner2 homeBanner,
      LinearLayout homeBannerIndicator, CommonBarLayoutBinding include, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.bookingTv = bookingTv;
    this.brandNameTv = brandNameTv;
    this.callPhoneLayout = callPhoneLayout;
    this.homeBanner = homeBanner;
    this.homeBannerIndicator = homeBannerIndicator;
    this.include = include;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setFm(@Nullable BrandDetailFragment fm);

  @Nullable
  public BrandDetailFragment getFm() {
    return mFm;
  }

  public abstract void setItem(@Nullable DetailItemResponse item);

  @Nullable
  public DetailItemResponse getItem() {
    return mItem;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Supplies the default binding component. attachToRoot follows LayoutInflater rules: when it is
   * true, the new root view is added to root.
   */
  @NonNull
  public static FragmentBrandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_brand_detail_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params apply until the caller adds the root
   * view somewhere.
   */
  @NonNull
  public static FragmentBrandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_brand_detail_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_brand_detail_layout instead of inflating a new
   * one.
   */
  public static FragmentBrandDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBrandDetailLayoutBinding)bind(component, view, R.layout.fragment_brand_detail_layout);
  }
}
