/*
 * Declares the typed view references and the bindable item and view-model variables for the
 * printing activity detail layout. Static inflate and bind helpers create a binding for that
 * layout or attach one to an existing view. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_printing_activity_detail_layout, and the overloads without a component
 * argument supply the default one. A concrete subclass passes the mapped views to the protected
 * constructor and implements setItem and setVm, whose values the getters return from mItem and
 * mVm.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.my_gift.MyGiftActivityViewModel;
import com.evnevo.hanshin.net.model.PrintingActivityListResponse;
import com.evnevo.hanshin.widget.CustomTextView;
import com.youth.banner.Banner2;

public abstract class FragmentPrintingActivityDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Banner2 banner;
    @NonNull
    public final LinearLayout bannerIndicator;
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final RecyclerView commodityRy;
    @NonNull
    public final CustomTextView contentTv;
    @NonNull
    public final LinearLayoutCompat exchangeLayout;
    /**
     * This is the binding of the included title bar layout rather than a plain view, so the title
     * bar's own views are reached through this object.
     */
    @NonNull
    public final CommonBarTwoRightIvLayoutBinding titleBar;
    @NonNull
    public final CustomTextView tvDonate;
    @NonNull
    public final View viewStatusBar;
    /**
     * Last item given to setItem, and the value getItem returns; it is null until one is set.
     */
    @Bindable
    protected PrintingActivityListResponse mItem;
    @Bindable
    protected MyGiftActivityViewModel mVm;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass
     * registers, and each view argument is stored as given.
     */
    protected FragmentPrintingActivityDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner2 banner, LinearLayout bannerIndicator, LinearLayout bannerLayout,
        RecyclerView commodityRy, CustomTextView contentTv, LinearLayoutCompat exchangeLayout,
        CommonBarTwoRightIvLayoutBinding titleBar, CustomTextView tvDonate, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerIndicator = bannerIndicator;
        this.bannerLayout = bannerLayout;
        this.commodityRy = commodityRy;
        this.contentTv = contentTv;
        this.exchangeLayout = exchangeLayout;
        this.titleBar = titleBar;
        this.tvDonate = tvDonate;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static FragmentPrintingActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrintingActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrintingActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // view group.
        return ViewDataBinding.<FragmentPrintingActivityDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_printing_activity_detail_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPrintingActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPrintingActivityDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_printing_activity_detail_layout, root, attachToRoot, component);
    }

    public static FragmentPrintingActivityDetailLayoutBinding bind(@NonNull View view) {
        // Attaches a binding to an already inflated view of this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrintingActivityDetailLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind call looks up a binding for this layout id, and the result is cast to this
        // type.
        return (FragmentPrintingActivityDetailLayoutBinding)bind(component, view, R.layout.fragment_printing_activity_detail_layout);
    }

    public abstract void setItem(@Nullable PrintingActivityListResponse item);

    @Nullable
    public PrintingActivityListResponse getItem() {
        return mItem;
    }

    public abstract void setVm(@Nullable MyGiftActivityViewModel vm);

    @Nullable
    public MyGiftActivityViewModel getVm() {
        return mVm;
    }
}
