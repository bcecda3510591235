/*
 * Exposes the nine views of the view_holder_payment_general_vip_card_layout card as final fields,
 * and offers static factories that inflate that layout or attach to a view already inflated from
 * it. No bindable variable is declared, so callers fill the barcode, images and texts directly
 * through these fields. The factory overloads differ only in parent handling and in whether the
 * default component is used.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hanshin.hanshinapp.R;

public abstract class ViewHolderPaymentGeneralVipCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView barcodeIv;

  /**
   * Root of the layout, which is also this binding's root view.
   */
  @NonNull
  public final FrameLayout itemRootLayout;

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
  public final MaterialCardView paymentMaterialCardOfInfoView;

  @NonNull
  public final AppCompatTextView remindTimes;

  /**
   * The subclass has located all nine views before calling here, so the public fields never change
   * after construction.
   */
  protected ViewHolderPaymentGeneralVipCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView barcodeIv, FrameLayout itemRootLayout,
      AppCompatImageView levelImageView, AppCompatTextView paymentLevelCardName,
      AppCompatTextView paymentLevelCardNo, MaterialCardView paymentLevelImageView,
      AppCompatTextView paymentLevelStoreName, MaterialCardView paymentMaterialCardOfInfoView,
      AppCompatTextView remindTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeIv = barcodeIv;
    this.itemRootLayout = itemRootLayout;
    this.levelImageView = levelImageView;
    this.paymentLevelCardName = paymentLevelCardName;
    this.paymentLevelCardNo = paymentLevelCardNo;
    this.paymentLevelImageView = paymentLevelImageView;
    this.paymentLevelStoreName = paymentLevelStoreName;
    this.paymentMaterialCardOfInfoView = paymentMaterialCardOfInfoView;
    this.remindTimes = remindTimes;
  }

  @NonNull
  public static ViewHolderPaymentGeneralVipCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderPaymentGeneralVipCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here; a parent supplies layout params, and attachToRoot
    // true also adds the card to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderPaymentGeneralVipCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderPaymentGeneralVipCardLayoutBinding>inflateInternal(inflater, R.layout.view_holder_payment_general_vip_card_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHolderPaymentGeneralVipCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewHolderPaymentGeneralVipCardLayoutBinding>inflateInternal(inflater, R.layout.view_holder_payment_general_vip_card_layout, null, false, component);
  }

  public static ViewHolderPaymentGeneralVipCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderPaymentGeneralVipCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout resource.
    return (ViewHolderPaymentGeneralVipCardLayoutBinding)bind(component, view, R.layout.view_holder_payment_general_vip_card_layout);
  }
}
