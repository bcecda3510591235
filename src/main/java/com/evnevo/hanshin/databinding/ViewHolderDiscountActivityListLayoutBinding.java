/*
 * Declares the typed handle for the view_holder_discount_activity_list_layout layout. It holds six
 * view references, including the row's root LinearLayout, along with bindable item, position and
 * vm variables and static helpers that inflate or bind that layout. Here the item is a
 * DiscountActivityResponse. The setters are abstract and implemented by the concrete subclass,
 * which decides what triggers a rebind, while the getters return the protected fields as they
 * stand. Each inflate or bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout id, and those without a component take DataBindingUtil's default.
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

import cn.wj.android.colorcardview.CardView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.DiscountActivityResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderDiscountActivityListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv1;

  @NonNull
  public final ImageView discountImageIv;

  @NonNull
  public final CustomTextView discountTime;

  @NonNull
  public final CustomTextView discountTitle;

  /**
   * The row's outermost layout; the subclass fills it from bindings slot 0, the same view it
   * treats as root.
   */
  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final ImageView likeImage;

  /**
   * Backing field for getItem; the subclass stores into it in setItem before requesting a rebind.
   */
  @Bindable
  protected DiscountActivityResponse mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseItemClickViewModel mVm;

  /**
   * Stores views already taken from the subclass's bindings array; the subclass passes 0 for
   * _localFieldCount.
   */
  protected ViewHolderDiscountActivityListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cv1, ImageView discountImageIv, CustomTextView discountTime,
      CustomTextView discountTitle, LinearLayout itemRootLayout, ImageView likeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv1 = cv1;
    this.discountImageIv = discountImageIv;
    this.discountTime = discountTime;
    this.discountTitle = discountTitle;
    this.itemRootLayout = itemRootLayout;
    this.likeImage = likeImage;
  }

  public abstract void setItem(@Nullable DiscountActivityResponse item);

  @Nullable
  public DiscountActivityResponse getItem() {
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
  public static ViewHolderDiscountActivityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDiscountActivityListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDiscountActivityListLayoutBinding bind(@NonNull View view) {
    // The view must come from view_holder_discount_activity_list_layout, the layout id the lookup
    // below uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderDiscountActivityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the null-root overload, with this layout's id.
    return ViewDataBinding.<ViewHolderDiscountActivityListLayoutBinding>inflateInternal(inflater, R.layout.view_holder_discount_activity_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHolderDiscountActivityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDiscountActivityListLayoutBinding>inflateInternal(inflater, R.layout.view_holder_discount_activity_list_layout, null, false, component);
  }

  @Deprecated
  public static ViewHolderDiscountActivityListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDiscountActivityListLayoutBinding)bind(component, view, R.layout.view_holder_discount_activity_list_layout);
  }
}
