/*
 * Declares the use-record row binding: five public view fields, two bindable variables and static
 * inflate and bind entry points. The variables are a TicketWalletUseListResponse item and a
 * MerchandiseCouponChildViewModel vm, set through abstract setters that the concrete subclass
 * implements. Every inflate overload ends in inflateInternal with this row's layout resource. bind
 * overloads wrap a view already inflated from it, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildViewModel;
import com.evnevo.hanshin.net.model.TicketWalletUseListResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderUseRecordItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final CustomTextView recordType;

    @NonNull
    public final CustomTextView recordTypeTip;

    @NonNull
    public final CustomTextView tradingMoneyTv;

    @NonNull
    public final CustomTextView tradingTime;

    /**
     * Last item passed to setItem, null until set. getItem returns it unchanged, and the subclass
     * reads it on each binding pass.
     */
    @Bindable
    protected TicketWalletUseListResponse mItem;

    /**
     * Holds the layout's vm variable; getVm returns whatever setVm last stored.
     */
    @Bindable
    protected MerchandiseCouponChildViewModel mVm;

    /**
     * Receives the views the subclass located in the row. The final fields keep the same views for
     * the binding's lifetime.
     */
    protected ViewHolderUseRecordItemLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout itemLayout, CustomTextView recordType,
            CustomTextView recordTypeTip, CustomTextView tradingMoneyTv,
            CustomTextView tradingTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.recordType = recordType;
        this.recordTypeTip = recordTypeTip;
        this.tradingMoneyTv = tradingMoneyTv;
        this.tradingTime = tradingTime;
    }

    /**
     * The subclass stores the item, sets its dirty bit and schedules a rebind.
     */
    public abstract void setItem(@Nullable TicketWalletUseListResponse item);

    @Nullable
    public TicketWalletUseListResponse getItem() {
        return mItem;
    }

    /**
     * The subclass only stores the view model.
     */
    public abstract void setVm(@Nullable MerchandiseCouponChildViewModel vm);

    @Nullable
    public MerchandiseCouponChildViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
     * row itself.
     */
    @NonNull
    public static ViewHolderUseRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with an explicit binding component, passed on to inflateInternal with the row's
     * layout resource.
     */
    @Deprecated
    @NonNull
    public static ViewHolderUseRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewHolderUseRecordItemLayoutBinding)inflateInternal(inflater, R.layout.view_holder_use_record_item_layout, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent, so the row is neither attached nor given a container's layout
     * parameters.
     */
    @NonNull
    public static ViewHolderUseRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false to inflateInternal, matching the parentless overload but with the
     * caller's component.
     */
    @Deprecated
    @NonNull
    public static ViewHolderUseRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((ViewHolderUseRecordItemLayoutBinding)inflateInternal(inflater, R.layout.view_holder_use_record_item_layout, null, false, component));
    }

    /**
     * Wraps a view inflated elsewhere from this row layout, using the default component.
     */
    public static ViewHolderUseRecordItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for an existing view by this row's layout id, with the caller's
     * component.
     */
    @Deprecated
    public static ViewHolderUseRecordItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewHolderUseRecordItemLayoutBinding)bind(component, view, R.layout.view_holder_use_record_item_layout);
    }
}
