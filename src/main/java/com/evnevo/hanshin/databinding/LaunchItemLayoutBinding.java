/*
 * Abstract binding for the launch_item_layout layout, holding references to a title text view, a
 * content text view and an image view, plus a bindable LaunchBean item. Every inflate overload
 * ends in inflateInternal with that layout id, and the shorter forms fill in DataBindingUtil's
 * default component. bind attaches a binding to a view that is already inflated. The concrete
 * subclass supplies setItem and decides which views the item fills.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.LaunchBean;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class LaunchItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView launchContent;

  @NonNull
  public final ImageView launchIv;

  @NonNull
  public final CustomTextView launchTitle;

  /**
   * Written only through the subclass's setItem; getItem returns it as stored.
   */
  @Bindable
  protected LaunchBean mItem;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes 0.
   */
  protected LaunchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView launchContent, ImageView launchIv, CustomTextView launchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.launchContent = launchContent;
    this.launchIv = launchIv;
    this.launchTitle = launchTitle;
  }

  public abstract void setItem(@Nullable LaunchBean item);

  @Nullable
  public LaunchBean getItem() {
    return mItem;
  }

  @NonNull
  public static LaunchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the caller does not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LaunchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LaunchItemLayoutBinding>inflateInternal(inflater, R.layout.launch_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LaunchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LaunchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is unattached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<LaunchItemLayoutBinding>inflateInternal(inflater, R.layout.launch_item_layout, null, false, component);
  }

  public static LaunchItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaunchItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view must come from; the result is cast to
    // this type.
    return (LaunchItemLayoutBinding)bind(component, view, R.layout.launch_item_layout);
  }
}
