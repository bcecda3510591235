/*
 * Declares the typed views of the canteen main screen: a ViewPager, a TabLayout, a search row, a
 * status-bar spacer and the included common bar binding. It has no bindable variables, so callers
 * use only the view handles. The static inflate and bind overloads get a concrete instance from
 * the data-binding runtime for fragment_canteen_main_layout and cast it to this type.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;

public abstract class FragmentCanteenMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager brandVp;

  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewStatusBar;

  /**
   * Called by a subclass once the views are located; the fields are final, so each handle stays
   * the same for the life of the binding.
   */
  protected FragmentCanteenMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager brandVp, CommonBarLayoutBinding include, LinearLayout searchLayout,
      TabLayout tabLayout, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandVp = brandVp;
    this.include = include;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentCanteenMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and passes root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCanteenMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCanteenMainLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_canteen_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCanteenMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCanteenMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached.
    return (FragmentCanteenMainLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_canteen_main_layout, null, false, component);
  }

  public static FragmentCanteenMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCanteenMainLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one; the result is cast to this
    // type.
    return (FragmentCanteenMainLayoutBinding)bind(component, view, R.layout.fragment_canteen_main_layout);
  }
}
