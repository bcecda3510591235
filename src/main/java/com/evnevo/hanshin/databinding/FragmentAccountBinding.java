/*
 * Declares the typed view fields of the account screen and the static entry points that inflate or
 * bind R.layout.fragment_account into a FragmentAccountBinding. The constructor stores views
 * already located by the subclass, and setVm is abstract so the subclass decides how a new view
 * model is stored and rebound. The inflate overloads all end in inflateInternal with the same
 * layout id, differing only in parent, attach flag and component, while bind wraps a view that was
 * already inflated. getVm returns whatever is held in mVm, which is null until a model is stored.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.main.account.AccountViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat accountChangeStoreLayout;

  @NonNull
  public final NestedScrollView accountScrollView;

  @NonNull
  public final AppCompatImageView arrowDownIv;

  @NonNull
  public final LinearLayout canteenBookingLy;

  @NonNull
  public final LinearLayout carNavigation;

  @NonNull
  public final AppCompatImageView centerIv;

  @NonNull
  public final LinearLayout creditCardManageLayout;

  @NonNull
  public final LinearLayout dmOnlineLayout;

  @NonNull
  public final FrameLayout flSurname;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final TextView memberLevel;

  @NonNull
  public final LinearLayout memberLevelLy;

  @NonNull
  public final LinearLayout motorcycleNavigation;

  @NonNull
  public final LinearLayout myCarSpaceLayout;

  @NonNull
  public final LinearLayout myFavorLayout;

  @NonNull
  public final LinearLayout myPointLayout;

  @NonNull
  public final LinearLayout myVipCardLayout;

  /**
   * Declared as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View notificationCount;

  @NonNull
  public final LinearLayout parkingPaymentRecordLayout;

  @NonNull
  public final LinearLayout pointDonationLayout;

  @NonNull
  public final LinearLayout pointRecordLayout;

  @NonNull
  public final LinearLayout raffleCouponLayout;

  @NonNull
  public final TextView surnameTv;

  @NonNull
  public final CustomTextView waitOrderCount;

  @NonNull
  public final LinearLayout wattingInformationLayout;

  @Bindable
  protected AccountViewModel mVm;

  /**
   * Each view argument is assigned to the field of the same name; _localFieldCount goes to
   * ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat accountChangeStoreLayout, NestedScrollView accountScrollView,
      AppCompatImageView arrowDownIv, LinearLayout canteenBookingLy, LinearLayout carNavigation,
      AppCompatImageView centerIv, LinearLayout creditCardManageLayout,
      LinearLayout dmOnlineLayout, FrameLayout flSurname, LinearLayout llInvoice,
      TextView memberLevel, LinearLayout memberLevelLy, LinearLayout motorcycleNavigation,
      LinearLayout myCarSpaceLayout, LinearLayout myFavorLayout, LinearLayout myPointLayout,
      LinearLayout myVipCardLayout, View notificationCount,
      LinearLayout parkingPaymentRecordLayout, LinearLayout pointDonationLayout,
      LinearLayout pointRecordLayout, LinearLayout raffleCouponLayout, TextView surnameTv,
      CustomTextView waitOrderCount, LinearLayout wattingInformationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountChangeStoreLayout = accountChangeStoreLayout;
    this.accountScrollView = accountScrollView;
    this.arrowDownIv = arrowDownIv;
    this.canteenBookingLy = canteenBookingLy;
    this.carNavigation = carNavigation;
    this.centerIv = centerIv;
    this.creditCardManageLayout = creditCardManageLayout;
    this.dmOnlineLayout = dmOnlineLayout;
    this.flSurname = flSurname;
    this.llInvoice = llInvoice;
    this.memberLevel = memberLevel;
    this.memberLevelLy = memberLevelLy;
    this.motorcycleNavigation = motorcycleNavigation;
    this.myCarSpaceLayout = myCarSpaceLayout;
    this.myFavorLayout = myFavorLayout;
    this.myPointLayout = myPointLayout;
    this.myVipCardLayout = myVipCardLayout;
    this.notificationCount = notificationCount;
    this.parkingPaymentRecordLayout = parkingPaymentRecordLayout;
    this.pointDonationLayout = pointDonationLayout;
    this.pointRecordLayout = pointRecordLayout;
    this.raffleCouponLayout = raffleCouponLayout;
    this.surnameTv = surnameTv;
    this.waitOrderCount = waitOrderCount;
    this.wattingInformationLayout = wattingInformationLayout;
  }

  /**
   * Abstract so the concrete binding controls storing the model and any rebind it triggers.
   */
  public abstract void setVm(@Nullable AccountViewModel vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_account with the given component and returns its
   * binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must place the returned root into a view hierarchy.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload but with an explicit component; null and false are passed for
   * parent and attach.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
