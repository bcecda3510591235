/*
 * Base binding for merchandise_pay_success_layout. It exposes one view, moneyTv, and stores six
 * bindable inputs: four strings (content, location, pic, time), a Float money and a
 * MerchandisePaySuccessPopUpView pw. Static inflate and bind factories all resolve to that layout
 * and fall back to DataBindingUtil's default component. Getters return the stored fields, which
 * stay null until set. The setters are abstract, so how each value reaches the views is decided by
 * the concrete subclass.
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

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;
import com.evnevo.hanshin.widget.MerchandisePaySuccessPopUpView;

public abstract class MerchandisePaySuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView moneyTv;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mLocation;

  @Bindable
  protected Float mMoney;

  @Bindable
  protected String mPic;

  /**
   * Stores a reference to the pop-up object itself, the only input that is neither a string nor a
   * number.
   */
  @Bindable
  protected MerchandisePaySuccessPopUpView mPw;

  @Bindable
  protected String mTime;

  /**
   * Only moneyTv is exposed as a field, and _localFieldCount passes straight to ViewDataBinding.
   */
  protected MerchandisePaySuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView moneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTv = moneyTv;
  }

  @NonNull
  public static MerchandisePaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchandisePaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; either way the returned
    // binding wraps the new view.
    return ViewDataBinding.<MerchandisePaySuccessLayoutBinding>inflateInternal(inflater, R.layout.merchandise_pay_success_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MerchandisePaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchandisePaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the new root view is created detached and without parent layout parameters.
    return ViewDataBinding.<MerchandisePaySuccessLayoutBinding>inflateInternal(inflater, R.layout.merchandise_pay_success_layout, null, false, bindingComponent);
  }

  public static MerchandisePaySuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchandisePaySuccessLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves an existing view tree against this layout; the cast succeeds only when view is that
    // layout's root.
    return (MerchandisePaySuccessLayoutBinding)bind(bindingComponent, view, R.layout.merchandise_pay_success_layout);
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  public abstract void setLocation(@Nullable String Location);

  @Nullable
  public Float getMoney() {
    return mMoney;
  }

  /**
   * Money is a boxed Float and may be null, so the subclass decides how a null amount is shown.
   */
  public abstract void setMoney(@Nullable Float Money);

  @Nullable
  public String getPic() {
    return mPic;
  }

  public abstract void setPic(@Nullable String Pic);

  @Nullable
  public MerchandisePaySuccessPopUpView getPw() {
    return mPw;
  }

  public abstract void setPw(@Nullable MerchandisePaySuccessPopUpView Pw);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setTime(@Nullable String Time);
}
