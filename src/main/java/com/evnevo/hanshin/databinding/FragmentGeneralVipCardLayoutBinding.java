/*
 * Declares the binding for the VIP card layout. It holds final references to thirteen views, the
 * two bindable variables vipCard and vm with their getters, and static factories that either
 * inflate the layout or bind a view already inflated from it. The setters are abstract; the Impl
 * subclass fills the view fields from its slot array and decides what setting a variable does.
 * Each non-deprecated factory passes DataBindingUtil's default component to a deprecated overload
 * that takes an explicit component.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.member.card.GeneralVipCardViewModel;
import com.evnevo.hanshin.net.model.VipCard;

public abstract class FragmentGeneralVipCardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat activeSoonLayout;

    @NonNull
    public final AppCompatImageView barcodeIv;

    @NonNull
    public final MaterialCardView barcodeMaterialCardView;

    @NonNull
    public final TextView bottomTimeTv;

    @NonNull
    public final AppCompatTextView cardLevelName;

    @NonNull
    public final AppCompatTextView cardNo;

    @NonNull
    public final AppCompatImageView generalCardItemBg;

    @NonNull
    public final LinearLayoutCompat incomeTimeLayout;

    /**
     * The Impl subclass fills this from slot 0, the layout's root.
     */
    @NonNull
    public final FrameLayout itemRootLayout;

    @NonNull
    public final MaterialCardView materialCardOfInfoView;

    @NonNull
    public final AppCompatTextView monthTotalTime;

    @NonNull
    public final AppCompatTextView remindTimesTv;

    @NonNull
    public final AppCompatTextView storeName;

    /**
     * Protected so that the subclass setter can write it. getVipCard returns the last value
     * stored, or null before any call.
     */
    @Bindable
    protected VipCard mVipCard;

    @Bindable
    protected GeneralVipCardViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the Impl in this
     * document passes 0.
     */
    protected FragmentGeneralVipCardLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayoutCompat activeSoonLayout, AppCompatImageView barcodeIv,
        MaterialCardView barcodeMaterialCardView, TextView bottomTimeTv,
        AppCompatTextView cardLevelName, AppCompatTextView cardNo, AppCompatImageView generalCardItemBg,
        LinearLayoutCompat incomeTimeLayout, FrameLayout itemRootLayout,
        MaterialCardView materialCardOfInfoView, AppCompatTextView monthTotalTime,
        AppCompatTextView remindTimesTv, AppCompatTextView storeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeSoonLayout = activeSoonLayout;
        this.barcodeIv = barcodeIv;
        this.barcodeMaterialCardView = barcodeMaterialCardView;
        this.bottomTimeTv = bottomTimeTv;
        this.cardLevelName = cardLevelName;
        this.cardNo = cardNo;
        this.generalCardItemBg = generalCardItemBg;
        this.incomeTimeLayout = incomeTimeLayout;
        this.itemRootLayout = itemRootLayout;
        this.materialCardOfInfoView = materialCardOfInfoView;
        this.monthTotalTime = monthTotalTime;
        this.remindTimesTv = remindTimesTv;
        this.storeName = storeName;
    }

    /**
     * The subclass decides whether setting this also schedules a rebind.
     */
    public abstract void setVipCard(@Nullable VipCard vipCard);

    @Nullable
    public VipCard getVipCard() {
        return mVipCard;
    }

    public abstract void setVm(@Nullable GeneralVipCardViewModel vm);

    @Nullable
    public GeneralVipCardViewModel getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; root may be null only when
     * it is false.
     */
    @NonNull
    public static FragmentGeneralVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGeneralVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGeneralVipCardLayoutBinding>inflateInternal(inflater, R.layout.fragment_general_vip_card_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static FragmentGeneralVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGeneralVipCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentGeneralVipCardLayoutBinding>inflateInternal(inflater, R.layout.fragment_general_vip_card_layout, null, false, component);
    }

    /**
     * The view must be the root of a view inflated from fragment_general_vip_card_layout.
     */
    public static FragmentGeneralVipCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGeneralVipCardLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (FragmentGeneralVipCardLayoutBinding)bind(component, view, R.layout.fragment_general_vip_card_layout);
    }
}
