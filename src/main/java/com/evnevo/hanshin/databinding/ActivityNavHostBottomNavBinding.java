/*
 * Data-binding base for activity_nav_host_bottom_nav. It exposes the FrameLayout
 * navHostFragmentContainer and one bindable variable, vm, of type MainActivityViewModel. A
 * subclass implements setVm, and getVm reads the protected mVm field. Static inflate and bind
 * overloads create the binding either by inflating the layout or from an existing view, passing
 * DataBindingUtil's default component when none is given.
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
 * Base binding class for activity_nav_host_bottom_nav.
 */
public abstract class ActivityNavHostBottomNavBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped views and final, so it always refers to the
     * same container.
     */
    @NonNull
    public final android.widget.FrameLayout navHostFragmentContainer;
    @Bindable
    protected com.evnevo.hanshin.module.main.MainActivityViewModel mVm;

    protected ActivityNavHostBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout navHostFragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The container is handed in by the subclass after view mapping, and the base class only
        // keeps the reference.
        this.navHostFragmentContainer = navHostFragmentContainer;
    }

    /**
     * Abstract: the concrete binding decides how vm is stored and applied to the views.
     */
    public abstract void setVm(@Nullable com.evnevo.hanshin.module.main.MainActivityViewModel vm);

    @Nullable
    public com.evnevo.hanshin.module.main.MainActivityViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityNavHostBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNavHostBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by id through inflateInternal with the given component. A null
        // component is accepted.
        return ViewDataBinding.<ActivityNavHostBottomNavBinding>inflateInternal(inflater, R.layout.activity_nav_host_bottom_nav, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNavHostBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNavHostBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach; the caller places the returned root view.
        return ViewDataBinding.<ActivityNavHostBottomNavBinding>inflateInternal(inflater, R.layout.activity_nav_host_bottom_nav, null, false, component);
    }
    public static ActivityNavHostBottomNavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNavHostBottomNavBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_nav_host_bottom_nav, because bind resolves the binding
        // by that layout id before the cast.
        return (ActivityNavHostBottomNavBinding) bind(component, view, R.layout.activity_nav_host_bottom_nav);
    }
}
