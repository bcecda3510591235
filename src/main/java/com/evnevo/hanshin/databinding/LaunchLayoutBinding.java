/*
 * Abstract binding for the launch_layout layout, exposing a ViewPager, a RadioGroup and a TextView
 * named next. The layout has no bindable variables, so the binding only hands out these view
 * references. The inflate overloads all reach inflateInternal with the launch_layout id, and the
 * shorter ones supply DataBindingUtil's default component. bind wraps a view that is already
 * inflated.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hanshin.hanshinapp.R;

public abstract class LaunchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager launchImgViewpager;

  @NonNull
  public final RadioGroup launchNextDot;

  @NonNull
  public final TextView next;

  /**
   * The views arrive already resolved by the subclass constructor and are stored as final fields.
   */
  protected LaunchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager launchImgViewpager, RadioGroup launchNextDot, TextView next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.launchImgViewpager = launchImgViewpager;
    this.launchNextDot = launchNextDot;
    this.next = next;
  }

  @NonNull
  public static LaunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LaunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<LaunchLayoutBinding>inflateInternal(inflater, R.layout.launch_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LaunchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LaunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<LaunchLayoutBinding>inflateInternal(inflater, R.layout.launch_layout, null, false, component);
  }

  public static LaunchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaunchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, and the layout id identifies which layout the view must
    // belong to.
    return (LaunchLayoutBinding)bind(component, view, R.layout.launch_layout);
  }
}
