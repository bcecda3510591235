/*
 * Declares the fields of the DM online detail layout: a status bar view, a ViewPager for the
 * detail content, and include, the nested CommonBarLayoutBinding of the included bar layout. The
 * layout has no binding variables. Static inflate and bind overloads without a component fill in
 * the default component from DataBindingUtil and delegate to the overloads that pass
 * fragment_dm_online_detail_layout to inflateInternal or bind.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hanshin.hanshinapp.R;

public abstract class FragmentDmOnlineDetailLayoutBinding extends ViewDataBinding {

    /**
     * This is a binding, not a view; the bar's own views are reached through its fields.
     */
    @NonNull
    public final CommonBarLayoutBinding include;
    @NonNull
    public final ViewPager pagerDetailContent;
    @NonNull
    public final View viewStatusBar;

    /**
     * The subclass supplies include, already created for the included layout, together with the
     * views it looked up.
     */
    protected FragmentDmOnlineDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonBarLayoutBinding include, ViewPager pagerDetailContent, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.pagerDetailContent = pagerDetailContent;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static FragmentDmOnlineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDmOnlineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDmOnlineDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDmOnlineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_dm_online_detail_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDmOnlineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent container, so the root is returned unattached.
        return inflateInternal(inflater, R.layout.fragment_dm_online_detail_layout, null, false, component);
    }

    @Deprecated
    public static FragmentDmOnlineDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDmOnlineDetailLayoutBinding)bind(component, view, R.layout.fragment_dm_online_detail_layout);
    }
}
