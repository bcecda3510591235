/*
 * Abstract binding for empty_vip_card_layout that exposes one view, the text view with the
 * get_vip_card_btn id, and declares no variables. The static inflate and bind factories produce an
 * instance through the library for this layout id and cast it to this type. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Base binding class for empty_vip_card_layout.
 */
public abstract class EmptyVipCardLayoutBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor from the mapped view tree, so it refers to the same
     * view for the binding's lifetime.
     */
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView getVipCardBtn;

    protected EmptyVipCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnevo.hanshin.widget.CustomTextView getVipCardBtn
    ) {
        // The local field count passes through unchanged; the concrete subclass supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.getVipCardBtn = getVipCardBtn;
    }

    @NonNull
    public static EmptyVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyVipCardLayoutBinding>inflateInternal(inflater, R.layout.empty_vip_card_layout, root, attachToRoot, component);
    }
    @NonNull
    public static EmptyVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached and its layout
        // parameters are not resolved against a container.
        return ViewDataBinding.<EmptyVipCardLayoutBinding>inflateInternal(inflater, R.layout.empty_vip_card_layout, null, false, component);
    }
    public static EmptyVipCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmptyVipCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout; the library resolves the binding for
        // the layout id and the cast narrows it.
        return (EmptyVipCardLayoutBinding) bind(component, view, R.layout.empty_vip_card_layout);
    }
}
