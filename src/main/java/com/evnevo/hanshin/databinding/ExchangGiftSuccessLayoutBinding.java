package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

/**
 * Base binding class for exchang_gift_success_layout.
 */
public abstract class ExchangGiftSuccessLayoutBinding extends ViewDataBinding {

    protected ExchangGiftSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ExchangGiftSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExchangGiftSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExchangGiftSuccessLayoutBinding>inflateInternal(inflater, R.layout.exchang_gift_success_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ExchangGiftSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExchangGiftSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ExchangGiftSuccessLayoutBinding>inflateInternal(inflater, R.layout.exchang_gift_success_layout, null, false, component);
    }
    public static ExchangGiftSuccessLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExchangGiftSuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExchangGiftSuccessLayoutBinding) bind(component, view, R.layout.exchang_gift_success_layout);
    }
}
