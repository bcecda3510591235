/*
 * Declares the typed binding for item_remaining_space_for_taichung. It exposes the isVipSpace text
 * view and an item variable of type RemainingSpaceResponse. The item lives in mItem, is read by
 * getItem and is set through the abstract setItem, which the implementation uses to flag a rebind.
 * Each inflate and bind overload supplies the default component when none is given, ends in
 * inflateInternal or bind with this layout id, and returns this type.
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
 * Base binding class for item_remaining_space_for_taichung.
 */
public abstract class ItemRemainingSpaceForTaichungBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView isVipSpace;
    @Bindable
    protected com.evnevo.hanshin.net.model.RemainingSpaceResponse mItem;

    /**
     * isVipSpace arrives already found in the view tree by the subclass and is kept in a final
     * field.
     */
    protected ItemRemainingSpaceForTaichungBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnevo.hanshin.widget.CustomTextView isVipSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isVipSpace = isVipSpace;
    }

    /**
     * Abstract so the implementation can raise its dirty flag and request a rebind after it stores
     * the item.
     */
    public abstract void setItem(@Nullable com.evnevo.hanshin.net.model.RemainingSpaceResponse item);

    @Nullable
    public com.evnevo.hanshin.net.model.RemainingSpaceResponse getItem() {
        // Returns the value last given to setItem, or null before any call.
        return mItem;
    }

    @NonNull
    public static ItemRemainingSpaceForTaichungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRemainingSpaceForTaichungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<ItemRemainingSpaceForTaichungBinding>inflateInternal(inflater, R.layout.item_remaining_space_for_taichung, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRemainingSpaceForTaichungBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRemainingSpaceForTaichungBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<ItemRemainingSpaceForTaichungBinding>inflateInternal(inflater, R.layout.item_remaining_space_for_taichung, null, false, component);
    }
    public static ItemRemainingSpaceForTaichungBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRemainingSpaceForTaichungBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from item_remaining_space_for_taichung.
        return (ItemRemainingSpaceForTaichungBinding) bind(component, view, R.layout.item_remaining_space_for_taichung);
    }
}
