/*
 * Gives typed access to phoneLayout and serviceLayout in brand_business_information_item_layout
 * and holds two layout variables: item, a BusinessInfoResponse, and vm, a
 * BrandBusinessInformationViewModel. The setters are left to a subclass, which stores the value in
 * mItem or mVm and schedules a rebind. The getters only read the stored value and return null
 * until a setter has run. Static inflate and bind helpers create the binding from the layout
 * resource or from an existing root view.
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
 * Base binding class for brand_business_information_item_layout.
 */
public abstract class BrandBusinessInformationItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout phoneLayout;
    @NonNull
    public final android.widget.LinearLayout serviceLayout;
    @Bindable
    protected com.evnevo.hanshin.net.model.BusinessInfoResponse mItem;
    /**
     * Read only when a click is handled in the subclass, not while binding views.
     */
    @Bindable
    protected com.evnevo.hanshin.module.main.brand.BrandBusinessInformationViewModel mVm;

    protected BrandBusinessInformationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout phoneLayout
        , android.widget.LinearLayout serviceLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneLayout = phoneLayout;
        this.serviceLayout = serviceLayout;
    }

    /**
     * Abstract so that the subclass can set its own dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setItem(@Nullable com.evnevo.hanshin.net.model.BusinessInfoResponse item);

    @Nullable
    public com.evnevo.hanshin.net.model.BusinessInfoResponse getItem() {
        return mItem;
    }

    public abstract void setVm(@Nullable com.evnevo.hanshin.module.main.brand.BrandBusinessInformationViewModel vm);

    @Nullable
    public com.evnevo.hanshin.module.main.brand.BrandBusinessInformationViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static BrandBusinessInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot chooses between adding the view to
        // root and only taking root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BrandBusinessInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BrandBusinessInformationItemLayoutBinding>inflateInternal(inflater, R.layout.brand_business_information_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static BrandBusinessInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BrandBusinessInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root has no container layout parameters yet.
        return ViewDataBinding.<BrandBusinessInformationItemLayoutBinding>inflateInternal(inflater, R.layout.brand_business_information_item_layout, null, false, component);
    }
    public static BrandBusinessInformationItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrandBusinessInformationItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of brand_business_information_item_layout.
        return (BrandBusinessInformationItemLayoutBinding) bind(component, view, R.layout.brand_business_information_item_layout);
    }
}
