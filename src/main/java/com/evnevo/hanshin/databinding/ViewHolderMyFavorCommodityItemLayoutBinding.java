/*
 * Declares the base binding for a favourite-commodity row. It holds the row's container, item
 * linear layout, like icon, member-level layout and product image as final fields, plus the
 * bindable MyFavorCommodityResponse item. The item is written only through the abstract setItem
 * that a concrete class provides, and getItem returns the stored value, or null before one is set.
 * The static inflate and bind overloads substitute DataBindingUtil's default component when none
 * is given, and all of them reach view_holder_my_favor_commodity_item_layout.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.MyFavorCommodityResponse;

public abstract class ViewHolderMyFavorCommodityItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView likeIv;

  @Bindable
  protected MyFavorCommodityResponse mItem;

  @NonNull
  public final RelativeLayout memberLevelLy;

  @NonNull
  public final ImageView merchandiseIv;

  /**
   * Receives views the subclass has already located and only stores them; the first three
   * arguments go straight to ViewDataBinding.
   */
  protected ViewHolderMyFavorCommodityItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, LinearLayout itemLayout,
      ImageView likeIv, RelativeLayout memberLevelLy, ImageView merchandiseIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.itemLayout = itemLayout;
    this.likeIv = likeIv;
    this.memberLevelLy = memberLevelLy;
    this.merchandiseIv = merchandiseIv;
  }

  public abstract void setItem(@Nullable MyFavorCommodityResponse item);

  @Nullable
  public MyFavorCommodityResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ViewHolderMyFavorCommodityItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderMyFavorCommodityItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderMyFavorCommodityItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewHolderMyFavorCommodityItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_my_favor_commodity_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHolderMyFavorCommodityItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ViewHolderMyFavorCommodityItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_my_favor_commodity_item_layout, null, false, component);
  }

  public static ViewHolderMyFavorCommodityItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderMyFavorCommodityItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the favourite-commodity layout.
    return (ViewHolderMyFavorCommodityItemLayoutBinding)bind(component, view, R.layout.view_holder_my_favor_commodity_item_layout);
  }
}
