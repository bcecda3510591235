/*
 * Declares the view handles and bindable variables for the biometric-login fragment layout. Static
 * factories inflate or bind that layout and return the concrete binding. Subclasses supply the
 * setters, and the getters return whatever those setters last stored.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.HanshinViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentBioLoginBinding extends ViewDataBinding {

  /**
   * Root LinearLayout of the layout, which the implementation passes in from binding slot 0.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvUseBio;

  @NonNull
  public final TextView tvUsePwd;

  @Bindable
  protected String mUserInfo;

  /**
   * Shared view model whose default-store LiveData drives the image state in the implementation.
   */
  @Bindable
  protected HanshinViewModel mApplicationViewModel;

  protected FragmentBioLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tvUseBio, TextView tvUsePwd) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvUseBio = tvUseBio;
    this.tvUsePwd = tvUsePwd;
  }

  public abstract void setUserInfo(@Nullable String userInfo);

  @Nullable
  public String getUserInfo() {
    return mUserInfo;
  }

  public abstract void setApplicationViewModel(
      @Nullable HanshinViewModel applicationViewModel);

  @Nullable
  public HanshinViewModel getApplicationViewModel() {
    return mApplicationViewModel;
  }

  @NonNull
  public static FragmentBioLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBioLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBioLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bio_login and returns the binding generated for
    // it.
    return ViewDataBinding.<FragmentBioLoginBinding>inflateInternal(inflater, R.layout.fragment_bio_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBioLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBioLoginBinding>inflateInternal(inflater, R.layout.fragment_bio_login, null, false, component);
  }

  public static FragmentBioLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBioLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when the view came from
    // fragment_bio_login.
    return (FragmentBioLoginBinding)bind(component, view, R.layout.fragment_bio_login);
  }
}
