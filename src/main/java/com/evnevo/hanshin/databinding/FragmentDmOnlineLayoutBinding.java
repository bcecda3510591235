/*
 * Exposes typed references to the views of fragment_dm_online_layout (a ViewPager, the included
 * common bar binding, a TabLayout and a status-bar view), plus static factories that inflate the
 * layout or attach to an existing view. A subclass locates the views and passes them to the
 * protected constructor, which stores them in final fields. The inflate overloads without a
 * component fill in the default from DataBindingUtil and end in inflateInternal. The bind
 * overloads cast the base lookup for this layout.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;

public abstract class FragmentDmOnlineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager dmOnlineVp;

  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewStatusBar;

  protected FragmentDmOnlineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager dmOnlineVp, CommonBarLayoutBinding include, TabLayout tabLayout,
      View viewStatusBar) {
    // The count tells the base how many observed fields to track; the implementation passes 1 for
    // the included bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.dmOnlineVp = dmOnlineVp;
    this.include = include;
    this.tabLayout = tabLayout;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentDmOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDmOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDmOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDmOnlineLayoutBinding>inflateInternal(inflater, R.layout.fragment_dm_online_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDmOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDmOnlineLayoutBinding>inflateInternal(inflater, R.layout.fragment_dm_online_layout, null, false, component);
  }

  public static FragmentDmOnlineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmOnlineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of fragment_dm_online_layout.
    return (FragmentDmOnlineLayoutBinding)bind(component, view, R.layout.fragment_dm_online_layout);
  }
}
