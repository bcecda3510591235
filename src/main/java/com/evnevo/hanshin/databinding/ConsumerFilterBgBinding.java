/*
 * Declares the views and bindable item for the consumer_filter_bg layout: a container
 * LinearLayout, a filter text view and a HomeDiscountsFilterResponse item whose setter a subclass
 * supplies. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with this layout's id. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ConsumerFilterBgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CustomTextView tvFilter;

  /**
   * Holds the item that a subclass's setItem stores. getItem returns it as is, or null if none has
   * been set.
   */
  @Bindable
  protected HomeDiscountsFilterResponse mItem;

  /**
   * The views arrive already resolved from the subclass, and the field count goes straight to
   * ViewDataBinding.
   */
  protected ConsumerFilterBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, CustomTextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvFilter = tvFilter;
  }

  @Nullable
  public HomeDiscountsFilterResponse getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable HomeDiscountsFilterResponse item);

  @NonNull
  public static ConsumerFilterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumerFilterBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumerFilterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates consumer_filter_bg into root when attachToRoot is true. Otherwise root is used only
    // as the parent.
    return ViewDataBinding.<ConsumerFilterBgBinding>inflateInternal(inflater, R.layout.consumer_filter_bg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConsumerFilterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated standalone.
    return ViewDataBinding.<ConsumerFilterBgBinding>inflateInternal(inflater, R.layout.consumer_filter_bg, null, false, component);
  }

  public static ConsumerFilterBgBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumerFilterBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from consumer_filter_bg.
    return (ConsumerFilterBgBinding)bind(component, view, R.layout.consumer_filter_bg);
  }
}
