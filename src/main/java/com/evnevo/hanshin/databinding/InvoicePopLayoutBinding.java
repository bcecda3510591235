/*
 * Declares the binding surface for the invoice_pop_layout layout: eleven public final view
 * references, assigned once in the constructor, and two bindable variables. The variables are the
 * InvoiceItemResponse item and the InvoicePopUpView pw, and subclasses must implement their
 * setters. Callers get an instance through the static inflate and bind helpers, which pass either
 * the default component from DataBindingUtil or an explicit one down to ViewDataBinding. Each
 * instance is tied to R.layout.invoice_pop_layout.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.InvoiceItemResponse;
import com.evnevo.hanshin.widget.CustomTextView;
import com.evnevo.hanshin.widget.InvoicePopUpView;

public abstract class InvoicePopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RadioButton noRbtn;

  @NonNull
  public final RadioGroup openRg;

  @NonNull
  public final EditText paperCodeEt;

  @NonNull
  public final LinearLayout paperLayout;

  @NonNull
  public final LinearLayout phoneCarrierLayout;

  @NonNull
  public final EditText phoneCodeEt;

  @NonNull
  public final NestedScrollView rootScrollLayout;

  @NonNull
  public final CustomTextView sendOutTv;

  @NonNull
  public final RadioButton yesRbtn;

  /**
   * Read through getItem; only a subclass's setItem writes it.
   */
  @Bindable
  protected InvoiceItemResponse mItem;

  /**
   * The implementing subclass reads this both when binding views and when dispatching clicks.
   */
  @Bindable
  protected InvoicePopUpView mPw;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected InvoicePopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, LinearLayout itemLayout, RadioButton noRbtn, RadioGroup openRg,
      EditText paperCodeEt, LinearLayout paperLayout, LinearLayout phoneCarrierLayout,
      EditText phoneCodeEt, NestedScrollView rootScrollLayout, CustomTextView sendOutTv,
      RadioButton yesRbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.itemLayout = itemLayout;
    this.noRbtn = noRbtn;
    this.openRg = openRg;
    this.paperCodeEt = paperCodeEt;
    this.paperLayout = paperLayout;
    this.phoneCarrierLayout = phoneCarrierLayout;
    this.phoneCodeEt = phoneCodeEt;
    this.rootScrollLayout = rootScrollLayout;
    this.sendOutTv = sendOutTv;
    this.yesRbtn = yesRbtn;
  }

  /**
   * Abstract, so the implementing class decides whether setting the item schedules a rebind.
   */
  public abstract void setItem(@Nullable InvoiceItemResponse item);

  @Nullable
  public InvoiceItemResponse getItem() {
    return mItem;
  }

  public abstract void setPw(@Nullable InvoicePopUpView pw);

  @Nullable
  public InvoicePopUpView getPw() {
    return mPw;
  }

  /**
   * Inflates through the default component; when attachToRoot is true the new hierarchy is added
   * to root.
   */
  @NonNull
  public static InvoicePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoicePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated invoice_pop_layout view instead of inflating a new one.
   */
  @NonNull
  public static InvoicePopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoicePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoicePopLayoutBinding>inflateInternal(inflater, R.layout.invoice_pop_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InvoicePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any parent.
    return ViewDataBinding.<InvoicePopLayoutBinding>inflateInternal(inflater, R.layout.invoice_pop_layout, null, false, component);
  }

  @Deprecated
  public static InvoicePopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InvoicePopLayoutBinding)bind(component, view, R.layout.invoice_pop_layout);
  }
}
