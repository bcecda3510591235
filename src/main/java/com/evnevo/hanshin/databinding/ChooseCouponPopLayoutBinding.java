/*
 * Typed access point for choose_coupon_pop_layout that exposes nine of its views as final fields,
 * among them a RecyclerView, a NestedScrollView and a TabLayout from com.antiless.support.widget.
 * The inflate and bind factories forward the layout id to ViewDataBinding, which creates
 * ChooseCouponPopLayoutBindingImpl; that subclass resolves the views and hands them to the
 * protected constructor. No variables are declared, so callers work only through these view
 * references and set all content, adapters and visibility themselves.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ChooseCouponPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final LinearLayout couponDataLayout;
    /**
     * Only the reference is held; the binding sets no adapter or layout manager, so the caller
     * must supply both before items show.
     */
    @NonNull
    public final RecyclerView couponListRy;
    /**
     * The binding never changes the visibility of this or any other view; showing or hiding it is
     * left to the caller.
     */
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final NestedScrollView rootScrollLayout;
    @NonNull
    public final CustomTextView sendChooseDataTv;
    @NonNull
    public final CustomTextView standingOffTv;
    /**
     * This is not the Material TabLayout; the class in the XML must match this type or the cast in
     * the Impl throws ClassCastException.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Parameters come in the same order as the field declarations, which differs from the slot
     * order mapBindings uses, so each argument is matched by position to its field.
     */
    protected ChooseCouponPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIv
        , LinearLayout couponDataLayout
        , RecyclerView couponListRy
        , LinearLayout emptyLayout
        , LinearLayout itemLayout
        , NestedScrollView rootScrollLayout
        , CustomTextView sendChooseDataTv
        , CustomTextView standingOffTv
        , TabLayout tabLayout
    ) {
        // Passes the root and field count up before the view fields are assigned; the fields are
        // final, so this constructor is the only place they can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.couponDataLayout = couponDataLayout;
        this.couponListRy = couponListRy;
        this.emptyLayout = emptyLayout;
        this.itemLayout = itemLayout;
        this.rootScrollLayout = rootScrollLayout;
        this.sendChooseDataTv = sendChooseDataTv;
        this.standingOffTv = standingOffTv;
        this.tabLayout = tabLayout;
    }
    /**
     * Returns the Impl cast to this type; the cast holds because the layout id selects the binding
     * class.
     */
    @NonNull
    public static ChooseCouponPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component reaches ViewDataBinding.inflateInternal unchanged; the overloads without it use
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ChooseCouponPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChooseCouponPopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_coupon_pop_layout, root, attachToRoot, component);
    }
    /**
     * The result has no parent, so its root must be added to a container or passed to a dialog by
     * the caller.
     */
    @NonNull
    public static ChooseCouponPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChooseCouponPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChooseCouponPopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_coupon_pop_layout, null, false, component);
    }
    /**
     * view must be the root of an already inflated choose_coupon_pop_layout, not a child view, or
     * the lookup by layout id fails.
     */
    public static ChooseCouponPopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseCouponPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChooseCouponPopLayoutBinding) ViewDataBinding.bind(component, view, R.layout.choose_coupon_pop_layout);
    }
}
