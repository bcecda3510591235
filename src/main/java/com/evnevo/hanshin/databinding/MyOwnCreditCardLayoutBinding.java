/*
 * Declares the typed binding for my_own_credit_card_layout. Six views found by id are public final
 * fields, and a CreditCardViewModel is held as the vm variable. The subclass passes the views to
 * the constructor in a fixed order and implements setVm, while getVm returns what was last stored.
 * The static inflate and bind methods add the default component when none is given and return this
 * type for this layout id.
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
 * Base binding class for my_own_credit_card_layout.
 */
public abstract class MyOwnCreditCardLayoutBinding extends ViewDataBinding {
    /**
     * Card list view; this class sets neither its adapter nor its layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView creditCardRy;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Search input field; no text listener or binding is attached here.
     */
    @NonNull
    public final android.widget.EditText searchEt;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView tvRight;
    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View viewStatusBar;
    @Bindable
    protected com.evnevo.hanshin.module.consumer.CreditCardViewModel mVm;

    /**
     * Parameter order must match the subclass's casts: list, back image, search field, title,
     * right text, and status bar view.
     */
    protected MyOwnCreditCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView creditCardRy
        , android.widget.ImageView ivBack
        , android.widget.EditText searchEt
        , android.widget.TextView title
        , com.evnevo.hanshin.widget.CustomTextView tvRight
        , android.view.View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCardRy = creditCardRy;
        this.ivBack = ivBack;
        this.searchEt = searchEt;
        this.title = title;
        this.tvRight = tvRight;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * Abstract so the implementation can flag vm dirty and request a rebind after it stores the
     * model.
     */
    public abstract void setVm(@Nullable com.evnevo.hanshin.module.consumer.CreditCardViewModel vm);

    @Nullable
    public com.evnevo.hanshin.module.consumer.CreditCardViewModel getVm() {
        // Returns the model last passed to setVm, or null before any call.
        return mVm;
    }

    @NonNull
    public static MyOwnCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyOwnCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<MyOwnCreditCardLayoutBinding>inflateInternal(inflater, R.layout.my_own_credit_card_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MyOwnCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyOwnCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<MyOwnCreditCardLayoutBinding>inflateInternal(inflater, R.layout.my_own_credit_card_layout, null, false, component);
    }
    public static MyOwnCreditCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyOwnCreditCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from my_own_credit_card_layout.
        return (MyOwnCreditCardLayoutBinding) bind(component, view, R.layout.my_own_credit_card_layout);
    }
}
