/*
 * Abstract binding for a layout made of an included common bar, a tab strip, a divider, a status
 * bar view and a ViewPager, each exposed as a public final field set once in the constructor. It
 * has no bindable variables. Its static factories inflate or bind that layout and return the
 * generated subclass.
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

public abstract class FragmentMyGiftListLayoutBinding extends ViewDataBinding {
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

  protected FragmentMyGiftListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding include, TabLayout tabLayout, View vDivider2,
      View viewStatusBar, ViewPager vp) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 1, for the included bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.vDivider2 = vDivider2;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  @NonNull
  public static FragmentMyGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads add the default DataBindingComponent and end at the four-argument
    // forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation uses a null parent and attachToRoot false, so the returned root is not attached to
    // any parent.
    return ViewDataBinding.<FragmentMyGiftListLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_gift_list_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGiftListLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_gift_list_layout, root, attachToRoot, component);
  }

  public static FragmentMyGiftListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGiftListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view of this layout into its binding instead of inflating a new
    // one.
    return (FragmentMyGiftListLayoutBinding)bind(component, view, R.layout.fragment_my_gift_list_layout);
  }
}
