/*
 * Typed view holder for the point-record screen layout: it exposes the screen's views, among them
 * the back and filter buttons, a RecyclerView for records and an empty-state image and text, as
 * final fields, and keeps the PointRecordViewModel in mVm. The static inflate and bind methods all
 * resolve to ViewDataBinding's inflateInternal or bind with this layout's resource, so callers
 * receive this abstract type while a concrete subclass does the field wiring. The ViewModel is
 * supplied later through setVm and can be read back through getVm.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.record.PointRecordViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

/**
 * Abstract: rebinding and ViewModel observation happen in a subclass, and callers use only these
 * fields and the vm accessors.
 */
public abstract class FragmentPointRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView allBtn;

  @NonNull
  public final ImageView emptyImageIv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final CustomTextView emptyTipTv;

  @NonNull
  public final CustomTextView expirationDate;

  @NonNull
  public final CustomTextView gainRecordBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomTextView pointDonationTv;

  @NonNull
  public final CustomTextView pointDueSoon;

  @NonNull
  public final CustomTextView pointRecord;

  /**
   * List for the point records; its adapter and layout manager are set elsewhere, not in this
   * binding.
   */
  @NonNull
  public final RecyclerView recordPointRy;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout titlebarlayout;

  @NonNull
  public final CustomTextView usedRecordBtn;

  @NonNull
  public final View viewStatusBar;

  /**
   * Written by the subclass's setVm; remains null until a ViewModel is attached.
   */
  @Bindable
  protected PointRecordViewModel mVm;

  /**
   * Stores each view the subclass resolved; the local field count goes to the base class, which
   * sizes its observer slots from it.
   */
  protected FragmentPointRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView allBtn, ImageView emptyImageIv,
      LinearLayout emptyLayout, CustomTextView emptyTipTv, CustomTextView expirationDate,
      CustomTextView gainRecordBtn, ImageView ivBack, CustomTextView pointDonationTv,
      CustomTextView pointDueSoon, CustomTextView pointRecord, RecyclerView recordPointRy,
      CustomTextView title, LinearLayout titlebarlayout, CustomTextView usedRecordBtn,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBtn = allBtn;
    this.emptyImageIv = emptyImageIv;
    this.emptyLayout = emptyLayout;
    this.emptyTipTv = emptyTipTv;
    this.expirationDate = expirationDate;
    this.gainRecordBtn = gainRecordBtn;
    this.ivBack = ivBack;
    this.pointDonationTv = pointDonationTv;
    this.pointDueSoon = pointDueSoon;
    this.pointRecord = pointRecord;
    this.recordPointRy = recordPointRy;
    this.title = title;
    this.titlebarlayout = titlebarlayout;
    this.usedRecordBtn = usedRecordBtn;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentPointRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under the given parent; with attachToRoot false the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentPointRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_point_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is passed, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentPointRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_point_record_layout, null, false, component);
  }

  public static FragmentPointRecordLayoutBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout resource.
    return (FragmentPointRecordLayoutBinding)bind(component, view, R.layout.fragment_point_record_layout);
  }

  /**
   * Implemented by the subclass, which is expected to mark the vm as changed and request a rebind.
   */
  public abstract void setVm(@Nullable PointRecordViewModel vm);

  @Nullable
  public PointRecordViewModel getVm() {
    return mVm;
  }
}
