/*
 * Base binding for the photo option dialog layout; it exposes no views as fields and offers only
 * static inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.dialog_photo_option, taking DataBindingUtil's default component when none is
 * given. The protected constructor passes its arguments straight to ViewDataBinding.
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
 * Base binding class for dialog_photo_option.
 */
public abstract class DialogPhotoOptionBinding extends ViewDataBinding {

    protected DialogPhotoOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogPhotoOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPhotoOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<DialogPhotoOptionBinding>inflateInternal(inflater, R.layout.dialog_photo_option, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPhotoOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPhotoOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view comes back detached.
        return ViewDataBinding.<DialogPhotoOptionBinding>inflateInternal(inflater, R.layout.dialog_photo_option, null, false, component);
    }
    public static DialogPhotoOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPhotoOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_photo_option.
        return (DialogPhotoOptionBinding) bind(component, view, R.layout.dialog_photo_option);
    }
}
