/*
 * Abstract binding for the my-VIP-card layout. It exposes the resolved views, including a card
 * RecyclerView, separate content, empty and indicator containers, and the nested empty-state
 * layout's binding, as final fields. It also holds the card view model for a subclass to apply.
 * The constructor receives everything already resolved. The static inflate and bind overloads
 * either add the default component from DataBindingUtil or take one, then create the binding from
 * fragment_my_vip_card_layout through the ViewDataBinding helpers.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.member.MyVipCardViewModel;

public abstract class FragmentMyVipCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView CardCount;

  @NonNull
  public final FrameLayout bottomContentFrame;

  @NonNull
  public final ScrollView bottomScrollView;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final RelativeLayout commonRootLayout;

  @NonNull
  public final LinearLayoutCompat emptyContentLayout;

  /**
   * A binding object for the included empty-state layout, not a plain view. Its children are
   * reached through it.
   */
  @NonNull
  public final EmptyVipCardLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayoutCompat indicatorLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView usageRulesTv;

  /**
   * Protected so a subclass's setVm can assign it. It remains null until setVm is called.
   */
  @Bindable
  protected MyVipCardViewModel mVm;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final LinearLayoutCompat vipContentLayout;

  /**
   * _localFieldCount sets how many observable slots the base class reserves. The view arguments
   * arrive in the order the subclass maps them.
   */
  protected FragmentMyVipCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView CardCount, FrameLayout bottomContentFrame,
      ScrollView bottomScrollView, RecyclerView cardsRecyclerView, RelativeLayout commonRootLayout,
      LinearLayoutCompat emptyContentLayout, EmptyVipCardLayoutBinding emptyLayout,
      LinearLayoutCompat indicatorLayout, AppCompatImageView ivBack, AppCompatTextView title,
      AppCompatTextView usageRulesTv, View viewStatusBar, LinearLayoutCompat vipContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CardCount = CardCount;
    this.bottomContentFrame = bottomContentFrame;
    this.bottomScrollView = bottomScrollView;
    this.cardsRecyclerView = cardsRecyclerView;
    this.commonRootLayout = commonRootLayout;
    this.emptyContentLayout = emptyContentLayout;
    this.emptyLayout = emptyLayout;
    this.indicatorLayout = indicatorLayout;
    this.ivBack = ivBack;
    this.title = title;
    this.usageRulesTv = usageRulesTv;
    this.viewStatusBar = viewStatusBar;
    this.vipContentLayout = vipContentLayout;
  }

  /**
   * Implemented by the subclass, which applies the new model to the views on the next rebind.
   */
  public abstract void setVm(@Nullable MyVipCardViewModel vm);

  @Nullable
  public MyVipCardViewModel getVm() {
    return mVm;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default binding component.
   */
  @NonNull
  public static FragmentMyVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static FragmentMyVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the next overload, which both call inflateInternal with
   * fragment_my_vip_card_layout.
   */
  @NonNull
  @Deprecated
  public static FragmentMyVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyVipCardLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_vip_card_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false keep the inflated tree detached.
    return ViewDataBinding.<FragmentMyVipCardLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_vip_card_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentMyVipCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyVipCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type. The cast holds only when the view was
    // inflated from fragment_my_vip_card_layout.
    return (FragmentMyVipCardLayoutBinding)bind(component, view, R.layout.fragment_my_vip_card_layout);
  }
}
