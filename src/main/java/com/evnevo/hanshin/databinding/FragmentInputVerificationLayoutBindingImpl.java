/*
 * Binds InputVerificationViewModel data onto the verification layout: a masked phone number goes
 * into phoneNumberTv, and a countdown label plus an enabled state go into sendCodeTv. setVm and
 * three LiveData observers set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, re-reads only the LiveData whose bits are set, and writes the
 * matching views. Bits 0x1, 0x2 and 0x4 mark changes to the counting, send-text and masked-number
 * LiveData, 0x8 marks a new vm, and 0x10 marks a full invalidation, so each view's mask includes
 * both 0x8 and 0x10.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragmentInputVerificationLayoutBindingImpl extends FragmentInputVerificationLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here. phoneNumberTv and sendCodeTv
        // land in slots 1 and 2 because their expressions give them tags that mapBindings resolves
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.viewStatusBar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.title_logo, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.set_status_title, 8);
        sViewsWithIds.put(R.id.auth_verifyCodeView, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInputVerificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInputVerificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 is the counting LiveData, slot 1 the send-button text, and
        // slot 2 the masked number. These match the registration ids used in executeBindings.
        super(bindingComponent, root, 3
            , (com.evnevo.hanshin.widget.VerificationCodeView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two views with expressions once they have been located.
        this.phoneNumberTv.setTag(null);
        this.sendCodeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every view mask, so the next executeBindings reads and writes
                // all three values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the only id routed to setVm, and any other id returns false. A value of the
        // wrong type throws ClassCastException from the cast.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.transaction.InputVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.transaction.InputVerificationViewModel Vm) {
        // Stores the model before setting bit 0x8, so a rebind that starts after this point sees
        // the new model. notifyPropertyChanged(30) then tells this binding's listeners that vm
        // changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData emits. localFieldId is the slot given to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCountDowning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCountDownStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCountDowning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCountDowning, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id leaves the flags untouched and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountDownStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountDownStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNumber, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives while views are being
            // written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCountDowning = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCountDownStr = null;
        java.lang.String vmCountDownStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPhoneNumber = null;
        java.lang.String vmPhoneNumberGetValue = null;
        com.evnevo.hanshin.module.transaction.InputVerificationViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsCountDowning = false;
        java.lang.Boolean vmIsCountDowningBoolean1 = null;
        boolean vmIsCountDowningBoolean2 = false;

        // 0x1f matches any of the five bits. For example, after setVm alone dirtyFlags is 0x8,
        // which hits all three masks below, so all three LiveData are re-read and re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1: a full invalidation, a new vm, or a counting change.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.isCountDowning
                        vmIsCountDowning = vm.getCounting();
                    }
                    // Moves the slot 0 observer to the current LiveData and drops the one on any
                    // previous instance. With a null vm it only removes the old observer.
                    updateLiveDataRegistration(0, vmIsCountDowning);


                    // A null LiveData or a null value unboxes to false, so the negation is true
                    // and sendCodeTv is enabled. A value of true gives false and disables it.
                    if (vmIsCountDowning != null) {
                        // read vm.isCountDowning.getValue()
                        vmIsCountDowningBoolean1 = vmIsCountDowning.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isCountDowning.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsCountDowning = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCountDowningBoolean1);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isCountDowning.getValue())
                    vmIsCountDowningBoolean2 = !androidxDatabindingViewDataBindingSafeUnboxVmIsCountDowning;
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmIsCountDowningBoolean2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1a is 0x10|0x8|0x2: a full invalidation, a new vm, or a send-text change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.countDownStr
                        vmCountDownStr = vm.getSendButtonText();
                    }
                    updateLiveDataRegistration(1, vmCountDownStr);


                    if (vmCountDownStr != null) {
                        // read vm.countDownStr.getValue()
                        vmCountDownStrGetValue = vmCountDownStr.getValue();
                    }
            }
            // 0x1c is 0x10|0x8|0x4. For example, a masked-number emission alone gives 0x4, which
            // enters only this branch and updates only phoneNumberTv.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = vm.getMaskedMobile();
                    }
                    updateLiveDataRegistration(2, vmPhoneNumber);


                    if (vmPhoneNumber != null) {
                        // read vm.phoneNumber.getValue()
                        vmPhoneNumberGetValue = vmPhoneNumber.getValue();
                    }
            }
        }
        // The values stay null when vm or its LiveData is null, and the views are then given null
        // text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberTv, vmPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Enabled when not counting, and disabled while the counting LiveData holds true.
            this.sendCodeTv.setEnabled(vmIsCountDowningBoolean2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeTv, vmCountDownStrGetValue);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor, which leaves only
     * 0x10 set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
