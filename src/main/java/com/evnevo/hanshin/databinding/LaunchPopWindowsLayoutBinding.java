/*
 * Abstract binding for the launch_pop_windows_layout layout, exposing two text views named allowTv
 * and notAllowTv. The layout declares no variables, so the binding only carries view references
 * for callers. Callers typically attach their own listeners to these views. All inflate overloads
 * reach inflateInternal with the layout id, and the shorter ones use DataBindingUtil's default
 * component. bind wraps an already inflated view.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public abstract class LaunchPopWindowsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowTv;

  @NonNull
  public final TextView notAllowTv;

  /**
   * _localFieldCount counts observable fields tracked by the base class; the implementation passes
   * 0.
   */
  protected LaunchPopWindowsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allowTv, TextView notAllowTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowTv = allowTv;
    this.notAllowTv = notAllowTv;
  }

  @NonNull
  public static LaunchPopWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LaunchPopWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; otherwise it only borrows root's layout
    // parameters.
    return ViewDataBinding.<LaunchPopWindowsLayoutBinding>inflateInternal(inflater, R.layout.launch_pop_windows_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LaunchPopWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LaunchPopWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must place the returned view itself.
    return ViewDataBinding.<LaunchPopWindowsLayoutBinding>inflateInternal(inflater, R.layout.launch_pop_windows_layout, null, false, component);
  }

  public static LaunchPopWindowsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaunchPopWindowsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library builds for the view registered under this layout id.
    return (LaunchPopWindowsLayoutBinding)bind(component, view, R.layout.launch_pop_windows_layout);
  }
}
