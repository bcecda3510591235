/*
 * Declares the binding for the parking-payment child layout. It exposes the scroll container, the
 * included empty-layout binding and the record RecyclerView as final fields, plus a bindable view
 * model that the subclass's setVm fills. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.park.ParkingPaymentChildViewModel;

public abstract class FragmentParkingPaymentChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView recordDataRy;

  /**
   * Written only by setVm in the subclass and read back through getVm. It is null until a view
   * model is set.
   */
  @Bindable
  protected ParkingPaymentChildViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes 2, for
   * the empty layout and the list LiveData.
   */
  protected FragmentParkingPaymentChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView dataLayout, EmptyLayoutBinding emptyLayout,
      RecyclerView recordDataRy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.emptyLayout = emptyLayout;
    this.recordDataRy = recordDataRy;
  }

  public abstract void setVm(@Nullable ParkingPaymentChildViewModel Vm);

  @Nullable
  public ParkingPaymentChildViewModel getVm() {
    return mVm;
  }

  /**
   * Like the two-argument overload below, this passes the default component to the overload that
   * takes one.
   */
  @NonNull
  public static FragmentParkingPaymentChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParkingPaymentChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingPaymentChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentParkingPaymentChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_parking_payment_child_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentParkingPaymentChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingPaymentChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_parking_payment_child_layout, null, false, component);
  }

  /**
   * Binds to a view that is already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentParkingPaymentChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParkingPaymentChildLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentParkingPaymentChildLayoutBinding)bind(component, view, R.layout.fragment_parking_payment_child_layout);
  }
}
