/*
 * Declares the close button, view pager and tab layout fields of the waiting information popup,
 * plus static helpers that create its binding. Each inflate overload ends in inflateInternal with
 * R.layout.waiting_information_pop_layout. bind wraps a view that was already inflated and casts
 * the result, and overloads without a component use the default one. The concrete subclass
 * supplies the three views through the constructor, so they can be wired together once a helper
 * returns.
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
 * Base binding class for waiting_information_pop_layout.
 */
public abstract class WaitingInformationPopLayoutBinding extends ViewDataBinding {
    /**
     * Final fields set only by the constructor, so each refers to the same view for the binding's
     * whole life.
     */
    @NonNull
    public final android.widget.ImageView closeIv;
    @NonNull
    public final androidx.viewpager.widget.ViewPager infoVp;
    @NonNull
    public final com.antiless.support.widget.TabLayout tabLayout;

    protected WaitingInformationPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeIv
        , androidx.viewpager.widget.ViewPager infoVp
        , com.antiless.support.widget.TabLayout tabLayout
    ) {
        // The base class is initialised first with the component, root and observable count, and
        // then the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.infoVp = infoVp;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static WaitingInformationPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WaitingInformationPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout params, and the caller must add
        // the popup's root view itself.
        return ViewDataBinding.<WaitingInformationPopLayoutBinding>inflateInternal(inflater, R.layout.waiting_information_pop_layout, root, attachToRoot, component);
    }
    @NonNull
    public static WaitingInformationPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WaitingInformationPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // applied here.
        return ViewDataBinding.<WaitingInformationPopLayoutBinding>inflateInternal(inflater, R.layout.waiting_information_pop_layout, null, false, component);
    }
    public static WaitingInformationPopLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WaitingInformationPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from waiting_information_pop_layout.
        return (WaitingInformationPopLayoutBinding) bind(component, view, R.layout.waiting_information_pop_layout);
    }
}
