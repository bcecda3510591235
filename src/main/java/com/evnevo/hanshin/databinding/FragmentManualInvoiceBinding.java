/*
 * Exposes the five views of fragment_manual_invoice, including the codeEt EditText, together with
 * a bindable ManualInvoiceViewModel slot and static inflate and bind entry points. A subclass
 * fills the view fields through the constructor and implements setVm. getVm reads the mVm field
 * that setVm writes. ViewDataBinding produces that subclass whenever inflate or bind is called.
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
 * Base binding class for fragment_manual_invoice.
 */
public abstract class FragmentManualInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeIv;
    @NonNull
    public final android.widget.EditText codeEt;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView pointCouponTv;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView pointStartTv;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView sendOutTv;
    @Bindable
    protected com.evnevo.hanshin.module.invoice.ManualInvoiceViewModel mVm;

    protected FragmentManualInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeIv
        , android.widget.EditText codeEt
        , com.evnevo.hanshin.widget.CustomTextView pointCouponTv
        , com.evnevo.hanshin.widget.CustomTextView pointStartTv
        , com.evnevo.hanshin.widget.CustomTextView sendOutTv
    ) {
        // Each view reference is final and is assigned once here, in the order the subclass passes
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.codeEt = codeEt;
        this.pointCouponTv = pointCouponTv;
        this.pointStartTv = pointStartTv;
        this.sendOutTv = sendOutTv;
    }

    /**
     * Left abstract so the concrete binding can set its own dirty bit and request a rebind when
     * the model changes.
     */
    public abstract void setVm(@Nullable com.evnevo.hanshin.module.invoice.ManualInvoiceViewModel vm);

    @Nullable
    public com.evnevo.hanshin.module.invoice.ManualInvoiceViewModel getVm() {
        // Returns null until a model has been stored.
        return mVm;
    }

    @NonNull
    public static FragmentManualInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentManualInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentManualInvoiceBinding>inflateInternal(inflater, R.layout.fragment_manual_invoice, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentManualInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentManualInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the root detached.
        return ViewDataBinding.<FragmentManualInvoiceBinding>inflateInternal(inflater, R.layout.fragment_manual_invoice, null, false, component);
    }
    public static FragmentManualInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentManualInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_manual_invoice.
        return (FragmentManualInvoiceBinding) bind(component, view, R.layout.fragment_manual_invoice);
    }
}
