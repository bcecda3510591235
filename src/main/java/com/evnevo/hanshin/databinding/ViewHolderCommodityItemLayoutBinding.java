/*
 * Declares the view references and the item variable for the commodity row layout, plus the static
 * ways to get a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.view_holder_commodity_item_layout, and each bind overload ends in the base bind with
 * that same layout. Each result is cast to this type. Subclasses must implement setItem so that a
 * new item reaches mItem and the views.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.CommodityResponse;

public abstract class ViewHolderCommodityItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ImageView likeIv;
    @NonNull
    public final RelativeLayout memberLevelLy;
    @NonNull
    public final ImageView merchandiseIv;
    /**
     * Written by the subclass's setItem. getItem hands back this field as it is.
     */
    @Bindable
    protected CommodityResponse mItem;

    protected ViewHolderCommodityItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerLayout, LinearLayout itemLayout, ImageView likeIv,
            RelativeLayout memberLevelLy, ImageView merchandiseIv) {
        // The local field count goes unchanged to the base class. Each observed field, such as a
        // LiveData, needs one slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.itemLayout = itemLayout;
        this.likeIv = likeIv;
        this.memberLevelLy = memberLevelLy;
        this.merchandiseIv = merchandiseIv;
    }

    public abstract void setItem(@Nullable CommodityResponse item);

    @Nullable
    public CommodityResponse getItem() {
        return mItem;
    }

    @NonNull
    public static ViewHolderCommodityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Both no-component overloads fill in DataBindingUtil's default component and delegate to
        // the deprecated form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderCommodityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has its LayoutInflater meaning: when true, the inflated row is added to
        // root.
        return ((ViewHolderCommodityItemLayoutBinding) ViewDataBinding.<ViewHolderCommodityItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_commodity_item_layout, root, attachToRoot, component));
    }

    @NonNull
    public static ViewHolderCommodityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderCommodityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no parent is available to build the
        // root's layout params.
        return ((ViewHolderCommodityItemLayoutBinding) ViewDataBinding.<ViewHolderCommodityItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_commodity_item_layout, null, false, component));
    }

    public static ViewHolderCommodityItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderCommodityItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view of this layout that already exists, instead of inflating a new one.
        return (ViewHolderCommodityItemLayoutBinding)bind(component, view, R.layout.view_holder_commodity_item_layout);
    }
}
