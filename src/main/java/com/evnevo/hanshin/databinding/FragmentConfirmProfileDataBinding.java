/*
 * Declares the typed binding surface for the profile-confirmation form layout. It exposes the text
 * inputs, their wrapping TextInputLayouts, a plain overlay view and the submit text view as final
 * fields. It carries two bindable variables: an application-wide HanshinViewModel and a
 * ConfirmProfileDataViewModel. Static inflate and bind factories hand every call to the library
 * with fragment_confirm_profile_data, and a concrete subclass implements both abstract setters.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.HanshinViewModel;
import com.evnevo.hanshin.module.login.ConfirmProfileDataViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

/**
 * Instances come only from inflate or bind. The field set must match the views with ids in the
 * layout.
 */
public abstract class FragmentConfirmProfileDataBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText addressEt;

    @NonNull
    public final TextInputEditText areaEt;

    /**
     * A bare View rather than an input. It sits in the same layout as areaEt.
     */
    @NonNull
    public final View areaTransparentView;

    @NonNull
    public final TextInputEditText birthday;

    @NonNull
    public final TextInputEditText emailEt;

    @NonNull
    public final TextInputEditText firstNameET;

    @NonNull
    public final TextInputLayout firstNameInputLayout;

    @NonNull
    public final TextInputEditText lastNameET;

    @NonNull
    public final TextInputLayout lastNameInputLayout;

    @NonNull
    public final TextInputEditText recommendEt;

    @NonNull
    public final TextInputLayout recommendInputLayout;

    @NonNull
    public final TextInputEditText setET;

    @NonNull
    public final TextInputLayout sexInputLayout;

    @NonNull
    public final CustomTextView submitInfo;
    /**
     * Shared application model, set through setApplicationViewModel and read through
     * getApplicationViewModel.
     */
    @Bindable
    protected HanshinViewModel mApplicationViewModel;
    /**
     * Screen model for the form. It has its own setter, independent of mApplicationViewModel.
     */
    @Bindable
    protected ConfirmProfileDataViewModel mVm;

    /**
     * All fourteen views are assigned once here and never reassigned.
     */
    protected FragmentConfirmProfileDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText addressEt
        , TextInputEditText areaEt
        , View areaTransparentView
        , TextInputEditText birthday
        , TextInputEditText emailEt
        , TextInputEditText firstNameET
        , TextInputLayout firstNameInputLayout
        , TextInputEditText lastNameET
        , TextInputLayout lastNameInputLayout
        , TextInputEditText recommendEt
        , TextInputLayout recommendInputLayout
        , TextInputEditText setET
        , TextInputLayout sexInputLayout
        , CustomTextView submitInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEt = addressEt;
        this.areaEt = areaEt;
        this.areaTransparentView = areaTransparentView;
        this.birthday = birthday;
        this.emailEt = emailEt;
        this.firstNameET = firstNameET;
        this.firstNameInputLayout = firstNameInputLayout;
        this.lastNameET = lastNameET;
        this.lastNameInputLayout = lastNameInputLayout;
        this.recommendEt = recommendEt;
        this.recommendInputLayout = recommendInputLayout;
        this.setET = setET;
        this.sexInputLayout = sexInputLayout;
        this.submitInfo = submitInfo;
    }

    /**
     * Implementations must store the value and trigger a rebind. Both variables can be set
     * independently and may be null.
     */
    public abstract void setApplicationViewModel(@Nullable HanshinViewModel ApplicationViewModel);

    @Nullable
    public HanshinViewModel getApplicationViewModel() {
        return mApplicationViewModel;
    }

    public abstract void setVm(@Nullable ConfirmProfileDataViewModel Vm);

    @Nullable
    public ConfirmProfileDataViewModel getVm() {
        return mVm;
    }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static FragmentConfirmProfileDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmProfileDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // a container.
        return (FragmentConfirmProfileDataBinding)ViewDataBinding.<FragmentConfirmProfileDataBinding>inflateInternal(inflater, R.layout.fragment_confirm_profile_data, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmProfileDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentConfirmProfileDataBinding)ViewDataBinding.<FragmentConfirmProfileDataBinding>inflateInternal(inflater, R.layout.fragment_confirm_profile_data, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view from fragment_confirm_profile_data. A view from another
     * layout fails the cast in the overload below.
     */
    public static FragmentConfirmProfileDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfirmProfileDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentConfirmProfileDataBinding)bind(bindingComponent, view, R.layout.fragment_confirm_profile_data);
    }
}
