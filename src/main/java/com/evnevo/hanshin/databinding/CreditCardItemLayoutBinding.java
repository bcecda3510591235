/*
 * Declares the card number and preinstall text views of credit_card_item_layout, together with two
 * bindable variables: a CreditCardItemBean item and a CreditCardPopUpView. Their getters return
 * the stored references, and the setters are abstract, for a subclass to supply. The static
 * inflate and bind overloads reach ViewDataBinding.inflateInternal or bind with this layout's id,
 * and the shorter forms use DataBindingUtil's default component.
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
import com.evnevo.hanshin.net.model.CreditCardItemBean;
import com.evnevo.hanshin.widget.CreditCardPopUpView;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class CreditCardItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cardNumber;

  @NonNull
  public final CustomTextView cardPreinstall;

  /**
   * Set only through the subclass's setItem. It is null until then.
   */
  @Bindable
  protected CreditCardItemBean mItem;

  /**
   * The pop-up view that this item row refers to, set through setPw and null until then.
   */
  @Bindable
  protected CreditCardPopUpView mPw;

  /**
   * The subclass passes the views in resolved form and in this parameter order.
   */
  protected CreditCardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cardNumber, CustomTextView cardPreinstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.cardPreinstall = cardPreinstall;
  }

  @Nullable
  public CreditCardItemBean getItem() {
    return mItem;
  }

  @Nullable
  public CreditCardPopUpView getPw() {
    return mPw;
  }

  /**
   * The subclass decides whether storing the item also marks the binding dirty.
   */
  public abstract void setItem(@Nullable CreditCardItemBean item);

  public abstract void setPw(@Nullable CreditCardPopUpView pw);

  @NonNull
  public static CreditCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<CreditCardItemLayoutBinding>inflateInternal(inflater, R.layout.credit_card_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreditCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false produce a standalone view tree.
    return ViewDataBinding.<CreditCardItemLayoutBinding>inflateInternal(inflater, R.layout.credit_card_item_layout, null, false, component);
  }

  public static CreditCardItemLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from credit_card_item_layout.
    return (CreditCardItemLayoutBinding)bind(component, view, R.layout.credit_card_item_layout);
  }
}
