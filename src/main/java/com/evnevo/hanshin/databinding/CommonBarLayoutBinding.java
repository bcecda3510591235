/*
 * Holds final references to the eight views of the common bar layout and offers static inflate and
 * bind factories that return this binding type. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.common_bar_layout, and takes the default
 * component from DataBindingUtil when no component is given. A subclass such as
 * CommonBarLayoutBindingImpl casts the mapped views and passes them to the protected constructor,
 * which only stores them.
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
 * Base binding class for common_bar_layout.
 */
public abstract class CommonBarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowDownIv;
    @NonNull
    public final android.widget.ImageView centerIv;
    /**
     * This is the layout's root view; CommonBarLayoutBindingImpl fills it from slot 0 of the
     * mapped views.
     */
    @NonNull
    public final android.widget.RelativeLayout commonRootLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView rightTv;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView tvLeft;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * use; CommonBarLayoutBindingImpl passes 0.
     */
    protected CommonBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowDownIv
        , android.widget.ImageView centerIv
        , android.widget.RelativeLayout commonRootLayout
        , android.widget.ImageView ivBack
        , android.widget.ImageView rightIcon
        , com.evnevo.hanshin.widget.CustomTextView rightTv
        , android.widget.TextView title
        , com.evnevo.hanshin.widget.CustomTextView tvLeft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowDownIv = arrowDownIv;
        this.centerIv = centerIv;
        this.commonRootLayout = commonRootLayout;
        this.ivBack = ivBack;
        this.rightIcon = rightIcon;
        this.rightTv = rightTv;
        this.title = title;
        this.tvLeft = tvLeft;
    }

    @NonNull
    public static CommonBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as its default, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated bar is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<CommonBarLayoutBinding>inflateInternal(inflater, R.layout.common_bar_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CommonBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view comes back detached and no parent applies its root
        // layout params.
        return ViewDataBinding.<CommonBarLayoutBinding>inflateInternal(inflater, R.layout.common_bar_layout, null, false, component);
    }
    public static CommonBarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that a view inflated from common_bar_layout maps to this class.
        return (CommonBarLayoutBinding) bind(component, view, R.layout.common_bar_layout);
    }
}
