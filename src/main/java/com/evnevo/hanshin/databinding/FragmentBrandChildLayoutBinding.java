/*
 * Declares the view handles and bindable variables for the brand child list layout. Static
 * factories inflate or bind that layout and return the concrete binding. emptyLayout is itself a
 * binding for an included layout, and the subclass decides how the view model and the search flag
 * reach the views.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.main.brand.BrandChildViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentBrandChildLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView bankRy;

  @NonNull
  public final NestedScrollView dataLayout;

  /**
   * Binding of the included empty-state layout. The implementation registers it as a contained
   * binding so it rebinds with this one.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  /**
   * Container that hosts the included empty layout.
   */
  @NonNull
  public final LinearLayout emptyOutLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * The implementation's setter only stores this value and schedules no rebind.
   */
  @Bindable
  protected BrandChildViewModel mVm;

  /**
   * Nullable Boolean; the implementation treats null as false.
   */
  @Bindable
  protected Boolean mIsSearch;

  protected FragmentBrandChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bankRy, NestedScrollView dataLayout,
      EmptyLayoutBinding emptyLayout, LinearLayout emptyOutLayout, LinearLayout filterLayout,
      RecyclerView rvFilter) {
    // Each view is supplied by the subclass from its mapped slot array.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankRy = bankRy;
    this.dataLayout = dataLayout;
    this.emptyLayout = emptyLayout;
    this.emptyOutLayout = emptyOutLayout;
    this.filterLayout = filterLayout;
    this.rvFilter = rvFilter;
  }

  public abstract void setVm(@Nullable BrandChildViewModel vm);

  @Nullable
  public BrandChildViewModel getVm() {
    return mVm;
  }

  public abstract void setIsSearch(@Nullable Boolean isSearch);

  @Nullable
  public Boolean getIsSearch() {
    return mIsSearch;
  }

  @NonNull
  public static FragmentBrandChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrandChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_brand_child_layout, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentBrandChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_brand_child_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrandChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBrandChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_brand_child_layout, null, false, component);
  }

  public static FragmentBrandChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandChildLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_brand_child_layout.
    return (FragmentBrandChildLayoutBinding)bind(component, view, R.layout.fragment_brand_child_layout);
  }
}
