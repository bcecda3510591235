/*
 * Declares the binding type for the parking content layout. The bound views are exposed as final
 * public fields set once by the constructor, and the view model is held in mVm for a subclass to
 * set. Static inflate and bind methods create or attach an instance for
 * fragment_parking_content_layout, using the default binding component when none is given.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.hanshin.module.member.ParkingContentViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentParkingContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView howToGet;
    @NonNull
    public final CustomTextView howToUse;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final WebView useWebViewContent;
    @NonNull
    public final View vDivider2;
    // variables
    @Bindable
    protected ParkingContentViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; each view
     * argument is stored as given.
     */
    protected FragmentParkingContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView howToGet
        , CustomTextView howToUse
        , LinearLayoutCompat rootLayout
        , WebView useWebViewContent
        , View vDivider2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.howToGet = howToGet;
        this.howToUse = howToUse;
        this.rootLayout = rootLayout;
        this.useWebViewContent = useWebViewContent;
        this.vDivider2 = vDivider2;
    }
    /**
     * The subclass stores the model and schedules a rebind; getVm returns whatever was last set,
     * or null before that.
     */
    public abstract void setVm(@Nullable ParkingContentViewModel Vm);
    @Nullable
    public ParkingContentViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentParkingContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentParkingContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent's layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentParkingContentLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentParkingContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentParkingContentLayoutBinding>inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.fragment_parking_content_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentParkingContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentParkingContentLayoutBinding>inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.fragment_parking_content_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentParkingContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under this layout id and casts it to this type.
        return (FragmentParkingContentLayoutBinding)bind(component, view, com.hanshin.hanshinapp.R.layout.fragment_parking_content_layout);
    }
}
