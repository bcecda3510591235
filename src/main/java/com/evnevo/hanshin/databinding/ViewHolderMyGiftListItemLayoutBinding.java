/*
 * Holds typed references to the views of the gift list item layout and a bindable
 * PrintingActivityListResponse item, and offers static factories that inflate or bind that layout.
 * Each inflate or bind overload that takes no component passes DataBindingUtil's default component
 * on to its deprecated twin. That twin calls the ViewDataBinding helper with
 * R.layout.view_holder_my_gift_list_item_layout and casts the result. setItem is left to the
 * subclass, and getItem returns only what that subclass has written into mItem.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.PrintingActivityListResponse;
import com.evnevo.hanshin.widget.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class ViewHolderMyGiftListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final LinearLayout itemRootLayout;

    @NonNull
    public final CustomTextView startCount;

    @NonNull
    public final ImageView startIv;

    @NonNull
    public final CustomTextView time;

    @NonNull
    public final CustomTextView title;

    /**
     * Backing field for getItem; stays null until a subclass's setItem assigns it, and is
     * protected so that subclass can write it.
     */
    @Bindable
    protected PrintingActivityListResponse mItem;

    /**
     * Receives the views already resolved from the inflated layout; _localFieldCount goes to
     * ViewDataBinding as the number of observable fields this binding tracks.
     */
    protected ViewHolderMyGiftListItemLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageIv, LinearLayout itemRootLayout,
        CustomTextView startCount, ImageView startIv, CustomTextView time, CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIv = imageIv;
        this.itemRootLayout = itemRootLayout;
        this.startCount = startCount;
        this.startIv = startIv;
        this.time = time;
        this.title = title;
    }

    /**
     * The subclass decides whether storing the item also marks the views for a rebind.
     */
    public abstract void setItem(@Nullable PrintingActivityListResponse item);

    @Nullable
    public PrintingActivityListResponse getItem() {
        return mItem;
    }

    @NonNull
    public static ViewHolderMyGiftListItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates without a parent: root is null and attachToRoot is false, so the returned view
        // is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderMyGiftListItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewHolderMyGiftListItemLayoutBinding)ViewDataBinding.<ViewHolderMyGiftListItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_my_gift_list_item_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ViewHolderMyGiftListItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the detached form, but the caller chooses the parent and whether the view is
        // attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderMyGiftListItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ViewHolderMyGiftListItemLayoutBinding)ViewDataBinding.<ViewHolderMyGiftListItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_my_gift_list_item_layout, root, attachToRoot, bindingComponent);
    }

    public static ViewHolderMyGiftListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderMyGiftListItemLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the gift list item layout.
        return (ViewHolderMyGiftListItemLayoutBinding)bind(bindingComponent, view, R.layout.view_holder_my_gift_list_item_layout);
    }
}
