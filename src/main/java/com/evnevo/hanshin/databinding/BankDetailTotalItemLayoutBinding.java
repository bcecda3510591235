/*
 * Gives typed access to the two id views of bank_detail_total_item_layout and static ways to get
 * the binding, either by inflating the layout or by wrapping an already inflated root. The layout
 * declares no variables, so the class adds only these two fields to ViewDataBinding. A subclass
 * finds the views and passes them in through the protected constructor.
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
 * Base binding class for bank_detail_total_item_layout.
 */
public abstract class BankDetailTotalItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bankDetailItemLayout;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView typeDesc;

    /**
     * The views arrive already found; _localFieldCount is how many observable slots the subclass
     * registers, and BankDetailTotalItemLayoutBindingImpl passes 0.
     */
    protected BankDetailTotalItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bankDetailItemLayout
        , com.evnevo.hanshin.widget.CustomTextView typeDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankDetailItemLayout = bankDetailItemLayout;
        this.typeDesc = typeDesc;
    }

    @NonNull
    public static BankDetailTotalItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot true the inflated
        // view is added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BankDetailTotalItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BankDetailTotalItemLayoutBinding>inflateInternal(inflater, R.layout.bank_detail_total_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static BankDetailTotalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BankDetailTotalItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters until it is added to a
        // container.
        return ViewDataBinding.<BankDetailTotalItemLayoutBinding>inflateInternal(inflater, R.layout.bank_detail_total_item_layout, null, false, component);
    }
    public static BankDetailTotalItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BankDetailTotalItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of an inflated
        // bank_detail_total_item_layout.
        return (BankDetailTotalItemLayoutBinding) bind(component, view, R.layout.bank_detail_total_item_layout);
    }
}
