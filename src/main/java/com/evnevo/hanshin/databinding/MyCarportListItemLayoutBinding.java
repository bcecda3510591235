/*
 * Declares the views of a list-row layout as public fields, along with two bindable values, item
 * and Vm, and offers static inflate and bind factories for that layout. The setters are abstract,
 * so a subclass decides which dirty bits each one marks and how the row is refreshed. The getters
 * return only what the last setter stored.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.park.MyParkingSpaceViewModel;
import com.evnevo.hanshin.net.model.HomeCarPortResponse;

/**
 * Callers receive the concrete subclass from inflate or bind but work through this type's view
 * fields and setters.
 */
public abstract class MyCarportListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carArrowIv;

  @NonNull
  public final TextView carFreeTime;

  @NonNull
  public final RecyclerView carIntervalRy;

  @NonNull
  public final LinearLayout cardConsumptionStatusLayout;

  @NonNull
  public final FrameLayout cardSpaceLayout;

  @NonNull
  public final ProgressBar currentProgressBar;

  @NonNull
  public final LinearLayout currentProgressItemLayout;

  @NonNull
  public final NestedScrollView moreThanSixLayout;

  @NonNull
  public final TextView parkingSpaceNum;

  @NonNull
  public final LinearLayout sixLengthLayout;

  @NonNull
  public final LinearLayout spaceFoldLayout;

  /**
   * Stored by the subclass's setItem and returned by getItem. It stays null until set.
   */
  @Bindable
  protected HomeCarPortResponse mItem;

  /**
   * Stored by the subclass's setVm. The subclass also watches this value's countDownStr.
   */
  @Bindable
  protected MyParkingSpaceViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will register.
   * The view arguments must arrive in this exact order, because they are assigned positionally to
   * the final fields.
   */
  protected MyCarportListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carArrowIv, TextView carFreeTime, RecyclerView carIntervalRy,
      LinearLayout cardConsumptionStatusLayout, FrameLayout cardSpaceLayout,
      ProgressBar currentProgressBar, LinearLayout currentProgressItemLayout,
      NestedScrollView moreThanSixLayout, TextView parkingSpaceNum, LinearLayout sixLengthLayout,
      LinearLayout spaceFoldLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carArrowIv = carArrowIv;
    this.carFreeTime = carFreeTime;
    this.carIntervalRy = carIntervalRy;
    this.cardConsumptionStatusLayout = cardConsumptionStatusLayout;
    this.cardSpaceLayout = cardSpaceLayout;
    this.currentProgressBar = currentProgressBar;
    this.currentProgressItemLayout = currentProgressItemLayout;
    this.moreThanSixLayout = moreThanSixLayout;
    this.parkingSpaceNum = parkingSpaceNum;
    this.sixLengthLayout = sixLengthLayout;
    this.spaceFoldLayout = spaceFoldLayout;
  }

  public abstract void setItem(@Nullable HomeCarPortResponse item);

  @Nullable
  public HomeCarPortResponse getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable MyParkingSpaceViewModel vm);

  @Nullable
  public MyParkingSpaceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MyCarportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component for both the inflate call and the binding
    // that results from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCarportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCarportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. root serves only as the layout parent, and the
    // view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<MyCarportListItemLayoutBinding>inflateInternal(inflater, R.layout.my_carport_list_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyCarportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyCarportListItemLayoutBinding>inflateInternal(inflater, R.layout.my_carport_list_item_layout, null, false, component);
  }

  public static MyCarportListItemLayoutBinding bind(@NonNull View view) {
    // view must be the root of a my_carport_list_item_layout inflation, because the lookup and the
    // cast below both depend on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCarportListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returned a binding for this layout.
    return (MyCarportListItemLayoutBinding)bind(component, view, R.layout.my_carport_list_item_layout);
  }
}
