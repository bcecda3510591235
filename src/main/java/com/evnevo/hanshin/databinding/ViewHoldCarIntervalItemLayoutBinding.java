/*
 * Declares the binding for view_hold_car_interval_item_layout, exposing its root FrameLayout, a
 * LinearLayout and a ProgressBar as public final fields, with no variables. Instances come from
 * the static factories: the inflate overloads build the layout, optionally under a parent, and
 * bind wraps a view that already holds it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart, which calls the base class with
 * R.layout.view_hold_car_interval_item_layout.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public abstract class ViewHoldCarIntervalItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar currentProgressBar;
    @NonNull
    public final LinearLayout currentProgressItemLayout;
    @NonNull
    public final FrameLayout rootFrameLayout;

    /**
     * _localFieldCount goes to the base class, and the three views are kept exactly as given.
     */
    protected ViewHoldCarIntervalItemLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressBar currentProgressBar,
            LinearLayout currentProgressItemLayout, FrameLayout rootFrameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentProgressBar = currentProgressBar;
        this.currentProgressItemLayout = currentProgressItemLayout;
        this.rootFrameLayout = rootFrameLayout;
    }

    @NonNull
    public static ViewHoldCarIntervalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHoldCarIntervalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller is responsible for adding the
        // returned root view to a hierarchy.
        return ViewDataBinding.<ViewHoldCarIntervalItemLayoutBinding>inflateInternal(inflater, R.layout.view_hold_car_interval_item_layout, null, false, component);
    }

    @NonNull
    public static ViewHoldCarIntervalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHoldCarIntervalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout parameters, and attachToRoot decides whether
        // the inflated view is also added to it.
        return ViewDataBinding.<ViewHoldCarIntervalItemLayoutBinding>inflateInternal(inflater, R.layout.view_hold_car_interval_item_layout, root, attachToRoot, component);
    }

    public static ViewHoldCarIntervalItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHoldCarIntervalItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the base bind is keyed on this layout's id, so it builds this
        // binding type for a matching root view.
        return (ViewHoldCarIntervalItemLayoutBinding)bind(component, view, R.layout.view_hold_car_interval_item_layout);
    }
}
