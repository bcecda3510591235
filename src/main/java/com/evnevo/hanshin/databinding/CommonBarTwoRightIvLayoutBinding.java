/*
 * Holds final references to the five views of the two-right-icon bar layout and offers static
 * inflate and bind factories for it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.common_bar_two_right_iv_layout, and uses DataBindingUtil's default component when
 * none is passed. The protected constructor only stores the views a subclass passes in.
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
 * Base binding class for common_bar_two_right_iv_layout.
 */
public abstract class CommonBarTwoRightIvLayoutBinding extends ViewDataBinding {
    /**
     * CommonBarTwoRightIvLayoutBindingImpl fills this from slot 0, the root of the inflated
     * layout.
     */
    @NonNull
    public final android.widget.RelativeLayout commonRootLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.ImageView rightIconLike;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The view arguments arrive in the order the subclass casts them, and _localFieldCount goes
     * straight to ViewDataBinding; CommonBarTwoRightIvLayoutBindingImpl passes 0.
     */
    protected CommonBarTwoRightIvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout commonRootLayout
        , android.widget.ImageView ivBack
        , android.widget.ImageView rightIcon
        , android.widget.ImageView rightIconLike
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonRootLayout = commonRootLayout;
        this.ivBack = ivBack;
        this.rightIcon = rightIcon;
        this.rightIconLike = rightIconLike;
        this.title = title;
    }

    @NonNull
    public static CommonBarTwoRightIvLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonBarTwoRightIvLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes layout
        // params from it.
        return ViewDataBinding.<CommonBarTwoRightIvLayoutBinding>inflateInternal(inflater, R.layout.common_bar_two_right_iv_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CommonBarTwoRightIvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonBarTwoRightIvLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view comes back detached.
        return ViewDataBinding.<CommonBarTwoRightIvLayoutBinding>inflateInternal(inflater, R.layout.common_bar_two_right_iv_layout, null, false, component);
    }
    public static CommonBarTwoRightIvLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonBarTwoRightIvLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from common_bar_two_right_iv_layout, so its
        // binding is of this class.
        return (CommonBarTwoRightIvLayoutBinding) bind(component, view, R.layout.common_bar_two_right_iv_layout);
    }
}
