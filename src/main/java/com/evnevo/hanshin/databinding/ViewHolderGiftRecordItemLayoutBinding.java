/*
 * Holds the bindable item (a TicketWalletRedeemListResponse), the view model and four text views
 * for one record row, plus static ways to create the row from view_holder_gift_record_item_layout.
 * Subclasses implement setItem and setVm, and the getters return the protected fields those
 * setters fill. Every overload without a component passes DataBindingUtil.getDefaultComponent() to
 * its deprecated sibling, which calls inflateInternal or bind with the layout id and casts the
 * result.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderGiftRecordItemLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse mItem;
    @Bindable
    protected com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildViewModel mVm;

    /**
     * The four views come from the subclass's mapped array; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ViewHolderGiftRecordItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnevo.hanshin.widget.CustomTextView recordType, com.evnevo.hanshin.widget.CustomTextView recordTypeTip, com.evnevo.hanshin.widget.CustomTextView tradingMoneyTv, com.evnevo.hanshin.widget.CustomTextView tradingTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordType = recordType;
        this.recordTypeTip = recordTypeTip;
        this.tradingMoneyTv = tradingMoneyTv;
        this.tradingTime = tradingTime;
    }
    /**
     * Abstract, so each subclass decides whether a new value marks the binding dirty and requests
     * a rebind.
     */
    public abstract void setItem(@Nullable com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse Item);
    @Nullable
    public com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse getItem() {
        return mItem;
    }


    public abstract void setVm(@Nullable com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildViewModel Vm);
    @Nullable
    public com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildViewModel getVm() {
        return mVm;
    }

    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView recordType;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView recordTypeTip;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView tradingMoneyTv;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView tradingTime;
    /**
     * attachToRoot is passed through, so with a parent and true the row is added to that parent at
     * once.
     */
    @NonNull
    public static ViewHolderGiftRecordItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderGiftRecordItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHolderGiftRecordItemLayoutBinding)inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.view_holder_gift_record_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderGiftRecordItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderGiftRecordItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the new row is not attached to any view group.
        return (ViewHolderGiftRecordItemLayoutBinding)inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.view_holder_gift_record_item_layout, null, false, bindingComponent);
    }
    public static ViewHolderGiftRecordItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderGiftRecordItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout; the binding found for the layout id is cast to
        // this type.
        return (ViewHolderGiftRecordItemLayoutBinding)bind(bindingComponent, view, com.hanshin.hanshinapp.R.layout.view_holder_gift_record_item_layout);
    }

}
