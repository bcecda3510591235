/*
 * Declares typed handles for the VIP card rules layout: a status bar spacer, back button, title,
 * views named parkingRuleView and otherRuleView, a tab strip, a divider, a ViewPager and a
 * WebView. A subclass passes each view, already cast, to the protected constructor and implements
 * setVm; getVm reads back the stored model. The static inflate factories create the layout from
 * its resource, with or without a parent. The bind factories attach to an already inflated view.
 * The forms without a component argument use the app's default component.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.member.VipCardRulesViewModel;

public abstract class FragmentVipCardRulesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonRootLayout;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat otherRuleView;

  @NonNull
  public final LinearLayoutCompat parkingRuleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabRootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Backs getVm and holds whatever the last setVm stored, or null.
   */
  @Bindable
  protected VipCardRulesViewModel mVm;

  /**
   * The view parameters have a fixed order; a subclass passing them in another order would assign
   * views to the wrong handles.
   */
  protected FragmentVipCardRulesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout commonRootLayout, WebView contentWebView,
      ImageView ivBack, LinearLayoutCompat otherRuleView, LinearLayoutCompat parkingRuleView,
      TabLayout tabLayout, LinearLayout tabRootLayout, TextView title, View vDivider2,
      View viewStatusBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRootLayout = commonRootLayout;
    this.contentWebView = contentWebView;
    this.ivBack = ivBack;
    this.otherRuleView = otherRuleView;
    this.parkingRuleView = parkingRuleView;
    this.tabLayout = tabLayout;
    this.tabRootLayout = tabRootLayout;
    this.title = title;
    this.vDivider2 = vDivider2;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  @Nullable
  public VipCardRulesViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so the subclass controls what assigning the model does.
   */
  public abstract void setVm(@Nullable VipCardRulesViewModel vm);

  @NonNull
  public static FragmentVipCardRulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipCardRulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent is used only for the root's layout params.
    return ViewDataBinding.<FragmentVipCardRulesLayoutBinding>inflateInternal(inflater, R.layout.fragment_vip_card_rules_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVipCardRulesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipCardRulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentVipCardRulesLayoutBinding>inflateInternal(inflater, R.layout.fragment_vip_card_rules_layout, null, false, component);
  }

  /**
   * Meant for a view already inflated from the rules layout.
   */
  public static FragmentVipCardRulesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipCardRulesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type; a view from another layout breaks the cast.
    return (FragmentVipCardRulesLayoutBinding)bind(component, view, R.layout.fragment_vip_card_rules_layout);
  }
}
