/*
 * Declares the typed view holder for the commodity-type list row. It exposes the row's name text
 * view and keeps three bindable variables: a dialog fragment, a filter response item and a row
 * index. Their setters are left to the concrete subclass. Every static inflate and bind factory
 * resolves to the same item_commodity_type layout and casts the result to this type.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse;
import com.evnevo.hanshin.widget.CommodityTypeDialogFragment;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ItemCommodityTypeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvItemName;

  /**
   * Host dialog. The subclass reads its current-selection observable from it and sends row clicks
   * to it, so with a null fragment the row never reacts to taps.
   */
  @Bindable
  protected CommodityTypeDialogFragment mFm;

  @Bindable
  protected HomeDiscountsFilterResponse mItem;

  /**
   * Position of this row. The subclass compares it with the fragment's selected position to decide
   * the row's selected look.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The local field count is the number of observables the subclass may register. The name view
   * arrives already resolved from the inflated hierarchy.
   */
  protected ItemCommodityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and schedule a rebind as well as store the
   * value.
   */
  public abstract void setFm(@Nullable CommodityTypeDialogFragment fm);

  @Nullable
  public CommodityTypeDialogFragment getFm() {
    return mFm;
  }

  public abstract void setItem(@Nullable HomeDiscountsFilterResponse item);

  @Nullable
  public HomeDiscountsFilterResponse getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the row is not added to it.
   */
  @NonNull
  public static ItemCommodityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommodityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemCommodityTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_commodity_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCommodityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommodityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemCommodityTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_commodity_type, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemCommodityTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommodityTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCommodityTypeBinding)bind(bindingComponent, view, R.layout.item_commodity_type);
  }
}
