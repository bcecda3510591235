/*
 * Declares the binding contract for a home calculator row: five views (three CustomTextViews, a
 * ConstraintLayout and an ImageView) set by the subclass constructor, bindable vm and item fields
 * with getters, and static inflate and bind factories. The plain factories fill in the default
 * DataBindingComponent and forward to deprecated overloads that pass the
 * view_holder_home_calculator layout id to ViewDataBinding. setVm and setItem are abstract, so the
 * subclass decides which of them triggers rebinding.
 */
package com.evnevo.hanshin.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.main.home.HomeViewModel;
import com.evnevo.hanshin.net.model.HomeCalculatorResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderHomeCalculatorBinding extends ViewDataBinding {

    @Bindable
    protected HomeViewModel mVm;
    /**
     * Holds the row's data; here only the getter reads it, and the subclass setter writes it.
     */
    @Bindable
    protected HomeCalculatorResponse mItem;
    @NonNull
    public final CustomTextView iteFullCut;
    @NonNull
    public final CustomTextView iteTitle;
    @NonNull
    public final CustomTextView itemCategory;
    @NonNull
    public final ConstraintLayout itemImageLayout;
    @NonNull
    public final ImageView itemIv;

    /**
     * All five references come from the subclass, which locates them in the inflated layout before
     * calling this.
     */
    protected ViewHolderHomeCalculatorBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.evnevo.hanshin.widget.CustomTextView iteFullCut, com.evnevo.hanshin.widget.CustomTextView iteTitle, com.evnevo.hanshin.widget.CustomTextView itemCategory, androidx.constraintlayout.widget.ConstraintLayout itemImageLayout, android.widget.ImageView itemIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iteFullCut = iteFullCut;
        this.iteTitle = iteTitle;
        this.itemCategory = itemCategory;
        this.itemImageLayout = itemImageLayout;
        this.itemIv = itemIv;
    }
    public abstract void setVm(@Nullable com.evnevo.hanshin.module.main.home.HomeViewModel Vm);
    @Nullable
    public com.evnevo.hanshin.module.main.home.HomeViewModel getVm() {
        return mVm;
    }
    public abstract void setItem(@Nullable com.evnevo.hanshin.net.model.HomeCalculatorResponse Item);
    @Nullable
    public com.evnevo.hanshin.net.model.HomeCalculatorResponse getItem() {
        return mItem;
    }
    /**
     * attachToRoot false means root lends layout parameters without receiving the row as a child.
     */
    @NonNull
    public static ViewHolderHomeCalculatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless inflation: null root and attachToRoot false.
     */
    @NonNull
    public static ViewHolderHomeCalculatorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing row view with the default component.
     */
    public static ViewHolderHomeCalculatorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderHomeCalculatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHolderHomeCalculatorBinding>inflateInternal(inflater, R.layout.view_holder_home_calculator, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewHolderHomeCalculatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ViewHolderHomeCalculatorBinding>inflateInternal(inflater, R.layout.view_holder_home_calculator, null, false, component);
    }
    @Deprecated
    public static ViewHolderHomeCalculatorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id chooses the binding class built for the view; the cast assumes it is this
        // type.
        return (ViewHolderHomeCalculatorBinding)bind(component, view, R.layout.view_holder_home_calculator);
    }
}
