/*
 * Exposes the fourteen views of fragment_member_card_layout as typed final fields, together with a
 * bindable MemberCardViewModel slot. The views include image views for bar, QR and carrier codes,
 * a Switch, a NestedScrollView and a countdown TextView. Instances come from ViewDataBinding
 * through inflate or bind, which build a concrete subclass. That subclass passes each located view
 * into the constructor and implements setVm, while getVm reads back the field.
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
 * Base binding class for fragment_member_card_layout.
 */
public abstract class FragmentMemberCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView barCodeContentTv;
    @NonNull
    public final android.widget.ImageView barCodeIv;
    @NonNull
    public final android.widget.ImageView carrierCodeIv;
    @NonNull
    public final android.widget.LinearLayout codeLayout;
    @NonNull
    public final android.widget.RelativeLayout commonRootLayout;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView couponOffsetTv;
    @NonNull
    public final android.widget.ImageView deleteIv;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView pointOffsetTv;
    @NonNull
    public final android.widget.ImageView qrCodeIv;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.Switch toolSwitch;
    @NonNull
    public final android.widget.TextView tvCountDown;
    @Bindable
    protected com.evnevo.hanshin.module.member.MemberCardViewModel mVm;

    protected FragmentMemberCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnevo.hanshin.widget.CustomTextView barCodeContentTv
        , android.widget.ImageView barCodeIv
        , android.widget.ImageView carrierCodeIv
        , android.widget.LinearLayout codeLayout
        , android.widget.RelativeLayout commonRootLayout
        , com.evnevo.hanshin.widget.CustomTextView couponOffsetTv
        , android.widget.ImageView deleteIv
        , android.widget.ImageView ivBack
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.evnevo.hanshin.widget.CustomTextView pointOffsetTv
        , android.widget.ImageView qrCodeIv
        , android.widget.TextView title
        , android.widget.Switch toolSwitch
        , android.widget.TextView tvCountDown
    ) {
        // The base constructor runs first, so the view fields below are still unset while it
        // executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.barCodeContentTv = barCodeContentTv;
        this.barCodeIv = barCodeIv;
        this.carrierCodeIv = carrierCodeIv;
        this.codeLayout = codeLayout;
        this.commonRootLayout = commonRootLayout;
        this.couponOffsetTv = couponOffsetTv;
        this.deleteIv = deleteIv;
        this.ivBack = ivBack;
        this.nestedScrollView = nestedScrollView;
        this.pointOffsetTv = pointOffsetTv;
        this.qrCodeIv = qrCodeIv;
        this.title = title;
        this.toolSwitch = toolSwitch;
        this.tvCountDown = tvCountDown;
    }

    /**
     * Left abstract so the concrete binding decides which dirty bit to set and when to request a
     * rebind.
     */
    public abstract void setVm(@Nullable com.evnevo.hanshin.module.member.MemberCardViewModel vm);

    @Nullable
    public com.evnevo.hanshin.module.member.MemberCardViewModel getVm() {
        // Returns the mVm field, which is null until a model is stored.
        return mVm;
    }

    @NonNull
    public static FragmentMemberCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, possibly null, and forwards root and attachToRoot
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMemberCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_member_card_layout into root, attaching only when
        // attachToRoot is true, and returns the binding for the new view tree.
        return ViewDataBinding.<FragmentMemberCardLayoutBinding>inflateInternal(inflater, R.layout.fragment_member_card_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMemberCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMemberCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and attachToRoot false.
        return ViewDataBinding.<FragmentMemberCardLayoutBinding>inflateInternal(inflater, R.layout.fragment_member_card_layout, null, false, component);
    }
    public static FragmentMemberCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMemberCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast holds only if the view came from
        // fragment_member_card_layout.
        return (FragmentMemberCardLayoutBinding) bind(component, view, R.layout.fragment_member_card_layout);
    }
}
