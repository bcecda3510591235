/*
 * Binds the pay screen layout to a PayViewModel, a CreditCardItemBean and an isUsePoints Boolean,
 * and routes three view clicks back to the view model. Views come from a 52-slot array filled by
 * mapBindings, and two of those slots hold nested card bindings. Each setter, LiveData change or
 * nested binding change sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the bits and writes only the views whose masks match. Bit 0x4000, set by
 * invalidateAll, is part of every mask, and the constructor calls invalidateAll so the first pass
 * updates everything.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickCallback so that the ViewClickDispatcher instances built with this object call
 * _internalCallbackOnClick with their source id and the clicked view.
 */
public class FragmentPayLayoutBindingImpl extends FragmentPayLayoutBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * Describes the include tags: the container at slot 14 includes the general VIP card layout
     * with its binding in slot 21, and slot 15 includes the parking card layout with its binding
     * in slot 22. The size 52 must equal the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 23 to 51 of the bindings array so that mapBindings can place views
     * found only by id, and the super call can then cast them by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 to 20 are views read directly by the constructor, 21 and
        // 22 are the included bindings, and 23 to 51 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // Binding slot 21 is cast to ViewHolderPaymentGeneralVipCardLayoutBinding in the super
        // call and becomes vipCardLayout, which invalidateAll and executeBindings drive alongside
        // this binding.
        sIncludes.setIncludes(14, 
            new String[] {"view_holder_payment_general_vip_card_layout"},
            new int[] {21},
            new int[] {com.hanshin.hanshinapp.R.layout.view_holder_payment_general_vip_card_layout});
        // Binding slot 22 becomes parkVipCardLayout, the parking card binding, and is handled the
        // same way as slot 21.
        sIncludes.setIncludes(15, 
            new String[] {"view_holder_payment_parking_vip_card_layout"},
            new int[] {22},
            new int[] {com.hanshin.hanshinapp.R.layout.view_holder_payment_parking_vip_card_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.bgView, 23);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 24);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.common_root_layout, 25);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.iv_back, 26);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.my_vip_card_tv, 27);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.orientation_vertical, 28);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.credit_card_layout, 29);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.card_layout, 30);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.member_card_layout, 31);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.coupon_choose_ly, 32);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.coupon_offset_tv, 33);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.point_discount_layout, 34);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.code_layout, 35);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.bar_code_iv, 36);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.qr_code_iv, 37);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.only_One_VIP_card_layout, 38);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.more_thad_one_vip_card_layout, 39);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.vip_card_ry, 40);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.indicator_layout, 41);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.delete_iv, 42);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.carrier_code_iv, 43);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.phone_carrier_et, 44);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.login_line_view, 45);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.orientation_horizontal, 46);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.horizontal_bar_code_iv, 47);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.bottom_layout, 48);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.card_bind_success_layout, 49);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.tip_tv, 50);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.auto_qrcode_switch, 51);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView subtitleTv;
    @NonNull
    private final android.widget.LinearLayout loadPaymentLayout;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView carrierInfoTv;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView maskedCardTv;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView payButton;
    @NonNull
    private final android.widget.RelativeLayout barcodeToggleLayout;
    @NonNull
    private final android.widget.ImageView cardSelectIv;
    /**
     * The three listeners are built once in the constructor and attached only on a full pass of
     * executeBindings. Each listener carries the source id that _internalCallbackOnClick switches
     * on.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Walks root with sIncludes and sViewsWithIds to fill a 52-element array of views and included
     * bindings, then hands the array to the private constructor.
     */
    public FragmentPayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 11 as the local field count, which covers ids 0 to 10 used by onFieldChange and
     * updateLiveDataRegistration. The order of the cast array entries must match the parameter
     * order of FragmentPayLayoutBinding's constructor.
     */
    private FragmentPayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[18]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[19]
            , (android.widget.Switch) bindings[51]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[10]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[20]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[45]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (com.evnevo.hanshin.databinding.ViewHolderPaymentParkingVipCardLayoutBinding) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.EditText) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (android.widget.ImageView) bindings[9]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[50]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[24]
            , (com.evnevo.hanshin.databinding.ViewHolderPaymentGeneralVipCardLayoutBinding) bindings[21],
            (androidx.recyclerview.widget.RecyclerView) bindings[40]
            );
        // Once mapBindings has placed each view found by its binding tag, the tag is cleared to
        // null on that view.
        this.addCarrierInfoLayout.setTag(null);
        this.addPhoneCarrierTv.setTag(null);
        this.barCodeContentTv.setTag(null);
        this.cardInfoDisplay.setTag(null);
        this.couponTitle.setTag(null);
        this.generalCardView.setTag(null);
        this.hasCarrierInfoLayout.setTag(null);
        this.horizontalBarCodeContentTv.setTag(null);
        // Slot 0 is the root FrameLayout. Views used only by this class are kept in private fields
        // rather than in the parent's public ones.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.subtitleTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[11];
        this.subtitleTv.setTag(null);
        this.loadPaymentLayout = (android.widget.LinearLayout) bindings[12];
        this.loadPaymentLayout.setTag(null);
        this.carrierInfoTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[17];
        this.carrierInfoTv.setTag(null);
        this.maskedCardTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.maskedCardTv.setTag(null);
        this.payButton = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.payButton.setTag(null);
        this.barcodeToggleLayout = (android.widget.RelativeLayout) bindings[6];
        this.barcodeToggleLayout.setTag(null);
        this.cardSelectIv = (android.widget.ImageView) bindings[7];
        this.cardSelectIv.setTag(null);
        // Marks the included parking card binding as contained by this one, so its rebind requests
        // go through this binding.
        setContainedBinding(this.parkVipCardLayout);
        this.parkingCardView.setTag(null);
        this.pointIv.setTag(null);
        this.pointOffsetTv.setTag(null);
        this.title.setTag(null);
        this.tvCountDown.setTag(null);
        setContainedBinding(this.vipCardLayout);
        // Stores this binding as the root view's tag, so looking up a binding from the root view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickDispatcher(this, 3);
        mCallback3 = new ViewClickDispatcher(this, 1);
        mCallback2 = new ViewClickDispatcher(this, 2);
        // Runs last so that all three callbacks already exist when the first full pass attaches
        // them.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4000 alone, invalidates both included bindings, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        // Plain assignment is enough because 0x4000 already selects every read and write section
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        vipCardLayout.invalidateAll();
        parkVipCardLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if either included binding reports pending
     * work. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vipCardLayout.hasPendingBindings()) {
            return true;
        }
        if (parkVipCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 13 goes to setIsUsePoints, 3 to setCardItem and 30 to setVm. Any
     * other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException at the cast, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setIsUsePoints((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setCardItem((com.evnevo.hanshin.net.model.CreditCardItemBean) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.pay.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (isUsePoints 0x800, cardItem 0x1000, vm
     * 0x2000), notifies observers of the property id and schedules a rebind. For example,
     * setIsUsePoints sets 0x800, so only the 0x4800 write block runs and pointIv is updated.
     */
    @Override
    public void setIsUsePoints(@Nullable java.lang.Boolean IsUsePoints) {
        this.mIsUsePoints = IsUsePoints;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 selects only the 0x5000 sections, so a new card item rewrites just
     * cardInfoDisplay.
     */
    @Override
    public void setCardItem(@Nullable com.evnevo.hanshin.net.model.CreditCardItemBean CardItem) {
        this.mCardItem = CardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in every view-model mask (0x67dd and 0x6001 to 0x6400), so a new model causes
     * each LiveData to be fetched again, re-registered and re-read.
     */
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.pay.PayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData or included binding changes. localFieldId is the slot under
     * which it was registered, and the matching helper sets the bit 1 shifted by that id.
     * Returning true means a rebind is needed. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUseProductTicket((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVipCardLayout((com.evnevo.hanshin.databinding.ViewHolderPaymentGeneralVipCardLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmIsCarrierCorrect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmPayLoadCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUsePointsTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeParkVipCardLayout((com.evnevo.hanshin.databinding.ViewHolderPaymentParkingVipCardLayoutBinding) object, fieldId);
            case 6 :
                return onChangeVmTicketName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCountDownStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmPhoneCarrierValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmMemberCardId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmQrcodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper reacts only to fieldId 0 and ignores any other fieldId by returning false. For
     * example, local id 3 (payLoadCode) sets 0x8, and local id 10 (qrcodeText) sets 0x400.
     */
    private boolean onChangeVmIsUseProductTicket(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUseProductTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x20 from the included bindings make hasPendingBindings true. executeBindings
     * selects no views by them and leaves the included views to executeBindingsOn.
     */
    private boolean onChangeVipCardLayout(com.evnevo.hanshin.databinding.ViewHolderPaymentGeneralVipCardLayoutBinding VipCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCarrierCorrect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCarrierCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayLoadCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmPayLoadCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsePointsTip(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsePointsTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParkVipCardLayout(com.evnevo.hanshin.databinding.ViewHolderPaymentParkingVipCardLayoutBinding ParkVipCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTicketName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTicketName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountDownStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountDownStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneCarrierValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneCarrierValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMemberCardId(androidx.lifecycle.MutableLiveData<java.lang.String> VmMemberCardId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQrcodeText(androidx.lifecycle.MutableLiveData<java.lang.String> VmQrcodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to both included bindings so that their LiveData are observed under the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.vipCardLayout.setLifecycleOwner(lifecycleOwner);
        this.parkVipCardLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Works in phases: it reads values for whichever dirty bits are set, then writes only the
     * views whose mask matches, and finally runs both included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives during the pass
        // sets new bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so that every view in this pass sees the same values, even if a
        // setter replaces a field meanwhile.
        java.lang.Boolean IsUsePoints = mIsUsePoints;
        com.evnevo.hanshin.net.model.CreditCardItemBean CardItem = mCardItem;
        int visibilityWithText = 0;
        int visibilityInverseWithText = 0;
        java.lang.String CardItemCarInfoDisplay = null;
        java.lang.String vmTicketNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPhoneCarrierValue = null;
        com.evnevo.hanshin.module.pay.PayViewModel Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmCountDownStr = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCarrierCorrect = null;
        java.lang.String vmPayLoadCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTicketName = null;
        java.lang.String vmCountDownStrGetValue = null;
        java.lang.String vmPhoneCarrierValueGetValue = null;
        java.lang.String vmUsePointsTipGetValue = null;
        java.lang.String vmQrcodeTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUsePointsTip = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUseProductTicket = null;
        java.lang.Boolean vmIsUseProductTicketGetValue = null;
        java.lang.String vmMemberCardIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMemberCardId = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPayLoadCode = null;
        boolean textUtilsIsEmptyVmPhoneCarrierValueGetValue = false;
        boolean vmIsCarrierCorrectGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> vmQrcodeText = null;

        // 0x5000 is the full-pass bit plus the cardItem bit. A null CardItem leaves the text null,
        // which clears cardInfoDisplay.
        if ((dirtyFlags & 0x5000L) != 0) {



                if (CardItem != null) {
                    // read cardItem.carInfoDisplay
                    CardItemCarInfoDisplay = CardItem.getCarInfoDisplay();
                }
        }
        // 0x67dd is the full-pass and vm bits plus every LiveData bit (0x1, 0x4, 0x8, 0x10 and
        // 0x40 to 0x400). Each inner block then re-reads only its own LiveData.
        if ((dirtyFlags & 0x67ddL) != 0) {


                if ((dirtyFlags & 0x6001L) != 0) {

                        if (Vm != null) {
                            // read vm.isUseProductTicket
                            vmIsUseProductTicket = Vm.getBarcodeVisible();
                        }
                        // Registering under local id 0 makes later value changes come back through
                        // onFieldChange as bit 0x1. When Vm is null, the null argument drops any
                        // earlier registration.
                        updateLiveDataRegistration(0, vmIsUseProductTicket);


                        if (vmIsUseProductTicket != null) {
                            // read vm.isUseProductTicket.getValue()
                            vmIsUseProductTicketGetValue = vmIsUseProductTicket.getValue();
                        }
                }
                // A null Vm or a null value unboxes to false, which leaves addPhoneCarrierTv
                // disabled.
                if ((dirtyFlags & 0x6004L) != 0) {

                        if (Vm != null) {
                            // read vm.isCarrierCorrect
                            vmIsCarrierCorrect = Vm.isCarrierCorrect();
                        }
                        updateLiveDataRegistration(2, vmIsCarrierCorrect);


                        // read vm.isCarrierCorrect.getValue()
                        vmIsCarrierCorrectGetValue = safeUnbox(vmIsCarrierCorrect != null ? vmIsCarrierCorrect.getValue() : null);
                }
                if ((dirtyFlags & 0x6008L) != 0) {


                        if (Vm != null) {
                            // read vm.payLoadCode
                            vmPayLoadCode = Vm.getCardNumber();
                        }
                        updateLiveDataRegistration(3, vmPayLoadCode);


                        if (vmPayLoadCode != null) {
                            // read vm.payLoadCode.getValue()
                            vmPayLoadCodeGetValue = vmPayLoadCode.getValue();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {


                        if (Vm != null) {
                            // read vm.usePointsTip
                            vmUsePointsTip = Vm.getPointDiscountText();
                        }
                        updateLiveDataRegistration(4, vmUsePointsTip);


                        if (vmUsePointsTip != null) {
                            // read vm.usePointsTip.getValue()
                            vmUsePointsTipGetValue = vmUsePointsTip.getValue();
                        }
                }
                if ((dirtyFlags & 0x6040L) != 0) {


                        if (Vm != null) {
                            // read vm.ticketName
                            vmTicketName = Vm.getTicketName();
                        }
                        updateLiveDataRegistration(6, vmTicketName);


                        if (vmTicketName != null) {
                            // read vm.ticketName.getValue()
                            vmTicketNameGetValue = vmTicketName.getValue();
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {


                        if (Vm != null) {
                            // read vm.countDownStr
                            vmCountDownStr = Vm.getCountdownText();
                        }
                        updateLiveDataRegistration(7, vmCountDownStr);


                        if (vmCountDownStr != null) {
                            // read vm.countDownStr.getValue()
                            vmCountDownStrGetValue = vmCountDownStr.getValue();
                        }
                }
                // The two visibilities are always opposite. For example, a value of null or ""
                // gives visibilityWithText VISIBLE and visibilityInverseWithText GONE, so
                // addCarrierInfoLayout shows and hasCarrierInfoLayout hides, while "abc" flips
                // both.
                if ((dirtyFlags & 0x6100L) != 0) {


                        if (Vm != null) {
                            // read vm.phoneCarrierValue
                            vmPhoneCarrierValue = Vm.getInvoicePayload();
                        }
                        updateLiveDataRegistration(8, vmPhoneCarrierValue);


                        if (vmPhoneCarrierValue != null) {
                            // read vm.phoneCarrierValue.getValue()
                            vmPhoneCarrierValueGetValue = vmPhoneCarrierValue.getValue();
                        }


                        // read TextUtils.isEmpty(vm.phoneCarrierValue.getValue())
                        textUtilsIsEmptyVmPhoneCarrierValueGetValue = android.text.TextUtils.isEmpty(vmPhoneCarrierValueGetValue);
                    // Bits 0x8000 to 0x40000 record the branch taken only in the local copy and
                    // never reach mDirtyFlags.
                    if((dirtyFlags & 0x6100L) != 0) {
                        if(textUtilsIsEmptyVmPhoneCarrierValueGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read TextUtils.isEmpty(vm.phoneCarrierValue.getValue()) ? View.VISIBLE : View.GONE
                        visibilityWithText = ((textUtilsIsEmptyVmPhoneCarrierValueGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0x6100L) != 0) {
                        if(!textUtilsIsEmptyVmPhoneCarrierValueGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read !TextUtils.isEmpty(vm.phoneCarrierValue.getValue()) ? View.VISIBLE : View.GONE
                        visibilityInverseWithText = ((!textUtilsIsEmptyVmPhoneCarrierValueGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x6200L) != 0) {


                        if (Vm != null) {
                            // read vm.memberCardId
                            vmMemberCardId = Vm.getMaskedCardNumber();
                        }
                        updateLiveDataRegistration(9, vmMemberCardId);


                        if (vmMemberCardId != null) {
                            // read vm.memberCardId.getValue()
                            vmMemberCardIdGetValue = vmMemberCardId.getValue();
                        }
                }
                if ((dirtyFlags & 0x6400L) != 0) {


                        if (Vm != null) {
                            // read vm.qrcodeText
                            vmQrcodeText = Vm.getPaymentTypeLabel();
                        }
                        updateLiveDataRegistration(10, vmQrcodeText);


                        if (vmQrcodeText != null) {
                            // read vm.qrcodeText.getValue()
                            vmQrcodeTextGetValue = vmQrcodeText.getValue();
                        }
                }
        }
        // Each write block tests the same mask used to read its values, so a view is only ever
        // written with a value read in this pass.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.addCarrierInfoLayout.setVisibility(visibilityWithText);
            this.hasCarrierInfoLayout.setVisibility(visibilityInverseWithText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carrierInfoTv, vmPhoneCarrierValueGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.addPhoneCarrierTv.setEnabled(vmIsCarrierCorrectGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // The same payload text feeds both the vertical and the horizontal barcode content
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barCodeContentTv, vmPayLoadCodeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horizontalBarCodeContentTv, vmPayLoadCodeGetValue);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardInfoDisplay, CardItemCarInfoDisplay);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTitle, vmTicketNameGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // One LiveData value sets both subtitleTv and title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTv, vmQrcodeTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmQrcodeTextGetValue);
        }
        // The listeners never change, so only the full pass attaches them and partial passes skip
        // this block.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Traced through _internalCallbackOnClick: loadPaymentLayout carries source id 3
            // (loadPaymentData), payButton carries id 1 (toggleBarcodeVisible), and
            // barcodeToggleLayout carries id 2 (onPayClicked).
            this.loadPaymentLayout.setOnClickListener(mCallback1);
            this.payButton.setOnClickListener(mCallback3);
            this.barcodeToggleLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maskedCardTv, vmMemberCardIdGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // The Boolean is null when Vm or its value is null, and it is passed to
            // setCircleSelect as is.
            BindingAdaptersKt.setCircleSelect(this.cardSelectIv, vmIsUseProductTicketGetValue);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            // Runs on 0x800 from setIsUsePoints or on a full pass, and reads the field rather than
            // a LiveData.
            BindingAdaptersKt.setCircleSelect(this.pointIv, IsUsePoints);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointOffsetTv, vmUsePointsTipGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, vmCountDownStrGetValue);
        }
        // Both included bindings run their own pending updates after this binding's views are
        // written.
        executeBindingsOn(vipCardLayout);
        executeBindingsOn(parkVipCardLayout);
    }

    /**
     * Reads mVm at click time, so a model set after the listeners were attached is still reached.
     * A null mVm makes the click do nothing. Id 3 ignores the clicked view and always passes
     * Boolean.TRUE.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.evnevo.hanshin.module.pay.PayViewModel Vm = mVm;
                if (Vm != null) {
                    Vm.toggleBarcodeVisible(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.evnevo.hanshin.module.pay.PayViewModel Vm = mVm;
                if (Vm != null) {
                    Vm.onPayClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.evnevo.hanshin.module.pay.PayViewModel Vm = mVm;
                if (Vm != null) {
                    Vm.loadPaymentData(java.lang.Boolean.TRUE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
