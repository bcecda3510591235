/*
 * Declares the typed binding for item_trade_record_detail_item, whose one variable, item, is a
 * GoodsInfoResponse nested inside the trade record detail response types. It exposes no view
 * fields. The item is kept in mItem, returned by getItem and set through the implementation's
 * abstract setItem. The inflate and bind overloads fetch the default component when none is passed
 * and give this layout id to inflateInternal or bind.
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

/**
 * Base binding class for item_trade_record_detail_item.
 */
public abstract class ItemTradeRecordDetailItemBinding extends ViewDataBinding {
    @Bindable
    protected com.evnevo.hanshin.net.response.TradeRecordDetailResponse.ConsumptionHistoryGiftTransactionVOResponse.GoodsInfoResponse mItem;

    /**
     * No views are passed in because this layout declares no view fields.
     */
    protected ItemTradeRecordDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the implementation can mark the item dirty and request a rebind after it stores
     * the value.
     */
    public abstract void setItem(@Nullable com.evnevo.hanshin.net.response.TradeRecordDetailResponse.ConsumptionHistoryGiftTransactionVOResponse.GoodsInfoResponse item);

    @Nullable
    public com.evnevo.hanshin.net.response.TradeRecordDetailResponse.ConsumptionHistoryGiftTransactionVOResponse.GoodsInfoResponse getItem() {
        // Returns the last item set, or null if none was set.
        return mItem;
    }

    @NonNull
    public static ItemTradeRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTradeRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<ItemTradeRecordDetailItemBinding>inflateInternal(inflater, R.layout.item_trade_record_detail_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTradeRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTradeRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<ItemTradeRecordDetailItemBinding>inflateInternal(inflater, R.layout.item_trade_record_detail_item, null, false, component);
    }
    public static ItemTradeRecordDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTradeRecordDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from item_trade_record_detail_item.
        return (ItemTradeRecordDetailItemBinding) bind(component, view, R.layout.item_trade_record_detail_item);
    }
}
