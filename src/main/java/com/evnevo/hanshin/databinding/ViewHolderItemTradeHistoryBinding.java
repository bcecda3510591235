/*
 * Declares the binding contract for a trade history row: four CustomTextViews, a bindable
 * TradeRecordListResponse item and a TradeHistoryChildViewModel vm with getters, and static
 * inflate and bind factories. The plain factories add the default DataBindingComponent and forward
 * to deprecated overloads that hand view_holder_item_trade_history to ViewDataBinding. The setters
 * are abstract, so what a change to item or vm triggers is up to the subclass.
 */
package com.evnevo.hanshin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.history.trade.list.TradeHistoryChildViewModel;
import com.evnevo.hanshin.net.response.TradeRecordListResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderItemTradeHistoryBinding extends ViewDataBinding {

    @Bindable
    protected TradeRecordListResponse mItem;
    @Bindable
    protected TradeHistoryChildViewModel mVm;
    @NonNull
    public final CustomTextView tvDate;
    @NonNull
    public final CustomTextView tvItemName;
    @NonNull
    public final CustomTextView tvMoney;
    @NonNull
    public final CustomTextView tvOtherCost;

    /**
     * The subclass passes the four views already located; they stay fixed as final fields.
     */
    protected ViewHolderItemTradeHistoryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnevo.hanshin.widget.CustomTextView tvDate, com.evnevo.hanshin.widget.CustomTextView tvItemName, com.evnevo.hanshin.widget.CustomTextView tvMoney, com.evnevo.hanshin.widget.CustomTextView tvOtherCost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvItemName = tvItemName;
        this.tvMoney = tvMoney;
        this.tvOtherCost = tvOtherCost;
    }
    /**
     * The subclass supplies the setter; here item is only read back through getItem.
     */
    public abstract void setItem(@Nullable com.evnevo.hanshin.net.response.TradeRecordListResponse Item);
    @Nullable
    public com.evnevo.hanshin.net.response.TradeRecordListResponse getItem() {
        return mItem;
    }
    public abstract void setVm(@Nullable com.evnevo.hanshin.module.history.trade.list.TradeHistoryChildViewModel Vm);
    @Nullable
    public com.evnevo.hanshin.module.history.trade.list.TradeHistoryChildViewModel getVm() {
        return mVm;
    }
    /**
     * A root with attachToRoot false only provides layout parameters; the row is not added to it.
     */
    @NonNull
    public static ViewHolderItemTradeHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent: root null and attachToRoot false.
     */
    @NonNull
    public static ViewHolderItemTradeHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from the trade history row layout.
     */
    public static ViewHolderItemTradeHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderItemTradeHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHolderItemTradeHistoryBinding>inflateInternal(inflater, R.layout.view_holder_item_trade_history, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewHolderItemTradeHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Identical to the four-argument overload with a null root, returning an unattached row.
        return androidx.databinding.ViewDataBinding.<ViewHolderItemTradeHistoryBinding>inflateInternal(inflater, R.layout.view_holder_item_trade_history, null, false, component);
    }
    @Deprecated
    public static ViewHolderItemTradeHistoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id decides which binding class is made for the view; the cast expects this
        // type.
        return (ViewHolderItemTradeHistoryBinding)bind(component, view, R.layout.view_holder_item_trade_history);
    }
}
