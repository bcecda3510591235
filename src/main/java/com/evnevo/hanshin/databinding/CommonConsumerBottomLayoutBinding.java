/*
 * Holds final references to six views of the consumer bottom layout (three CustomTextViews, two
 * TextViews and a plain View) and offers static inflate and bind factories for it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.common_consumer_bottom_layout, and
 * fills in DataBindingUtil's default component when none is given. The root view is not among the
 * fields, and the protected constructor only stores the views a subclass passes in.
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

/**
 * Base binding class for common_consumer_bottom_layout.
 */
public abstract class CommonConsumerBottomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView bottomAttentionTv;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView bottomLeftTipTv;
    /**
     * This field is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final android.view.View bottomLine;
    @NonNull
    public final android.widget.TextView bottomMoneyTv;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView carExceptionErrorTv;
    @NonNull
    public final android.widget.TextView exchangeTv;

    /**
     * _localFieldCount goes to ViewDataBinding; CommonConsumerBottomLayoutBindingImpl passes 0.
     */
    protected CommonConsumerBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnevo.hanshin.widget.CustomTextView bottomAttentionTv
        , com.evnevo.hanshin.widget.CustomTextView bottomLeftTipTv
        , android.view.View bottomLine
        , android.widget.TextView bottomMoneyTv
        , com.evnevo.hanshin.widget.CustomTextView carExceptionErrorTv
        , android.widget.TextView exchangeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAttentionTv = bottomAttentionTv;
        this.bottomLeftTipTv = bottomLeftTipTv;
        this.bottomLine = bottomLine;
        this.bottomMoneyTv = bottomMoneyTv;
        this.carExceptionErrorTv = carExceptionErrorTv;
        this.exchangeTv = exchangeTv;
    }

    @NonNull
    public static CommonConsumerBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonConsumerBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<CommonConsumerBottomLayoutBinding>inflateInternal(inflater, R.layout.common_consumer_bottom_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CommonConsumerBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonConsumerBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached.
        return ViewDataBinding.<CommonConsumerBottomLayoutBinding>inflateInternal(inflater, R.layout.common_consumer_bottom_layout, null, false, component);
    }
    public static CommonConsumerBottomLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonConsumerBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from common_consumer_bottom_layout.
        return (CommonConsumerBottomLayoutBinding) bind(component, view, R.layout.common_consumer_bottom_layout);
    }
}
