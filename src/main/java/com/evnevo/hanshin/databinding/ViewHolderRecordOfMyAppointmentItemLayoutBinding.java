/*
 * Exposes the four views of one appointment-record list row as public final fields and offers
 * static ways to obtain a binding for that row layout. Every inflate overload ends in
 * inflateInternal with the row's layout resource, and each bind overload wraps a view that has
 * already been inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. The constructor is protected,
 * so a subclass locates the views and supplies the references.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

/**
 * Holds only view references and no bindable variables, so nothing here changes what the row
 * displays.
 */
public abstract class ViewHolderRecordOfMyAppointmentItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appointmentRedemptionItemName;

    @NonNull
    public final AppCompatTextView appointmentStoreName;

    @NonNull
    public final AppCompatTextView appointmentTime;

    @NonNull
    public final LinearLayoutCompat itemRootLayout;

    /**
     * Receives views the subclass has already found in the row and keeps them in final fields, so
     * each field points at the same view for the life of the binding; the component, root and
     * local field count go to the base constructor.
     */
    protected ViewHolderRecordOfMyAppointmentItemLayoutBinding(Object _bindingComponent,
            View _root, int _localFieldCount, AppCompatTextView appointmentRedemptionItemName,
            AppCompatTextView appointmentStoreName, AppCompatTextView appointmentTime,
            LinearLayoutCompat itemRootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentRedemptionItemName = appointmentRedemptionItemName;
        this.appointmentStoreName = appointmentStoreName;
        this.appointmentTime = appointmentTime;
        this.itemRootLayout = itemRootLayout;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
     * row to a container itself.
     */
    @NonNull
    public static ViewHolderRecordOfMyAppointmentItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with an explicit binding component, which inflateInternal passes on when it creates
     * the binding for the row's layout resource.
     */
    @Deprecated
    @NonNull
    public static ViewHolderRecordOfMyAppointmentItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((ViewHolderRecordOfMyAppointmentItemLayoutBinding)inflateInternal(inflater, R.layout.view_holder_record_of_my_appointment_item_layout, root, attachToRoot, component));
    }

    /**
     * Inflates without a parent, so the row is not attached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ViewHolderRecordOfMyAppointmentItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false to inflateInternal, so the result is the same as the parentless
     * overload above but with the caller's component.
     */
    @Deprecated
    @NonNull
    public static ViewHolderRecordOfMyAppointmentItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewHolderRecordOfMyAppointmentItemLayoutBinding)inflateInternal(inflater, R.layout.view_holder_record_of_my_appointment_item_layout, null, false, component));
    }

    /**
     * Wraps a view inflated elsewhere from this row layout, using the default component.
     */
    public static ViewHolderRecordOfMyAppointmentItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for an existing view by this row's layout id, with the caller's
     * component.
     */
    @Deprecated
    public static ViewHolderRecordOfMyAppointmentItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewHolderRecordOfMyAppointmentItemLayoutBinding)bind(component, view, R.layout.view_holder_record_of_my_appointment_item_layout);
    }
}
