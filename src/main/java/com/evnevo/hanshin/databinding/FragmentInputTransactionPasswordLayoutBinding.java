/*
 * Declares typed handles for the views of the fragment_input_transaction_password_layout layout,
 * plus the static factories that produce them. Each factory ends in the data binding library,
 * which inflates or attaches that layout and returns an instance of a generated subclass. Callers
 * either inflate a fresh view tree or bind one that is already inflated. They then reach the code
 * entry view, the bioPayTv text, the back image and the header views through the public final
 * fields, which stay fixed for the life of the binding.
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

public abstract class FragmentInputTransactionPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeView authVerifyCodeView;

  @NonNull
  public final CustomTextView bioPayTv;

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
   * Only a generated subclass calls this, after it has found each view in the inflated tree. The
   * local field count it passes is the number of observable fields that subclass tracks.
   */
  protected FragmentInputTransactionPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerificationCodeView authVerifyCodeView, CustomTextView bioPayTv,
      ImageView ivBack, LinearLayout linearLayout, LinearLayout relativeLayout,
      CustomTextView setStatusTip, CustomTextView setStatusTitle, ImageView titleLogo,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authVerifyCodeView = authVerifyCodeView;
    this.bioPayTv = bioPayTv;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.setStatusTip = setStatusTip;
    this.setStatusTitle = setStatusTitle;
    this.titleLogo = titleLogo;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentInputTransactionPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is whatever DataBindingUtil.setDefaultComponent
    // last stored and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputTransactionPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputTransactionPasswordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters. A null root gives a detached tree.
    return ViewDataBinding.<FragmentInputTransactionPasswordLayoutBinding>inflateInternal(inflater, R.layout.fragment_input_transaction_password_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInputTransactionPasswordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentInputTransactionPasswordLayoutBinding>inflateInternal(inflater, R.layout.fragment_input_transaction_password_layout, null, false, component);
  }

  public static FragmentInputTransactionPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputTransactionPasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout, because the returned binding is cast to this type.
    return (FragmentInputTransactionPasswordLayoutBinding)bind(component, view, R.layout.fragment_input_transaction_password_layout);
  }
}
