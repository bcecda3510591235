/*
 * Concrete binding for fragment_input_profile_data: it pushes values from an
 * InputProfileDataViewModel and a HanshinViewModel into the views, and turns four clicks into
 * view-model calls. All change tracking goes through one bitmask, mDirtyFlags. Setters and
 * LiveData change callbacks OR bits into it under the object lock, and requestRebind schedules
 * executeBindings, which takes and clears the mask and then refreshes only the view groups whose
 * bits are set. Bits 0x1, 0x2, 0x4 and 0x8 track the defaultStore, birthday, referNoError and sex
 * LiveData, 0x10 and 0x20 the two view models, and 0x40 a full refresh.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentInputProfileDataBindingImpl extends FragmentInputProfileDataBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 24 are found by resource id. Slots 0 to 11 are not in this table, so
        // mapBindings locates them by their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.register_info, 12);
        sViewsWithIds.put(R.id.last_name_inputLayout, 13);
        sViewsWithIds.put(R.id.lastNameET, 14);
        sViewsWithIds.put(R.id.firstName_inputLayout, 15);
        sViewsWithIds.put(R.id.firstNameET, 16);
        sViewsWithIds.put(R.id.birthday_inputLayout, 17);
        sViewsWithIds.put(R.id.birthday_transparent_view, 18);
        sViewsWithIds.put(R.id.email_et, 19);
        sViewsWithIds.put(R.id.area_et, 20);
        sViewsWithIds.put(R.id.area_transparent_view, 21);
        sViewsWithIds.put(R.id.address_et, 22);
        sViewsWithIds.put(R.id.recommend_inputLayout, 23);
        sViewsWithIds.put(R.id.recommend_et, 24);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public FragmentInputProfileDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentInputProfileDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids, 0 to 3, used by updateLiveDataRegistration and
        // onFieldChange. Slots 8 (birthdayEt) and 11 (submitInfo) come from tags rather than ids,
        // which is why those two also get setTag(null) below.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.view.View) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[12]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[11]
            );
        this.birthdayEt.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.evnevo.hanshin.widget.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.submitInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new ViewClickDispatcher(this, 4);
        // Each field's last digit equals its dispatcher id. For example, mCallback111 carries id
        // 1, which the switch in _internalCallbackOnClick maps to clickSex("1").
        mCallback112 = new ViewClickDispatcher(this, 2);
        mCallback113 = new ViewClickDispatcher(this, 3);
        mCallback111 = new ViewClickDispatcher(this, 1);
        // invalidateAll sets 0x40. That bit makes the next executeBindings install the four
        // listeners and bind every other group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x40 alone is enough, because every mask in
                // executeBindings (0x52, 0x54, 0x58, 0x61) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true whenever any bit is set, including the 0x40 left by the constructor
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 2 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException at the cast, and any other id returns false with
        // nothing stored.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.login.InputProfileDataViewModel) variable);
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
    public void setApplicationViewModel(@Nullable com.evnevo.hanshin.HanshinViewModel ApplicationViewModel) {
        this.mApplicationViewModel = ApplicationViewModel;
        synchronized(this) {
            // 0x20 is part of the defaultStore mask 0x61 (0x40|0x20|0x01), so a new application
            // view model makes the next pass reread and re-register its defaultStore LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.login.InputProfileDataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of masks 0x52, 0x54 and 0x58, so a new vm rereads birthday,
            // referNoError and sex together, while the defaultStore group (0x61) is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 defaultStore, 1
        // birthday, 2 referNoError, 3 sex. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeApplicationViewModelDefaultStore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBirthday((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
            case 2 :
                return onChangeVmReferNoError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSex((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplicationViewModelDefaultStore(androidx.lifecycle.MutableLiveData<java.lang.String> ApplicationViewModelDefaultStore, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no bit. The three
        // handlers below follow the same pattern, each with its own bit: 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthday(androidx.lifecycle.MutableLiveData<java.util.Calendar> VmBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReferNoError(androidx.lifecycle.MutableLiveData<java.lang.String> VmReferNoError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSex(androidx.lifecycle.MutableLiveData<java.lang.String> VmSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change that arrives during the pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read once into locals, so a setter that runs during this pass only
        // affects the next pass.
        com.evnevo.hanshin.module.login.InputProfileDataViewModel vm = mVm;
        com.evnevo.hanshin.HanshinViewModel applicationViewModel = mApplicationViewModel;
        androidx.lifecycle.MutableLiveData<java.util.Calendar> vmBirthday = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSex = null;
        java.lang.String vmReferNoErrorGetValue = null;
        java.lang.String vmBirthdayGetValueToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReferNoError = null;
        int vmReferNoErrorJavaLangStringNullViewGONEViewVISIBLE = 0;
        boolean sexEqualsThree = false;
        int vmReferNoErrorJavaLangStringNullViewColorPhoneCarrierLineErrorColorViewColorBg236 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> applicationViewModelDefaultStore = null;
        java.lang.String vmSexGetValue = null;
        java.util.Calendar vmBirthdayGetValue = null;
        java.lang.String applicationViewModelDefaultStoreGetValue = null;
        boolean sexEqualsTwo = false;
        boolean sexEqualsOne = false;

        // 0x5e is the union of the three vm masks 0x52, 0x54 and 0x58. For example, after setVm
        // only 0x10 is set, and 0x10 & 0x5e is nonzero, so all three groups run.
        if ((dirtyFlags & 0x5eL) != 0) {


            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.birthday
                        vmBirthday = vm.getBirthday();
                    }
                    // This is called even when vmBirthday is null, so that any previously observed
                    // birthday LiveData is dropped. Slot 1 sends later changes to
                    // onChangeVmBirthday.
                    updateLiveDataRegistration(1, vmBirthday);


                // With a null vm or null LiveData, vmBirthdayGetValue stays null, and that null is
                // still passed to StringUtil.formatDateToString with the yyyy.MM.dd pattern.
                if (vmBirthday != null) {
                    // read vm.birthday.getValue()
                    vmBirthdayGetValue = vmBirthday.getValue();
                }


                    // read StringUtil.formatDateToString(vm.birthday.getValue(),"yyyy.MM.dd")
                    vmBirthdayGetValueToString = com.evnevo.hanshin.utils.StringUtil.formatDateToString(vmBirthdayGetValue, "yyyy.MM.dd");
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.referNoError
                        vmReferNoError = vm.getReferNoError();
                    }
                    updateLiveDataRegistration(2, vmReferNoError);


                if (vmReferNoError != null) {
                    // read vm.referNoError.getValue()
                    vmReferNoErrorGetValue = vmReferNoError.getValue();
                }


                    // read vm.referNoError.getValue() == null
                    boolean vmReferNoErrorJavaLangStringNullVmReferNoErrorGetValueNull = vmReferNoErrorGetValue == null;
                // Bits 0x80 to 0x400 record the null or non-null branch in the local copy only;
                // mDirtyFlags, already cleared above, is not touched.
                if((dirtyFlags & 0x54L) != 0) {
                    if(vmReferNoErrorJavaLangStringNullVmReferNoErrorGetValueNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.referNoError.getValue() == null ? View.GONE : View.VISIBLE
                    vmReferNoErrorJavaLangStringNullViewGONEViewVISIBLE = ((vmReferNoErrorJavaLangStringNullVmReferNoErrorGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.referNoError.getValue() == null ? @color/bg_236 : @color/phone_carrier_line_error_color
                    vmReferNoErrorJavaLangStringNullViewColorPhoneCarrierLineErrorColorViewColorBg236 = ((vmReferNoErrorJavaLangStringNullVmReferNoErrorGetValueNull) ? (getColorFromResource(mboundView9, R.color.bg_236)) : (getColorFromResource(mboundView9, R.color.phone_carrier_line_error_color)));
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.sex
                        vmSex = vm.getSex();
                    }
                    updateLiveDataRegistration(3, vmSex);


                // A null sex value makes all three comparisons below false, so none of the three
                // images ends up selected.
                if (vmSex != null) {
                    // read vm.sex.getValue()
                    vmSexGetValue = vmSex.getValue();
                }


                    // read "2" == (vm.sex.getValue())
                    sexEqualsTwo = ("2") == (vmSexGetValue);
                    // read "3" == (vm.sex.getValue())
                    sexEqualsThree = ("3") == (vmSexGetValue);
                    // read "1" == (vm.sex.getValue())
                    sexEqualsOne = ("1") == (vmSexGetValue);
            }
        }
        // 0x61 is 0x40|0x20|0x01, so this block runs on a full refresh, a new application view
        // model, or a defaultStore change.
        if ((dirtyFlags & 0x61L) != 0) {

                if (applicationViewModel != null) {
                    // read applicationViewModel.defaultStore
                    applicationViewModelDefaultStore = applicationViewModel.getDefaultStore();
                }
                // Slot 0 sends later defaultStore changes to
                // onChangeApplicationViewModelDefaultStore, and a null value drops any earlier
                // registration.
                updateLiveDataRegistration(0, applicationViewModelDefaultStore);


                if (applicationViewModelDefaultStore != null) {
                    // read applicationViewModel.defaultStore.getValue()
                    applicationViewModelDefaultStoreGetValue = applicationViewModelDefaultStore.getValue();
                }
        }

        // The setter blocks use the same masks as the read blocks above, so a view is written only
        // when the values it depends on were recomputed in this pass.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayEt, vmBirthdayGetValueToString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The value is null when the view model or its LiveData is null, and it is passed on
            // unchanged.
            BindingAdaptersKt.setBioLoginStoreType(this.mboundView1, applicationViewModelDefaultStoreGetValue);
        }
        // For example, when the referNoError value is null, mboundView10 gets null text and GONE
        // and mboundView9 gets bg_236. Any non-null string is shown VISIBLE, with mboundView9 set
        // to phone_carrier_line_error_color.
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmReferNoErrorGetValue);
            this.mboundView10.setVisibility(vmReferNoErrorJavaLangStringNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(vmReferNoErrorJavaLangStringNullViewColorPhoneCarrierLineErrorColorViewColorBg236));
        }
        // Only a full refresh (0x40) re-attaches the listeners. They read mVm at click time, so a
        // later setVm needs no re-wiring.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback111);
            this.mboundView4.setOnClickListener(mCallback112);
            this.mboundView6.setOnClickListener(mCallback113);
            this.submitInfo.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The images at slots 3, 5 and 7 are selected for the values "1", "2" and "3", which
            // are the values the clicks on slots 2, 4 and 6 pass to clickSex.
            this.mboundView3.setSelected(sexEqualsOne);
            this.mboundView5.setSelected(sexEqualsTwo);
            this.mboundView7.setSelected(sexEqualsThree);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 to 3 call clickSex with "1", "2" and "3" for the views at slots 2, 4 and 6, and
        // case 4 calls submitAccountInfo for submitInfo. A null mVm makes every case do nothing,
        // and an unknown id falls through the switch.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.login.InputProfileDataViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickSex("1");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.login.InputProfileDataViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickSex("2");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.login.InputProfileDataViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickSex("3");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.login.InputProfileDataViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.submitAccountInfo();
                }
                break;
            }
        }
    }
    /**
     * The mask starts with every bit set, but the constructor's invalidateAll replaces it with
     * 0x40 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
