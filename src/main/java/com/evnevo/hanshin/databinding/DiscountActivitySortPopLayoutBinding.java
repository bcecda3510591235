/*
 * Abstract binding for discount_activity_sort_pop_layout, holding four views that carry ids in the
 * layout and one bindable view-model variable. A concrete subclass resolves the views, passes them
 * to the constructor and supplies setVm, while getVm just reads mVm back. The static inflate and
 * bind factories create or attach an instance through the library using this layout id and cast it
 * to this type.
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

import com.hanshin.hanshinapp.R;

/**
 * Base binding class for discount_activity_sort_pop_layout.
 */
public abstract class DiscountActivitySortPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeIv;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView confirmBottomTv;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollLayout;
    /**
     * Starts as null, so getVm returns null until a view model is assigned.
     */
    @Bindable
    protected com.evnevo.hanshin.base.BaseItemClickViewModel mVm;

    /**
     * The views arrive in this parameter order and go into final fields, so they stay fixed for
     * the binding's lifetime.
     */
    protected DiscountActivitySortPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeIv
        , com.evnevo.hanshin.widget.CustomTextView confirmBottomTv
        , android.widget.LinearLayout itemLayout
        , androidx.core.widget.NestedScrollView rootScrollLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.confirmBottomTv = confirmBottomTv;
        this.itemLayout = itemLayout;
        this.rootScrollLayout = rootScrollLayout;
    }

    /**
     * Each concrete binding decides how the view model is stored and what rebind its assignment
     * causes.
     */
    public abstract void setVm(@Nullable com.evnevo.hanshin.base.BaseItemClickViewModel vm);

    @Nullable
    public com.evnevo.hanshin.base.BaseItemClickViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DiscountActivitySortPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
        // deprecated versions that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DiscountActivitySortPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DiscountActivitySortPopLayoutBinding>inflateInternal(inflater, R.layout.discount_activity_sort_pop_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DiscountActivitySortPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DiscountActivitySortPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and its layout
        // parameters are not resolved against a container.
        return ViewDataBinding.<DiscountActivitySortPopLayoutBinding>inflateInternal(inflater, R.layout.discount_activity_sort_pop_layout, null, false, component);
    }
    public static DiscountActivitySortPopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiscountActivitySortPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout; the library looks up the binding for
        // the layout id and the cast narrows it.
        return (DiscountActivitySortPopLayoutBinding) bind(component, view, R.layout.discount_activity_sort_pop_layout);
    }
}
