/*
 * Gives typed access to the views of fragment_electronic_coupon_donate: text inputs, text views,
 * nested LinearLayoutCompat containers, a NestedScrollView, a NoScrollWebView and the included
 * common bar binding. It also holds three bindable variables: an ElectronicCouponDonateFragment,
 * an ElectronicTicketWalletData item and an ElectronicCouponDonateViewModel. A subclass locates
 * the views and passes them to the protected constructor, which stores each in a final field. The
 * subclass must also implement the three setters, since this class supplies only getters. Static
 * inflate and bind overloads supply the default binding component when none is given and return
 * the binding for this layout.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponDonateFragment;
import com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponDonateViewModel;
import com.evnevo.hanshin.net.model.ElectronicTicketWalletData;
import com.evnevo.hanshin.widget.NoScrollWebView;

public abstract class FragmentElectronicCouponDonateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat barLayout;

  @NonNull
  public final ImageView contactsIv;

  @NonNull
  public final LinearLayoutCompat donateLayout;

  @NonNull
  public final TextInputEditText donateMoneyEt;

  @NonNull
  public final AppCompatTextView donateTv;

  @NonNull
  public final AppCompatTextView errorTv;

  @NonNull
  public final NoScrollWebView faqValue;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final AppCompatTextView itemTv;

  @NonNull
  public final AppCompatTextView moneyTv;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  @NonNull
  public final AppCompatTextView phoneErrorTip;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final View phoneUnderline;

  @NonNull
  public final LinearLayoutCompat rootItemLayout;

  @NonNull
  public final NestedScrollView scrollViewLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final LinearLayoutCompat thirdLayout;

  /**
   * A nested binding for the included bar rather than a plain view, so the bar's own views are
   * reached through it.
   */
  @NonNull
  public final CommonBarLayoutBinding titleBar;

  @NonNull
  public final AppCompatTextView typeNameTV;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected ElectronicCouponDonateFragment mFm;

  @Bindable
  protected ElectronicTicketWalletData mItem;

  @Bindable
  protected ElectronicCouponDonateViewModel mVm;

  /**
   * Each view is stored exactly as given, so the subclass must pass them in this parameter order.
   */
  protected FragmentElectronicCouponDonateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat barLayout, ImageView contactsIv,
      LinearLayoutCompat donateLayout, TextInputEditText donateMoneyEt, AppCompatTextView donateTv,
      AppCompatTextView errorTv, NoScrollWebView faqValue, LinearLayoutCompat firstLayout,
      LinearLayoutCompat itemLayout, AppCompatTextView itemTv, AppCompatTextView moneyTv,
      LinearLayoutCompat nameLayout, AppCompatTextView phoneErrorTip, TextInputEditText phoneEt,
      TextInputLayout phoneInputLayout, View phoneUnderline, LinearLayoutCompat rootItemLayout,
      NestedScrollView scrollViewLayout, LinearLayoutCompat secondLayout,
      LinearLayoutCompat thirdLayout, CommonBarLayoutBinding titleBar, AppCompatTextView typeNameTV,
      View viewStatusBar) {
    // The count is the number of observed fields the base should watch; its value comes from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.contactsIv = contactsIv;
    this.donateLayout = donateLayout;
    this.donateMoneyEt = donateMoneyEt;
    this.donateTv = donateTv;
    this.errorTv = errorTv;
    this.faqValue = faqValue;
    this.firstLayout = firstLayout;
    this.itemLayout = itemLayout;
    this.itemTv = itemTv;
    this.moneyTv = moneyTv;
    this.nameLayout = nameLayout;
    this.phoneErrorTip = phoneErrorTip;
    this.phoneEt = phoneEt;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneUnderline = phoneUnderline;
    this.rootItemLayout = rootItemLayout;
    this.scrollViewLayout = scrollViewLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleBar = titleBar;
    this.typeNameTV = typeNameTV;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Abstract: the subclass decides how storing the fragment affects its bindings, while getFm only
   * reads the field.
   */
  public abstract void setFm(@Nullable ElectronicCouponDonateFragment fm);

  @Nullable
  public ElectronicCouponDonateFragment getFm() {
    return this.mFm;
  }

  /**
   * Same pattern for the item; the annotation allows null.
   */
  public abstract void setItem(@Nullable ElectronicTicketWalletData item);

  @Nullable
  public ElectronicTicketWalletData getItem() {
    return this.mItem;
  }

  public abstract void setVm(@Nullable ElectronicCouponDonateViewModel vm);

  @Nullable
  public ElectronicCouponDonateViewModel getVm() {
    return this.mVm;
  }

  /**
   * Uses the default component from DataBindingUtil and inflates with no parent.
   */
  @NonNull
  public static FragmentElectronicCouponDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElectronicCouponDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElectronicCouponDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentElectronicCouponDonateBinding>inflateInternal(inflater, R.layout.fragment_electronic_coupon_donate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentElectronicCouponDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentElectronicCouponDonateBinding>inflateInternal(inflater, R.layout.fragment_electronic_coupon_donate, null, false, component);
  }

  /**
   * bind expects the root view of fragment_electronic_coupon_donate, and the result is cast to
   * this type.
   */
  public static FragmentElectronicCouponDonateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElectronicCouponDonateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentElectronicCouponDonateBinding)bind(component, view, R.layout.fragment_electronic_coupon_donate);
  }
}
