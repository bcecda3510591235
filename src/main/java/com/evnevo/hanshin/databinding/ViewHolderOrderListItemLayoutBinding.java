/*
 * Holds typed references to the order list item's views and a nested binding for an included
 * layout, together with a bindable OrderItemResponse item. Each factory overload that takes no
 * binding component forwards DataBindingUtil's default component to its deprecated twin. That twin
 * calls the ViewDataBinding helper with R.layout.view_holder_order_list_item_layout and casts the
 * result. setItem is left to the subclass, and getItem returns only what it stored in mItem.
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
import com.evnevo.hanshin.net.model.OrderItemResponse;
import com.evnevo.hanshin.widget.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class ViewHolderOrderListItemLayoutBinding extends ViewDataBinding {
    /**
     * Binding of the included view_hold_order_interval_item_layout rather than a plain view; it
     * has its own variables and rebind cycle.
     */
    @NonNull
    public final ViewHoldOrderIntervalItemLayoutBinding include;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView orderIv;

    @NonNull
    public final CustomTextView orderLocation;

    @NonNull
    public final CustomTextView orderNum;

    @NonNull
    public final CustomTextView orderStatusTv;

    /**
     * Backing field for getItem; stays null until a subclass's setItem assigns it.
     */
    @Bindable
    protected OrderItemResponse mItem;

    /**
     * Receives the views and the included binding already resolved; _localFieldCount goes to
     * ViewDataBinding as the number of observable fields tracked.
     */
    protected ViewHolderOrderListItemLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewHoldOrderIntervalItemLayoutBinding include,
        LinearLayout itemLayout, ImageView orderIv, CustomTextView orderLocation,
        CustomTextView orderNum, CustomTextView orderStatusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.itemLayout = itemLayout;
        this.orderIv = orderIv;
        this.orderLocation = orderLocation;
        this.orderNum = orderNum;
        this.orderStatusTv = orderStatusTv;
    }

    /**
     * The subclass decides whether storing the item triggers a rebind.
     */
    public abstract void setItem(@Nullable OrderItemResponse item);

    @Nullable
    public OrderItemResponse getItem() {
        return mItem;
    }

    @NonNull
    public static ViewHolderOrderListItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates detached: the parent is null and attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderOrderListItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewHolderOrderListItemLayoutBinding)ViewDataBinding.<ViewHolderOrderListItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_order_list_item_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ViewHolderOrderListItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller chooses the parent and whether the inflated view is attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderOrderListItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ViewHolderOrderListItemLayoutBinding)ViewDataBinding.<ViewHolderOrderListItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_order_list_item_layout, root, attachToRoot, bindingComponent);
    }

    public static ViewHolderOrderListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderOrderListItemLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the order list item layout.
        return (ViewHolderOrderListItemLayoutBinding)bind(bindingComponent, view, R.layout.view_holder_order_list_item_layout);
    }
}
