/*
 * Typed holder for commodity_type_pop_layout, exposing three views and the layout variable fm of
 * type CommodityTypeDialogFragment. The inflate and bind factories let ViewDataBinding create
 * CommodityTypePopLayoutBindingImpl, whose click listeners call into whatever fm holds, so setFm
 * must be called before taps on the close icon or the confirm text do anything. getFm returns the
 * value last stored.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CommodityTypeDialogFragment;

public abstract class CommodityTypePopLayoutBinding extends ViewDataBinding {
    /**
     * The Impl attaches its own click listener here during executeBindings; setting another
     * listener replaces it and stops the call to fm.closeMethod until invalidateAll runs the
     * bindings again.
     */
    @NonNull
    public final ImageView closeIv;
    /**
     * Only the reference is kept; the binding adds no children, so the caller fills this layout.
     */
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final NestedScrollView rootScrollLayout;
    /**
     * Read by the Impl at click time, so replacing it redirects later clicks without a rebind.
     */
    @Bindable
    protected CommodityTypeDialogFragment mFm;
    /**
     * _localFieldCount is 0 from the Impl, which observes no fields of fm.
     */
    protected CommodityTypePopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIv
        , LinearLayout itemLayout
        , NestedScrollView rootScrollLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.itemLayout = itemLayout;
        this.rootScrollLayout = rootScrollLayout;
    }
    /**
     * The Impl also notifies property 7 and requests a rebind.
     */
    public abstract void setFm(@Nullable CommodityTypeDialogFragment fm);
    @Nullable
    public CommodityTypeDialogFragment getFm() {
        return mFm;
    }

    /**
     * If attachToRoot is true the inflated root joins root at once; otherwise root only supplies
     * layout params.
     */
    @NonNull
    public static CommodityTypePopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component is handed to ViewDataBinding.inflateInternal unchanged; the other overloads use
     * the default component.
     */
    @Deprecated
    @NonNull
    public static CommodityTypePopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommodityTypePopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.commodity_type_pop_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CommodityTypePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached; the returned root has no parent until the caller adds it.
     */
    @Deprecated
    @NonNull
    public static CommodityTypePopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CommodityTypePopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.commodity_type_pop_layout, null, false, component);
    }
    /**
     * Binding an existing root leaves fm null, so clicks do nothing until setFm.
     */
    public static CommodityTypePopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommodityTypePopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommodityTypePopLayoutBinding) ViewDataBinding.bind(component, view, R.layout.commodity_type_pop_layout);
    }
}
