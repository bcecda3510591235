/*
 * Defines the binding type for the fragment_raffle_coupon_layout layout: a bindable view model,
 * three exposed views, and static inflate and bind entry points. Every overload ends in
 * ViewDataBinding.inflateInternal or bind, with the default component when none is given.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.coupon.raffle.RaffleCouponViewModel;

public abstract class FragmentRaffleCouponLayoutBinding extends ViewDataBinding {
    /**
     * Read back through getVm and written only by the abstract setVm, which the implementing class
     * overrides to also mark the view model dirty.
     */
    @Bindable
    protected RaffleCouponViewModel mVm;

    @NonNull
    public final LinearLayout emptyOutLayout;

    /**
     * Binding of the nested empty layout, not a plain view, so callers reach its views through it.
     */
    @NonNull
    public final EmptyLayoutBinding include;

    @NonNull
    public final RecyclerView raffleCouponRy;

    /**
     * _localFieldCount is the number of observer slots the implementing class reserves for
     * observable values.
     */
    protected FragmentRaffleCouponLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout emptyOutLayout, EmptyLayoutBinding include,
        RecyclerView raffleCouponRy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyOutLayout = emptyOutLayout;
        this.include = include;
        this.raffleCouponRy = raffleCouponRy;
    }

    public abstract void setVm(@Nullable RaffleCouponViewModel vm);

    @Nullable
    public RaffleCouponViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentRaffleCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRaffleCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRaffleCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentRaffleCouponLayoutBinding>inflateInternal(inflater, R.layout.fragment_raffle_coupon_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRaffleCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRaffleCouponLayoutBinding>inflateInternal(inflater, R.layout.fragment_raffle_coupon_layout, root, attachToRoot, component);
    }

    public static FragmentRaffleCouponLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRaffleCouponLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because the generic bind returns ViewDataBinding.
        return (FragmentRaffleCouponLayoutBinding)bind(component, view, R.layout.fragment_raffle_coupon_layout);
    }
}
