/*
 * Declares the binding for the fragment_enable_bio_login layout. It exposes eight views as final
 * fields and holds two bindable variables, a HanshinViewModel and a user-info string. The setters
 * for those variables are abstract, so a concrete subclass must store each value and track that it
 * changed. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id, so callers get back whatever concrete
 * binding the data binding runtime creates. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.HanshinViewModel;

public abstract class FragmentEnableBioLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstRegister;

  @NonNull
  public final TextView ignore;

  @NonNull
  public final LinearLayout inputReferralCodeLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EditText referralCodeEt;

  @NonNull
  public final TextView sendOut;

  @NonNull
  public final AppCompatTextView titleWelcome;

  @NonNull
  public final TextView tvGo2main;

  /**
   * Returned as-is by getApplicationViewModel; the concrete setApplicationViewModel writes it and
   * marks it dirty for the next rebind.
   */
  @Bindable
  protected HanshinViewModel mApplicationViewModel;

  @Bindable
  protected String mUserInfo;

  /**
   * _localFieldCount sizes the runtime's table of observed fields; the subclass passes 1 for its
   * single LiveData observation.
   */
  protected FragmentEnableBioLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstRegister, TextView ignore, LinearLayout inputReferralCodeLayout,
      LinearLayout ll, EditText referralCodeEt, TextView sendOut, AppCompatTextView titleWelcome,
      TextView tvGo2main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRegister = firstRegister;
    this.ignore = ignore;
    this.inputReferralCodeLayout = inputReferralCodeLayout;
    this.ll = ll;
    this.referralCodeEt = referralCodeEt;
    this.sendOut = sendOut;
    this.titleWelcome = titleWelcome;
    this.tvGo2main = tvGo2main;
  }

  /**
   * Abstract so the implementation can store the value, set a dirty bit and request a rebind in
   * one call.
   */
  public abstract void setApplicationViewModel(@Nullable HanshinViewModel applicationViewModel);

  @Nullable
  public HanshinViewModel getApplicationViewModel() {
    return mApplicationViewModel;
  }

  /**
   * Same contract as setApplicationViewModel: the implementation stores the string and schedules a
   * rebind of the text that shows it.
   */
  public abstract void setUserInfo(@Nullable String userInfo);

  @Nullable
  public String getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static FragmentEnableBioLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnableBioLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnableBioLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root view's layout params from the XML are
    // not applied by a parent.
    return ViewDataBinding.<FragmentEnableBioLoginBinding>inflateInternal(inflater, R.layout.fragment_enable_bio_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEnableBioLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnableBioLoginBinding>inflateInternal(inflater, R.layout.fragment_enable_bio_login, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentEnableBioLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnableBioLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_enable_bio_login.
    return (FragmentEnableBioLoginBinding)bind(component, view, R.layout.fragment_enable_bio_login);
  }
}
