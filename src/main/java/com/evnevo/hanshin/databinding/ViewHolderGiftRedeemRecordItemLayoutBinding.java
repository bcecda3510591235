/*
 * Holds the bindable item (a GiftRecordResponse), a GiftRecordChildViewModel and four text views
 * for one gift redeem history row. It also offers static ways to create the row from
 * view_holder_gift_redeem_record_item_layout. Subclasses implement both setters, and the getters
 * return whatever those setters stored. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with this layout id and cast the result.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderGiftRedeemRecordItemLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.evnevo.hanshin.net.model.GiftRecordResponse mItem;
    @Bindable
    protected com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel mVm;

    /**
     * Keeps the four text views found by the subclass; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ViewHolderGiftRedeemRecordItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnevo.hanshin.widget.CustomTextView recordType, com.evnevo.hanshin.widget.CustomTextView recordTypeTip, com.evnevo.hanshin.widget.CustomTextView tradingMoneyTv, com.evnevo.hanshin.widget.CustomTextView tradingTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordType = recordType;
        this.recordTypeTip = recordTypeTip;
        this.tradingMoneyTv = tradingMoneyTv;
        this.tradingTime = tradingTime;
    }
    /**
     * Abstract, so the subclass chooses whether a new item marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setItem(@Nullable com.evnevo.hanshin.net.model.GiftRecordResponse Item);
    @Nullable
    public com.evnevo.hanshin.net.model.GiftRecordResponse getItem() {
        return mItem;
    }


    /**
     * Abstract as well; getVm returns mVm only as updated by the subclass's setter.
     */
    public abstract void setVm(@Nullable com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel Vm);
    @Nullable
    public com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel getVm() {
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
     * attachToRoot is passed through unchanged, so true with a parent adds the row to that parent
     * immediately.
     */
    @NonNull
    public static ViewHolderGiftRedeemRecordItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderGiftRedeemRecordItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHolderGiftRedeemRecordItemLayoutBinding)inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.view_holder_gift_redeem_record_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderGiftRedeemRecordItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderGiftRedeemRecordItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, leaving the row detached.
        return (ViewHolderGiftRedeemRecordItemLayoutBinding)inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.view_holder_gift_redeem_record_item_layout, null, false, bindingComponent);
    }
    public static ViewHolderGiftRedeemRecordItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderGiftRedeemRecordItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be this layout's root; the binding found for the layout id is cast to this
        // type.
        return (ViewHolderGiftRedeemRecordItemLayoutBinding)bind(bindingComponent, view, com.hanshin.hanshinapp.R.layout.view_holder_gift_redeem_record_item_layout);
    }

}
