/*
 * Declares the view fields and the bindable DiscountActivityViewModel for the discount activity
 * list layout, along with the static factories that inflate or bind that layout. The subclass
 * supplies the views through the protected constructor and implements setVm; callers get a binding
 * from inflate or bind and then set the view model. Each overload without a component argument
 * forwards the default component from DataBindingUtil to the overload that takes one. That
 * overload hands the layout resource to inflateInternal or bind.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;

public abstract class FragmentDiscountActivityLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout commonRootLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final AppCompatImageView searchIv;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final View vDivider2;
    @NonNull
    public final ViewPager vp;
    /**
     * Read by getVm and by the subclass's click handler; it stays null until setVm is called.
     */
    @Bindable
    protected com.evnevo.hanshin.module.discountactivity.DiscountActivityViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass may
     * register.
     */
    protected FragmentDiscountActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout commonRootLayout, ImageView ivBack, AppCompatImageView searchIv, TabLayout tabLayout, TextView title, View vDivider2, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonRootLayout = commonRootLayout;
        this.ivBack = ivBack;
        this.searchIv = searchIv;
        this.tabLayout = tabLayout;
        this.title = title;
        this.vDivider2 = vDivider2;
        this.vp = vp;
    }

    public abstract void setVm(@Nullable com.evnevo.hanshin.module.discountactivity.DiscountActivityViewModel vm);

    @Nullable
    public com.evnevo.hanshin.module.discountactivity.DiscountActivityViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDiscountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied and the view is
        // not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscountActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiscountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_discount_activity_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDiscountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_discount_activity_layout, null, false, component);
    }

    @Deprecated
    public static FragmentDiscountActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_discount_activity_layout for the returned binding
        // to match it.
        return (FragmentDiscountActivityLayoutBinding)bind(component, view, R.layout.fragment_discount_activity_layout);
    }
}
