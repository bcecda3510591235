/*
 * Typed holder for a tab indicator layout with no bindable variables. It only exposes the icon
 * view and the layout around it, so callers can reach them without looking them up by id. Every
 * inflate and bind factory resolves to the item_custom_indicator_layout resource and casts the
 * result to this type.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public abstract class ItemCustomIndicatorLayoutBinding extends ViewDataBinding {
  /**
   * Icon view of the indicator. The subclass fills it from the views mapped by id.
   */
  @NonNull
  public final AppCompatImageView tabIcon;

  /**
   * Container around the icon. It is a separate view from the root layout.
   */
  @NonNull
  public final LinearLayoutCompat tabIconOutLayout;

  /**
   * The views arrive already resolved, so this constructor only stores them.
   */
  protected ItemCustomIndicatorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView tabIcon, LinearLayoutCompat tabIconOutLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabIconOutLayout = tabIconOutLayout;
  }

  @NonNull
  public static ItemCustomIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one. The three-argument overload
   * above forwards here with the default.
   */
  @Deprecated
  @NonNull
  public static ItemCustomIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemCustomIndicatorLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_indicator_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCustomIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is not attached and no parent layout params apply.
   */
  @Deprecated
  @NonNull
  public static ItemCustomIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemCustomIndicatorLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_indicator_layout, null, false, bindingComponent);
  }

  public static ItemCustomIndicatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives the binding for an existing view, which must come from this layout.
   */
  @Deprecated
  public static ItemCustomIndicatorLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCustomIndicatorLayoutBinding)bind(bindingComponent, view, R.layout.item_custom_indicator_layout);
  }
}
