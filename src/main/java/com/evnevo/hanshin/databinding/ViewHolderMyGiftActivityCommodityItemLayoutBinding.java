/*
 * Abstract binding type for a gift-activity commodity row. It exposes the commodity image, the
 * root LinearLayout and two star-exchange text views as public fields, plus one bindable item
 * whose setter the concrete subclass implements. Every static inflate and bind overload resolves
 * to the layout resource view_holder_my_gift_activity_commodity_item_layout. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(), so callers obtain a typed binding for
 * the row.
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

public abstract class ViewHolderMyGiftActivityCommodityItemLayoutBinding extends ViewDataBinding {

  /**
   * View references are final, set once by the constructor from the subclass's mapped views.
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
   * Protected so the subclass's binding pass reads it directly; getItem returns this same
   * reference.
   */
  @Bindable
  protected PrintingActivityCommodityListResponse mItem;

  /**
   * The subclass supplies views in this parameter order, together with the count of observable
   * slots it registers.
   */
  protected ViewHolderMyGiftActivityCommodityItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commodityIv, LinearLayout itemLayout,
      CustomTextView starExchange1Tv, CustomTextView starExchange2Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityIv = commodityIv;
    this.itemLayout = itemLayout;
    this.starExchange1Tv = starExchange1Tv;
    this.starExchange2Tv = starExchange2Tv;
  }

  /**
   * Implementations store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable PrintingActivityCommodityListResponse item);

  @Nullable
  public PrintingActivityCommodityListResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ViewHolderMyGiftActivityCommodityItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   *
   * @param bindingComponent The component holding the dependency to bind the layout.
   */
  @NonNull
  @Deprecated
  public static ViewHolderMyGiftActivityCommodityItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot follows LayoutInflater's meaning: when true, the inflated row is added to root.
    return ViewDataBinding.<ViewHolderMyGiftActivityCommodityItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_my_gift_activity_commodity_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderMyGiftActivityCommodityItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   *
   * @param bindingComponent The component holding the dependency to bind the layout.
   */
  @NonNull
  @Deprecated
  public static ViewHolderMyGiftActivityCommodityItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment; the caller adds the row to its container.
    return ViewDataBinding.<ViewHolderMyGiftActivityCommodityItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_my_gift_activity_commodity_item_layout, null, false, bindingComponent);
  }

  public static ViewHolderMyGiftActivityCommodityItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   *
   * @param bindingComponent The component holding the dependency to bind the layout.
   */
  @Deprecated
  public static ViewHolderMyGiftActivityCommodityItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of this layout; the base bind result is cast to this
    // type.
    return (ViewHolderMyGiftActivityCommodityItemLayoutBinding)bind(bindingComponent, view, R.layout.view_holder_my_gift_activity_commodity_item_layout);
  }
}
