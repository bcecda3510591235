/*
 * Declares the binding for the gift coupon detail layout. It holds final references to nine views,
 * one bindable view model with its getter, and static factories that inflate the layout or bind an
 * existing view from it. setVm is abstract, so a subclass decides how a new view model reaches the
 * views. Each non-deprecated factory passes DataBindingUtil's default component to a deprecated
 * overload that takes an explicit component.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.coupon.gift.GiftCouponDetailViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentGiftCouponDetailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView barCodeContentTv;

    @NonNull
    public final ImageView barCodeIv;

    @NonNull
    public final CustomTextView couponAnnouncements;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final ImageView qrCodeIv;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final View viewStatusBar;

    /**
     * Protected so that a subclass setter can write it; getVm returns the last value stored, or
     * null before setVm.
     */
    @Bindable
    protected GiftCouponDetailViewModel mVm;

    /**
     * A subclass must pass the views in exactly this order; the number of observed local fields
     * goes to the base class.
     */
    protected FragmentGiftCouponDetailLayoutBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CustomTextView barCodeContentTv,
        ImageView barCodeIv,
        CustomTextView couponAnnouncements,
        ImageView imageView,
        ImageView ivBack,
        LinearLayout linearLayout4,
        ImageView qrCodeIv,
        TextView tvCountDown,
        View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barCodeContentTv = barCodeContentTv;
        this.barCodeIv = barCodeIv;
        this.couponAnnouncements = couponAnnouncements;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.linearLayout4 = linearLayout4;
        this.qrCodeIv = qrCodeIv;
        this.tvCountDown = tvCountDown;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * A subclass decides whether this also schedules a rebind.
     */
    public abstract void setVm(@Nullable GiftCouponDetailViewModel vm);

    @Nullable
    public GiftCouponDetailViewModel getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; root may be null only when
     * it is false.
     */
    @NonNull
    public static FragmentGiftCouponDetailLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGiftCouponDetailLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return ViewDataBinding.<FragmentGiftCouponDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_gift_coupon_detail_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGiftCouponDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, so no parent layout parameters are applied.
     */
    @Deprecated
    @NonNull
    public static FragmentGiftCouponDetailLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        return ViewDataBinding.<FragmentGiftCouponDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_gift_coupon_detail_layout, null, false, component);
    }

    /**
     * The view must be the root of a view inflated from fragment_gift_coupon_detail_layout.
     */
    public static FragmentGiftCouponDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGiftCouponDetailLayoutBinding bind(
        @NonNull View view,
        @Nullable Object component
    ) {
        // The cast holds because the layout id selects this binding type.
        return (FragmentGiftCouponDetailLayoutBinding)bind(component, view, R.layout.fragment_gift_coupon_detail_layout);
    }
}
