/*
 * Holds typed references to every view of the fragment_pay_layout layout, plus three bindable
 * variables: a points flag, a credit card item and a PayViewModel. Callers get an instance from
 * the static inflate or bind factories. These pass the layout id to ViewDataBinding's
 * inflateInternal or bind, and the constructor stores each view it is given in a final field.
 * Setting the variables is abstract and left to a concrete subclass. The getters only read the
 * protected fields, which stay null until something assigns them.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.pay.PayViewModel;
import com.evnevo.hanshin.net.model.CreditCardItemBean;
import com.evnevo.hanshin.widget.CustomTextView;

/**
 * Abstract, so it cannot be built directly. Instances come from the static factories below, which
 * return a concrete subclass that implements the three setters.
 */
public abstract class FragmentPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCarrierInfoLayout;

  @NonNull
  public final CustomTextView addPhoneCarrierTv;

  @NonNull
  public final Switch autoQrcodeSwitch;

  @NonNull
  public final CustomTextView barCodeContentTv;

  @NonNull
  public final ImageView barCodeIv;

  @NonNull
  public final AppCompatImageView bgView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout cardBindSuccessLayout;

  @NonNull
  public final CustomTextView cardInfoDisplay;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ImageView carrierCodeIv;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final RelativeLayout commonRootLayout;

  @NonNull
  public final LinearLayout couponChooseLy;

  @NonNull
  public final CustomTextView couponOffsetTv;

  @NonNull
  public final AppCompatTextView couponTitle;

  @NonNull
  public final LinearLayout creditCardLayout;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final LinearLayoutCompat generalCardView;

  @NonNull
  public final LinearLayout hasCarrierInfoLayout;

  @NonNull
  public final CustomTextView horizontalBarCodeContentTv;

  @NonNull
  public final ImageView horizontalBarCodeIv;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View loginLineView;

  @NonNull
  public final LinearLayout memberCardLayout;

  @NonNull
  public final LinearLayoutCompat moreThadOneVipCardLayout;

  @NonNull
  public final TextView myVipCardTv;

  @NonNull
  public final LinearLayoutCompat onlyOneVIPCardLayout;

  @NonNull
  public final LinearLayout orientationHorizontal;

  @NonNull
  public final NestedScrollView orientationVertical;

  /**
   * Holds a child binding object rather than a plain View. The included layout's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final ViewHolderPaymentParkingVipCardLayoutBinding parkVipCardLayout;

  @NonNull
  public final LinearLayoutCompat parkingCardView;

  @NonNull
  public final EditText phoneCarrierEt;

  @NonNull
  public final LinearLayoutCompat pointDiscountLayout;

  @NonNull
  public final ImageView pointIv;

  @NonNull
  public final CustomTextView pointOffsetTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final CustomTextView tipTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final View viewStatusBar;

  /**
   * Like parkVipCardLayout, this is a nested binding, so its views are accessed one level deeper
   * than the other fields.
   */
  @NonNull
  public final ViewHolderPaymentGeneralVipCardLayoutBinding vipCardLayout;

  @NonNull
  public final RecyclerView vipCardRy;

  /**
   * Boxed Boolean, so three states are possible: null (never set), true and false. Code that reads
   * it should not unbox without a null check.
   */
  @Bindable
  protected Boolean mIsUsePoints;

  /**
   * Null until a card item is supplied through setCardItem.
   */
  @Bindable
  protected CreditCardItemBean mCardItem;

  /**
   * Shared view model for the pay screen. It stays null if setVm is never called, so layout
   * expressions must tolerate a missing model.
   */
  @Bindable
  protected PayViewModel mVm;

  /**
   * Receives each view already resolved from the inflated hierarchy. The argument order must match
   * the field order, because every parameter is copied straight into the field of the same name.
   */
  protected FragmentPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCarrierInfoLayout, CustomTextView addPhoneCarrierTv, Switch autoQrcodeSwitch,
      CustomTextView barCodeContentTv, ImageView barCodeIv, AppCompatImageView bgView,
      LinearLayout bottomLayout, LinearLayout cardBindSuccessLayout,
      CustomTextView cardInfoDisplay, LinearLayout cardLayout, ImageView carrierCodeIv,
      LinearLayout codeLayout, RelativeLayout commonRootLayout, LinearLayout couponChooseLy,
      CustomTextView couponOffsetTv, AppCompatTextView couponTitle, LinearLayout creditCardLayout,
      ImageView deleteIv, LinearLayoutCompat generalCardView, LinearLayout hasCarrierInfoLayout,
      CustomTextView horizontalBarCodeContentTv, ImageView horizontalBarCodeIv,
      LinearLayout indicatorLayout, ImageView ivBack, View loginLineView,
      LinearLayout memberCardLayout, LinearLayoutCompat moreThadOneVipCardLayout,
      TextView myVipCardTv, LinearLayoutCompat onlyOneVIPCardLayout, LinearLayout orientationHorizontal,
      NestedScrollView orientationVertical, ViewHolderPaymentParkingVipCardLayoutBinding parkVipCardLayout,
      LinearLayoutCompat parkingCardView, EditText phoneCarrierEt,
      LinearLayoutCompat pointDiscountLayout, ImageView pointIv, CustomTextView pointOffsetTv,
      ImageView qrCodeIv, CustomTextView tipTv, TextView title, TextView tvCountDown, View viewStatusBar,
      ViewHolderPaymentGeneralVipCardLayoutBinding vipCardLayout, RecyclerView vipCardRy) {
    // ViewDataBinding keeps the binding component, the root view and the count of observable local
    // fields it tracks for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarrierInfoLayout = addCarrierInfoLayout;
    this.addPhoneCarrierTv = addPhoneCarrierTv;
    this.autoQrcodeSwitch = autoQrcodeSwitch;
    this.barCodeContentTv = barCodeContentTv;
    this.barCodeIv = barCodeIv;
    this.bgView = bgView;
    this.bottomLayout = bottomLayout;
    this.cardBindSuccessLayout = cardBindSuccessLayout;
    this.cardInfoDisplay = cardInfoDisplay;
    this.cardLayout = cardLayout;
    this.carrierCodeIv = carrierCodeIv;
    this.codeLayout = codeLayout;
    this.commonRootLayout = commonRootLayout;
    this.couponChooseLy = couponChooseLy;
    this.couponOffsetTv = couponOffsetTv;
    this.couponTitle = couponTitle;
    this.creditCardLayout = creditCardLayout;
    this.deleteIv = deleteIv;
    this.generalCardView = generalCardView;
    this.hasCarrierInfoLayout = hasCarrierInfoLayout;
    this.horizontalBarCodeContentTv = horizontalBarCodeContentTv;
    this.horizontalBarCodeIv = horizontalBarCodeIv;
    this.indicatorLayout = indicatorLayout;
    this.ivBack = ivBack;
    this.loginLineView = loginLineView;
    this.memberCardLayout = memberCardLayout;
    this.moreThadOneVipCardLayout = moreThadOneVipCardLayout;
    this.myVipCardTv = myVipCardTv;
    this.onlyOneVIPCardLayout = onlyOneVIPCardLayout;
    this.orientationHorizontal = orientationHorizontal;
    this.orientationVertical = orientationVertical;
    this.parkVipCardLayout = parkVipCardLayout;
    this.parkingCardView = parkingCardView;
    this.phoneCarrierEt = phoneCarrierEt;
    this.pointDiscountLayout = pointDiscountLayout;
    this.pointIv = pointIv;
    this.pointOffsetTv = pointOffsetTv;
    this.qrCodeIv = qrCodeIv;
    this.tipTv = tipTv;
    this.title = title;
    this.tvCountDown = tvCountDown;
    this.viewStatusBar = viewStatusBar;
    this.vipCardLayout = vipCardLayout;
    this.vipCardRy = vipCardRy;
  }

  /**
   * Abstract: storing the value into mIsUsePoints and refreshing the bound views is up to the
   * implementing subclass.
   */
  public abstract void setIsUsePoints(@Nullable Boolean isUsePoints);

  /**
   * Returns whatever was last stored, which can be null.
   */
  @Nullable
  public Boolean getIsUsePoints() {
    return mIsUsePoints;
  }

  public abstract void setCardItem(@Nullable CreditCardItemBean cardItem);

  @Nullable
  public CreditCardItemBean getCardItem() {
    return mCardItem;
  }

  public abstract void setVm(@Nullable PayViewModel vm);

  @Nullable
  public PayViewModel getVm() {
    return mVm;
  }

  /**
   * Shortest entry point. The view has no parent and is not attached, and the default binding
   * component from DataBindingUtil is used.
   */
  @NonNull
  public static FragmentPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in is expected to be the root of a fragment_pay_layout hierarchy that was
   * already inflated, for example by a fragment's own inflation.
   */
  public static FragmentPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the non-deprecated overloads call it
   * with DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static FragmentPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. When attachToRoot is false, root only supplies layout
    // parameters and the returned view stays detached. When it is true, the inflated hierarchy is
    // added to root.
    return ViewDataBinding.<FragmentPayLayoutBinding>inflateInternal(inflater, R.layout.fragment_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back without layout parameters from any
    // container. The caller adds it to a parent afterwards.
    return ViewDataBinding.<FragmentPayLayoutBinding>inflateInternal(inflater, R.layout.fragment_pay_layout, null, false, component);
  }

  @Deprecated
  public static FragmentPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, so the result is cast to this
    // class. The layout id ties the lookup to fragment_pay_layout.
    return (FragmentPayLayoutBinding)bind(component, view, R.layout.fragment_pay_layout);
  }
}
