/*
 * Gives typed access to the two text views of the bank activity info item layout, and provides
 * static entry points that either inflate that layout or wrap a view already inflated from it.
 * Each entry point without a component argument fetches the default binding component from
 * DataBindingUtil and forwards to the matching overload that takes one. That overload passes this
 * layout's resource id to ViewDataBinding, which builds the concrete subclass whose constructor
 * fills the view fields.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;

/**
 * Utility helpers for Data Binding.
 */
public abstract class ConsumerBankActivityInfoItemLayoutBinding extends ViewDataBinding {

    /**
     * Mandatory superclass constructor
     */
    protected ConsumerBankActivityInfoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView itemNameTv, CustomTextView quantityTv) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views arrive already cast by the subclass and are final, so they point at the same
        // views for the life of this binding.
        this.itemNameTv = itemNameTv;
        this.quantityTv = quantityTv;
    }

    @NonNull
    public final CustomTextView itemNameTv;

    @NonNull
    public final CustomTextView quantityTv;

    /**
     * Utility helpers for Data Binding.
     */
    public static ConsumerBankActivityInfoItemLayoutBinding bind(@NonNull View _root) {
        // getDefaultComponent may return null when no component was set globally, and the
        // two-argument overload accepts null.
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Utility helpers for Data Binding.
     */
    @NonNull
    public static ConsumerBankActivityInfoItemLayoutBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Utility helpers for Data Binding.
     */
    @Deprecated
    public static ConsumerBankActivityInfoItemLayoutBinding bind(@NonNull View _root,
            @Nullable Object _bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to construct around the given
        // view, which must already be inflated from this layout.
        return (ConsumerBankActivityInfoItemLayoutBinding)ViewDataBinding.<ConsumerBankActivityInfoItemLayoutBinding>bind(_bindingComponent, _root, R.layout.consumer_bank_activity_info_item_layout);
    }

    /**
     * Utility helpers for Data Binding.
     */
    @Deprecated
    @NonNull
    public static ConsumerBankActivityInfoItemLayoutBinding inflate(@NonNull LayoutInflater _inflater,
            @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // The inflated tree is attached to _root only when _attachToRoot is true; otherwise _root
        // only supplies layout params.
        return (ConsumerBankActivityInfoItemLayoutBinding)ViewDataBinding.<ConsumerBankActivityInfoItemLayoutBinding>inflateInternal(_inflater, R.layout.consumer_bank_activity_info_item_layout, _root, _attachToRoot, _bindingComponent);
    }

    /**
     * Utility helpers for Data Binding.
     */
    @NonNull
    public static ConsumerBankActivityInfoItemLayoutBinding inflate(@NonNull LayoutInflater _inflater) {
        // No parent is given, so the root view gets no parent layout params and the caller must
        // add it to a container.
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Utility helpers for Data Binding.
     */
    @Deprecated
    @NonNull
    public static ConsumerBankActivityInfoItemLayoutBinding inflate(@NonNull LayoutInflater _inflater,
            @Nullable Object _bindingComponent) {
        return (ConsumerBankActivityInfoItemLayoutBinding)ViewDataBinding.<ConsumerBankActivityInfoItemLayoutBinding>inflateInternal(_inflater, R.layout.consumer_bank_activity_info_item_layout, null, false, _bindingComponent);
    }
}
