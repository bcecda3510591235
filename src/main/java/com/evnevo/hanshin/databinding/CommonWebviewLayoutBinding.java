/*
 * Holds the parts of the web view layout for callers: a nested CommonBarLayoutBinding for the
 * included bar, a FrameLayout and a plain View. It also offers static inflate and bind factories,
 * each ending in ViewDataBinding.inflateInternal or bind with R.layout.common_webview_layout and
 * DataBindingUtil's default component when none is passed. The protected constructor only stores
 * what a subclass passes in.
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
 * Base binding class for common_webview_layout.
 */
public abstract class CommonWebviewLayoutBinding extends ViewDataBinding {
    /**
     * This is a child binding, not a view; its own fields reach the bar's views, for example
     * appBar.title.
     */
    @NonNull
    public final com.evnevo.hanshin.databinding.CommonBarLayoutBinding appBar;
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.view.View viewStatusBar;

    /**
     * _localFieldCount goes to ViewDataBinding; CommonWebviewLayoutBindingImpl passes 1.
     */
    protected CommonWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnevo.hanshin.databinding.CommonBarLayoutBinding appBar
        , android.widget.FrameLayout flContent
        , android.view.View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.flContent = flContent;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static CommonWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<CommonWebviewLayoutBinding>inflateInternal(inflater, R.layout.common_webview_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CommonWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned view is detached.
        return ViewDataBinding.<CommonWebviewLayoutBinding>inflateInternal(inflater, R.layout.common_webview_layout, null, false, component);
    }
    public static CommonWebviewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonWebviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from common_webview_layout.
        return (CommonWebviewLayoutBinding) bind(component, view, R.layout.common_webview_layout);
    }
}
