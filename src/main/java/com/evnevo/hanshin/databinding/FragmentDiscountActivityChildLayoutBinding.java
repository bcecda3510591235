/*
 * Holds typed references to the fragment_discount_activity_child_layout views. These are a filter
 * row with a sort control and a filter list, a scrolling area holding the item list, and an outer
 * container wrapping an included empty layout. A bindable view model is kept alongside them. Every
 * view field is final and set once in the constructor. The inflate and bind overloads resolve to
 * ViewDataBinding with this layout id, and those without a component argument use
 * DataBindingUtil's default component.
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
import com.evnevo.hanshin.module.discountactivity.DiscountActivityChildViewModel;

public abstract class FragmentDiscountActivityChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final RecyclerView discountActivityItemRy;

  /**
   * A nested binding, not a view; its root sits inside emptyOutLayout, which is slot 1 in the
   * concrete class.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayout emptyOutLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final LinearLayout sortLy;

  /**
   * Written only by the subclass setVm; getVm returns null until then.
   */
  @Bindable
  protected DiscountActivityChildViewModel mVm;

  /**
   * Parameters come in name order, not layout order; the subclass picks each one from its own
   * slot.
   */
  protected FragmentDiscountActivityChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView dataLayout, RecyclerView discountActivityItemRy,
      EmptyLayoutBinding emptyLayout, LinearLayout emptyOutLayout, LinearLayout filterLayout,
      RecyclerView rvFilter, LinearLayout sortLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.discountActivityItemRy = discountActivityItemRy;
    this.emptyLayout = emptyLayout;
    this.emptyOutLayout = emptyOutLayout;
    this.filterLayout = filterLayout;
    this.rvFilter = rvFilter;
    this.sortLy = sortLy;
  }

  public abstract void setVm(@Nullable DiscountActivityChildViewModel vm);

  @Nullable
  public DiscountActivityChildViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDiscountActivityChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout params; with attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscountActivityChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountActivityChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscountActivityChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_discount_activity_child_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountActivityChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentDiscountActivityChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_discount_activity_child_layout, null, false, component);
  }

  public static FragmentDiscountActivityChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscountActivityChildLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base lookup result, which is keyed by this layout id, to this binding type.
    return (FragmentDiscountActivityChildLayoutBinding)bind(component, view, R.layout.fragment_discount_activity_child_layout);
  }
}
