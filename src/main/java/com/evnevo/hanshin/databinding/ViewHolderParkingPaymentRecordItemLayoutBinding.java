/*
 * Declares the binding for the view_holder_parking_payment_record_item_layout row: a bindable
 * record item, a bindable view model, and static factories that inflate the row layout or attach
 * to a view already inflated from it. No view is exposed as a field, so callers reach the row only
 * through getRoot and the two variables. The subclass supplies the setters, the text updates and
 * the click handling.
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
import com.evnevo.hanshin.module.park.ParkingPaymentChildViewModel;
import com.evnevo.hanshin.net.model.HomeCarPortResponse;

public abstract class ViewHolderParkingPaymentRecordItemLayoutBinding extends ViewDataBinding {
  /**
   * Record shown by the row's text views; it is null until setItem is called.
   */
  @Bindable
  protected HomeCarPortResponse mItem;

  /**
   * View model reached when the row is clicked; the subclass's binding pass does not read it.
   */
  @Bindable
  protected ParkingPaymentChildViewModel mVm;

  protected ViewHolderParkingPaymentRecordItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed up because this layout exposes none as fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HomeCarPortResponse item);

  public abstract void setVm(@Nullable ParkingPaymentChildViewModel vm);

  @Nullable
  public HomeCarPortResponse getItem() {
    return mItem;
  }

  @Nullable
  public ParkingPaymentChildViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewHolderParkingPaymentRecordItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderParkingPaymentRecordItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up here, and parent handling follows the inflater's usual
    // rules for root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderParkingPaymentRecordItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderParkingPaymentRecordItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_parking_payment_record_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHolderParkingPaymentRecordItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<ViewHolderParkingPaymentRecordItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_parking_payment_record_item_layout, null, false, component);
  }

  public static ViewHolderParkingPaymentRecordItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderParkingPaymentRecordItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout resource for the cast to hold.
    return (ViewHolderParkingPaymentRecordItemLayoutBinding)bind(component, view, R.layout.view_holder_parking_payment_record_item_layout);
  }
}
