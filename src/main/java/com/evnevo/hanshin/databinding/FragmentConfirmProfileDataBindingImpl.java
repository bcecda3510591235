/*
 * Keeps the confirm-profile form in step with two view models. Each text field shows one LiveData
 * value from the ConfirmProfileDataViewModel, an image follows the HanshinViewModel default store,
 * and a tap on submitInfo calls submitAccountInfo. Setters and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes those bits, re-reads just the
 * affected LiveData values and pushes them into the views. Bits 0–10 stand for the eleven observed
 * LiveData fields, bit 11 for vm, bit 12 for ApplicationViewModel and bit 13 for a full
 * invalidate, so every mask tested below is a union of these bits.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

/**
 * Implements ClickCallback so the ViewClickDispatcher built in the constructor can route the
 * submit tap back into _internalCallbackOnClick.
 */
public class FragmentConfirmProfileDataBindingImpl extends FragmentConfirmProfileDataBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * Stays null, so mapBindings is told this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that carry no binding expression to their slots in the bindings array;
     * slots 13 to 17 are filled through this lookup, while slots 0 to 12 are located by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.last_name_inputLayout, 13);
        sViewsWithIds.put(R.id.firstName_inputLayout, 14);
        sViewsWithIds.put(R.id.sex_inputLayout, 15);
        sViewsWithIds.put(R.id.area_transparent_view, 16);
        sViewsWithIds.put(R.id.recommend_inputLayout, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The view at slot 1, which receives the default store value through setBioLoginStoreType.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The view at slot 10, whose background colour depends on whether a referral error value
     * exists.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * The text at slot 11 that shows the referral error and is hidden when that value is null.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView11;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * The array size of 18 covers slots 0 to 17, the highest index placed in sViewsWithIds.
     */
    public FragmentConfirmProfileDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 11 as the local field count: one registration slot per observed LiveData, numbered 0
     * to 10, matching the cases in onFieldChange.
     */
    private FragmentConfirmProfileDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[12]
            );
        // Clearing each bound view's tag removes the binding tag that mapBindings used to find
        // that view.
        this.addressEt.setTag(null);
        this.areaEt.setTag(null);
        this.birthday.setTag(null);
        this.emailEt.setTag(null);
        this.firstNameET.setTag(null);
        this.lastNameET.setTag(null);
        // The views at slots 0, 1, 10 and 11 are held in private fields here, and executeBindings
        // writes to three of them.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evnevo.hanshin.widget.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.recommendEt.setTag(null);
        this.setET.setTag(null);
        this.submitInfo.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback9 = new ViewClickDispatcher(this, 1);
        // Overwrites the all-ones initial flag value with the full-invalidate bit and schedules
        // the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Setting only bit 13 is enough to refresh everything, because every mask tested in
     * executeBindings includes 0x2000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains; executeBindings clears all of them at the
     * start of a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 30 goes to setVm and 2 goes to setApplicationViewModel. Any other
     * id returns false, so the caller knows this layout has no such variable. A value of the wrong
     * type for a matched id fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.login.ConfirmProfileDataViewModel) variable);
        }
        else if (2 == variableId) {
            setApplicationViewModel((com.evnevo.hanshin.HanshinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 11 (0x800), which is part of every vm mask, so replacing the view model re-reads
     * all ten vm LiveData fields and moves their registrations to the new instances.
     * notifyPropertyChanged(30) then informs observers of this binding.
     */
    public void setVm(@Nullable com.evnevo.hanshin.module.login.ConfirmProfileDataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Sets bit 12 (0x1000). Only the defaultStore mask 0x3040 contains this bit, so swapping this
     * model re-binds just the store image.
     */
    public void setApplicationViewModel(@Nullable com.evnevo.hanshin.HanshinViewModel ApplicationViewModel) {
        this.mApplicationViewModel = ApplicationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so case N leads back to the
     * LiveData registered in slot N. An unknown slot returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmArea((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmReferNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRegion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmReferNoError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSexStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeApplicationViewModelDefaultStore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmBirthday((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
            case 8 :
                return onChangeVmLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets bit 0; any other id returns
     * false. Each onChange method below follows the same pattern with its own bit, from 0x2 to
     * 0x400.
     */
    private boolean onChangeVmArea(androidx.lifecycle.MutableLiveData<java.lang.String> VmArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReferNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmReferNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRegion(androidx.lifecycle.MutableLiveData<java.lang.String> VmRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReferNoError(androidx.lifecycle.MutableLiveData<java.lang.String> VmReferNoError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSexStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmSexStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) is the only LiveData bit handled by the ApplicationViewModel branch rather than
     * the vm branch.
     */
    private boolean onChangeApplicationViewModelDefaultStore(androidx.lifecycle.MutableLiveData<java.lang.String> ApplicationViewModelDefaultStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthday(androidx.lifecycle.MutableLiveData<java.util.Calendar> VmBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastName(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the pending flags under the lock before doing any work. A change that
     * arrives while views are being updated therefore sets fresh bits and triggers another pass
     * instead of being wiped out unseen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAreaGetValueVmRegionGetValue = null;
        // Both view-model fields are read once into locals, so the whole pass works with one
        // consistent pair even if a setter runs meanwhile.
        com.evnevo.hanshin.module.login.ConfirmProfileDataViewModel vm = mVm;
        java.lang.String vmReferNoErrorGetValueJavaLangStringVmReferNoError = null;
        java.lang.String applicationViewModelDefaultStoreGetValue = null;
        int vmReferNoErrorGetValueJavaLangStringVmReferNoErrorLength0 = 0;
        boolean vmReferNoErrorGetValueJavaLangStringVmReferNoError0 = false;
        com.evnevo.hanshin.HanshinViewModel applicationViewModel = mApplicationViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmArea = null;
        java.lang.String vmAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReferNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReferNoError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> applicationViewModelDefaultStore = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSexStr = null;
        androidx.lifecycle.MutableLiveData<java.util.Calendar> vmBirthday = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRegion = null;
        java.util.Calendar vmBirthdayGetValue = null;
        java.lang.String vmRegionGetValue = null;
        java.lang.String vmReferNoGetValue = null;
        java.lang.String vmAreaGetValue = null;
        int vmReferNoErrorGetValueJavaLangStringVmReferNoErrorLength = 0;
        java.lang.String vmFirstNameGetValue = null;
        java.lang.String vmSexStrGetValue = null;
        java.lang.String vmLastNameGetValue = null;
        java.lang.String vmEmailGetValue = null;

        String birthday = null;

        // 0x2fbf combines every bit except 6 and 12, so it covers all vm-related changes plus a
        // full invalidate; the ApplicationViewModel side is handled separately below.
        if ((dirtyFlags & 0x2fbfL) != 0) {


                // 0x2805 is full invalidate (0x2000), vm replaced (0x800), region (0x4) or area
                // (0x1). Because the area field shows both values joined, a change to either one
                // recomputes the pair.
                if((dirtyFlags & 0x2805L) != 0) {
                        if (vm != null) {
                            // read vm.area
                            vmArea = vm.getArea();
                            // read vm.region
                            vmRegion = vm.getRegion();
                        }
                        // Re-registers slots 0 and 2 against the current LiveData objects. With a
                        // null vm both receive null, so any LiveData observed before stops driving
                        // this binding.
                        updateLiveDataRegistration(0, vmArea);
                        updateLiveDataRegistration(2, vmRegion);


                        if (vmArea != null) {
                            // read vm.area.getValue()
                            vmAreaGetValue = vmArea.getValue();
                        }
                        if (vmRegion != null) {
                            // read vm.region.getValue()
                            vmRegionGetValue = vmRegion.getValue();
                        }

                        // read (vm.area.getValue()) + (vm.region.getValue())
                        vmAreaGetValueVmRegionGetValue = (vmAreaGetValue) + (vmRegionGetValue);
                }


                // 0x2802 means a full invalidate, a vm replacement or a referNo change.
                if((dirtyFlags & 0x2802L) != 0) {
                        if (vm != null) {
                            // read vm.referNo
                            vmReferNo = vm.getReferNo();
                        }
                        updateLiveDataRegistration(1, vmReferNo);


                        if (vmReferNo != null) {
                            // read vm.referNo.getValue()
                            vmReferNoGetValue = vmReferNo.getValue();
                        }
                }
                // 0x2808 means a full invalidate, a vm replacement or a referNoError change; one
                // null test on the error value then drives three view updates.
                if((dirtyFlags & 0x2808L) != 0) {
                        if (vm != null) {
                            // read vm.referNoError
                            vmReferNoError = vm.getReferNoError();
                        }
                        updateLiveDataRegistration(3, vmReferNoError);


                        if (vmReferNoError != null) {
                            // read vm.referNoError.getValue()
                            vmReferNoErrorGetValueJavaLangStringVmReferNoError = vmReferNoError.getValue();
                        }


                        // read (vm.referNoError.getValue()) == (null)
                        vmReferNoErrorGetValueJavaLangStringVmReferNoError0 = ((vmReferNoErrorGetValueJavaLangStringVmReferNoError) == (null));
                    // Records which side of the null test was taken as bits 14 to 17, in the local
                    // copy only; mDirtyFlags is not touched.
                    if((dirtyFlags & 0x2808L) != 0) {
                        // A null error makes mboundView11 GONE and gives mboundView10 the bg_236
                        // colour. Any non-null error, an empty string included, makes the text
                        // VISIBLE and selects phone_carrier_line_error_color.
                        if(vmReferNoErrorGetValueJavaLangStringVmReferNoError0) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read (vm.referNoError.getValue()) == (null) ? (View.GONE) : (View.VISIBLE)
                        vmReferNoErrorGetValueJavaLangStringVmReferNoErrorLength0 = ((vmReferNoErrorGetValueJavaLangStringVmReferNoError0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read (vm.referNoError.getValue()) == (null) ? (@color/bg_236) : (@color/phone_carrier_line_error_color)
                        vmReferNoErrorGetValueJavaLangStringVmReferNoErrorLength = ((vmReferNoErrorGetValueJavaLangStringVmReferNoError0) ? (getColorFromResource(mboundView10, R.color.bg_236)) : (getColorFromResource(mboundView10, R.color.phone_carrier_line_error_color)));
                }
                // Each remaining block has the same shape: its mask is 0x2000 | 0x800 | its own
                // bit, it fetches the LiveData from vm and re-registers its slot, then reads the
                // value. That value stays null when vm or the LiveData is null.
                if((dirtyFlags & 0x2810L) != 0) {
                        if (vm != null) {
                            // read vm.firstName
                            vmFirstName = vm.getFirstName();
                        }
                        updateLiveDataRegistration(4, vmFirstName);


                        if (vmFirstName != null) {
                            // read vm.firstName.getValue()
                            vmFirstNameGetValue = vmFirstName.getValue();
                        }
                }
                if((dirtyFlags & 0x2820L) != 0) {
                        if (vm != null) {
                            // read vm.sexStr
                            vmSexStr = vm.getSexStr();
                        }
                        updateLiveDataRegistration(5, vmSexStr);


                        if (vmSexStr != null) {
                            // read vm.sexStr.getValue()
                            vmSexStrGetValue = vmSexStr.getValue();
                        }
                }
                // Birthday holds a Calendar, so this block also formats it through StringUtil with
                // the pattern yyyy.MM.dd before the text reaches the field.
                if((dirtyFlags & 0x2880L) != 0) {
                        if (vm != null) {
                            // read vm.birthday
                            vmBirthday = vm.getBirthday();
                        }
                        updateLiveDataRegistration(7, vmBirthday);


                        if (vmBirthday != null) {
                            // read vm.birthday.getValue()
                            vmBirthdayGetValue = vmBirthday.getValue();
                        }


                        // read StringUtil.formatDateToString(vm.birthday.getValue(),"yyyy.MM.dd")
                        birthday = com.evnevo.hanshin.utils.StringUtil.formatDateToString(vmBirthdayGetValue, "yyyy.MM.dd");
                }
                if((dirtyFlags & 0x2900L) != 0) {
                        if (vm != null) {
                            // read vm.lastName
                            vmLastName = vm.getLastName();
                        }
                        updateLiveDataRegistration(8, vmLastName);


                        if (vmLastName != null) {
                            // read vm.lastName.getValue()
                            vmLastNameGetValue = vmLastName.getValue();
                        }
                }
                if((dirtyFlags & 0x2a00L) != 0) {
                        if (vm != null) {
                            // read vm.address
                            vmAddress = vm.getAddress();
                        }
                        updateLiveDataRegistration(9, vmAddress);


                        if (vmAddress != null) {
                            // read vm.address.getValue()
                            vmAddressGetValue = vmAddress.getValue();
                        }
                }
                if((dirtyFlags & 0x2c00L) != 0) {
                        if (vm != null) {
                            // read vm.email
                            vmEmail = vm.getEmail();
                        }
                        updateLiveDataRegistration(10, vmEmail);


                        if (vmEmail != null) {
                            // read vm.email.getValue()
                            vmEmailGetValue = vmEmail.getValue();
                        }
                }
        }
        // 0x3040 means a full invalidate, an ApplicationViewModel replacement or a defaultStore
        // change. It is tested independently of the vm block, so either model can be null without
        // affecting the other.
        if ((dirtyFlags & 0x3040L) != 0) {



                if (applicationViewModel != null) {
                    // read ApplicationViewModel.defaultStore
                    applicationViewModelDefaultStore = applicationViewModel.getDefaultStore();
                }
                // Slot 6 follows the current defaultStore LiveData, or is cleared when the model
                // or its LiveData is null.
                updateLiveDataRegistration(6, applicationViewModelDefaultStore);


                if (applicationViewModelDefaultStore != null) {
                    // read ApplicationViewModel.defaultStore.getValue()
                    applicationViewModelDefaultStoreGetValue = applicationViewModelDefaultStore.getValue();
                }
        }
        // Views are written only after all values are computed. Each write is guarded by the same
        // mask that produced its value, so no view is set from a variable left at its null or zero
        // default.
        if ((dirtyFlags & 0x3040L) != 0) {

            // Hands the store value, possibly null, to setBioLoginStoreType for mboundView1.
            BindingAdaptersKt.setBioLoginStoreType(this.mboundView1, applicationViewModelDefaultStoreGetValue);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendEt, vmReferNoGetValue);
        }
        if ((dirtyFlags & 0x2805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaEt, vmAreaGetValueVmRegionGetValue);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            this.mboundView11.setVisibility(vmReferNoErrorGetValueJavaLangStringVmReferNoErrorLength0);
            // Converts the chosen colour int into a drawable before it becomes the background of
            // mboundView10.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, androidx.databinding.adapters.Converters.convertColorToDrawable(vmReferNoErrorGetValueJavaLangStringVmReferNoErrorLength));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmReferNoErrorGetValueJavaLangStringVmReferNoError);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameET, vmFirstNameGetValue);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setET, vmSexStrGetValue);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            // Sets the formatted string, not the Calendar, as the field text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, birthday);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameET, vmLastNameGetValue);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEt, vmAddressGetValue);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, vmEmailGetValue);
        }
        // The submit listener depends on no variable, so it is attached only on a full invalidate
        // (bit 13), that is, on the first pass after construction or after invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.submitInfo.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.evnevo.hanshin.module.login.ConfirmProfileDataViewModel vm = mVm;



        // The view model is read and checked once, so a tap before setVm, or after vm is set to
        // null, does nothing. sourceId is not consulted because this binding registers only
        // callback id 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.submitAccountInfo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.area
        flag 1 (0x2L): vm.referNo
        flag 2 (0x4L): vm.region
        flag 3 (0x8L): vm.referNoError
        flag 4 (0x10L): vm.firstName
        flag 5 (0x20L): vm.sexStr
        flag 6 (0x40L): ApplicationViewModel.defaultStore
        flag 7 (0x80L): vm.birthday
        flag 8 (0x100L): vm.lastName
        flag 9 (0x200L): vm.address
        flag 10 (0x400L): vm.email
        flag 11 (0x800L): vm
        flag 12 (0x1000L): ApplicationViewModel
        flag 13 (0x2000L): null
        flags 14-17 (0x4000L-0x20000L): branches of vm.referNoError == null
    flag mapping end*/
}
