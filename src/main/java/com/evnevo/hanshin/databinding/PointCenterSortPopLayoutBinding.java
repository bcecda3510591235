/*
 * Declares the view fields and the one bindable variable of the point center sort popup layout,
 * along with static inflate and bind helpers. Each helper resolves a binding component, using the
 * default one where none is given, and passes R.layout.point_center_sort_pop_layout to the
 * library. The fm variable holds a dialog fragment: setFm is left to a subclass, while getFm
 * returns the stored value, so the layout can reach the fragment once it has been set.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

/**
 * Base binding class for point_center_sort_pop_layout.
 */
public abstract class PointCenterSortPopLayoutBinding extends ViewDataBinding {
    /**
     * Set once from the constructor's arguments; the fields never change after construction.
     */
    @NonNull
    public final android.widget.ImageView closeIv;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollLayout;
    /**
     * Holds the value last passed to setFm; it stays null until a subclass setter stores one.
     */
    @Bindable
    protected com.evnevo.hanshin.widget.PointCenterSortDialogFragment mFm;

    protected PointCenterSortPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeIv
        , android.widget.LinearLayout itemLayout
        , androidx.core.widget.NestedScrollView rootScrollLayout
    ) {
        // The base class must be built first; _localFieldCount tells it how many observables the
        // subclass may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.itemLayout = itemLayout;
        this.rootScrollLayout = rootScrollLayout;
    }

    /**
     * Abstract so the concrete binding can record the value and request a rebind of the views that
     * use it.
     */
    public abstract void setFm(@Nullable com.evnevo.hanshin.widget.PointCenterSortDialogFragment fm);

    @Nullable
    public com.evnevo.hanshin.widget.PointCenterSortDialogFragment getFm() {
        // Returns the stored fragment, or null when setFm has not been called or was called with
        // null.
        return mFm;
    }

    @NonNull
    public static PointCenterSortPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PointCenterSortPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout params, and the caller adds the
        // returned root view later.
        return ViewDataBinding.<PointCenterSortPopLayoutBinding>inflateInternal(inflater, R.layout.point_center_sort_pop_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PointCenterSortPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PointCenterSortPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view before it is shown.
        return ViewDataBinding.<PointCenterSortPopLayoutBinding>inflateInternal(inflater, R.layout.point_center_sort_pop_layout, null, false, component);
    }
    public static PointCenterSortPopLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PointCenterSortPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so view must be the root of a point_center_sort_pop_layout
        // inflation.
        return (PointCenterSortPopLayoutBinding) bind(component, view, R.layout.point_center_sort_pop_layout);
    }
}
