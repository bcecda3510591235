/*
 * Holds typed references to the views of the fragment_merchandise_coupon_child layout and the
 * MerchandiseCouponChildViewModel bound to it, and offers static factories that either inflate
 * that layout or wrap a view already inflated from it. The short inflate and bind overloads fill
 * in DataBindingUtil's default component and delegate to the overloads taking a component, which
 * hand the layout id to ViewDataBinding. A concrete subclass implements setVm and passes the
 * already located views in through the protected constructor.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentMerchandiseCouponChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyCouponLy;

  @NonNull
  public final ImageView emptyImageIv;

  @NonNull
  public final CustomTextView emptyTipTv;

  @NonNull
  public final RecyclerView recordRy;

  /**
   * Written only by the subclass's setVm and read back by getVm; it stays null until a view model
   * is set.
   */
  @Bindable
  protected MerchandiseCouponChildViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches for changes, passed
   * straight to ViewDataBinding; the four views arrive already looked up from the inflated root.
   */
  protected FragmentMerchandiseCouponChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyCouponLy, ImageView emptyImageIv,
      CustomTextView emptyTipTv, RecyclerView recordRy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCouponLy = emptyCouponLy;
    this.emptyImageIv = emptyImageIv;
    this.emptyTipTv = emptyTipTv;
    this.recordRy = recordRy;
  }

  public abstract void setVm(@Nullable MerchandiseCouponChildViewModel vm);

  @Nullable
  public MerchandiseCouponChildViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates with the default binding component; root and attachToRoot have their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static FragmentMerchandiseCouponChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMerchandiseCouponChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchandiseCouponChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchandiseCouponChildBinding>inflateInternal(inflater, R.layout.fragment_merchandise_coupon_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMerchandiseCouponChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchandiseCouponChildBinding>inflateInternal(inflater, R.layout.fragment_merchandise_coupon_child, null, false, component);
  }

  /**
   * Expects a view whose hierarchy was inflated from fragment_merchandise_coupon_child; it wraps
   * that existing view instead of inflating a new one.
   */
  public static FragmentMerchandiseCouponChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchandiseCouponChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is safe only because the layout id passed here selects this binding type.
    return (FragmentMerchandiseCouponChildBinding)bind(component, view, R.layout.fragment_merchandise_coupon_child);
  }
}
