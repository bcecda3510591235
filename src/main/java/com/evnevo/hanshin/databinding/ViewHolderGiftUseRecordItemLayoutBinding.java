/*
 * Declares the binding contract for a gift use record row: four CustomTextView references passed
 * in by a subclass constructor, bindable item and vm fields with getters, and static inflate and
 * bind factories. The plain factories supply the default DataBindingComponent and forward to the
 * deprecated overloads, which hand the row layout's resource id to ViewDataBinding. setItem and
 * setVm are abstract, so dirty tracking and rebinding live in the subclass.
 */
package com.evnevo.hanshin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel;
import com.evnevo.hanshin.net.model.GiftRecordResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderGiftUseRecordItemLayoutBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVm; this class only exposes it through getVm.
     */
    @Bindable
    protected GiftRecordChildViewModel mVm;
    @NonNull
    public final CustomTextView recordType;
    @NonNull
    public final CustomTextView recordTypeTip;
    @NonNull
    public final CustomTextView tradingMoneyTv;
    @NonNull
    public final CustomTextView tradingTime;
    @Bindable
    protected GiftRecordResponse mItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the views arrive already located, and
     * final fields keep them for the binding's lifetime.
     */
    protected ViewHolderGiftUseRecordItemLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnevo.hanshin.widget.CustomTextView recordType, com.evnevo.hanshin.widget.CustomTextView recordTypeTip, com.evnevo.hanshin.widget.CustomTextView tradingMoneyTv, com.evnevo.hanshin.widget.CustomTextView tradingTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordType = recordType;
        this.recordTypeTip = recordTypeTip;
        this.tradingMoneyTv = tradingMoneyTv;
        this.tradingTime = tradingTime;
    }
    public abstract void setVm(@Nullable com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel Vm);
    @Nullable
    public com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel getVm() {
        return mVm;
    }
    public abstract void setItem(@Nullable com.evnevo.hanshin.net.model.GiftRecordResponse Item);
    @Nullable
    public com.evnevo.hanshin.net.model.GiftRecordResponse getItem() {
        return mItem;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated row is not
     * added to it.
     */
    @NonNull
    public static ViewHolderGiftUseRecordItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent at all, so the row's root gets no layout parameters from a parent.
     */
    @NonNull
    public static ViewHolderGiftUseRecordItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from this row layout.
     */
    public static ViewHolderGiftUseRecordItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderGiftUseRecordItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHolderGiftUseRecordItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_gift_use_record_item_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewHolderGiftUseRecordItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHolderGiftUseRecordItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_gift_use_record_item_layout, null, false, component);
    }
    @Deprecated
    public static ViewHolderGiftUseRecordItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks which binding class is built for the view; the cast assumes that
        // class is this one.
        return (ViewHolderGiftUseRecordItemLayoutBinding)bind(component, view, R.layout.view_holder_gift_use_record_item_layout);
    }
}
