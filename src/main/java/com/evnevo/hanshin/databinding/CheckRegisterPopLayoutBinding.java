/*
 * Typed view holder for the check_register_pop_layout layout. The static inflate and bind
 * factories pass the layout resource to ViewDataBinding, which builds the concrete
 * CheckRegisterPopLayoutBindingImpl and returns it cast to this type. Callers then reach the two
 * text views through the final fields getIt and tipTv, which are filled once in the constructor
 * and never reassigned. The layout declares no variables, so nothing has to be set before use.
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
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class CheckRegisterPopLayoutBinding extends ViewDataBinding {
    /**
     * Never null after construction; the Impl passes the view it found in binding slot 2, the slot
     * mapped to R.id.get_it.
     */
    @NonNull
    public final CustomTextView getIt;
    @NonNull
    public final CustomTextView tipTv;
    /**
     * Only subclasses call this, with the views already resolved from the inflated tree;
     * _localFieldCount is the number of observable fields the subclass watches, 0 for this layout.
     */
    protected CheckRegisterPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView getIt
        , CustomTextView tipTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getIt = getIt;
        this.tipTv = tipTv;
    }
    /**
     * With attachToRoot false, root only supplies layout params and the caller must add getRoot()
     * itself; with true the inflated view is added to root at once.
     */
    @NonNull
    public static CheckRegisterPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component object goes to ViewDataBinding.inflateInternal unchanged; the non-deprecated
     * overloads pass DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    @NonNull
    public static CheckRegisterPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckRegisterPopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_register_pop_layout, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the layout_* attributes on the layout's root are not applied until
     * the view is put into a container.
     */
    @NonNull
    public static CheckRegisterPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckRegisterPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CheckRegisterPopLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_register_pop_layout, null, false, component);
    }
    /**
     * view must be the root of an inflated check_register_pop_layout; the cast works because the
     * binding class is chosen from the layout id passed below.
     */
    public static CheckRegisterPopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckRegisterPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckRegisterPopLayoutBinding) ViewDataBinding.bind(component, view, R.layout.check_register_pop_layout);
    }
}
