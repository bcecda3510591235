/*
 * Abstract binding for fragment_consumer_all_bank_computer_layout. It holds the six views that a
 * concrete subclass pulls out of the layout, plus the two bindable view models. Static inflate and
 * bind factories hand that layout resource to the data binding library. Callers assign the view
 * models through the abstract setters, which the subclass implements, while the getters return the
 * stored fields.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.hanshin.module.consumer.ConsumerAllBankChildViewModel;
import com.evnevo.hanshin.module.consumer.SharedBankViewModel;

public abstract class FragmentConsumerAllBankComputerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView AllBankConsumptionTipTv;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView cardSettingTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataRy;
    @NonNull
    public final ImageView emptyImageIv;
    @NonNull
    public final LinearLayout emptyOutLayout;
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView emptyTipTv;

    @Bindable
    protected SharedBankViewModel mSharedViewModel;
    @Bindable
    protected ConsumerAllBankChildViewModel mVm;

    /**
     * The subclass passes views taken from its bindings array, and each is kept final for the
     * binding's lifetime. _localFieldCount tells the parent how many observable registration slots
     * to reserve.
     */
    protected FragmentConsumerAllBankComputerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnevo.hanshin.widget.CustomTextView AllBankConsumptionTipTv
        , com.evnevo.hanshin.widget.CustomTextView cardSettingTitle
        , androidx.recyclerview.widget.RecyclerView dataRy
        , ImageView emptyImageIv
        , LinearLayout emptyOutLayout
        , com.evnevo.hanshin.widget.CustomTextView emptyTipTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AllBankConsumptionTipTv = AllBankConsumptionTipTv;
        this.cardSettingTitle = cardSettingTitle;
        this.dataRy = dataRy;
        this.emptyImageIv = emptyImageIv;
        this.emptyOutLayout = emptyOutLayout;
        this.emptyTipTv = emptyTipTv;
    }
    /**
     * Implemented by the subclass, so assigning a view model can also schedule a rebind.
     */
    public abstract void setVm(@Nullable ConsumerAllBankChildViewModel Vm);
    @Nullable
    public ConsumerAllBankChildViewModel getVm() {
        return mVm;
    }
    public abstract void setSharedViewModel(@Nullable SharedBankViewModel SharedViewModel);
    @Nullable
    public SharedBankViewModel getSharedViewModel() {
        return mSharedViewModel;
    }
    /**
     * Uses the default DataBindingComponent; root and attachToRoot keep their usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static FragmentConsumerAllBankComputerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConsumerAllBankComputerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the view from the layout resource and returns its binding, which
        // is cast to this type.
        return (FragmentConsumerAllBankComputerLayoutBinding)inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.fragment_consumer_all_bank_computer_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentConsumerAllBankComputerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConsumerAllBankComputerLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentConsumerAllBankComputerLayoutBinding)inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.fragment_consumer_all_bank_computer_layout, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the cast holds only if the view comes from this
     * layout.
     */
    public static FragmentConsumerAllBankComputerLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConsumerAllBankComputerLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentConsumerAllBankComputerLayoutBinding)bind(component, view, com.hanshin.hanshinapp.R.layout.fragment_consumer_all_bank_computer_layout);
    }
}
