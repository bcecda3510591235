/*
 * Declares typed handles for the VIP card content layout. The handles are named after their view
 * ids: the booking record text, appointment RecyclerView and indicator row, and the point and
 * redemption views. A subclass builds the instance by passing each view, already cast, to the
 * protected constructor, and it supplies setVm. Callers get an instance from the static inflate
 * factories, which inflate the layout resource, or from the bind factories, which attach to an
 * existing view. The two- and one-argument forms fill in the app's default component. The view
 * model is kept in mVm and read back through getVm.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.evnevo.hanshin.module.member.VipCardContentViewModel;

public abstract class FragmentVipCardContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accumulatedPoints;

  @NonNull
  public final AppCompatTextView bookingRecordTv;

  @NonNull
  public final LinearLayoutCompat cardMyAppointmentLayout;

  @NonNull
  public final AppCompatImageView gotoPointRecordArrow;

  @NonNull
  public final AppCompatTextView howToGetPointTv;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final RecyclerView myAppointmentRy;

  @NonNull
  public final LinearLayoutCompat pointLayoutBottomView;

  @NonNull
  public final LinearLayoutCompat pointLayoutTopView;

  @NonNull
  public final LinearLayoutCompat pointsRedemptionLayout;

  @NonNull
  public final AppCompatTextView projectToUse;

  @NonNull
  public final LinearLayoutCompat vipCardPointLayout;

  /**
   * Marked Bindable so the library can track it as a bindable property; it is null until a
   * subclass stores a model.
   */
  @Bindable
  protected VipCardContentViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments must arrive in this order, or views land in the wrong handles.
   */
  protected FragmentVipCardContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView accumulatedPoints, AppCompatTextView bookingRecordTv,
      LinearLayoutCompat cardMyAppointmentLayout, AppCompatImageView gotoPointRecordArrow,
      AppCompatTextView howToGetPointTv, LinearLayout indicatorLayout, RecyclerView myAppointmentRy,
      LinearLayoutCompat pointLayoutBottomView, LinearLayoutCompat pointLayoutTopView,
      LinearLayoutCompat pointsRedemptionLayout, AppCompatTextView projectToUse,
      LinearLayoutCompat vipCardPointLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accumulatedPoints = accumulatedPoints;
    this.bookingRecordTv = bookingRecordTv;
    this.cardMyAppointmentLayout = cardMyAppointmentLayout;
    this.gotoPointRecordArrow = gotoPointRecordArrow;
    this.howToGetPointTv = howToGetPointTv;
    this.indicatorLayout = indicatorLayout;
    this.myAppointmentRy = myAppointmentRy;
    this.pointLayoutBottomView = pointLayoutBottomView;
    this.pointLayoutTopView = pointLayoutTopView;
    this.pointsRedemptionLayout = pointsRedemptionLayout;
    this.projectToUse = projectToUse;
    this.vipCardPointLayout = vipCardPointLayout;
  }

  @Nullable
  public VipCardContentViewModel getVm() {
    return mVm;
  }

  /**
   * Left to the subclass, which decides whether assigning the model schedules a rebind.
   */
  public abstract void setVm(@Nullable VipCardContentViewModel vm);

  @NonNull
  public static FragmentVipCardContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null unless one was set app-wide.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipCardContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent; otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentVipCardContentLayoutBinding>inflateInternal(inflater, R.layout.fragment_vip_card_content_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVipCardContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipCardContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentVipCardContentLayoutBinding>inflateInternal(inflater, R.layout.fragment_vip_card_content_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one.
   */
  public static FragmentVipCardContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipCardContentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_vip_card_content_layout.
    return (FragmentVipCardContentLayoutBinding)bind(component, view, R.layout.fragment_vip_card_content_layout);
  }
}
