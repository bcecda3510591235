/*
 * Declares the binding for the view_hint layout. A ViewSwitcher, three text views and an action
 * button are exposed as public final fields, and the binding has no bindable variables. The static
 * factories either inflate R.layout.view_hint or wrap a view that already holds it. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its counterpart,
 * and the base class does the actual inflation and view lookup.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public abstract class ViewHintBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonHintAction;
    @NonNull
    public final TextView textHintHint;
    @NonNull
    public final TextView textHintLoadingHint;
    @NonNull
    public final TextView textHintProgress;
    @NonNull
    public final ViewSwitcher viewSwitcherHint;

    /**
     * _localFieldCount is passed to the base class, and the five views are stored exactly as
     * received.
     */
    protected ViewHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonHintAction, TextView textHintHint, TextView textHintLoadingHint,
            TextView textHintProgress, ViewSwitcher viewSwitcherHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonHintAction = buttonHintAction;
        this.textHintHint = textHintHint;
        this.textHintLoadingHint = textHintLoadingHint;
        this.textHintProgress = textHintProgress;
        this.viewSwitcherHint = viewSwitcherHint;
    }

    @NonNull
    public static ViewHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a hierarchy.
        return ViewDataBinding.<ViewHintBinding>inflateInternal(inflater, R.layout.view_hint, null, false, component);
    }

    @NonNull
    public static ViewHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the inflated view its layout parameters even when attachToRoot is
        // false.
        return ViewDataBinding.<ViewHintBinding>inflateInternal(inflater, R.layout.view_hint, root, attachToRoot, component);
    }

    public static ViewHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHintBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing this layout's id to the base bind makes the returned binding this type, which is
        // why the cast holds for a view_hint root.
        return (ViewHintBinding)bind(component, view, R.layout.view_hint);
    }
}
