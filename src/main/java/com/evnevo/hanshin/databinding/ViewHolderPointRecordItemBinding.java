/*
 * Declares typed view references for view_holder_point_record_item and two bindable variables, a
 * PointRecordResponse item and a PointRecordViewModel vm. Each variable has a concrete getter here
 * and an abstract setter left to the concrete binding class that the data binding library
 * instantiates. The static factories inflate or attach the layout, forwarding to
 * DataBindingUtil.getDefaultComponent() when no component is given, so every path uses the same
 * layout id.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.record.PointRecordViewModel;
import com.evnevo.hanshin.net.model.PointRecordResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderPointRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLeftLayout;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final CustomTextView recordPoint;

  @NonNull
  public final CustomTextView recordTime;

  @NonNull
  public final CustomTextView recordTitle;

  @NonNull
  public final LinearLayout rootViewLayout;

  @NonNull
  public final CustomTextView unitTv;

  /**
   * Row data for one record; it is null until setItem is called.
   */
  @Bindable
  protected PointRecordResponse mItem;

  /**
   * Second bindable variable, independent of mItem; it is null until setVm is called.
   */
  @Bindable
  protected PointRecordViewModel mVm;

  /**
   * Fields are assigned in argument order, which follows the alphabetical order of the field
   * names.
   */
  protected ViewHolderPointRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout infoLeftLayout, LinearLayout pointLayout,
      CustomTextView recordPoint, CustomTextView recordTime, CustomTextView recordTitle,
      LinearLayout rootViewLayout, CustomTextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLeftLayout = infoLeftLayout;
    this.pointLayout = pointLayout;
    this.recordPoint = recordPoint;
    this.recordTime = recordTime;
    this.recordTitle = recordTitle;
    this.rootViewLayout = rootViewLayout;
    this.unitTv = unitTv;
  }

  public static ViewHolderPointRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderPointRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by the subclass; getItem returns whatever it last stored, or null.
   */
  public abstract void setItem(@Nullable PointRecordResponse item);

  @Nullable
  public PointRecordResponse getItem() {
    return mItem;
  }

  /**
   * Setting vm does not touch mItem, so the two may be set in either order.
   */
  public abstract void setVm(@Nullable PointRecordViewModel vm);

  @Nullable
  public PointRecordViewModel getVm() {
    return mVm;
  }

  @Deprecated
  public static ViewHolderPointRecordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of view_holder_point_record_item, since bind
    // returns the binding type registered for that layout.
    return (ViewHolderPointRecordItemBinding)bind(component, view, R.layout.view_holder_point_record_item);
  }

  @Deprecated
  @NonNull
  public static ViewHolderPointRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that lets a caller pass its own binding component instead of the default
    // one.
    return (ViewHolderPointRecordItemBinding)inflateInternal(inflater, R.layout.view_holder_point_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPointRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderPointRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return (ViewHolderPointRecordItemBinding)inflateInternal(inflater, R.layout.view_holder_point_record_item, null, false, component);
  }
}
