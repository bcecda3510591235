/*
 * Declares typed references to six views of fragment_consumer_root_layout, plus the bindable
 * ConsumerRootViewModel, for a concrete subclass to fill. The static inflate and bind methods
 * create that subclass through ViewDataBinding, keyed by the layout id, and cast the result to
 * this type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one explicitly.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.consumer.ConsumerRootViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentConsumerRootLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout commonRootLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CustomTextView myElectronicCoupon;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View viewStatusBar;
    @NonNull
    public final ViewPager vp;
    /**
     * Holds the model given to setVm. getVm returns this value, which is null until a model is
     * set.
     */
    @Bindable
    protected ConsumerRootViewModel mVm;

    /**
     * Each view argument is assigned once, so the references cannot change after construction.
     * _localFieldCount is passed on to ViewDataBinding to size its observer slots.
     */
    protected FragmentConsumerRootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout commonRootLayout, ImageView ivBack, CustomTextView myElectronicCoupon, TabLayout tabLayout, View viewStatusBar, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonRootLayout = commonRootLayout;
        this.ivBack = ivBack;
        this.myElectronicCoupon = myElectronicCoupon;
        this.tabLayout = tabLayout;
        this.viewStatusBar = viewStatusBar;
        this.vp = vp;
    }

    public abstract void setVm(@Nullable ConsumerRootViewModel vm);

    @Nullable
    public ConsumerRootViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentConsumerRootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConsumerRootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true. The cast
        // assumes the layout id maps to a binding of this type.
        return (FragmentConsumerRootLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consumer_root_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConsumerRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConsumerRootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentConsumerRootLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consumer_root_layout, null, false, component);
    }

    public static FragmentConsumerRootLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConsumerRootLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_consumer_root_layout instead of
        // inflating a new one.
        return (FragmentConsumerRootLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_consumer_root_layout);
    }
}
