/*
 * Declares the typed view handles and the nullable Integer status for the order interval item
 * layout. Callers create a binding through the static inflate and bind helpers. The no-component
 * forms pass DataBindingUtil's default component to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, which creates the
 * concrete subclass. That subclass hands the mapped views to the protected constructor and
 * implements setStatus so that a change marks the binding dirty and triggers a rebind.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHoldOrderIntervalItemLayoutBinding extends ViewDataBinding {
  /**
   * All five view fields are final and are set once from the views the subclass pulls out of its
   * mapped bindings array.
   */
  @NonNull
  public final ProgressBar currentOrderProgressBar;

  @NonNull
  public final LinearLayout currentProgressItemLayout;

  @NonNull
  public final CustomTextView orderClaimGoodsTv;

  @NonNull
  public final CustomTextView orderSetUpTv;

  @NonNull
  public final FrameLayout rootFrameLayout;

  /**
   * Written only through setStatus and read back by getStatus; it stays null until a caller sets
   * it.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ViewHoldOrderIntervalItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar currentOrderProgressBar, LinearLayout currentProgressItemLayout,
      CustomTextView orderClaimGoodsTv, CustomTextView orderSetUpTv, FrameLayout rootFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentOrderProgressBar = currentOrderProgressBar;
    this.currentProgressItemLayout = currentProgressItemLayout;
    this.orderClaimGoodsTv = orderClaimGoodsTv;
    this.orderSetUpTv = orderSetUpTv;
    this.rootFrameLayout = rootFrameLayout;
  }

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  /**
   * This is abstract so the implementation can record the change in its dirty flags and schedule a
   * rebind, not just store the value.
   */
  public abstract void setStatus(@Nullable Integer status);

  @NonNull
  public static ViewHoldOrderIntervalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout params and the returned view has
    // no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHoldOrderIntervalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already have been inflated from view_hold_order_interval_item_layout, because
   * bind looks the binding up by that layout id.
   */
  public static ViewHoldOrderIntervalItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHoldOrderIntervalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHoldOrderIntervalItemLayoutBinding>inflateInternal(inflater, R.layout.view_hold_order_interval_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHoldOrderIntervalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the inflated view gets no layout params from a parent.
    return ViewDataBinding.<ViewHoldOrderIntervalItemLayoutBinding>inflateInternal(inflater, R.layout.view_hold_order_interval_item_layout, null, false, component);
  }

  @Deprecated
  public static ViewHoldOrderIntervalItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works because bind resolves the binding class registered for this layout id.
    return (ViewHoldOrderIntervalItemLayoutBinding)bind(component, view, R.layout.view_hold_order_interval_item_layout);
  }
}
