/*
 * Defines the typed view handle for the trade-history list layout. It exposes the top-bar include,
 * a tab strip, a divider, a status-bar view, a ViewPager and a nullable view-model slot. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking ones. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_trade_history_list_layout. The subclass supplies setVm, and getVm returns what
 * it stored.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.history.trade.list.TradeHistoryListViewModel;

public abstract class FragmentTradeHistoryListLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included common_bar_layout rather than a raw view.
   */
  @NonNull
  public final CommonBarLayoutBinding include;

  /**
   * This is com.antiless.support.widget.TabLayout, so its API comes from that library, not from
   * the AndroidX or Material widgets.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View viewStatusBar;

  /**
   * The pager whose pages the tab strip presents. The pairing is done by callers of this binding,
   * not in this class.
   */
  @NonNull
  public final ViewPager vp;

  @Bindable
  protected TradeHistoryListViewModel mVm;

  /**
   * _localFieldCount is 1, for the single include the subclass observes.
   */
  protected FragmentTradeHistoryListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding include, TabLayout tabLayout, View vDivider2,
      View viewStatusBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.vDivider2 = vDivider2;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  public abstract void setVm(@Nullable TradeHistoryListViewModel vm);

  @Nullable
  public TradeHistoryListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTradeHistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTradeHistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeHistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeHistoryListLayoutBinding>inflateInternal(inflater, R.layout.fragment_trade_history_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTradeHistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller must add the returned root.
    return ViewDataBinding.<FragmentTradeHistoryListLayoutBinding>inflateInternal(inflater, R.layout.fragment_trade_history_list_layout, null, false, component);
  }

  /**
   * The view must come from this same layout, because the result is cast to this type.
   */
  public static FragmentTradeHistoryListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeHistoryListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTradeHistoryListLayoutBinding)bind(component, view, R.layout.fragment_trade_history_list_layout);
  }
}
