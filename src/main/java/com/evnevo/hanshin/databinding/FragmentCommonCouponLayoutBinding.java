/*
 * Gives typed access to the coupon-list layout's RecyclerView, its empty-state container and the
 * nested binding of an included empty layout, plus one bindable CommonCouponViewModel. Instances
 * come from the static inflate or bind methods, which all use the same layout resource. setVm is
 * abstract and must be implemented by a subclass, while getVm simply returns the protected field.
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
import com.evnevo.hanshin.module.coupon.common.CommonCouponViewModel;

public abstract class FragmentCommonCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commonCouponRy;

  @NonNull
  public final LinearLayout emptyOutLayout;

  /**
   * A child binding rather than a view, so the included layout's own views and variables are
   * reached through it.
   */
  @NonNull
  public final EmptyLayoutBinding include;

  /**
   * Backing field for getVm; a subclass's setVm writes it, and null is allowed.
   */
  @Bindable
  protected CommonCouponViewModel mVm;

  protected FragmentCommonCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commonCouponRy, LinearLayout emptyOutLayout,
      EmptyLayoutBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonCouponRy = commonCouponRy;
    this.emptyOutLayout = emptyOutLayout;
    this.include = include;
  }

  public abstract void setVm(@Nullable CommonCouponViewModel vm);

  @Nullable
  public CommonCouponViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCommonCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, passing the coupon-list layout id to
    // inflateInternal.
    return ViewDataBinding.<FragmentCommonCouponLayoutBinding>inflateInternal(inflater, R.layout.fragment_common_coupon_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommonCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentCommonCouponLayoutBinding>inflateInternal(inflater, R.layout.fragment_common_coupon_layout, null, false, component);
  }

  /**
   * Wraps an existing view; the two-argument form casts the result, so the view must have been
   * built from this layout.
   */
  public static FragmentCommonCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonCouponLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommonCouponLayoutBinding)bind(component, view, R.layout.fragment_common_coupon_layout);
  }
}
