/*
 * Declares the typed handle for the merchandise list layout. It exposes the included common bar
 * binding, a tab strip, a divider, a status bar spacer and a ViewPager, plus one bindable slot for
 * the list view model. Instances come from the inflate overloads, which all pass
 * fragment_merchandise_list_layout to inflateInternal, or from bind on a view already built from
 * that layout. The subclass supplies setVm.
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
import com.evnevo.hanshin.module.merchandise.list.MerchandiseListViewModel;

public abstract class FragmentMerchandiseListLayoutBinding extends ViewDataBinding {
  /**
   * This is the binding of the included bar layout, not a View; the bar's views are reached
   * through it.
   */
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
   * Written by setVm; the subclass binds no view from it.
   */
  @Bindable
  protected MerchandiseListViewModel mVm;

  protected FragmentMerchandiseListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding include, TabLayout tabLayout, View vDivider2,
      View viewStatusBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.vDivider2 = vDivider2;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  public abstract void setVm(@Nullable MerchandiseListViewModel vm);

  @Nullable
  public MerchandiseListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMerchandiseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMerchandiseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchandiseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Each overload ends here or in the four-argument form, handing this layout id to
    // inflateInternal.
    return ViewDataBinding.<FragmentMerchandiseListLayoutBinding>inflateInternal(inflater, R.layout.fragment_merchandise_list_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMerchandiseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchandiseListLayoutBinding>inflateInternal(inflater, R.layout.fragment_merchandise_list_layout, root, attachToRoot, component);
  }

  public static FragmentMerchandiseListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchandiseListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentMerchandiseListLayoutBinding)bind(component, view, R.layout.fragment_merchandise_list_layout);
  }
}
