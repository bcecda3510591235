/*
 * Typed holder for the gift redemption record detail row. It keeps one bindable invoice entry from
 * a gift record response, leaves its setter to a subclass and exposes no view fields of its own.
 * Every inflate and bind factory resolves to item_gift_redeem_record_detail_item and casts the
 * result to this type.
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
import com.evnevo.hanshin.net.model.GiftRecordResponse;

public abstract class ItemGiftRedeemRecordDetailItemBinding extends ViewDataBinding {
  /**
   * Invoice entry shown by the row. It may be null until a caller sets it.
   */
  @Bindable
  protected GiftRecordResponse.InvoiceVoResponse mItem;

  /**
   * Only the local field count is forwarded, because the class exposes no views.
   */
  protected ItemGiftRedeemRecordDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementing class can flag the change and schedule a rebind along with
   * storing the value.
   */
  public abstract void setItem(@Nullable GiftRecordResponse.InvoiceVoResponse item);

  @Nullable
  public GiftRecordResponse.InvoiceVoResponse getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component and attaches to root only if attachToRoot is true.
   */
  @NonNull
  public static ItemGiftRedeemRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the default-component overload above forwards to.
   */
  @Deprecated
  @NonNull
  public static ItemGiftRedeemRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemGiftRedeemRecordDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_redeem_record_detail_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGiftRedeemRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, leaving placement to the caller.
   */
  @Deprecated
  @NonNull
  public static ItemGiftRedeemRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemGiftRedeemRecordDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_redeem_record_detail_item, null, false, bindingComponent);
  }

  public static ItemGiftRedeemRecordDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for an already inflated view, which must come from this layout.
   */
  @Deprecated
  public static ItemGiftRedeemRecordDetailItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemGiftRedeemRecordDetailItemBinding)bind(bindingComponent, view, R.layout.item_gift_redeem_record_detail_item);
  }
}
