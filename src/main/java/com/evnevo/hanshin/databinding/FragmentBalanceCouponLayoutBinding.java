/*
 * Declares the binding type for fragment_balance_coupon_layout. Public final fields hold the
 * coupon list, the empty-state container, the tab layout, the total amount text, a divider and the
 * status bar view, plus two nested bindings for included layouts. A bindable
 * BalanceCouponViewModel lives in mVm; the generated subclass implements the abstract setVm, and
 * getVm reads the field. The inflate and bind factories go through ViewDataBinding with the
 * default binding component and cast the result to this type.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBalanceCouponLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView balanceCouponRy;
    @NonNull
    public final android.widget.LinearLayout emptyOutLayout;
    /**
     * Fields typed as bindings rather than views are included layouts; include and includeEmpty
     * each carry their own views and their own rebind state.
     */
    @NonNull
    public final CommonBarLayoutBinding include;
    @NonNull
    public final EmptyLayoutBinding includeEmpty;
    @NonNull
    public final com.antiless.support.widget.TabLayout tabLayout;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView totalSaleAmtTv;
    @NonNull
    public final android.view.View vDivider2;
    @NonNull
    public final android.view.View viewStatusBar;
    // variables
    @Bindable
    protected com.evnevo.hanshin.module.coupon.balance.BalanceCouponViewModel mVm;

    /**
     * Called by the generated subclass with views and nested bindings already taken from the
     * inflated tree, passed in this parameter order.
     */
    protected FragmentBalanceCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView balanceCouponRy
        , android.widget.LinearLayout emptyOutLayout
        , CommonBarLayoutBinding include
        , EmptyLayoutBinding includeEmpty
        , com.antiless.support.widget.TabLayout tabLayout
        , com.evnevo.hanshin.widget.CustomTextView totalSaleAmtTv
        , android.view.View vDivider2
        , android.view.View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceCouponRy = balanceCouponRy;
        this.emptyOutLayout = emptyOutLayout;
        this.include = include;
        this.includeEmpty = includeEmpty;
        this.tabLayout = tabLayout;
        this.totalSaleAmtTv = totalSaleAmtTv;
        this.vDivider2 = vDivider2;
        this.viewStatusBar = viewStatusBar;
    }
    /**
     * getVm below returns mVm as it stands, which is null until a view model has been assigned.
     */
    public abstract void setVm(@Nullable com.evnevo.hanshin.module.coupon.balance.BalanceCouponViewModel vm);
    @Nullable
    public com.evnevo.hanshin.module.coupon.balance.BalanceCouponViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentBalanceCouponLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBalanceCouponLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true; the cast expects the
        // binding made for this layout to be of this type.
        return (FragmentBalanceCouponLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.fragment_balance_coupon_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBalanceCouponLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBalanceCouponLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (FragmentBalanceCouponLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.fragment_balance_coupon_layout, null, false, component);
    }
    public static FragmentBalanceCouponLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBalanceCouponLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view, which is expected to come from this layout.
        return (FragmentBalanceCouponLayoutBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.hanshin.hanshinapp.R.layout.fragment_balance_coupon_layout);
    }
}
