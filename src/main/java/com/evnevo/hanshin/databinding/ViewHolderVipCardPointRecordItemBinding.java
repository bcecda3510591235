/*
 * Declares the four text views of one point record row, together with static factories that build
 * its binding. Each inflate overload ends in inflateInternal with
 * R.layout.view_holder_vip_card_point_record_item; the one-argument form inflates with no parent
 * and without attaching. bind wraps a row view that was already inflated from that layout and
 * casts the result. The concrete subclass supplies the text views through the constructor, so once
 * a factory returns, the row's fields can be written directly.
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
 * Base binding class for view_holder_vip_card_point_record_item.
 */
public abstract class ViewHolderVipCardPointRecordItemBinding extends ViewDataBinding {
    /**
     * Final text views for the row; the constructor sets them once, and they stay fixed for the
     * binding's life.
     */
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView recordPoint;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView recordTime;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView recordTitle;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView unitTv;

    protected ViewHolderVipCardPointRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnevo.hanshin.widget.CustomTextView recordPoint
        , com.evnevo.hanshin.widget.CustomTextView recordTime
        , com.evnevo.hanshin.widget.CustomTextView recordTitle
        , com.evnevo.hanshin.widget.CustomTextView unitTv
    ) {
        // Must run before the fields are assigned. It records the binding component, the root
        // view, and the count of observables the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recordPoint = recordPoint;
        this.recordTime = recordTime;
        this.recordTitle = recordTitle;
        this.unitTv = unitTv;
    }

    @NonNull
    public static ViewHolderVipCardPointRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default binding component, which stays null unless one was set through
        // DataBindingUtil, and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderVipCardPointRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the row root is returned unattached, and the parent, if any,
        // only supplies layout params.
        return ViewDataBinding.<ViewHolderVipCardPointRecordItemBinding>inflateInternal(inflater, R.layout.view_holder_vip_card_point_record_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHolderVipCardPointRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderVipCardPointRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the caller must add the row view to a
        // container itself.
        return ViewDataBinding.<ViewHolderVipCardPointRecordItemBinding>inflateInternal(inflater, R.layout.view_holder_vip_card_point_record_item, null, false, component);
    }
    public static ViewHolderVipCardPointRecordItemBinding bind(@NonNull View view) {
        // Wraps an existing row view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderVipCardPointRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds when the view was inflated from
        // view_holder_vip_card_point_record_item.
        return (ViewHolderVipCardPointRecordItemBinding) bind(component, view, R.layout.view_holder_vip_card_point_record_item);
    }
}
