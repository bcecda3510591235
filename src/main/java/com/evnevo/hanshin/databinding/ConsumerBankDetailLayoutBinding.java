/*
 * Holds typed references to the views of the bank detail screen layout, covering its texts, icons,
 * card and quota containers and status bar view, plus a bindable view-model slot. Static bind and
 * inflate entry points without a component fetch the default binding component and forward to
 * overloads that take one. Those overloads pass this layout's resource id to ViewDataBinding,
 * which builds the concrete subclass whose constructor fills these fields. The view model is read
 * through getVm and written only through the abstract setVm, which subclasses implement.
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
import com.evnevo.hanshin.module.consumer.ConsumerBankDetailViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

/**
 * Utility helpers for Data Binding.
 */
public abstract class ConsumerBankDetailLayoutBinding extends ViewDataBinding {

    /**
     * Mandatory superclass constructor
     */
    protected ConsumerBankDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView activityNameTv, CustomTextView activitySummary, CustomTextView activityTimeTv, CustomTextView activityTitle, CustomTextView bottomAttentionTv, CustomTextView bottomLeftTipTv, TextView bottomMoneyTv, LinearLayout cardLayout, CustomTextView cardNumberTv, ImageView centerIcon, TextView exchangeTv, LinearLayout fullQuotaDetailLayout, ImageView ivBack, LinearLayout leftDescLayout, LinearLayout quotaOutLayout, ImageView rightIcon, View viewStatusBar) {
        // The argument order must match the subclass's call: many parameters share the
        // CustomTextView or LinearLayout type, so a swapped pair would still compile but bind the
        // wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityNameTv = activityNameTv;
        this.activitySummary = activitySummary;
        this.activityTimeTv = activityTimeTv;
        this.activityTitle = activityTitle;
        this.bottomAttentionTv = bottomAttentionTv;
        this.bottomLeftTipTv = bottomLeftTipTv;
        this.bottomMoneyTv = bottomMoneyTv;
        this.cardLayout = cardLayout;
        this.cardNumberTv = cardNumberTv;
        this.centerIcon = centerIcon;
        this.exchangeTv = exchangeTv;
        this.fullQuotaDetailLayout = fullQuotaDetailLayout;
        this.ivBack = ivBack;
        this.leftDescLayout = leftDescLayout;
        this.quotaOutLayout = quotaOutLayout;
        this.rightIcon = rightIcon;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public final CustomTextView activityNameTv;

    @NonNull
    public final CustomTextView activitySummary;

    @NonNull
    public final CustomTextView activityTimeTv;

    @NonNull
    public final CustomTextView activityTitle;

    @NonNull
    public final CustomTextView bottomAttentionTv;

    @NonNull
    public final CustomTextView bottomLeftTipTv;

    /**
     * This is declared as a plain TextView, unlike most text fields here, so methods specific to
     * CustomTextView are not available on it.
     */
    @NonNull
    public final TextView bottomMoneyTv;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final CustomTextView cardNumberTv;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final TextView exchangeTv;

    @NonNull
    public final LinearLayout fullQuotaDetailLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout leftDescLayout;

    @NonNull
    public final LinearLayout quotaOutLayout;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final View viewStatusBar;

    @Bindable
    protected ConsumerBankDetailViewModel mVm;

    /**
     * Utility helpers for Data Binding.
     */
    public static ConsumerBankDetailLayoutBinding bind(@NonNull View _root) {
        // getDefaultComponent may return null when no component was set globally, and the
        // two-argument overload accepts null.
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Utility helpers for Data Binding.
     */
    @NonNull
    public static ConsumerBankDetailLayoutBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Utility helpers for Data Binding.
     */
    @Deprecated
    public static ConsumerBankDetailLayoutBinding bind(@NonNull View _root,
            @Nullable Object _bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to construct around the given
        // view, which must already be inflated from this layout.
        return (ConsumerBankDetailLayoutBinding)ViewDataBinding.<ConsumerBankDetailLayoutBinding>bind(_bindingComponent, _root, R.layout.consumer_bank_detail_layout);
    }

    /**
     * Utility helpers for Data Binding.
     */
    @Deprecated
    @NonNull
    public static ConsumerBankDetailLayoutBinding inflate(@NonNull LayoutInflater _inflater,
            @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // The new tree is attached to _root only when _attachToRoot is true; otherwise _root only
        // supplies layout params.
        return (ConsumerBankDetailLayoutBinding)ViewDataBinding.<ConsumerBankDetailLayoutBinding>inflateInternal(_inflater, R.layout.consumer_bank_detail_layout, _root, _attachToRoot, _bindingComponent);
    }

    /**
     * Utility helpers for Data Binding.
     */
    @NonNull
    public static ConsumerBankDetailLayoutBinding inflate(@NonNull LayoutInflater _inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a container.
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Utility helpers for Data Binding.
     */
    @Deprecated
    @NonNull
    public static ConsumerBankDetailLayoutBinding inflate(@NonNull LayoutInflater _inflater,
            @Nullable Object _bindingComponent) {
        return (ConsumerBankDetailLayoutBinding)ViewDataBinding.<ConsumerBankDetailLayoutBinding>inflateInternal(_inflater, R.layout.consumer_bank_detail_layout, null, false, _bindingComponent);
    }

    /**
     * Get the data set using
     * {@link #setVm(ConsumerBankDetailViewModel)}.
     */
    @Nullable
    public ConsumerBankDetailViewModel getVm() {
        // Returns whatever setVm last stored, or null before any call.
        return mVm;
    }

    /**
     * Set the data that is used for the
     * expressions.
     */
    public abstract void setVm(@Nullable ConsumerBankDetailViewModel vm);
}
