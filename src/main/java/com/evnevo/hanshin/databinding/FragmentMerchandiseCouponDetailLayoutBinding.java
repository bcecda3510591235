/*
 * Exposes the couponRy RecyclerView from the fragment_merchandise_coupon_detail_layout layout,
 * which has no bound variables, and provides static factories that inflate that layout or wrap a
 * view already inflated from it. The short inflate and bind overloads fill in DataBindingUtil's
 * default component and delegate to the overloads taking a component, which pass the layout id to
 * ViewDataBinding. A concrete subclass locates the RecyclerView and passes it to the protected
 * constructor.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;

public abstract class FragmentMerchandiseCouponDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponRy;

  /**
   * couponRy arrives already found in the inflated root; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentMerchandiseCouponDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView couponRy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponRy = couponRy;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static FragmentMerchandiseCouponDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result must be added to a hierarchy by the caller.
   */
  @NonNull
  public static FragmentMerchandiseCouponDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchandiseCouponDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchandiseCouponDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_merchandise_coupon_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMerchandiseCouponDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchandiseCouponDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_merchandise_coupon_detail_layout, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_merchandise_coupon_detail_layout instead of
   * inflating a new one.
   */
  public static FragmentMerchandiseCouponDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchandiseCouponDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides the binding type, which makes the cast valid.
    return (FragmentMerchandiseCouponDetailLayoutBinding)bind(component, view, R.layout.fragment_merchandise_coupon_detail_layout);
  }
}
