/*
 * Declares the binding for the fragment_point_center layout: three views fixed at construction
 * plus a bindable PointCenterViewModel that subclasses must accept through setVm. The static
 * inflate and bind methods delegate to ViewDataBinding with R.layout.fragment_point_center, using
 * DataBindingUtil's default component unless a component is passed in.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.main.pointCenter.PointCenterViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentPointCenterBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView myPointStr;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager vp;

    @Bindable
    protected PointCenterViewModel mVm;

    /**
     * Stores the views supplied by the subclass. _localFieldCount tells the base class how many
     * observable slots the subclass will register.
     */
    protected FragmentPointCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView myPointStr, TabLayout tabLayout, ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myPointStr = myPointStr;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    public abstract void setVm(@Nullable PointCenterViewModel vm);

    @Nullable
    public PointCenterViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static FragmentPointCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static FragmentPointCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPointCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPointCenterBinding>inflateInternal(inflater, R.layout.fragment_point_center, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPointCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPointCenterBinding>inflateInternal(inflater, R.layout.fragment_point_center, root, attachToRoot, component);
    }

    /**
     * Works on a view already inflated from fragment_point_center, using the default component.
     */
    public static FragmentPointCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPointCenterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_point_center);
    }
}
