/*
 * Declares the binding type for the parking fees payment layout. It holds the layout's views, one
 * included common bar binding and four bindable variables: the selected card item, whether points
 * are used, the total amount text and the view model. Subclasses implement the four abstract
 * setters, and the getters return the protected fields directly. The static inflate and bind
 * methods create or attach an instance for fragment_parking_fees_pay_layout, falling back to the
 * default binding component.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.hanshin.module.park.ParkingFeesPayViewModel;
import com.evnevo.hanshin.net.model.CreditCardItemBean;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentParkingFeesPayLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bankView;
    @NonNull
    public final CustomTextView bottomLeftTipTv;
    @NonNull
    public final CustomTextView bottomMoneyTv;
    @NonNull
    public final LinearLayout cardLayout;
    /**
     * A nested binding for the included common bar layout rather than a plain view, so its views
     * and variables are reached through it.
     */
    @NonNull
    public final CommonBarLayoutBinding include;
    @NonNull
    public final CustomTextView payTv;
    @NonNull
    public final CustomTextView payloadTv;
    @NonNull
    public final LinearLayout pointDiscountLayout;
    @NonNull
    public final ImageView pointIv;
    @NonNull
    public final CustomTextView pointOffsetTv;
    @NonNull
    public final CustomTextView topTotalPayment;
    @NonNull
    public final View viewStatusBar;
    // variables
    @Bindable
    protected CreditCardItemBean mCardItem;
    /**
     * A boxed Boolean, so besides true and false it is null until it is set.
     */
    @Bindable
    protected Boolean mIsUsePoints;
    /**
     * The total is held as a String, not as a number.
     */
    @Bindable
    protected String mTotalAmountStr;
    @Bindable
    protected ParkingFeesPayViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses; each view
     * and binding argument is stored unchanged.
     */
    protected FragmentParkingFeesPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bankView
        , CustomTextView bottomLeftTipTv
        , CustomTextView bottomMoneyTv
        , LinearLayout cardLayout
        , CommonBarLayoutBinding include
        , CustomTextView payTv
        , CustomTextView payloadTv
        , LinearLayout pointDiscountLayout
        , ImageView pointIv
        , CustomTextView pointOffsetTv
        , CustomTextView topTotalPayment
        , View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankView = bankView;
        this.bottomLeftTipTv = bottomLeftTipTv;
        this.bottomMoneyTv = bottomMoneyTv;
        this.cardLayout = cardLayout;
        this.include = include;
        this.payTv = payTv;
        this.payloadTv = payloadTv;
        this.pointDiscountLayout = pointDiscountLayout;
        this.pointIv = pointIv;
        this.pointOffsetTv = pointOffsetTv;
        this.topTotalPayment = topTotalPayment;
        this.viewStatusBar = viewStatusBar;
    }
    /**
     * The setters are left to the subclass; each getter returns the last stored value, or null
     * before any set.
     */
    public abstract void setCardItem(@Nullable CreditCardItemBean CardItem);
    @Nullable
    public CreditCardItemBean getCardItem() {
        return mCardItem;
    }
    public abstract void setIsUsePoints(@Nullable Boolean IsUsePoints);
    @Nullable
    public Boolean getIsUsePoints() {
        return mIsUsePoints;
    }
    public abstract void setTotalAmountStr(@Nullable String TotalAmountStr);
    @Nullable
    public String getTotalAmountStr() {
        return mTotalAmountStr;
    }
    public abstract void setVm(@Nullable ParkingFeesPayViewModel Vm);
    @Nullable
    public ParkingFeesPayViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentParkingFeesPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentParkingFeesPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentParkingFeesPayLayoutBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentParkingFeesPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_parking_fees_pay_layout and returns its binding typed
        // as this class.
        return ViewDataBinding.<FragmentParkingFeesPayLayoutBinding>inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.fragment_parking_fees_pay_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentParkingFeesPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentParkingFeesPayLayoutBinding>inflateInternal(inflater, com.hanshin.hanshinapp.R.layout.fragment_parking_fees_pay_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentParkingFeesPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under this layout id and casts it to this type.
        return (FragmentParkingFeesPayLayoutBinding)bind(component, view, com.hanshin.hanshinapp.R.layout.fragment_parking_fees_pay_layout);
    }
}
