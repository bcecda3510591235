/*
 * Declares the item-container handle and the view-model variable for the trade_history_type_normal
 * layout, plus the inflate and bind entry points that build it. Every inflate overload ends at
 * inflateInternal with that layout resource and falls back to the default binding component. bind
 * wraps an existing view of that layout. The subclass implements setVm and all value binding.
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
import com.evnevo.hanshin.module.history.trade.TradeHistoryDetailViewModel;

public abstract class TradeHistoryTypeNormalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemContainer;

  /**
   * The view model given to setVm and returned by getVm; it is null until set.
   */
  @Bindable
  protected TradeHistoryDetailViewModel mVm;

  /**
   * The single view argument is the container the subclass finds by id. _localFieldCount is how
   * many observable fields the subclass watches.
   */
  protected TradeHistoryTypeNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemContainer = llItemContainer;
  }

  public abstract void setVm(@Nullable TradeHistoryDetailViewModel Vm);

  @Nullable
  public TradeHistoryDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TradeHistoryTypeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated view to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeHistoryTypeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeHistoryTypeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeHistoryTypeNormalBinding>inflateInternal(inflater, R.layout.trade_history_type_normal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TradeHistoryTypeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeHistoryTypeNormalBinding>inflateInternal(inflater, R.layout.trade_history_type_normal, root, attachToRoot, component);
  }

  public static TradeHistoryTypeNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeHistoryTypeNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeHistoryTypeNormalBinding)bind(component, view, R.layout.trade_history_type_normal);
  }
}
