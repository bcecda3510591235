/*
 * Typed holder for the gift record detail row. It stores one bindable order item and leaves its
 * setter to the subclass, which writes the item's name, quantity and total into the row. The
 * inflate and bind factories resolve to item_gift_record_detail_item and cast the result to this
 * type.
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
import com.evnevo.hanshin.net.model.GiftRecordDetailResponse;

public abstract class ItemGiftRecordDetailItemBinding extends ViewDataBinding {
  /**
   * Order line shown by the row. Null is allowed and shows a quantity of zero in the subclass.
   */
  @Bindable
  protected GiftRecordDetailResponse.OrderItemResponse mItem;

  /**
   * No view fields are exposed, so only the local field count is passed on. The subclass keeps its
   * own view references.
   */
  protected ItemGiftRecordDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass to mark the item dirty and request a rebind.
   */
  public abstract void setItem(@Nullable GiftRecordDetailResponse.OrderItemResponse item);

  @Nullable
  public GiftRecordDetailResponse.OrderItemResponse getItem() {
    return mItem;
  }

  /**
   * Default-component inflate. The row is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemGiftRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemGiftRecordDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_record_detail_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGiftRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate for callers that attach the row themselves.
   */
  @Deprecated
  @NonNull
  public static ItemGiftRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemGiftRecordDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_record_detail_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ItemGiftRecordDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftRecordDetailItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemGiftRecordDetailItemBinding)bind(bindingComponent, view, R.layout.item_gift_record_detail_item);
  }
}
