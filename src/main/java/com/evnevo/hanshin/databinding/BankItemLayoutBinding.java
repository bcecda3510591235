/*
 * Gives typed access to quotaLayout and typeDesc in bank_item_layout, plus static helpers that
 * inflate the layout or bind an existing root view. No layout variables are declared, so nothing
 * beyond ViewDataBinding is held apart from the two views. A subclass finds the views and supplies
 * them through the protected constructor.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

/**
 * Base binding class for bank_item_layout.
 */
public abstract class BankItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout quotaLayout;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView typeDesc;

    /**
     * The two views are passed in after the subclass has found them; _localFieldCount is the
     * number of observable slots the subclass uses.
     */
    protected BankItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout quotaLayout
        , com.evnevo.hanshin.widget.CustomTextView typeDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quotaLayout = quotaLayout;
        this.typeDesc = typeDesc;
    }

    @NonNull
    public static BankItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form delegates with DataBindingUtil's default component. attachToRoot
        // decides whether the new view is added to root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BankItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BankItemLayoutBinding>inflateInternal(inflater, R.layout.bank_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static BankItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BankItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root has no layout parameters from a container yet.
        return ViewDataBinding.<BankItemLayoutBinding>inflateInternal(inflater, R.layout.bank_item_layout, null, false, component);
    }
    public static BankItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BankItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, which holds only when the view is the root of
        // bank_item_layout.
        return (BankItemLayoutBinding) bind(component, view, R.layout.bank_item_layout);
    }
}
