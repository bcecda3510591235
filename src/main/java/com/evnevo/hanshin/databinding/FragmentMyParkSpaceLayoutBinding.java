/*
 * Abstract binding for the parking-space screen layout: it holds the header, action rows, status
 * image and empty-state views as public final fields and keeps the bindable view model in mVm.
 * Subclasses implement setVm to store the model and schedule a rebind, while getVm just returns
 * the stored value, which may be null. The static inflate and bind methods resolve the layout
 * resource and hand back the generated subclass.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.park.MyParkingSpaceViewModel;

public abstract class FragmentMyParkSpaceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonRootLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout findCarLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIgc;

  @NonNull
  public final LinearLayout remainingSpaceLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout settingCarPlateNo;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setVm and read when the click callback fires; it stays null until a
   * model is set.
   */
  @Bindable
  protected MyParkingSpaceViewModel mVm;

  protected FragmentMyParkSpaceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout commonRootLayout, LinearLayout emptyLayout,
      LinearLayout findCarLayout, LinearLayout itemLayout, ImageView ivBack, ImageView ivIgc,
      LinearLayout remainingSpaceLayout, ImageView rightIcon, LinearLayout settingCarPlateNo,
      TextView title) {
    // The views arrive already resolved from the subclass's bindings array, and the parameter
    // order is what ties each array slot to a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRootLayout = commonRootLayout;
    this.emptyLayout = emptyLayout;
    this.findCarLayout = findCarLayout;
    this.itemLayout = itemLayout;
    this.ivBack = ivBack;
    this.ivIgc = ivIgc;
    this.remainingSpaceLayout = remainingSpaceLayout;
    this.rightIcon = rightIcon;
    this.settingCarPlateNo = settingCarPlateNo;
    this.title = title;
  }

  /**
   * The generated implementation also marks the binding dirty, notifies property id 30 and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable MyParkingSpaceViewModel vm);

  @Nullable
  public MyParkingSpaceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyParkSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the one-argument form passes a null parent with attachToRoot
    // false, so that view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyParkSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyParkSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyParkSpaceLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_park_space_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyParkSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyParkSpaceLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_park_space_layout, root, attachToRoot, component);
  }

  public static FragmentMyParkSpaceLayoutBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyParkSpaceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyParkSpaceLayoutBinding)bind(component, view, R.layout.fragment_my_park_space_layout);
  }
}
