/*
 * Declares the public view fields and the item property for the recommended-commodity row, plus
 * static factories that either inflate view_holder_recommend_commodity_item_layout or bind an
 * already inflated view. The constructor only stores the views handed in by a subclass. The
 * one-argument inflate and bind overloads supply DataBindingUtil's default component and delegate
 * to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind with the
 * layout id.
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
import com.evnevo.hanshin.net.model.CommodityResponse;

public abstract class ViewHolderRecommendCommodityItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final RelativeLayout memberLevelLy;

  @NonNull
  public final ImageView merchandiseIv;

  @Bindable
  protected CommodityResponse mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch, and it is passed
   * straight to ViewDataBinding.
   */
  protected ViewHolderRecommendCommodityItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, LinearLayout itemLayout,
      ImageView likeIv, RelativeLayout memberLevelLy, ImageView merchandiseIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.itemLayout = itemLayout;
    this.likeIv = likeIv;
    this.memberLevelLy = memberLevelLy;
    this.merchandiseIv = merchandiseIv;
  }

  public abstract void setItem(@Nullable CommodityResponse Item);

  @Nullable
  public CommodityResponse getItem() {
    return mItem;
  }

  /**
   * Inflates into root only when attachToRoot is true; root can still supply layout parameters
   * when it is not attached.
   */
  @NonNull
  public static ViewHolderRecommendCommodityItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderRecommendCommodityItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ViewHolderRecommendCommodityItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object dummyComponent) {
    return ViewDataBinding.<ViewHolderRecommendCommodityItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_recommend_commodity_item_layout, null, false, dummyComponent);
  }

  @NonNull
  @Deprecated
  public static ViewHolderRecommendCommodityItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dummyComponent) {
    return ViewDataBinding.<ViewHolderRecommendCommodityItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_recommend_commodity_item_layout, root, attachToRoot, dummyComponent);
  }

  /**
   * Binds a view that was already inflated from this layout; the cast assumes the view came from
   * that layout.
   */
  public static ViewHolderRecommendCommodityItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderRecommendCommodityItemLayoutBinding bind(@NonNull View view,
      @Nullable Object dummyComponent) {
    return (ViewHolderRecommendCommodityItemLayoutBinding)bind(dummyComponent, view, R.layout.view_holder_recommend_commodity_item_layout);
  }
}
