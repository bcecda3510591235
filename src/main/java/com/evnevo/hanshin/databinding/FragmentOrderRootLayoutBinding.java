/*
 * Abstract binding for fragment_order_root_layout. It exposes the nested empty-state and common
 * bar bindings, the order RecyclerView and the status bar view, plus a bindable OrderRootViewModel
 * slot that subclasses set through setVm. The static inflate and bind helpers all go through
 * ViewDataBinding with R.layout.fragment_order_root_layout. The forms without a binding component
 * pass DataBindingUtil's default component to the forms that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.order.OrderRootViewModel;

public abstract class FragmentOrderRootLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    @NonNull
    public final CommonBarLayoutBinding include;
    @NonNull
    public final RecyclerView orderRy;
    @NonNull
    public final View viewStatusBar;
    @Bindable
    protected OrderRootViewModel mVm;

    protected FragmentOrderRootLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EmptyLayoutBinding emptyLayout, CommonBarLayoutBinding include,
            RecyclerView orderRy, View viewStatusBar) {
        // _localFieldCount is the number of observable slots the concrete subclass tracks for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.include = include;
        this.orderRy = orderRy;
        this.viewStatusBar = viewStatusBar;
    }

    @Nullable
    public OrderRootViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable OrderRootViewModel vm);

    @NonNull
    public static FragmentOrderRootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderRootLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding. The cast holds only because
        // this layout's binding class extends this type.
        return (FragmentOrderRootLayoutBinding) ViewDataBinding.<FragmentOrderRootLayoutBinding>inflateInternal(inflater, R.layout.fragment_order_root_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The layout is inflated without a parent and left unattached; the caller adds the root
        // view itself.
        return (FragmentOrderRootLayoutBinding) ViewDataBinding.<FragmentOrderRootLayoutBinding>inflateInternal(inflater, R.layout.fragment_order_root_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentOrderRootLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from fragment_order_root_layout instead of
        // inflating a new one.
        return (FragmentOrderRootLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_order_root_layout);
    }
}
