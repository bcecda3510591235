/*
 * Declares the typed binding for item_home_viewpage_recycler. It exposes no view fields and no
 * variables, only ways to get an instance. The inflate overloads without a component fetch the
 * default one from DataBindingUtil and pass it on to the overloads that take one. Those hand this
 * layout id to ViewDataBinding.inflateInternal, and bind follows the same path for a view tree
 * that already exists.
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
 * Base binding class for item_home_viewpage_recycler.
 */
public abstract class ItemHomeViewpageRecyclerBinding extends ViewDataBinding {

    protected ItemHomeViewpageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHomeViewpageRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the component taken from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeViewpageRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it; with true the view is attached to root.
        return ViewDataBinding.<ItemHomeViewpageRecyclerBinding>inflateInternal(inflater, R.layout.item_home_viewpage_recycler, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeViewpageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeViewpageRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root gets no layout parameters from a parent and is
        // not attached anywhere.
        return ViewDataBinding.<ItemHomeViewpageRecyclerBinding>inflateInternal(inflater, R.layout.item_home_viewpage_recycler, null, false, component);
    }
    public static ItemHomeViewpageRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeViewpageRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from item_home_viewpage_recycler
        // for the cast to hold.
        return (ItemHomeViewpageRecyclerBinding) bind(component, view, R.layout.item_home_viewpage_recycler);
    }
}
