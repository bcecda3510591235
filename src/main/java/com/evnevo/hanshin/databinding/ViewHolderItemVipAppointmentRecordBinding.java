/*
 * Declares the base binding for the VIP appointment record row, exposing its two text views and
 * its root linear layout as final fields and offering static ways to inflate or bind it. Overloads
 * without a component fill in DataBindingUtil's default component, and every path ends in
 * inflateInternal or bind with the view_holder_item_vip_appointment_record layout.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public abstract class ViewHolderItemVipAppointmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bookingItemName;

  @NonNull
  public final AppCompatTextView bookingTime;

  @NonNull
  public final LinearLayoutCompat itemRootLayout;

  /**
   * Takes views the subclass has already located and only stores them; the first three arguments
   * go straight to ViewDataBinding.
   */
  protected ViewHolderItemVipAppointmentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bookingItemName, AppCompatTextView bookingTime,
      LinearLayoutCompat itemRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingItemName = bookingItemName;
    this.bookingTime = bookingTime;
    this.itemRootLayout = itemRootLayout;
  }

  @NonNull
  public static ViewHolderItemVipAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderItemVipAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderItemVipAppointmentRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true; the layout id ties this class
    // to that single layout resource.
    return ViewDataBinding.<ViewHolderItemVipAppointmentRecordBinding>inflateInternal(inflater, R.layout.view_holder_item_vip_appointment_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHolderItemVipAppointmentRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ViewHolderItemVipAppointmentRecordBinding>inflateInternal(inflater, R.layout.view_holder_item_vip_appointment_record, null, false, component);
  }

  public static ViewHolderItemVipAppointmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderItemVipAppointmentRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when that view came from this same
    // layout.
    return (ViewHolderItemVipAppointmentRecordBinding)bind(component, view, R.layout.view_holder_item_vip_appointment_record);
  }
}
