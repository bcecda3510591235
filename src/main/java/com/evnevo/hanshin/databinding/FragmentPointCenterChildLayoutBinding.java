/*
 * Declares the typed binding for fragment_point_center_child_layout: four final view fields set
 * once by the subclass constructor, and a bindable view-model field read through getVm and written
 * only through the abstract setVm. The static inflate and bind factories all resolve to the fixed
 * layout resource. The shorter forms fill in the default component from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.main.pointCenter.PointCenterChildViewModel;

public abstract class FragmentPointCenterChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView pointCenterItemRy;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final LinearLayout sortLy;

  /**
   * Holds whatever the implementing setVm stored last; it may be null before a model is bound.
   */
  @Bindable
  protected PointCenterChildViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already resolved from the inflated tree.
   */
  protected FragmentPointCenterChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout filterLayout, RecyclerView pointCenterItemRy,
      RecyclerView rvFilter, LinearLayout sortLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.pointCenterItemRy = pointCenterItemRy;
    this.rvFilter = rvFilter;
    this.sortLy = sortLy;
  }

  public abstract void setVm(@Nullable PointCenterChildViewModel vm);

  @Nullable
  public PointCenterChildViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPointCenterChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both inflate paths share one call with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointCenterChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointCenterChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointCenterChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_point_center_child_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPointCenterChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentPointCenterChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_point_center_child_layout, null, false, component);
  }

  public static FragmentPointCenterChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointCenterChildLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree that must have been inflated from this same layout; the cast
    // assumes the library returns this binding type for it.
    return (FragmentPointCenterChildLayoutBinding)bind(component, view, R.layout.fragment_point_center_child_layout);
  }
}
