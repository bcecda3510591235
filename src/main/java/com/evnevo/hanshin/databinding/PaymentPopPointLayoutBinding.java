/*
 * Declares the view fields of the payment point popup layout and the static entry points that
 * create its binding. Each inflate and bind overload funnels into a library call given
 * R.layout.payment_pop_point_layout. The three-argument and one-argument forms first fetch the
 * default binding component and then delegate to their deprecated counterparts. The subclass
 * constructor fills the final view fields once, so callers can use them as soon as inflate or bind
 * returns.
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
 * Base binding class for payment_pop_point_layout.
 */
public abstract class PaymentPopPointLayoutBinding extends ViewDataBinding {
    /**
     * Views found in the layout by id. They are final and set only by the constructor, so they
     * stay the same for the binding's whole life.
     */
    @NonNull
    public final android.widget.ImageView closeIv;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView confirmTv;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView errorTv;
    @NonNull
    public final android.widget.EditText pointEt;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView title;

    protected PaymentPopPointLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeIv
        , com.evnevo.hanshin.widget.CustomTextView confirmTv
        , com.evnevo.hanshin.widget.CustomTextView errorTv
        , android.widget.EditText pointEt
        , com.evnevo.hanshin.widget.CustomTextView title
    ) {
        // The super call must come first. _localFieldCount tells the base class how many
        // observables the subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.confirmTv = confirmTv;
        this.errorTv = errorTv;
        this.pointEt = pointEt;
        this.title = title;
    }

    @NonNull
    public static PaymentPopPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which stays null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PaymentPopPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params, and the caller must add
        // the returned root view to a parent itself.
        return ViewDataBinding.<PaymentPopPointLayoutBinding>inflateInternal(inflater, R.layout.payment_pop_point_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PaymentPopPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PaymentPopPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the layout's root view are not turned into
        // layout params at inflation time.
        return ViewDataBinding.<PaymentPopPointLayoutBinding>inflateInternal(inflater, R.layout.payment_pop_point_layout, null, false, component);
    }
    public static PaymentPopPointLayoutBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout; the library's result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaymentPopPointLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from payment_pop_point_layout.
        return (PaymentPopPointLayoutBinding) bind(component, view, R.layout.payment_pop_point_layout);
    }
}
