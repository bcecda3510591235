/*
 * Declares the typed binding for fragment_point_center_detail_layout: eleven final fields set once
 * by the subclass constructor, plus a bindable PointCenterDetailViewModel read through getVm and
 * written through the abstract setVm. bottomLayout is itself a binding for an included layout
 * rather than a view, so it carries its own views and lifecycle. The static inflate and bind
 * factories all target the same layout resource. The short forms supply the default component from
 * DataBindingUtil.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.main.pointCenter.PointCenterDetailViewModel;
import com.evnevo.hanshin.widget.CustomTextView;
import com.youth.banner.Banner2;

public abstract class FragmentPointCenterDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner2 banner;

  @NonNull
  public final LinearLayout bannerIndicator;

  /**
   * Nested binding for the included bottom layout; the subclass makes this binding its container,
   * so their pending work is kept in step.
   */
  @NonNull
  public final CommonConsumerBottomLayoutBinding bottomLayout;

  @NonNull
  public final CustomTextView brandNameTv;

  @NonNull
  public final RelativeLayout commonRootLayout;

  @NonNull
  public final CustomTextView costPriceTv;

  @NonNull
  public final CustomTextView count;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final CustomTextView rightTv;

  /**
   * Observed view model; the subclass reads its LiveData values when rebinding.
   */
  @Bindable
  protected PointCenterDetailViewModel mVm;

  /**
   * Receives views already looked up from the inflated tree; _localFieldCount sizes the table of
   * observable slots the subclass registers.
   */
  protected FragmentPointCenterDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner2 banner, LinearLayout bannerIndicator,
      CommonConsumerBottomLayoutBinding bottomLayout, CustomTextView brandNameTv,
      RelativeLayout commonRootLayout, CustomTextView costPriceTv, CustomTextView count,
      ImageView ivBack, ImageView minus, ImageView plus, CustomTextView rightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.bottomLayout = bottomLayout;
    this.brandNameTv = brandNameTv;
    this.commonRootLayout = commonRootLayout;
    this.costPriceTv = costPriceTv;
    this.count = count;
    this.ivBack = ivBack;
    this.minus = minus;
    this.plus = plus;
    this.rightTv = rightTv;
  }

  public abstract void setVm(@Nullable PointCenterDetailViewModel vm);

  @Nullable
  public PointCenterDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPointCenterDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument form with the default component, so every inflate path ends
    // in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointCenterDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointCenterDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointCenterDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_point_center_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPointCenterDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentPointCenterDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_point_center_detail_layout, null, false, component);
  }

  public static FragmentPointCenterDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointCenterDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view tree already inflated from this layout; bind returns its binding, and the
    // cast narrows it to this type.
    return (FragmentPointCenterDetailLayoutBinding)bind(component, view, R.layout.fragment_point_center_detail_layout);
  }
}
