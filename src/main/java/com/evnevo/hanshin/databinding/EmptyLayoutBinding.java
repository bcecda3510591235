/*
 * Abstract binding for empty_layout that exposes its image view and tip text view, both of which
 * carry ids in the layout. It declares no variables, so an instance only gives typed access to
 * those two views. The static inflate and bind factories create or attach an instance through the
 * library with this layout id and cast it to this type.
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
 * Base binding class for empty_layout.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {
    /**
     * Both view fields are final and assigned once by the constructor, so they never change for a
     * given binding.
     */
    @NonNull
    public final android.widget.ImageView emptyImageIv;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView emptyTipTv;

    /**
     * emptyImageIv and emptyTipTv must be passed in this order; the concrete subclass takes them
     * from mapped slots 1 and 2.
     */
    protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emptyImageIv
        , com.evnevo.hanshin.widget.CustomTextView emptyTipTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImageIv = emptyImageIv;
        this.emptyTipTv = emptyTipTv;
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component supply DataBindingUtil.getDefaultComponent() and defer to
        // the deprecated versions.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, root, attachToRoot, component);
    }
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose layout parameters
        // are not resolved against a container.
        return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, null, false, component);
    }
    public static EmptyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an empty_layout inflation; the library finds the binding
        // for this layout id and the cast narrows it.
        return (EmptyLayoutBinding) bind(component, view, R.layout.empty_layout);
    }
}
