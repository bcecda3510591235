/*
 * Holds references for the fragment_merchandise_coupon_record_root_layout layout: a nested
 * CommonBarLayoutBinding for the included bar, a TabLayout, a status bar view and a ViewPager,
 * plus a MerchandiseCouponRootViewModel variable. Static factories either inflate the layout or
 * wrap a view already inflated from it. The short overloads supply DataBindingUtil's default
 * component and delegate to the overloads taking a component, which pass the layout id to
 * ViewDataBinding. A concrete subclass implements setVm and passes in the nested binding and
 * views.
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
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponRootViewModel;

public abstract class FragmentMerchandiseCouponRecordRootLayoutBinding extends ViewDataBinding {
  /**
   * A binding object for the included bar layout rather than a view; the bar's own views are
   * reached through its fields.
   */
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Assigned by the subclass's setVm and returned by getVm; it is null until set.
   */
  @Bindable
  protected MerchandiseCouponRootViewModel mVm;

  /**
   * The included binding and the views arrive already resolved from the inflated root;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentMerchandiseCouponRecordRootLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding include, TabLayout tabLayout,
      View viewStatusBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  public abstract void setVm(@Nullable MerchandiseCouponRootViewModel vm);

  @Nullable
  public MerchandiseCouponRootViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static FragmentMerchandiseCouponRecordRootLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentMerchandiseCouponRecordRootLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchandiseCouponRecordRootLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchandiseCouponRecordRootLayoutBinding>inflateInternal(inflater, R.layout.fragment_merchandise_coupon_record_root_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMerchandiseCouponRecordRootLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchandiseCouponRecordRootLayoutBinding>inflateInternal(inflater, R.layout.fragment_merchandise_coupon_record_root_layout, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_merchandise_coupon_record_root_layout rather
   * than inflating a new one.
   */
  public static FragmentMerchandiseCouponRecordRootLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchandiseCouponRecordRootLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects this binding type, which makes the cast valid.
    return (FragmentMerchandiseCouponRecordRootLayoutBinding)bind(component, view, R.layout.fragment_merchandise_coupon_record_root_layout);
  }
}
