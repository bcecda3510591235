/*
 * Abstract binding for the coupon host layout. It exposes the tabbed pager screen's views and the
 * included common bar as final fields, and holds one bindable view model whose setter the subclass
 * implements. Its static factories inflate or bind by layout id through ViewDataBinding. When no
 * component is passed, they use DataBindingUtil's default component.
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
import com.evnevo.hanshin.module.coupon.MyCouponHostViewModel;

public abstract class FragmentMyCouponRootLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Holds whatever the subclass's setVm stored; getVm returns it, or null before any call.
   */
  @Bindable
  protected MyCouponHostViewModel mVm;

  /**
   * Views arrive already looked up by the subclass, and the local field count sizes the base
   * class's observable slots.
   */
  protected FragmentMyCouponRootLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding include, TabLayout tabLayout, View vDivider2,
      View viewStatusBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.vDivider2 = vDivider2;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  public abstract void setVm(@Nullable MyCouponHostViewModel vm);

  @Nullable
  public MyCouponHostViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyCouponRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCouponRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCouponRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attaching, the inflated view is
    // added to root immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_coupon_root_layout, root, attachToRoot, 
            component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyCouponRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_coupon_root_layout, null, false, component);
  }

  public static FragmentMyCouponRootLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCouponRootLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view inflated from the coupon host layout, and the result is cast to this
    // abstract type.
    return (FragmentMyCouponRootLayoutBinding)bind(component, view, R.layout.fragment_my_coupon_root_layout);
  }
}
