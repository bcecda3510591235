/*
 * Declares the view fields and factory methods for R.layout.fragment_vip_point_record_layout,
 * whose vm variable holds a VipCardPointRecordViewModel. A concrete subclass looks up each view
 * and hands it to the constructor, which stores it in a final field. setVm is left to that
 * subclass so it can mark bindings dirty. The inflate overloads all reach inflateInternal with the
 * layout id. The bind overloads wrap a view that already holds this layout. Each overload falls
 * back to the default component from DataBindingUtil when none is given.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.vipCard.VipCardPointRecordViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentVipPointRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView adjustmentRecordBtn;

  @NonNull
  public final CustomTextView allBtn;

  @NonNull
  public final RelativeLayout commonRootLayout;

  @NonNull
  public final AppCompatImageView emptyImageIv;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final AppCompatTextView emptyTipTv;

  @NonNull
  public final CustomTextView expirationDate;

  @NonNull
  public final CustomTextView gainRecordBtn;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CustomTextView pointDueSoon;

  @NonNull
  public final RecyclerView recordPointRy;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayoutCompat titlebarlayout;

  @NonNull
  public final CustomTextView usedRecordBtn;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final CustomTextView vipCardPointRecord;

  @Bindable
  protected VipCardPointRecordViewModel mVm;

  /**
   * Each view is assigned to the field of the same name, so a caller that swaps two views of the
   * same type, such as two CustomTextView buttons, wires them to the wrong fields without any
   * error.
   */
  protected FragmentVipPointRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView adjustmentRecordBtn, CustomTextView allBtn,
      RelativeLayout commonRootLayout, AppCompatImageView emptyImageIv,
      LinearLayoutCompat emptyLayout, AppCompatTextView emptyTipTv, CustomTextView expirationDate,
      CustomTextView gainRecordBtn, AppCompatImageView ivBack, CustomTextView pointDueSoon,
      RecyclerView recordPointRy, AppCompatTextView title, LinearLayoutCompat titlebarlayout,
      CustomTextView usedRecordBtn, View viewStatusBar, CustomTextView vipCardPointRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustmentRecordBtn = adjustmentRecordBtn;
    this.allBtn = allBtn;
    this.commonRootLayout = commonRootLayout;
    this.emptyImageIv = emptyImageIv;
    this.emptyLayout = emptyLayout;
    this.emptyTipTv = emptyTipTv;
    this.expirationDate = expirationDate;
    this.gainRecordBtn = gainRecordBtn;
    this.ivBack = ivBack;
    this.pointDueSoon = pointDueSoon;
    this.recordPointRy = recordPointRy;
    this.title = title;
    this.titlebarlayout = titlebarlayout;
    this.usedRecordBtn = usedRecordBtn;
    this.viewStatusBar = viewStatusBar;
    this.vipCardPointRecord = vipCardPointRecord;
  }

  /**
   * Implemented by the subclass, which also flags the vm-dependent views for a rebind.
   */
  public abstract void setVm(@Nullable VipCardPointRecordViewModel vm);

  @Nullable
  public VipCardPointRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVipPointRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipPointRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipPointRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentVipPointRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_vip_point_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipPointRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent, so the returned root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentVipPointRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_vip_point_record_layout, null, false, component);
  }

  public static FragmentVipPointRecordLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipPointRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVipPointRecordLayoutBinding)bind(component, view, R.layout.fragment_vip_point_record_layout);
  }
}
