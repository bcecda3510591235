/*
 * Declares the public side of a VIP parking card layout binding: seven view references set once by
 * the constructor, two bindable variables (a VipCard and a ParkingVipCardViewModel) whose setters
 * a subclass must supply, and static factories for the fragment_parking_vip_card_layout resource.
 * Every inflate overload ends in inflateInternal with that layout id, and both bind overloads end
 * in the superclass bind with the same id.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.evnevo.hanshin.net.model.VipCard;

/**
 * The view fields are final and filled only by the constructor, so callers reach the card views
 * directly without looking them up.
 */
public abstract class FragmentParkingVipCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cardItemBg;
    @NonNull
    public final AppCompatTextView cardLevelName;
    @NonNull
    public final AppCompatTextView cardNo;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final MaterialCardView parkingCardMaterialCardView;
    @NonNull
    public final FrameLayout parkingCardVipRootLayout;
    @NonNull
    public final AppCompatTextView storeName;
    /**
     * These fields back the getters below; only the subclass setters write them.
     */
    @Bindable
    protected VipCard mVipCard;
    @Bindable
    protected com.evnevo.hanshin.module.member.card.ParkingVipCardViewModel mVm;

    /**
     * _localFieldCount tells the superclass how many observed fields the subclass tracks; the view
     * arguments must be passed in exactly this order.
     */
    protected FragmentParkingVipCardLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView cardItemBg, AppCompatTextView cardLevelName,
            AppCompatTextView cardNo, TextView dateTextView,
            MaterialCardView parkingCardMaterialCardView,
            FrameLayout parkingCardVipRootLayout, AppCompatTextView storeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardItemBg = cardItemBg;
        this.cardLevelName = cardLevelName;
        this.cardNo = cardNo;
        this.dateTextView = dateTextView;
        this.parkingCardMaterialCardView = parkingCardMaterialCardView;
        this.parkingCardVipRootLayout = parkingCardVipRootLayout;
        this.storeName = storeName;
    }

    public abstract void setVipCard(@Nullable VipCard vipCard);

    public abstract void setVm(
        @Nullable com.evnevo.hanshin.module.member.card.ParkingVipCardViewModel vm);

    @Nullable
    public VipCard getVipCard() {
        return mVipCard;
    }

    @Nullable
    public com.evnevo.hanshin.module.member.card.ParkingVipCardViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated view is added to
     * root.
     */
    @NonNull
    public static FragmentParkingVipCardLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParkingVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentParkingVipCardLayoutBinding>inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.fragment_parking_vip_card_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static FragmentParkingVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParkingVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentParkingVipCardLayoutBinding>inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.fragment_parking_vip_card_layout, null, false, component);
    }

    /**
     * Binds to an already inflated view, which must come from fragment_parking_vip_card_layout
     * because that is the layout id passed to bind.
     */
    public static FragmentParkingVipCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentParkingVipCardLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The superclass bind returns a general binding, so the result is cast to this type.
        return (FragmentParkingVipCardLayoutBinding)bind(component, view, com.hanshin.hanshinapp.R.layout.fragment_parking_vip_card_layout);
    }
}
