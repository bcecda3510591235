/*
 * Declares a layout binding with two LinearLayout fields and no variables, so callers fill the
 * layouts themselves rather than through a view model. The inflate overloads reach inflateInternal
 * with R.layout.fragment_waiting_information_layout. The bind overloads wrap a view already built
 * from that layout. Each overload uses the default component from DataBindingUtil when none is
 * passed.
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

import com.hanshin.hanshinapp.R;

public abstract class FragmentWaitingInformationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout refreshLayout;

  /**
   * The subclass supplies both views; because the parameters share a type, swapping dataLayout and
   * refreshLayout would compile but wire them to the wrong fields.
   */
  protected FragmentWaitingInformationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dataLayout, LinearLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentWaitingInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaitingInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitingInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters and becomes the parent only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentWaitingInformationLayoutBinding>inflateInternal(inflater, R.layout.fragment_waiting_information_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWaitingInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitingInformationLayoutBinding>inflateInternal(inflater, R.layout.fragment_waiting_information_layout, null, false, component);
  }

  public static FragmentWaitingInformationLayoutBinding bind(@NonNull View view) {
    // Does not inflate; it wraps the given view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitingInformationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWaitingInformationLayoutBinding)bind(component, view, R.layout.fragment_waiting_information_layout);
  }
}
