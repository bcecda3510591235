/*
 * Declares the typed handle for the view_holder_discount_activity layout. It holds five view
 * references, three bindable variables (item, position, vm) and static helpers that inflate or
 * bind that layout. The setters are abstract, so the concrete subclass decides which changes mark
 * views dirty and schedule a rebind. The getters here just return the protected fields. Every
 * inflate or bind overload ends in ViewDataBinding's inflateInternal or bind call with this layout
 * id, and the overloads without a component fill in DataBindingUtil's default component.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wj.android.colorcardview.CardView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.HomeDiscountActivityResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderDiscountActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv1;

  @NonNull
  public final ImageView discountImageIv;

  @NonNull
  public final CustomTextView discountTime;

  @NonNull
  public final CustomTextView discountTitle;

  @NonNull
  public final ImageView likeIv;

  /**
   * Backing field for getItem; the subclass stores into it in setItem before it schedules a
   * rebind.
   */
  @Bindable
  protected HomeDiscountActivityResponse mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseItemClickViewModel mVm;

  /**
   * The subclass passes 0 for _localFieldCount and hands in views it already took from its
   * bindings array, so this constructor only stores them.
   */
  protected ViewHolderDiscountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv1, ImageView discountImageIv, CustomTextView discountTime,
      CustomTextView discountTitle, ImageView likeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv1 = cv1;
    this.discountImageIv = discountImageIv;
    this.discountTime = discountTime;
    this.discountTitle = discountTitle;
    this.likeIv = likeIv;
  }

  /**
   * Implemented by the subclass, which also sets the item's dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable HomeDiscountActivityResponse item);

  @Nullable
  public HomeDiscountActivityResponse getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setVm(@Nullable BaseItemClickViewModel vm);

  @Nullable
  public BaseItemClickViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewHolderDiscountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; attachToRoot
    // decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDiscountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the two-argument overload below inflates with a null root and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDiscountActivityBinding bind(@NonNull View view) {
    // Expects a view inflated from view_holder_discount_activity, because the lookup below passes
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderDiscountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the null-root overload, always with this layout's id.
    return ViewDataBinding.<ViewHolderDiscountActivityBinding>inflateInternal(inflater, R.layout.view_holder_discount_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHolderDiscountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDiscountActivityBinding>inflateInternal(inflater, R.layout.view_holder_discount_activity, null, false, component);
  }

  @Deprecated
  public static ViewHolderDiscountActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDiscountActivityBinding)bind(component, view, R.layout.view_holder_discount_activity);
  }
}
