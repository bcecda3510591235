/*
 * Declares the root layout field and the item variable for one waiting information row, plus
 * static helpers that inflate or bind it. Each helper ends in a library call given
 * R.layout.waiting_information_item_layout; those without a component argument pass the default
 * one. setItem is left to a subclass so it can mark the row dirty and push the item's text into
 * the views. getItem returns the last value stored, and it is null before any set.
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
 * Base binding class for waiting_information_item_layout.
 */
public abstract class WaitingInformationItemLayoutBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from a view found by id, and fixed for the binding's life.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Holds the response shown by this row; it is written by the subclass setter and read when the
     * bindings run.
     */
    @Bindable
    protected com.evnevo.hanshin.net.model.WaitingInformationResponse mItem;

    protected WaitingInformationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
    ) {
        // Must run before field assignment. It records the component, the root, and how many
        // observables the subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Abstract so the concrete binding can store the item and schedule a rebind of the row's text
     * views.
     */
    public abstract void setItem(@Nullable com.evnevo.hanshin.net.model.WaitingInformationResponse item);

    @Nullable
    public com.evnevo.hanshin.net.model.WaitingInformationResponse getItem() {
        // Returns the item last given to setItem, or null if none has been set yet.
        return mItem;
    }

    @NonNull
    public static WaitingInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WaitingInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the returned row is not added to root, and the caller or an
        // adapter must add it.
        return ViewDataBinding.<WaitingInformationItemLayoutBinding>inflateInternal(inflater, R.layout.waiting_information_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static WaitingInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WaitingInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view's layout_ attributes are not turned into
        // params at this point.
        return ViewDataBinding.<WaitingInformationItemLayoutBinding>inflateInternal(inflater, R.layout.waiting_information_item_layout, null, false, component);
    }
    public static WaitingInformationItemLayoutBinding bind(@NonNull View view) {
        // Wraps a row already inflated from this layout, such as one being reused by a list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WaitingInformationItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (WaitingInformationItemLayoutBinding) bind(component, view, R.layout.waiting_information_item_layout);
    }
}
