/*
 * Declares the binding for the trade_history_type_stamp layout. Eight row containers are exposed
 * as public final fields, and a single bindable GiftRecordDetailViewModel drives their content.
 * The static inflate and bind factories build an instance either from the layout or from a view
 * that already holds it. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its counterpart, and those counterparts call the base
 * class with R.layout.trade_history_type_stamp. setVm is abstract, so the subclass decides how a
 * new view model leads to a rebind, while getVm simply returns the stored field.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.history.gift.GiftRecordDetailViewModel;

public abstract class TradeHistoryTypeStampBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat buyerIdLayout;
    @NonNull
    public final LinearLayoutCompat invoiceNoLayout;
    @NonNull
    public final LinearLayoutCompat invoiceRandomLayout;
    @NonNull
    public final LinearLayoutCompat invoiceTypeLayout;
    @NonNull
    public final LinearLayout llItemContainer;
    @NonNull
    public final LinearLayoutCompat payDescLayout;
    @NonNull
    public final LinearLayoutCompat pointLayout;
    @NonNull
    public final LinearLayoutCompat totalAmountLayout;
    /**
     * Only the subclass's setVm writes this field; it stays null until a view model is set, and
     * getVm returns it unchanged.
     */
    @Bindable
    protected GiftRecordDetailViewModel mVm;

    /**
     * _localFieldCount goes straight to the base class, which uses it to size its table of
     * observed fields; each view argument is stored exactly as received.
     */
    protected TradeHistoryTypeStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat buyerIdLayout, LinearLayoutCompat invoiceNoLayout,
            LinearLayoutCompat invoiceRandomLayout, LinearLayoutCompat invoiceTypeLayout,
            LinearLayout llItemContainer, LinearLayoutCompat payDescLayout,
            LinearLayoutCompat pointLayout, LinearLayoutCompat totalAmountLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyerIdLayout = buyerIdLayout;
        this.invoiceNoLayout = invoiceNoLayout;
        this.invoiceRandomLayout = invoiceRandomLayout;
        this.invoiceTypeLayout = invoiceTypeLayout;
        this.llItemContainer = llItemContainer;
        this.payDescLayout = payDescLayout;
        this.pointLayout = pointLayout;
        this.totalAmountLayout = totalAmountLayout;
    }

    @NonNull
    public static TradeHistoryTypeStampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null it gives the inflated root its layout parameters, and attachToRoot
        // decides whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeHistoryTypeStampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TradeHistoryTypeStampBinding>inflateInternal(inflater, R.layout.trade_history_type_stamp, root, attachToRoot, component);
    }

    @NonNull
    public static TradeHistoryTypeStampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeHistoryTypeStampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<TradeHistoryTypeStampBinding>inflateInternal(inflater, R.layout.trade_history_type_stamp, null, false, component);
    }

    public static TradeHistoryTypeStampBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeHistoryTypeStampBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is given this layout's id, so the binding it builds for the view is of
        // this type, which is what makes the cast hold.
        return (TradeHistoryTypeStampBinding)bind(component, view, R.layout.trade_history_type_stamp);
    }

    public abstract void setVm(@Nullable GiftRecordDetailViewModel vm);

    @Nullable
    public GiftRecordDetailViewModel getVm() {
        return mVm;
    }
}
