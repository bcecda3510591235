/*
 * Gives typed access to the close image, the ViewPager and the tab strip of
 * brand_business_information_pop_layout, and holds one layout variable, fm, a
 * BrandBusinessInformationDialogFragment. setFm is left to a subclass. getFm only returns the
 * stored mFm, which is null until the subclass sets it. The static inflate and bind helpers create
 * the binding either by inflating the layout or by wrapping an existing root view.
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
 * Base binding class for brand_business_information_pop_layout.
 */
public abstract class BrandBusinessInformationPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeIv;
    @NonNull
    public final androidx.viewpager.widget.ViewPager infoVp;
    @NonNull
    public final com.antiless.support.widget.TabLayout tabLayout;
    @Bindable
    protected com.evnevo.hanshin.widget.BrandBusinessInformationDialogFragment mFm;

    /**
     * Takes the three views after the subclass has found them; _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected BrandBusinessInformationPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeIv
        , androidx.viewpager.widget.ViewPager infoVp
        , com.antiless.support.widget.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.infoVp = infoVp;
        this.tabLayout = tabLayout;
    }

    public abstract void setFm(@Nullable com.evnevo.hanshin.widget.BrandBusinessInformationDialogFragment fm);

    @Nullable
    public com.evnevo.hanshin.widget.BrandBusinessInformationDialogFragment getFm() {
        return mFm;
    }

    @NonNull
    public static BrandBusinessInformationPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; with attachToRoot false, root only
        // lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BrandBusinessInformationPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BrandBusinessInformationPopLayoutBinding>inflateInternal(inflater, R.layout.brand_business_information_pop_layout, root, attachToRoot, component);
    }
    @NonNull
    public static BrandBusinessInformationPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BrandBusinessInformationPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no container layout parameters until it is
        // attached.
        return ViewDataBinding.<BrandBusinessInformationPopLayoutBinding>inflateInternal(inflater, R.layout.brand_business_information_pop_layout, null, false, component);
    }
    public static BrandBusinessInformationPopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrandBusinessInformationPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of
        // brand_business_information_pop_layout.
        return (BrandBusinessInformationPopLayoutBinding) bind(component, view, R.layout.brand_business_information_pop_layout);
    }
}
