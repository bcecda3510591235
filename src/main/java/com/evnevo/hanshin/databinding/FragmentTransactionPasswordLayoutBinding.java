/*
 * Declares the typed view holder for the transaction password layout: a concrete subclass hands
 * its eight public view fields to the protected constructor, and the static inflate and bind
 * methods create or attach an instance for R.layout.fragment_transaction_password_layout. Each
 * short inflate or bind overload adds DataBindingUtil's default binding component and forwards to
 * its deprecated counterpart. That counterpart passes the layout id to ViewDataBinding, which
 * returns the concrete binding for that layout. No bindable variables are declared, so the class
 * carries views only.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;
import com.evnevo.hanshin.widget.VerificationCodeView;

public abstract class FragmentTransactionPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeView authVerifyCodeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final CustomTextView setStatusTip;

  @NonNull
  public final CustomTextView setStatusTitle;

  @NonNull
  public final ImageView titleLogo;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stores the views a subclass found in the inflated hierarchy; _localFieldCount goes to
   * ViewDataBinding to size its observer slots and is not used here otherwise.
   */
  protected FragmentTransactionPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerificationCodeView authVerifyCodeView, ImageView ivBack,
      LinearLayout linearLayout, LinearLayout relativeLayout, CustomTextView setStatusTip,
      CustomTextView setStatusTitle, ImageView titleLogo, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authVerifyCodeView = authVerifyCodeView;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.setStatusTip = setStatusTip;
    this.setStatusTitle = setStatusTitle;
    this.titleLogo = titleLogo;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentTransactionPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed; with attachToRoot false the inflated view takes root's layout params
    // but is not added to it.
    return ViewDataBinding.<FragmentTransactionPasswordLayoutBinding>inflateInternal(inflater, R.layout.fragment_transaction_password_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentTransactionPasswordLayoutBinding>inflateInternal(inflater, R.layout.fragment_transaction_password_layout, null, false, component);
  }

  public static FragmentTransactionPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionPasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows the general ViewDataBinding
    // result to this type.
    return (FragmentTransactionPasswordLayoutBinding)bind(component, view, R.layout.fragment_transaction_password_layout);
  }
}
