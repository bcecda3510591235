/*
 * Data-binding base for activity_common_layout; this class declares no view fields or variables.
 * Its static inflate and bind overloads either inflate the layout through
 * ViewDataBinding.inflateInternal or bind an existing view. The overloads without a component pass
 * DataBindingUtil's default component on.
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
 * Base binding class for activity_common_layout.
 */
public abstract class ActivityCommonLayoutBinding extends ViewDataBinding {

    protected ActivityCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so app code never has to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding mapped to that layout.
        // attachToRoot has the same meaning as in LayoutInflater.
        return ViewDataBinding.<ActivityCommonLayoutBinding>inflateInternal(inflater, R.layout.activity_common_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityCommonLayoutBinding>inflateInternal(inflater, R.layout.activity_common_layout, null, false, component);
    }
    public static ActivityCommonLayoutBinding bind(@NonNull View view) {
        // Binds a view that was inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding by this layout id, so the view must come from
        // activity_common_layout for the cast to hold.
        return (ActivityCommonLayoutBinding) bind(component, view, R.layout.activity_common_layout);
    }
}
