/*
 * Declares the typed binding for park_space_progress_item_layout. It has no variables and exposes
 * six views found by id: three LinearLayouts, a ProgressBar, an ImageView and a FrameLayout. The
 * subclass passes them to the constructor, which stores each in a public final field so calling
 * code can drive them directly. The static inflate methods inflate the layout with or without a
 * parent, and the bind methods wrap an existing view; each fills in the default component when
 * none is given.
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
 * Base binding class for park_space_progress_item_layout.
 */
public abstract class ParkSpaceProgressItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout childItemLayout;
    /**
     * No binding expression sets its progress, so calling code controls it.
     */
    @NonNull
    public final android.widget.ProgressBar currentProgressBar;
    @NonNull
    public final android.widget.LinearLayout currentProgressItemLayout;
    /**
     * No binding expression sets this image; calling code supplies it.
     */
    @NonNull
    public final android.widget.ImageView itemIv;
    @NonNull
    public final android.widget.LinearLayout itemOutLayout;
    @NonNull
    public final android.widget.FrameLayout rootFrameLayout;

    /**
     * The six views arrive in a fixed order that must match what the subclass passes.
     */
    protected ParkSpaceProgressItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout childItemLayout
        , android.widget.ProgressBar currentProgressBar
        , android.widget.LinearLayout currentProgressItemLayout
        , android.widget.ImageView itemIv
        , android.widget.LinearLayout itemOutLayout
        , android.widget.FrameLayout rootFrameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childItemLayout = childItemLayout;
        this.currentProgressBar = currentProgressBar;
        this.currentProgressItemLayout = currentProgressItemLayout;
        this.itemIv = itemIv;
        this.itemOutLayout = itemOutLayout;
        this.rootFrameLayout = rootFrameLayout;
    }

    @NonNull
    public static ParkSpaceProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ParkSpaceProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<ParkSpaceProgressItemLayoutBinding>inflateInternal(inflater, R.layout.park_space_progress_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ParkSpaceProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ParkSpaceProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<ParkSpaceProgressItemLayoutBinding>inflateInternal(inflater, R.layout.park_space_progress_item_layout, null, false, component);
    }
    public static ParkSpaceProgressItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ParkSpaceProgressItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from park_space_progress_item_layout.
        return (ParkSpaceProgressItemLayoutBinding) bind(component, view, R.layout.park_space_progress_item_layout);
    }
}
