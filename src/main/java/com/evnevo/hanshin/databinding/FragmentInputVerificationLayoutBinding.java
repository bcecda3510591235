/*
 * Declares typed handles for the views of the fragment_input_verification_layout layout, plus a
 * bindable vm property of type InputVerificationViewModel that the layout's expressions read. The
 * static factories route through the data binding library to inflate the layout or bind an
 * existing root, and return a generated subclass. That subclass implements setVm, which stores the
 * model and schedules a rebind. getVm only reads the stored field.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.transaction.InputVerificationViewModel;
import com.evnevo.hanshin.widget.CustomTextView;
import com.evnevo.hanshin.widget.VerificationCodeView;

public abstract class FragmentInputVerificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeView authVerifyCodeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomTextView phoneNumberTv;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final CustomTextView sendCodeTv;

  @NonNull
  public final CustomTextView setStatusTitle;

  @NonNull
  public final ImageView titleLogo;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected InputVerificationViewModel mVm;

  /**
   * _localFieldCount is the number of LiveData values from the model that the subclass observes.
   */
  protected FragmentInputVerificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerificationCodeView authVerifyCodeView, ImageView ivBack,
      LinearLayout linearLayout, CustomTextView phoneNumberTv, LinearLayout relativeLayout,
      CustomTextView sendCodeTv, CustomTextView setStatusTitle, ImageView titleLogo,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authVerifyCodeView = authVerifyCodeView;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.phoneNumberTv = phoneNumberTv;
    this.relativeLayout = relativeLayout;
    this.sendCodeTv = sendCodeTv;
    this.setStatusTitle = setStatusTitle;
    this.titleLogo = titleLogo;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentInputVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is whatever DataBindingUtil.setDefaultComponent
    // last stored and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentInputVerificationLayoutBinding>inflateInternal(inflater, R.layout.fragment_input_verification_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInputVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<FragmentInputVerificationLayoutBinding>inflateInternal(inflater, R.layout.fragment_input_verification_layout, null, false, component);
  }

  public static FragmentInputVerificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputVerificationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the returned binding is cast to this type.
    return (FragmentInputVerificationLayoutBinding)bind(component, view, R.layout.fragment_input_verification_layout);
  }

  @Nullable
  public InputVerificationViewModel getVm() {
    // Returns whatever setVm last stored, or null before the first call.
    return mVm;
  }

  /**
   * The implementation must also mark the bindings dirty and request a rebind, so the views pick
   * up values from the new model.
   */
  public abstract void setVm(@Nullable InputVerificationViewModel vm);
}
