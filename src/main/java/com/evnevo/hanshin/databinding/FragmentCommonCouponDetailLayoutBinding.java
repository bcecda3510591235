/*
 * Gives typed access to the views of the coupon-detail layout and to two bindable variables: a
 * note string and a CommonCouponDetailViewModel. Callers get an instance from one of the static
 * inflate or bind methods, which all use the same layout resource, and then set the variables. The
 * setters are abstract; the Impl class implements them by recording the change and requesting a
 * rebind. The getters only read back the protected fields.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.coupon.common.CommonCouponDetailViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentCommonCouponDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView barCodeContentTv;

  @NonNull
  public final ImageView barCodeIv;

  @NonNull
  public final WebView couponAnnouncements;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final View viewStatusBar;

  /**
   * Backing field for getNote; setNote in the Impl class writes it, and its rebinding pass renders
   * the value into couponAnnouncements.
   */
  @Bindable
  protected String mNote;

  /**
   * Backing field for getVm; null is allowed, and the next rebind then writes empty or default
   * values to the view-model-driven views.
   */
  @Bindable
  protected CommonCouponDetailViewModel mVm;

  protected FragmentCommonCouponDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView barCodeContentTv, ImageView barCodeIv,
      WebView couponAnnouncements, ImageView imageView, ImageView ivBack,
      LinearLayout linearLayout4, ImageView qrCodeIv, TextView tvCountDown, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeContentTv = barCodeContentTv;
    this.barCodeIv = barCodeIv;
    this.couponAnnouncements = couponAnnouncements;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.linearLayout4 = linearLayout4;
    this.qrCodeIv = qrCodeIv;
    this.tvCountDown = tvCountDown;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * The implementation must also mark the note dirty and request a rebind; assigning mNote
   * directly would leave the WebView unchanged.
   */
  public abstract void setNote(@Nullable String note);

  @Nullable
  public String getNote() {
    return mNote;
  }

  public abstract void setVm(@Nullable CommonCouponDetailViewModel vm);

  @Nullable
  public CommonCouponDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCommonCouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonCouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, passing the coupon-detail layout id to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentCommonCouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonCouponDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_common_coupon_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommonCouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentCommonCouponDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_common_coupon_detail_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the two-argument form assumes the view was built
   * from this layout.
   */
  public static FragmentCommonCouponDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonCouponDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommonCouponDetailLayoutBinding)bind(component, view, R.layout.fragment_common_coupon_detail_layout);
  }
}
