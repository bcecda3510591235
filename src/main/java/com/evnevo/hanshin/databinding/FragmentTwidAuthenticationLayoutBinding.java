/*
 * Declares the typed view holder for the TWID authentication layout, exposing twelve views, the
 * nested binding of the included common bar, and one bindable variable, the
 * TwidAuthenticationViewModel kept in mVm. A concrete subclass supplies the views through the
 * protected constructor and implements setVm, which in the shown subclass stores the model and
 * requests a rebind; getVm reads the stored field back. The static inflate and bind overloads
 * resolve R.layout.fragment_twid_authentication_layout through ViewDataBinding. The short
 * overloads add DataBindingUtil's default component before forwarding to the deprecated forms.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.twid.TwidAuthenticationViewModel;

public abstract class FragmentTwidAuthenticationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView agreeBtn;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView errorTv;

  @NonNull
  public final TextInputEditText idNumberEt;

  @NonNull
  public final TextInputLayout idNumberInputLayout;

  /**
   * A nested binding for the included common_bar_layout rather than a view; its root view is
   * reached through it.
   */
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final LinearLayoutCompat networkRemindLayout;

  @NonNull
  public final AppCompatTextView phoneNumberTv;

  @NonNull
  public final AppCompatTextView ruleTv;

  @NonNull
  public final AppCompatTextView sendBtn;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected TwidAuthenticationViewModel mVm;

  /**
   * The views arrive in alphabetical parameter order, not layout order, so a subclass must cast
   * each bindings slot into the matching position.
   */
  protected FragmentTwidAuthenticationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView agreeBtn, AppCompatTextView cancelBtn,
      AppCompatImageView closeIv, AppCompatTextView content, AppCompatTextView errorTv,
      TextInputEditText idNumberEt, TextInputLayout idNumberInputLayout,
      CommonBarLayoutBinding include, LinearLayoutCompat networkRemindLayout,
      AppCompatTextView phoneNumberTv, AppCompatTextView ruleTv, AppCompatTextView sendBtn,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.cancelBtn = cancelBtn;
    this.closeIv = closeIv;
    this.content = content;
    this.errorTv = errorTv;
    this.idNumberEt = idNumberEt;
    this.idNumberInputLayout = idNumberInputLayout;
    this.include = include;
    this.networkRemindLayout = networkRemindLayout;
    this.phoneNumberTv = phoneNumberTv;
    this.ruleTv = ruleTv;
    this.sendBtn = sendBtn;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setVm(@Nullable TwidAuthenticationViewModel vm);

  @Nullable
  public TwidAuthenticationViewModel getVm() {
    // Returns null until setVm has been called with a model, and again after setVm(null).
    return mVm;
  }

  @NonNull
  public static FragmentTwidAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTwidAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwidAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the component, which may be null, together with the layout id; ViewDataBinding
    // inflates the layout and returns the binding for it.
    return ViewDataBinding.<FragmentTwidAuthenticationLayoutBinding>inflateInternal(inflater, R.layout.fragment_twid_authentication_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTwidAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTwidAuthenticationLayoutBinding>inflateInternal(inflater, R.layout.fragment_twid_authentication_layout, null, false, component);
  }

  public static FragmentTwidAuthenticationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwidAuthenticationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view passed in has to be this layout's root.
    return (FragmentTwidAuthenticationLayoutBinding)bind(component, view, R.layout.fragment_twid_authentication_layout);
  }
}
