/*
 * Defines the typed view handle for the trade-history child layout: four view fields, a nullable
 * view-model slot, and static factories that inflate or bind
 * R.layout.fragment_trade_history_child_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with this layout id. A concrete subclass supplies
 * setVm and the binding pass, and getVm returns whatever that setter last stored.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.history.trade.list.TradeHistoryChildViewModel;

public abstract class FragmentTradeHistoryChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final EmptyLayoutBinding emptyOutLayout;

  @NonNull
  public final LinearLayoutCompat tradeEmptyLayout;

  @NonNull
  public final RecyclerView tradeHistoryItemRy;

  @Bindable
  protected TradeHistoryChildViewModel mVm;

  /**
   * _localFieldCount is how many observed objects the subclass tracks. The subclass passes 1, for
   * the included empty layout.
   */
  protected FragmentTradeHistoryChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView dataLayout, EmptyLayoutBinding emptyOutLayout,
      LinearLayoutCompat tradeEmptyLayout, RecyclerView tradeHistoryItemRy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.emptyOutLayout = emptyOutLayout;
    this.tradeEmptyLayout = tradeEmptyLayout;
    this.tradeHistoryItemRy = tradeHistoryItemRy;
  }

  public abstract void setVm(@Nullable TradeHistoryChildViewModel vm);

  @Nullable
  public TradeHistoryChildViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTradeHistoryChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the layout is inflated without a parent. With attachToRoot true the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTradeHistoryChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeHistoryChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeHistoryChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_trade_history_child_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTradeHistoryChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentTradeHistoryChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_trade_history_child_layout, null, false, component);
  }

  /**
   * The view must come from this same layout, because the component overload casts the result to
   * this type.
   */
  public static FragmentTradeHistoryChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeHistoryChildLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTradeHistoryChildLayoutBinding)bind(component, view, R.layout.fragment_trade_history_child_layout);
  }
}
