/*
 * Gives typed access to the views of fragement_electronic_voucher_new_layout: bar code and QR code
 * images, a coupon RecyclerView, a member level label, a countdown label and two linear layouts.
 * It also holds three bindable values: an application-wide HanshinViewModel, an
 * ElectronicCouponNewResponse item and an ElectronicCouponNewViewModel. inflate builds the tree
 * from the layout and bind wraps an existing one, defaulting to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements the three setters, and the
 * getters only return what those setters stored.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.HanshinViewModel;
import com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponNewViewModel;
import com.evnevo.hanshin.net.model.ElectronicCouponNewResponse;
import com.evnevo.hanshin.widget.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class FragementElectronicVoucherNewLayoutBinding extends ViewDataBinding {
  /**
   * The eight view fields are assigned once in the constructor and are never reassigned, so
   * callers may set images, text and listeners on them directly.
   */
  @NonNull
  public final CustomTextView barCodeContentTv;

  @NonNull
  public final ImageView barCodeIv;

  /**
   * Nothing in this class sets the adapter or layout manager of couponRy.
   */
  @NonNull
  public final RecyclerView couponRy;

  @NonNull
  public final TextView memberLevel;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final LinearLayout storeLy;

  @NonNull
  public final TextView tvCountDown;

  /**
   * The three bindable fields are independent of each other. Each getter returns null until its
   * own setter has run, and setting one leaves the others as they were.
   */
  @Bindable
  protected HanshinViewModel mApplicationViewModel;

  @Bindable
  protected ElectronicCouponNewResponse mItem;

  @Bindable
  protected ElectronicCouponNewViewModel mVm;

  /**
   * The views are taken by position, from barCodeContentTv through tvCountDown, so a subclass has
   * to pass them in exactly this order.
   */
  protected FragementElectronicVoucherNewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView barCodeContentTv, ImageView barCodeIv,
      RecyclerView couponRy, TextView memberLevel, ImageView qrCodeIv, LinearLayout refreshLayout,
      LinearLayout storeLy, TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeContentTv = barCodeContentTv;
    this.barCodeIv = barCodeIv;
    this.couponRy = couponRy;
    this.memberLevel = memberLevel;
    this.qrCodeIv = qrCodeIv;
    this.refreshLayout = refreshLayout;
    this.storeLy = storeLy;
    this.tvCountDown = tvCountDown;
  }

  /**
   * Each abstract setter is where a subclass stores its value and decides which views it updates.
   */
  public abstract void setApplicationViewModel(@Nullable HanshinViewModel applicationViewModel);

  @Nullable
  public HanshinViewModel getApplicationViewModel() {
    return mApplicationViewModel;
  }

  public abstract void setItem(@Nullable ElectronicCouponNewResponse item);

  @Nullable
  public ElectronicCouponNewResponse getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable ElectronicCouponNewViewModel vm);

  @Nullable
  public ElectronicCouponNewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragementElectronicVoucherNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component. When attachToRoot is true,
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragementElectronicVoucherNewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragementElectronicVoucherNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. Every inflate call that takes a parent ends here, with the
    // fragement_electronic_voucher_new_layout id.
    return ViewDataBinding.<FragementElectronicVoucherNewLayoutBinding>inflateInternal(inflater, R.layout.fragement_electronic_voucher_new_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragementElectronicVoucherNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragementElectronicVoucherNewLayoutBinding>inflateInternal(inflater, R.layout.fragement_electronic_voucher_new_layout, null, false, component);
  }

  public static FragementElectronicVoucherNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementElectronicVoucherNewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragement_electronic_voucher_new_layout.
    return (FragementElectronicVoucherNewLayoutBinding)bind(component, view, R.layout.fragement_electronic_voucher_new_layout);
  }
}
