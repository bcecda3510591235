/*
 * Declares the binding for the parking payment detail layout. It exposes the included common bar
 * binding and the status-bar view as final fields, and holds two bindable variables: a car-port
 * response item and a view model. The abstract setters, which a subclass implements, write those
 * variables, and the getters read them back. The static inflate and bind overloads use this
 * layout's id, and the ones that take no component fill in DataBindingUtil's default component.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.park.ParkingPaymentDetailViewModel;
import com.evnevo.hanshin.net.model.HomeCarPortResponse;

public abstract class FragmentParkingPaymentDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final View viewStatusBar;

  /**
   * Written only through setItem in a subclass. It stays null until an item is set.
   */
  @Bindable
  protected HomeCarPortResponse mItem;

  /**
   * Written only through setVm in a subclass. It stays null until a view model is set.
   */
  @Bindable
  protected ParkingPaymentDetailViewModel mVm;

  /**
   * The subclass supplies the include binding and the status-bar view it found in the inflated
   * tree. _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentParkingPaymentDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding include, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Implementations store the item and schedule a rebind. A null item is allowed.
   */
  public abstract void setItem(@Nullable HomeCarPortResponse Item);

  @Nullable
  public HomeCarPortResponse getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable ParkingPaymentDetailViewModel Vm);

  @Nullable
  public ParkingPaymentDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Passes the default component to the four-argument overload below.
   */
  @NonNull
  public static FragmentParkingPaymentDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParkingPaymentDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingPaymentDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingPaymentDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_parking_payment_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentParkingPaymentDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentParkingPaymentDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_parking_payment_detail_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static FragmentParkingPaymentDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParkingPaymentDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentParkingPaymentDetailLayoutBinding)bind(component, view, R.layout.fragment_parking_payment_detail_layout);
  }
}
