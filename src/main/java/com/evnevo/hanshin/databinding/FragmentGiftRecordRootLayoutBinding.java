/*
 * Declares the view handles for the gift record root layout: the included common bar, a tab
 * layout, a status bar view and a view pager, plus a slot for the root view model. Static
 * factories inflate fragment_gift_record_root_layout or bind views that already exist. The data
 * binding library returns the concrete subclass, which fills these fields through the protected
 * constructor.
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
import com.evnevo.hanshin.module.history.gift.GiftRecordRootViewModel;

public abstract class FragmentGiftRecordRootLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected GiftRecordRootViewModel mVm;

  /**
   * The concrete class passes 1 for _localFieldCount, the slot for the included bar.
   */
  protected FragmentGiftRecordRootLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding include, TabLayout tabLayout,
      View viewStatusBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  /**
   * In the concrete class this only stores mVm; none of the layout's views are bound to it.
   */
  public abstract void setVm(@Nullable GiftRecordRootViewModel vm);

  @Nullable
  public GiftRecordRootViewModel getVm() {
    // Returns whatever setVm last stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static FragmentGiftRecordRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftRecordRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGiftRecordRootLayoutBinding bind(@NonNull View view) {
    // Only valid for views inflated from fragment_gift_record_root_layout, because of the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftRecordRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftRecordRootLayoutBinding>inflateInternal(inflater, R.layout.fragment_gift_record_root_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftRecordRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftRecordRootLayoutBinding>inflateInternal(inflater, R.layout.fragment_gift_record_root_layout, null, false, component);
  }

  @Deprecated
  public static FragmentGiftRecordRootLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGiftRecordRootLayoutBinding)bind(component, view, R.layout.fragment_gift_record_root_layout);
  }
}
