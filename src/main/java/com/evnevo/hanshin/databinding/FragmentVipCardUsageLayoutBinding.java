/*
 * Provides the binding for the VIP card usage layout. Its only view handle is a WebView, and a
 * Bindable view model slot is read by getVm and written by the subclass's setVm. The static
 * inflate overloads create the layout from its resource, with or without a parent. The bind
 * overloads attach to an already inflated view. The overloads that take no component argument use
 * the default component.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.member.VipCardUsageViewModel;

public abstract class FragmentVipCardUsageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView contentWebView;

  /**
   * Null until a subclass's setVm stores a model.
   */
  @Bindable
  protected VipCardUsageViewModel mVm;

  /**
   * The subclass passes the WebView already cast to its type.
   */
  protected FragmentVipCardUsageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView contentWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWebView = contentWebView;
  }

  @Nullable
  public VipCardUsageViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable VipCardUsageViewModel vm);

  @NonNull
  public static FragmentVipCardUsageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipCardUsageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params for the root.
    return ViewDataBinding.<FragmentVipCardUsageLayoutBinding>inflateInternal(inflater, R.layout.fragment_vip_card_usage_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVipCardUsageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipCardUsageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<FragmentVipCardUsageLayoutBinding>inflateInternal(inflater, R.layout.fragment_vip_card_usage_layout, null, false, component);
  }

  public static FragmentVipCardUsageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipCardUsageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_vip_card_usage_layout.
    return (FragmentVipCardUsageLayoutBinding)bind(component, view, R.layout.fragment_vip_card_usage_layout);
  }
}
