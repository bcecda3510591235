/*
 * Declares typed references to the included common bar binding, a TabLayout, a status-bar view and
 * a ViewPager of fragment_coupon_detail_list_layout, for a concrete subclass to fill. The static
 * inflate and bind methods create that subclass through ViewDataBinding, keyed by this layout id,
 * and cast the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;

public abstract class FragmentCouponDetailListLayoutBinding extends ViewDataBinding {
    /**
     * The included bar is exposed as its own binding object, not as a plain view.
     */
    @NonNull
    public final CommonBarLayoutBinding include;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View viewStatusBar;
    @NonNull
    public final ViewPager vp;

    /**
     * Each reference is assigned once, so it cannot change after construction. _localFieldCount is
     * passed on to ViewDataBinding to size its observer slots.
     */
    protected FragmentCouponDetailListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonBarLayoutBinding include, TabLayout tabLayout, View viewStatusBar, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.tabLayout = tabLayout;
        this.viewStatusBar = viewStatusBar;
        this.vp = vp;
    }

    @NonNull
    public static FragmentCouponDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCouponDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true. The cast relies on this
        // layout id mapping to a binding of this type.
        return (FragmentCouponDetailListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_detail_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCouponDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCouponDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (FragmentCouponDetailListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_detail_list_layout, null, false, component);
    }

    public static FragmentCouponDetailListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCouponDetailListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_coupon_detail_list_layout instead of
        // inflating a new one.
        return (FragmentCouponDetailListLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coupon_detail_list_layout);
    }
}
