/*
 * Typed holder for choose_credit_card_pop_layout that exposes four views and one layout variable,
 * pw, of type CreditCardPopUpView. The inflate and bind factories forward the layout id to
 * ViewDataBinding, which supplies ChooseCreditCardPopLayoutBindingImpl; that subclass resolves the
 * views and implements setPw. Callers inflate or bind first, then call setPw, or setVariable with
 * the matching id, to attach the pop-up view; getPw reads back whatever was last set.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CreditCardPopUpView;

public abstract class ChooseCreditCardPopLayoutBinding extends ViewDataBinding {
    /**
     * Slot 4 in the Impl's binding array; the binding attaches no listener to it, so click
     * handling must be wired by the caller.
     */
    @NonNull
    public final LinearLayout bindOtherCardLayout;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final NestedScrollView rootScrollLayout;
    @Bindable
    protected CreditCardPopUpView mPw;
    /**
     * The Impl passes 0 for _localFieldCount because it observes no fields of pw.
     */
    protected ChooseCreditCardPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bindOtherCardLayout
        , ImageView closeIv
        , LinearLayout itemLayout
        , NestedScrollView rootScrollLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindOtherCardLayout = bindOtherCardLayout;
        this.closeIv = closeIv;
        this.itemLayout = itemLayout;
        this.rootScrollLayout = rootScrollLayout;
    }
    /**
     * Implemented in the Impl; null is accepted, after which getPw returns null.
     */
    public abstract void setPw(@Nullable CreditCardPopUpView pw);
    /**
     * Returns the stored reference as is, without rebinding.
     */
    @Nullable
    public CreditCardPopUpView getPw() {
        return mPw;
    }

    /**
     * If attachToRoot is true the inflated root is added to root at once; otherwise root only
     * supplies layout params.
     */
    @NonNull
    public static ChooseCreditCardPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component is passed to ViewDataBinding.inflateInternal unchanged; the other overloads use
     * the default component.
     */
    @Deprecated
    @NonNull
    public static ChooseCreditCardPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChooseCreditCardPopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_credit_card_pop_layout, root, attachToRoot, component);
    }
    /**
     * Produces a detached root with no parent layout params applied.
     */
    @NonNull
    public static ChooseCreditCardPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChooseCreditCardPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChooseCreditCardPopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_credit_card_pop_layout, null, false, component);
    }
    /**
     * view must be the root of this layout; binding does not set pw, so setPw must still be called
     * afterwards.
     */
    public static ChooseCreditCardPopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseCreditCardPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChooseCreditCardPopLayoutBinding) ViewDataBinding.bind(component, view, R.layout.choose_credit_card_pop_layout);
    }
}
