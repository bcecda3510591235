/*
 * Declares the typed handle for the brand main layout. The constructor stores the pager, the
 * business information text view and the tab bar in final fields, and the view model variable is
 * kept for the subclass setter. Static inflate and bind methods produce an instance for
 * R.layout.fragment_brand_main. After that, the caller sets the view model so that clicks can
 * reach it.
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
import com.evnevo.hanshin.module.main.brand.BrandMainViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentBrandMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager brandVp;

  @NonNull
  public final CustomTextView businessInformationTv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Written only by the subclass setVm. getVm returns whatever was last set, including null.
   */
  @Bindable
  protected BrandMainViewModel mVm;

  /**
   * The three views arrive already located in the inflated hierarchy. _localFieldCount gives how
   * many observed objects the base class tracks.
   */
  protected FragmentBrandMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager brandVp, CustomTextView businessInformationTv, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandVp = brandVp;
    this.businessInformationTv = businessInformationTv;
    this.tabLayout = tabLayout;
  }

  public abstract void setVm(@Nullable BrandMainViewModel vm);

  @Nullable
  public BrandMainViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot follows LayoutInflater rules, and the default binding component is supplied.
   */
  @NonNull
  public static FragmentBrandMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrandMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandMainBinding>inflateInternal(inflater, R.layout.fragment_brand_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentBrandMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrandMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandMainBinding>inflateInternal(inflater, R.layout.fragment_brand_main, null, false, component);
  }

  /**
   * Wraps an existing view from fragment_brand_main instead of inflating a new one.
   */
  public static FragmentBrandMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBrandMainBinding)bind(component, view, R.layout.fragment_brand_main);
  }
}
