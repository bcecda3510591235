/*
 * Declares the view references and the item and view-model variables for the common coupon row
 * layout, plus static factories that inflate or bind that layout. Both setters are abstract, so
 * the concrete subclass decides how a new item or view model reaches the views. The getters return
 * mItem and mVm as they are stored. Every factory path names
 * R.layout.view_holder_comon_coupon_item_layout, and the overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.CommonCouponResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderComonCouponItemLayoutBinding extends ViewDataBinding {
    /**
     * These view references are assigned once in the constructor and never change afterwards.
     */
    @NonNull
    public final LinearLayout ineffectiveLayout;
    @NonNull
    public final LinearLayout pastLayout;
    @NonNull
    public final LinearLayout prizeLayout;
    @NonNull
    public final CustomTextView raffleItemTitle;
    @NonNull
    public final LinearLayout unpublishedLayout;
    @Bindable
    protected CommonCouponResponse mItem;
    @Bindable
    protected BaseItemClickViewModel mVm;

    protected ViewHolderComonCouponItemLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout ineffectiveLayout, LinearLayout pastLayout,
            LinearLayout prizeLayout, CustomTextView raffleItemTitle,
            LinearLayout unpublishedLayout) {
        // The local field count is passed straight to the base class, which sizes the
        // observed-field slots with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ineffectiveLayout = ineffectiveLayout;
        this.pastLayout = pastLayout;
        this.prizeLayout = prizeLayout;
        this.raffleItemTitle = raffleItemTitle;
        this.unpublishedLayout = unpublishedLayout;
    }

    /**
     * The implementation must store the item in mItem and arrange for the views to reflect it.
     */
    public abstract void setItem(@Nullable CommonCouponResponse item);

    @Nullable
    public CommonCouponResponse getItem() {
        return mItem;
    }

    /**
     * The implementation must store the view model in mVm.
     */
    public abstract void setVm(@Nullable BaseItemClickViewModel vm);

    @Nullable
    public BaseItemClickViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewHolderComonCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot true adds the inflated row to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderComonCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewHolderComonCouponItemLayoutBinding) ViewDataBinding.<ViewHolderComonCouponItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_comon_coupon_item_layout, root, attachToRoot, component));
    }

    @NonNull
    public static ViewHolderComonCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderComonCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are available
        // for the root.
        return ((ViewHolderComonCouponItemLayoutBinding) ViewDataBinding.<ViewHolderComonCouponItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_comon_coupon_item_layout, null, false, component));
    }

    public static ViewHolderComonCouponItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderComonCouponItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view of this layout that already exists instead of inflating a new one, and
        // casts the result to this type.
        return (ViewHolderComonCouponItemLayoutBinding)bind(component, view, R.layout.view_holder_comon_coupon_item_layout);
    }
}
