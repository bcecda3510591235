/*
 * Gives typed access to the commodity item views and holds one nullable
 * PrintingActivityCommodityListResponse. Callers use the static inflate or bind helpers. The short
 * forms add DataBindingUtil's default component and delegate to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or bind with
 * view_holder_activity_commodity_in_detail_item_layout. The concrete subclass this produces passes
 * the mapped views into the protected constructor and implements setItem, which stores the model,
 * flags it dirty and requests a rebind.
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

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderActivityCommodityInDetailItemLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once from the subclass's mapped bindings array;
   * itemLayout is the layout's root view.
   */
  @NonNull
  public final ImageView commodityIv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CustomTextView starExchange1Tv;

  @NonNull
  public final CustomTextView starExchange2Tv;

  /**
   * It is null until setItem is called, and getItem returns exactly what was last set.
   */
  @Bindable
  protected PrintingActivityCommodityListResponse mItem;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are tracked.
   */
  protected ViewHolderActivityCommodityInDetailItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commodityIv, LinearLayout itemLayout,
      CustomTextView starExchange1Tv, CustomTextView starExchange2Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityIv = commodityIv;
    this.itemLayout = itemLayout;
    this.starExchange1Tv = starExchange1Tv;
    this.starExchange2Tv = starExchange2Tv;
  }

  @Nullable
  public PrintingActivityCommodityListResponse getItem() {
    return mItem;
  }

  /**
   * This is abstract so the implementation can mark the binding dirty and schedule a rebind along
   * with storing the value.
   */
  public abstract void setItem(@Nullable PrintingActivityCommodityListResponse item);

  @NonNull
  public static ViewHolderActivityCommodityInDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view has no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderActivityCommodityInDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this item layout, since bind resolves the binding class by that layout
   * id.
   */
  public static ViewHolderActivityCommodityInDetailItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderActivityCommodityInDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderActivityCommodityInDetailItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_activity_commodity_in_detail_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHolderActivityCommodityInDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the inflated view gets no layout params from a parent.
    return ViewDataBinding.<ViewHolderActivityCommodityInDetailItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_activity_commodity_in_detail_item_layout, null, false, component);
  }

  @Deprecated
  public static ViewHolderActivityCommodityInDetailItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind creates the binding class registered for this layout id.
    return (ViewHolderActivityCommodityInDetailItemLayoutBinding)bind(component, view, R.layout.view_holder_activity_commodity_in_detail_item_layout);
  }
}
