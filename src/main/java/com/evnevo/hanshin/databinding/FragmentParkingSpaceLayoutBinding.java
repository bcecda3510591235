/*
 * Declares the typed binding for fragment_parking_space_layout: public fields for eleven views,
 * plus a bindable view model. Among the views are two nested bindings (the common bar and a bottom
 * pay bar), a recycler list, a carrier code input, a progress bar and several alternate layouts.
 * The static inflate and bind helpers route through ViewDataBinding with this layout id, and
 * subclasses implement setVm.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.park.ParkingSpaceViewModel;

public abstract class FragmentParkingSpaceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View barCodeLine;

  /**
   * Nested binding of an included bottom layout; its own views are reached through its fields, not
   * directly from this class.
   */
  @NonNull
  public final CommonConsumerBottomLayoutBinding bottomPay;

  @NonNull
  public final RecyclerView carIntervalRy;

  @NonNull
  public final EditText carrierCodeEt;

  @NonNull
  public final ProgressBar currentProgressBar;

  @NonNull
  public final LinearLayout currentProgressItemLayout;

  /**
   * Nested binding of the common bar include, reached the same way through its own fields.
   */
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final NestedScrollView moreThanSixLayout;

  @NonNull
  public final LinearLayout phoneCodeCarrierLayout;

  @NonNull
  public final LinearLayout sixLengthLayout;

  @NonNull
  public final View viewStatusBar;

  /**
   * Exposed through getVm; the concrete subclass assigns it in setVm.
   */
  @Bindable
  protected ParkingSpaceViewModel mVm;

  /**
   * Every field is final and assigned once here, so the view references stay fixed for the life of
   * the binding.
   */
  protected FragmentParkingSpaceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View barCodeLine, CommonConsumerBottomLayoutBinding bottomPay,
      RecyclerView carIntervalRy, EditText carrierCodeEt, ProgressBar currentProgressBar,
      LinearLayout currentProgressItemLayout, CommonBarLayoutBinding include,
      NestedScrollView moreThanSixLayout, LinearLayout phoneCodeCarrierLayout,
      LinearLayout sixLengthLayout, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeLine = barCodeLine;
    this.bottomPay = bottomPay;
    this.carIntervalRy = carIntervalRy;
    this.carrierCodeEt = carrierCodeEt;
    this.currentProgressBar = currentProgressBar;
    this.currentProgressItemLayout = currentProgressItemLayout;
    this.include = include;
    this.moreThanSixLayout = moreThanSixLayout;
    this.phoneCodeCarrierLayout = phoneCodeCarrierLayout;
    this.sixLengthLayout = sixLengthLayout;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setVm(@Nullable ParkingSpaceViewModel vm);

  @Nullable
  public ParkingSpaceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentParkingSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; callers that need a parent use the
    // three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParkingSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal produce the matching generated subclass, which is what
    // makes the cast hold.
    return (FragmentParkingSpaceLayoutBinding)ViewDataBinding.<FragmentParkingSpaceLayoutBinding>inflateInternal(inflater, R.layout.fragment_parking_space_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentParkingSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentParkingSpaceLayoutBinding)ViewDataBinding.<FragmentParkingSpaceLayoutBinding>inflateInternal(inflater, R.layout.fragment_parking_space_layout, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static FragmentParkingSpaceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParkingSpaceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout, using the given
    // component.
    return (FragmentParkingSpaceLayoutBinding)bind(component, view, R.layout.fragment_parking_space_layout);
  }
}
