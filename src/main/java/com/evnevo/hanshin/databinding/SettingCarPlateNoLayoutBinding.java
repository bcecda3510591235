/*
 * Declares the typed view holder for setting_car_plate_no_layout, exposing an editable plate
 * field, a close image and three text views as public final fields. Its static bind and inflate
 * factories replace a missing component with DataBindingUtil.getDefaultComponent(). They hand the
 * layout id to the base class helpers and cast the result back to this type.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class SettingCarPlateNoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText carPlateNoEt;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CustomTextView editCarPlateNoTip;

  @NonNull
  public final CustomTextView modifyDateTv;

  @NonNull
  public final CustomTextView settingTv;

  /**
   * Views must be passed in this parameter order, not by slot number; the subclass picks each view
   * from its own slot.
   */
  protected SettingCarPlateNoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText carPlateNoEt, ImageView closeIv,
      CustomTextView editCarPlateNoTip, CustomTextView modifyDateTv, CustomTextView settingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carPlateNoEt = carPlateNoEt;
    this.closeIv = closeIv;
    this.editCarPlateNoTip = editCarPlateNoTip;
    this.modifyDateTv = modifyDateTv;
    this.settingTv = settingTv;
  }

  public static SettingCarPlateNoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingCarPlateNoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, and root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingCarPlateNoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingCarPlateNoLayoutBinding)bind(component, view, R.layout.setting_car_plate_no_layout);
  }

  @Deprecated
  @NonNull
  public static SettingCarPlateNoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingCarPlateNoLayoutBinding)inflateInternal(inflater, R.layout.setting_car_plate_no_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingCarPlateNoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingCarPlateNoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so the root element's layout
    // params come from no parent.
    return (SettingCarPlateNoLayoutBinding)inflateInternal(inflater, R.layout.setting_car_plate_no_layout, null, false, component);
  }
}
