/*
 * Gives typed access to the views of the view_holder_payment_parking_vip_card_layout layout and
 * creates or attaches bindings for it. The static inflate overloads inflate that layout, while
 * bind wraps a view tree that is already inflated; both return the concrete subclass that the data
 * binding library picks for this layout. The overloads without a component argument forward to the
 * ones that take DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or
 * ViewDataBinding.bind with the same layout id. Each view field is final and set once, in the
 * constructor.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hanshin.hanshinapp.R;

public abstract class ViewHolderPaymentParkingVipCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView hourView;

  @NonNull
  public final AppCompatImageView levelImageView;

  @NonNull
  public final AppCompatTextView paymentLevelCardName;

  @NonNull
  public final AppCompatTextView paymentLevelCardNo;

  @NonNull
  public final MaterialCardView paymentLevelImageView;

  @NonNull
  public final AppCompatTextView paymentLevelStoreName;

  @NonNull
  public final MaterialCardView paymentParkingCardItemView;

  @NonNull
  public final AppCompatTextView remindHours;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks, and it goes straight to ViewDataBinding.
   */
  protected ViewHolderPaymentParkingVipCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView hourView, AppCompatImageView levelImageView,
      AppCompatTextView paymentLevelCardName, AppCompatTextView paymentLevelCardNo,
      MaterialCardView paymentLevelImageView, AppCompatTextView paymentLevelStoreName,
      MaterialCardView paymentParkingCardItemView, AppCompatTextView remindHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourView = hourView;
    this.levelImageView = levelImageView;
    this.paymentLevelCardName = paymentLevelCardName;
    this.paymentLevelCardNo = paymentLevelCardNo;
    this.paymentLevelImageView = paymentLevelImageView;
    this.paymentLevelStoreName = paymentLevelStoreName;
    this.paymentParkingCardItemView = paymentParkingCardItemView;
    this.remindHours = remindHours;
  }

  /**
   * Wraps an existing view that must be the root of this layout; nothing is inflated here.
   */
  public static ViewHolderPaymentParkingVipCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ViewHolderPaymentParkingVipCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderPaymentParkingVipCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated form that lets a caller pass its own binding component; the cast holds because
    // bind returns the binding type registered for this layout id.
    return (ViewHolderPaymentParkingVipCardLayoutBinding)bind(component, view, R.layout.view_holder_payment_parking_vip_card_layout);
  }

  @Deprecated
  @NonNull
  public static ViewHolderPaymentParkingVipCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewHolderPaymentParkingVipCardLayoutBinding)inflateInternal(inflater, R.layout.view_holder_payment_parking_vip_card_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, by way of the overload that takes a component.
   */
  @NonNull
  public static ViewHolderPaymentParkingVipCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderPaymentParkingVipCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewHolderPaymentParkingVipCardLayoutBinding)inflateInternal(inflater, R.layout.view_holder_payment_parking_vip_card_layout, null, false, component);
  }
}
