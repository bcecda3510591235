/*
 * Declares the binding type for fragment_all_bank_consumer_root_layout. Public final fields expose
 * the root layout, back image, tab layout, status bar view and view pager, each set once by the
 * protected constructor. The static inflate and bind factories go through ViewDataBinding with the
 * default binding component and cast the result to this type; the class declares no bindable
 * variables.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAllBankConsumerRootLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout commonRootLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.antiless.support.widget.TabLayout tabLayout;
    @NonNull
    public final android.view.View viewStatusBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;

    /**
     * Called by the generated subclass with views already found in the inflated tree, passed in
     * this parameter order.
     */
    protected FragmentAllBankConsumerRootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout commonRootLayout
        , android.widget.ImageView ivBack
        , com.antiless.support.widget.TabLayout tabLayout
        , android.view.View viewStatusBar
        , androidx.viewpager.widget.ViewPager vp
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonRootLayout = commonRootLayout;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewStatusBar = viewStatusBar;
        this.vp = vp;
    }

    @NonNull
    public static FragmentAllBankConsumerRootLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAllBankConsumerRootLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding made for it; the cast expects that binding to be of this
        // type.
        return (FragmentAllBankConsumerRootLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.fragment_all_bank_consumer_root_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAllBankConsumerRootLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAllBankConsumerRootLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller must add the returned root view itself.
        return (FragmentAllBankConsumerRootLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.fragment_all_bank_consumer_root_layout, null, false, component);
    }
    public static FragmentAllBankConsumerRootLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAllBankConsumerRootLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds a binding for a view that was already inflated; the view is expected to come from
        // this layout.
        return (FragmentAllBankConsumerRootLayoutBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.hanshin.hanshinapp.R.layout.fragment_all_bank_consumer_root_layout);
    }
}
