/*
 * Holds typed references to the views of exchange_success_pop_layout and to a bindable
 * ExchangeSuccessPopUpView stored as pw. inflate builds the views from the layout resource, and
 * bind wraps an existing view tree. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Here the bound variable is a widget object rather than a
 * response model, and a subclass supplies setPw.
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
import com.evnevo.hanshin.widget.CustomTextView;
import com.evnevo.hanshin.widget.ExchangeSuccessPopUpView;

@SuppressWarnings("unchecked")
public abstract class ExchangeSuccessPopLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor in the order checkMyCouponLayout,
   * closeIv, couponName. A subclass must pass the views in that same order.
   */
  @NonNull
  public final LinearLayout checkMyCouponLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CustomTextView couponName;

  /**
   * getPw returns this field. It stays null until a subclass's setPw assigns it.
   */
  @Bindable
  protected ExchangeSuccessPopUpView mPw;

  protected ExchangeSuccessPopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkMyCouponLayout, ImageView closeIv,
      CustomTextView couponName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMyCouponLayout = checkMyCouponLayout;
    this.closeIv = closeIv;
    this.couponName = couponName;
  }

  public abstract void setPw(@Nullable ExchangeSuccessPopUpView pw);

  @Nullable
  public ExchangeSuccessPopUpView getPw() {
    return mPw;
  }

  @NonNull
  public static ExchangeSuccessPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeSuccessPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExchangeSuccessPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The overloads without a component call through here with the default
    // component.
    return ViewDataBinding.<ExchangeSuccessPopLayoutBinding>inflateInternal(inflater, R.layout.exchange_success_pop_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExchangeSuccessPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent to take
    // layout parameters from.
    return ViewDataBinding.<ExchangeSuccessPopLayoutBinding>inflateInternal(inflater, R.layout.exchange_success_pop_layout, null, false, component);
  }

  public static ExchangeSuccessPopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeSuccessPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from exchange_success_pop_layout.
    return (ExchangeSuccessPopLayoutBinding)bind(component, view, R.layout.exchange_success_pop_layout);
  }
}
