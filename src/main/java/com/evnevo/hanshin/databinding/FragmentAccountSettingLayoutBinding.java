/*
 * Declares the view handles and static factory methods for the account settings layout, and leaves
 * value binding to a subclass through the abstract setVm. Every inflate and bind overload ends in
 * one that names R.layout.fragment_account_setting_layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.setting.SettingViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentAccountSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editSuccessLayout;

  @NonNull
  public final CustomTextView editSuccessTipTv;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final LinearLayout igLayout;

  /**
   * Holds the binding object of an included layout rather than a plain view, so the bar's own
   * views are reached through it.
   */
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final Switch locationSwitch;

  @NonNull
  public final CustomTextView logoutTv;

  @NonNull
  public final Switch swcBio;

  @NonNull
  public final Switch toolSwitch;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected SettingViewModel mVm;

  /**
   * The subclass supplies every view from its bindings array. _localFieldCount is the number of
   * observed fields it will register with the base class.
   */
  protected FragmentAccountSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout editSuccessLayout, CustomTextView editSuccessTipTv,
      LinearLayout facebookLayout, LinearLayout igLayout, CommonBarLayoutBinding include,
      Switch locationSwitch, CustomTextView logoutTv, Switch swcBio, Switch toolSwitch,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSuccessLayout = editSuccessLayout;
    this.editSuccessTipTv = editSuccessTipTv;
    this.facebookLayout = facebookLayout;
    this.igLayout = igLayout;
    this.include = include;
    this.locationSwitch = locationSwitch;
    this.logoutTv = logoutTv;
    this.swcBio = swcBio;
    this.toolSwitch = toolSwitch;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Implementations must store vm in mVm and schedule a rebind so the layout reflects the new
   * model.
   */
  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentAccountSettingLayoutBinding>inflateInternal(inflater, R.layout.fragment_account_setting_layout, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentAccountSettingLayoutBinding>inflateInternal(inflater, R.layout.fragment_account_setting_layout, null, false, component);
  }

  public static FragmentAccountSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAccountSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from this same layout.
    return (FragmentAccountSettingLayoutBinding)bind(component, view, R.layout.fragment_account_setting_layout);
  }
}
