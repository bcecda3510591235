/*
 * Declares the typed view references and the HanshinViewModel variable for
 * dialog_change_position_layout, along with the static entry points that create them. The inflate
 * overloads without a component use DataBindingUtil's default component and end in inflateInternal
 * with this layout id. bind wraps a view that has already been inflated. A subclass supplies
 * setVm, which stores the model and refreshes the views from it.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.HanshinViewModel;

public abstract class DialogChangePositionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoLocateLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayoutCompat hanshinEgg;

  @NonNull
  public final LinearLayoutCompat hanshinIntercontinental;

  @NonNull
  public final LinearLayoutCompat hanshinMall;

  @NonNull
  public final TextView locationAutoTv;

  @NonNull
  public final ImageView locationIv;

  @Bindable
  protected HanshinViewModel mVm;

  /**
   * The subclass passes in views it has already located. _localFieldCount is the number of
   * observable sources the subclass watches.
   */
  protected DialogChangePositionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout autoLocateLayout, ImageView closeIv,
      LinearLayoutCompat hanshinEgg, LinearLayoutCompat hanshinIntercontinental,
      LinearLayoutCompat hanshinMall, TextView locationAutoTv, ImageView locationIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLocateLayout = autoLocateLayout;
    this.closeIv = closeIv;
    this.hanshinEgg = hanshinEgg;
    this.hanshinIntercontinental = hanshinIntercontinental;
    this.hanshinMall = hanshinMall;
    this.locationAutoTv = locationAutoTv;
    this.locationIv = locationIv;
  }

  /**
   * Implementations store the model in mVm and request a rebind. getVm only returns the stored
   * value.
   */
  public abstract void setVm(@Nullable HanshinViewModel vm);

  @Nullable
  public HanshinViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogChangePositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangePositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the component overload assumes the view was inflated from
   * dialog_change_position_layout.
   */
  public static DialogChangePositionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull@Deprecated
  public static DialogChangePositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangePositionLayoutBinding>inflateInternal(inflater, R.layout.dialog_change_position_layout, root, attachToRoot, component);
  }

  @NonNull@Deprecated
  public static DialogChangePositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached and gets no layout params from a parent.
    return ViewDataBinding.<DialogChangePositionLayoutBinding>inflateInternal(inflater, R.layout.dialog_change_position_layout, null, false, component);
  }

  @Deprecated
  public static DialogChangePositionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChangePositionLayoutBinding)bind(component, view, R.layout.dialog_change_position_layout);
  }
}
