/*
 * Declares the typed binding for fragment_parking_payment_record_layout: public fields for the
 * common bar include, a tab layout, a status bar view and a view pager, plus a bindable view
 * model. The static inflate and bind helpers all resolve through ViewDataBinding with this layout
 * id and either a given or the default binding component. The concrete subclass supplies setVm.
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
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.park.ParkingPaymentRecordViewModel;

public abstract class FragmentParkingPaymentRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Read by getVm; subclasses assign it in setVm.
   */
  @Bindable
  protected ParkingPaymentRecordViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass declares; the views arrive
   * already cast from the mapped array.
   */
  protected FragmentParkingPaymentRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding include, TabLayout tabLayout,
      View viewStatusBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  public abstract void setVm(@Nullable ParkingPaymentRecordViewModel vm);

  @Nullable
  public ParkingPaymentRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentParkingPaymentRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated detached, through the component-taking overload with
    // a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParkingPaymentRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingPaymentRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which generated subclass inflateInternal builds, and the cast relies
    // on that.
    return (FragmentParkingPaymentRecordLayoutBinding)ViewDataBinding.<FragmentParkingPaymentRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_parking_payment_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentParkingPaymentRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentParkingPaymentRecordLayoutBinding)ViewDataBinding.<FragmentParkingPaymentRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_parking_payment_record_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentParkingPaymentRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParkingPaymentRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentParkingPaymentRecordLayoutBinding)bind(component, view, R.layout.fragment_parking_payment_record_layout);
  }
}
