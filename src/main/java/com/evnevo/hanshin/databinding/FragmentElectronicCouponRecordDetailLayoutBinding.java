/*
 * Base type for the electronic-coupon record detail layout. It holds final references to the
 * layout's views and to the included common bar binding, plus two bindable variables, title and
 * type. Their setters are left abstract for a subclass to implement with change tracking. Static
 * inflate and bind factories build an instance from
 * R.layout.fragment_electronic_coupon_record_detail_layout, using DataBindingUtil's default
 * component unless one is given.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentElectronicCouponRecordDetailLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CustomTextView exchangeAmountTv;

  @NonNull
  public final CustomTextView exchangeLeftTip;

  /**
   * Holds the binding of the included common bar layout, not a plain view.
   */
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final LinearLayout invoiceItemLayout;

  @NonNull
  public final CustomTextView topTitle;

  @NonNull
  public final CustomTextView totalAmountTv;

  @NonNull
  public final CustomTextView totalLeftTip;

  @NonNull
  public final View viewStatusBar;

  /**
   * Written only by the subclass setters. The getters return these fields directly and do not
   * trigger binding.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Integer mType;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The implementation
   * passes 1 for the included bar.
   */
  protected FragmentElectronicCouponRecordDetailLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CustomTextView exchangeAmountTv,
      CustomTextView exchangeLeftTip, CommonBarLayoutBinding include,
      LinearLayout invoiceItemLayout, CustomTextView topTitle, CustomTextView totalAmountTv,
      CustomTextView totalLeftTip, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeAmountTv = exchangeAmountTv;
    this.exchangeLeftTip = exchangeLeftTip;
    this.include = include;
    this.invoiceItemLayout = invoiceItemLayout;
    this.topTitle = topTitle;
    this.totalAmountTv = totalAmountTv;
    this.totalLeftTip = totalLeftTip;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Abstract so the implementation can set a dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static FragmentElectronicCouponRecordDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElectronicCouponRecordDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElectronicCouponRecordDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElectronicCouponRecordDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_electronic_coupon_record_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentElectronicCouponRecordDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<FragmentElectronicCouponRecordDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_electronic_coupon_record_detail_layout, null, false, component);
  }

  @Deprecated
  public static FragmentElectronicCouponRecordDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes the view really came from
    // that layout.
    return (FragmentElectronicCouponRecordDetailLayoutBinding)bind(component, view, R.layout.fragment_electronic_coupon_record_detail_layout);
  }
}
