/*
 * Binds the electronic voucher screen by holding the views found in the inflated root, observing
 * three LiveData values from the view model, and pushing text and click listeners onto those
 * views. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose mask matches. Clicks on three views reach _internalCallbackOnClick through
 * ViewClickDispatcher instances and are forwarded to the current view model when one is set, while
 * the item object supplies a formatted amount for one text view.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragementElectronicVoucherNewLayoutBindingImpl extends FragementElectronicVoucherNewLayoutBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * Null, so mapBindings handles no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and placed in bindings slots 9 to 12; the
        // tagged views fill slots 0 to 8, which makes up the 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_ly, 9);
        sViewsWithIds.put(R.id.bar_code_iv, 10);
        sViewsWithIds.put(R.id.qr_code_iv, 11);
        sViewsWithIds.put(R.id.coupon_ry, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 receive text and mboundView7 and mboundView8 receive click
     * listeners; mboundView0, the root, only has its tag cleared.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    /**
     * Maps the inflated root into a 13-slot array before delegating, so the private constructor
     * can cast each slot to its view type.
     */
    public FragementElectronicVoucherNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragementElectronicVoucherNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching LiveData slots 0 to 2 in
        // updateLiveDataRegistration and onFieldChange; the view arguments must follow the base
        // class constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once each view has been picked up from the bindings array.
        this.barCodeContentTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.memberLevel.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCountDown.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new ViewClickDispatcher(this, 1);
        // Each dispatcher gets this object as its callback plus an id; ids 1, 2 and 3 match the
        // sourceId cases in _internalCallbackOnClick.
        mCallback32 = new ViewClickDispatcher(this, 3);
        mCallback31 = new ViewClickDispatcher(this, 2);
        // Runs last so the first binding pass sees bit 0x40 and sets every text and listener; it
        // replaces the all-ones value from the field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x40, so
                // any other pending bits are covered by this one.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included child bindings exist, so pending work consists only of the local dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three handled, telling the caller the variable
        // was not accepted.
        boolean variableSet = true;
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.ElectronicCouponNewResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponNewViewModel) variable);
        }
        else if (2 == variableId) {
            setApplicationViewModel((com.evnevo.hanshin.HanshinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.ElectronicCouponNewResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 marks the item; only the amount text, gated by mask 0x48, reads it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponNewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 marks the view model and appears in masks 0x51, 0x52 and 0x54, so a new vm
            // re-reads and re-registers all three LiveData values; for example 0x10 & 0x51 = 0x10,
            // which is non-zero, so the countdown branch runs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setApplicationViewModel(@Nullable com.evnevo.hanshin.HanshinViewModel ApplicationViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read this field.
        this.mApplicationViewModel = ApplicationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the countdown text, 1
        // the value from getCouponCode, and 2 the payment code; an unknown slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountDownStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStoreName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPayLoadCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountDownStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountDownStr, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id leaves the flags unchanged and
        // returns false, and the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreName(androidx.lifecycle.MutableLiveData<java.lang.String> VmStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayLoadCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmPayLoadCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringVmCountDownStr = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCountDownStr = null;
        com.evnevo.hanshin.net.model.ElectronicCouponNewResponse item = mItem;
        com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponNewViewModel vm = mVm;
        java.lang.String javaLangStringVmStoreName = null;
        java.lang.String javaLangStringVmStoreNameCoupons = null;
        androidx.lifecycle.LiveData<java.lang.String> vmStoreName = null;
        java.lang.String javaLangStringMentStoreItemGetValidityTicketAmount = null;
        java.lang.String javaLangStringVmPayLoadCode = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPayLoadCode = null;

        // 0x48 is item (0x8) or full rebind (0x40); the amount is formatted even when item is
        // null, in which case moneyFormat receives null.
        if ((dirtyFlags & 0x48L) != 0) {



                if (item != null) {
                    // read Item.validityTicketAmount
                    javaLangStringMentStoreItemGetValidityTicketAmount = item.getValidityTicketAmount();
                }


                // read StringUtil.moneyFormat(Item.validityTicketAmount)
                javaLangStringMentStoreItemGetValidityTicketAmount = com.evnevo.hanshin.utils.StringUtil.moneyFormat(javaLangStringMentStoreItemGetValidityTicketAmount);
        }
        // 0x57 groups the vm bit, the three LiveData bits and the full-rebind bit; each inner mask
        // then selects one LiveData.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.countDownStr
                        vmCountDownStr = vm.getCountdownText();
                    }
                    // Registers slot 0 on this LiveData, replacing whatever it observed before;
                    // with a null vm it passes null, so the slot stops observing.
                    updateLiveDataRegistration(0, vmCountDownStr);


                    if (vmCountDownStr != null) {
                        // read vm.countDownStr.getValue()
                        javaLangStringVmCountDownStr = vmCountDownStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.storeName
                        vmStoreName = vm.getCouponCode();
                    }
                    // Slot 1 holds the LiveData from getCouponCode, despite the store-name locals,
                    // and its value feeds both memberLevel and mboundView1.
                    updateLiveDataRegistration(1, vmStoreName);


                    if (vmStoreName != null) {
                        // read vm.storeName.getValue()
                        javaLangStringVmStoreName = vmStoreName.getValue();
                    }


                    // read ("所有") + (vm.storeName.getValue())
                    javaLangStringVmStoreNameCoupons = ("所有") + (javaLangStringVmStoreName);


                    // read (("所有") + (vm.storeName.getValue())) + ("商品券")
                    javaLangStringVmStoreNameCoupons = (javaLangStringVmStoreNameCoupons) + ("商品券");
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.payLoadCode
                        vmPayLoadCode = vm.getPaymentCode();
                    }
                    // Slot 2 observes the payment code, whose value fills barCodeContentTv below.
                    updateLiveDataRegistration(2, vmPayLoadCode);


                    if (vmPayLoadCode != null) {
                        // read vm.payLoadCode.getValue()
                        javaLangStringVmPayLoadCode = vmPayLoadCode.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {

            // Views are written only after all values are read, each under the same mask as its
            // read block, so a view outside the dirty bits keeps its current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barCodeContentTv, javaLangStringVmPayLoadCode);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringVmStoreNameCoupons);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberLevel, javaLangStringVmStoreName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringMentStoreItemGetValidityTicketAmount);
        }
        // Listeners are attached only on a full rebind because the dispatcher fields are final and
        // never change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView7.setOnClickListener(mCallback31);
            this.mboundView8.setOnClickListener(mCallback32);
            this.refreshLayout.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, javaLangStringVmCountDownStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponNewViewModel vm = mVm;



        // sourceId is the dispatcher's id: 1 is refreshLayout, 2 mboundView7 and 3 mboundView8, as
        // wired in executeBindings; mVm is read at click time, so a click while it is null does
        // nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.loadPaymentCode();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onUseRecordClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onRedeemRecordClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31; // callback for 2
    /**
     * The number in each field name differs from its dispatcher id; the trailing comment gives the
     * id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30; // callback for 1
    @Nullable
    private final android.view.View.OnClickListener mCallback32; // callback for 3
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
