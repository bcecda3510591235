/*
 * Declares the typed handle for the canteen child layout. The constructor stores a RecyclerView,
 * an included empty-layout binding and a LinearLayoutCompat in final fields, and a view model
 * variable is kept for the subclass setter. Static inflate and bind methods create or attach an
 * instance for R.layout.fragment_canteen_child_layout. The caller then sets the view model through
 * setVm.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.canteen.CanteenChildViewModel;

public abstract class FragmentCanteenChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bankRy;

  /**
   * Holds the binding of an included empty layout rather than a view, so that layout's own
   * variables and rebinding are managed through this object.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayoutCompat emptyTotalLayout;

  /**
   * Written only by the subclass setter. getVm returns the last value set, which may be null.
   */
  @Bindable
  protected CanteenChildViewModel mVm;

  /**
   * Every view comes already located from the inflated hierarchy. _localFieldCount tells the base
   * class how many observed objects it tracks.
   */
  protected FragmentCanteenChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bankRy, EmptyLayoutBinding emptyLayout,
      LinearLayoutCompat emptyTotalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankRy = bankRy;
    this.emptyLayout = emptyLayout;
    this.emptyTotalLayout = emptyTotalLayout;
  }

  public abstract void setVm(@Nullable CanteenChildViewModel vm);

  @Nullable
  public CanteenChildViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true, the new root view is added to
   * root. The default binding component is supplied.
   */
  @NonNull
  public static FragmentCanteenChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCanteenChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCanteenChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_canteen_child_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params apply until the root view is added
   * somewhere.
   */
  @NonNull
  public static FragmentCanteenChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCanteenChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCanteenChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_canteen_child_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_canteen_child_layout instead of inflating a
   * new one.
   */
  public static FragmentCanteenChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCanteenChildLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the base lookup to return a binding made for this layout.
    return (FragmentCanteenChildLayoutBinding)bind(component, view, R.layout.fragment_canteen_child_layout);
  }
}
