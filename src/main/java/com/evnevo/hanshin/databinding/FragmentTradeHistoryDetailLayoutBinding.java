/*
 * Defines the typed view handle for the trade-history detail layout. It exposes two included
 * bindings (top bar and content), the scrolling container, a status-bar view and a nullable
 * view-model slot. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the component-taking ones. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_trade_history_detail_layout. The subclass implements setVm and passes the
 * model on to the content binding.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.history.trade.TradeHistoryDetailViewModel;

public abstract class FragmentTradeHistoryDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final TradeHistoryTypeNormalBinding loContent;

  @NonNull
  public final NestedScrollView scvContent;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected TradeHistoryDetailViewModel mVm;

  /**
   * _localFieldCount is 2 here, one for each included binding the subclass observes.
   */
  protected FragmentTradeHistoryDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding include, TradeHistoryTypeNormalBinding loContent,
      NestedScrollView scvContent, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.loContent = loContent;
    this.scvContent = scvContent;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setVm(@Nullable TradeHistoryDetailViewModel vm);

  @Nullable
  public TradeHistoryDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTradeHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTradeHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeHistoryDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_trade_history_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTradeHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentTradeHistoryDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_trade_history_detail_layout, null, false, component);
  }

  /**
   * The view must be inflated from this same layout, because the result is cast to this type.
   */
  public static FragmentTradeHistoryDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeHistoryDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTradeHistoryDetailLayoutBinding)bind(component, view, R.layout.fragment_trade_history_detail_layout);
  }
}
