/*
 * Declares the row binding for the view_holder_point_record_item_new_api layout: the seven views
 * found in it, plus the bound PointHistory and PointRecordViewModel. Every inflate and bind
 * factory ends in ViewDataBinding, which returns the concrete binding for the layout resource. The
 * non-deprecated overloads pass the default DataBindingComponent to the deprecated ones.
 * Subclasses must supply setItem and setVm, while the getters only return the protected fields and
 * may return null.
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
import com.evnevo.hanshin.net.model.PointHistory;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderPointRecordItemNewApiBinding extends ViewDataBinding {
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

  @Bindable
  protected PointHistory mItem;

  @Bindable
  protected PointRecordViewModel mVm;

  /**
   * Receives views that were already looked up. _localFieldCount is the number of observed fields
   * handed to ViewDataBinding.
   */
  protected ViewHolderPointRecordItemNewApiBinding(Object _bindingComponent, View _root,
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

  public abstract void setItem(@Nullable PointHistory item);

  @Nullable
  public PointHistory getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable PointRecordViewModel vm);

  @Nullable
  public PointRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewHolderPointRecordItemNewApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderPointRecordItemNewApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource, optionally into root, and returns the binding for the new view
    // hierarchy.
    return ViewDataBinding.<ViewHolderPointRecordItemNewApiBinding>inflateInternal(inflater, R.layout.view_holder_point_record_item_new_api, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPointRecordItemNewApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderPointRecordItemNewApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view gets no layout params from a container and is left
    // unattached for the caller to add.
    return ViewDataBinding.<ViewHolderPointRecordItemNewApiBinding>inflateInternal(inflater, R.layout.view_holder_point_record_item_new_api, null, false, component);
  }

  public static ViewHolderPointRecordItemNewApiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderPointRecordItemNewApiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout resource and casts it to
    // this type.
    return (ViewHolderPointRecordItemNewApiBinding)bind(component, view, R.layout.view_holder_point_record_item_new_api);
  }
}
