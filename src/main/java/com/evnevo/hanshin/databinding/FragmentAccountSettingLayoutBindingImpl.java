/*
 * Binds the account settings screen to a SettingViewModel. It maps the inflated views into slots,
 * observes five LiveData values of the view model plus an included title bar binding, and pushes
 * their values into text views and switches. Changes arrive through onFieldChange or setVm, which
 * set bits in mDirtyFlags and request a rebind; executeBindings then takes and clears those bits
 * and refreshes only the views whose bits are set. Clicks on five rows and one switch go through
 * ViewClickDispatcher listeners into _internalCallbackOnClick, which forwards each one to a
 * view-model method when a view model is set.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewClickDispatcher.ClickCallback so the dispatcher listeners built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class FragmentAccountSettingLayoutBindingImpl extends FragmentAccountSettingLayoutBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * The included layout table: in the 20-slot binding array, the common_bar_layout include sits
     * directly under the root view (slot 0) and takes slot 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count: slots 0–11 are the views found by their binding tags, 12 is
        // the include, and 13–19 are the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_bar_layout"},
            new int[] {12},
            new int[] {com.hanshin.hanshinapp.R.layout.common_bar_layout});
        // Views that have ids but no bound expressions are mapped here to slots 13–19, so the base
        // class can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 13);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.swc_bio, 14);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.facebook_layout, 15);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.ig_layout, 16);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.logoutTv, 17);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.edit_success_layout, 18);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.edit_success_tip_tv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView10;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener toolSwitchClickListener;
    @Nullable
    private final android.view.View.OnClickListener mboundView8ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mboundView7ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mboundView4ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mboundView1ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mboundView6ClickListener;

    /**
     * mapBindings walks the root view tree and fills a 20-slot array using the include and id
     * tables above; the private constructor then unpacks that array.
     */
    public FragmentAccountSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots, matching localFieldId 0–5 in onFieldChange. The
        // casts hand the base class its public view fields, so each slot index must match the
        // layout's view order.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[18]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[12]
            , (android.widget.Switch) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[17]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[2]
            , (android.view.View) bindings[13]
            );
        // Marks the included bar binding as contained in this one, so the include's rebind
        // requests go through this binding.
        setContainedBinding(this.include);
        // Clearing the tags removes the markers that mapBindings used to find each view, so they
        // do not stay on the live views.
        this.locationSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.evnevo.hanshin.widget.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evnevo.hanshin.widget.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.evnevo.hanshin.widget.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolSwitch.setTag(null);
        // Stores this binding on the root view so later bind or lookup calls can find it.
        setRootTag(root);
        // listeners
        toolSwitchClickListener = new ViewClickDispatcher(this, 2);
        // Like the listener above, each dispatcher carries the source id that
        // _internalCallbackOnClick switches on: 1 profile row, 2 push switch, 3 pay password row,
        // 4 the row for openH5Page, 5 contact row, 6 FAQ row.
        mboundView8ClickListener = new ViewClickDispatcher(this, 6);
        mboundView7ClickListener = new ViewClickDispatcher(this, 5);
        mboundView4ClickListener = new ViewClickDispatcher(this, 3);
        mboundView1ClickListener = new ViewClickDispatcher(this, 1);
        mboundView6ClickListener = new ViewClickDispatcher(this, 4);
        // Sets the full-invalidate bit, so the first executeBindings sets the listeners, the fixed
        // text and every LiveData-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x80 alone is enough because every
                // refresh mask in executeBindings includes it; for example, 0x80 & 0xc2 is
                // nonzero, so the Facebook text is reread.
                mDirtyFlags = 0x80L;
        }
        // The included bar gets its own full invalidation; its bindings then run through
        // executeBindingsOn(include).
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the included bar still has unbound
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id of vm, the same id that setVm notifies. Any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.setting.SettingViewModel Vm) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // view model. Bit 0x40 makes every view-model block rerun and re-register its LiveData
        // observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the vm property changed, then schedules a rebind
        // instead of binding at once.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the included bar's LiveData observation to the same lifecycle
        // as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (1–5),
        // or 0 for the include. The boolean returned tells the base class whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmSettingFacebookStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHasLocationPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSettingTransationPasswordText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSettingInsStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsReceiveNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        // fieldId 0 means the whole observed object changed. Any other field id returns false, so
        // no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSettingFacebookStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmSettingFacebookStr, int fieldId) {
        // Bit 0x2 is tested only by the Facebook blocks, so a new value refreshes mboundView9 and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasLocationPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasLocationPermission, int fieldId) {
        // Bit 0x4 drives only the checked state of locationSwitch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSettingTransationPasswordText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSettingTransationPasswordText, int fieldId) {
        // Bit 0x8 drives only the text of mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSettingInsStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmSettingInsStr, int fieldId) {
        // Bit 0x10 drives only the text of mboundView10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsReceiveNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsReceiveNotification, int fieldId) {
        // Bit 0x20 drives only the checked state of toolSwitch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being set marks bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null or false, and that is what the views receive when the view
        // model or a LiveData is missing.
        java.lang.String vmGetFacebookLinkGetValue = null;
        java.lang.Boolean vmGetEnabledGetValue = null;
        java.lang.String vmGetPayPasswordTitleGetValue = null;
        java.lang.String vmGetInstagramLinkGetValue = null;
        // Read once into a local, so the whole pass uses one view model.
        com.evnevo.hanshin.module.setting.SettingViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmGetFacebookLink = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmGetEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> vmGetPayPasswordTitle = null;
        java.lang.Boolean vmGetPushSwitchGetValue1 = null;
        boolean vmGetEnabledGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.String> vmGetInstagramLink = null;
        boolean vmGetPushSwitchGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmGetPushSwitch = null;

        // 0xfe is every bit except the include bit 0x1, so a change only in the included bar skips
        // all view-model reads.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Each mask is the block's own bit plus 0x40 (new vm) and 0x80 (full invalidate). For
            // example, when only pushSwitch changes the flags are 0x20; 0x20 & 0xc2 is 0, so this
            // block is skipped while the 0xe0 block runs.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.facebookLink
                        vmGetFacebookLink = vm.getFacebookLink();
                    }
                    // Called even when the view model is null. It moves the observer in slot 1 to
                    // the new LiveData, or drops it for null, so later changes reach onFieldChange
                    // case 1.
                    updateLiveDataRegistration(1, vmGetFacebookLink);


                    if (vmGetFacebookLink != null) {
                        // read vm.facebookLink.getValue()
                        vmGetFacebookLinkGetValue = vmGetFacebookLink.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.enabled
                        vmGetEnabled = vm.getEnabled();
                    }
                    updateLiveDataRegistration(2, vmGetEnabled);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox below
                    // turns that into false, so the switch shows unchecked.
                    if (vmGetEnabled != null) {
                        // read vm.enabled.getValue()
                        vmGetEnabledGetValue = vmGetEnabled.getValue();
                    }


                    // read safeUnbox(vm.enabled.getValue())
                    vmGetEnabledGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmGetEnabledGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.payPasswordTitle
                        vmGetPayPasswordTitle = vm.getPayPasswordTitle();
                    }
                    updateLiveDataRegistration(3, vmGetPayPasswordTitle);


                    if (vmGetPayPasswordTitle != null) {
                        // read vm.payPasswordTitle.getValue()
                        vmGetPayPasswordTitleGetValue = vmGetPayPasswordTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.instagramLink
                        vmGetInstagramLink = vm.getInstagramLink();
                    }
                    updateLiveDataRegistration(4, vmGetInstagramLink);


                    if (vmGetInstagramLink != null) {
                        // read vm.instagramLink.getValue()
                        vmGetInstagramLinkGetValue = vmGetInstagramLink.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.pushSwitch
                        vmGetPushSwitch = vm.getPushSwitch();
                    }
                    updateLiveDataRegistration(5, vmGetPushSwitch);


                    if (vmGetPushSwitch != null) {
                        // read vm.pushSwitch.getValue()
                        vmGetPushSwitchGetValue1 = vmGetPushSwitch.getValue();
                    }


                    // read safeUnbox(vm.pushSwitch.getValue())
                    vmGetPushSwitchGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmGetPushSwitchGetValue1);
            }
        }
        // View writes come after all reads and use the same masks, so each view is set only when
        // its own source, the view model or a full invalidate is flagged.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.locationSwitch, vmGetEnabledGetValueUnboxed);
        }
        // The listeners and the fixed label do not depend on the view model, so they are set only
        // on a full invalidate.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mboundView1ClickListener);
            // Constant label text, not taken from the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, "版本 V2.0.15");
            this.mboundView4.setOnClickListener(mboundView4ClickListener);
            this.mboundView6.setOnClickListener(mboundView6ClickListener);
            this.mboundView7.setOnClickListener(mboundView7ClickListener);
            this.mboundView8.setOnClickListener(mboundView8ClickListener);
            this.toolSwitch.setOnClickListener(toolSwitchClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmGetInstagramLinkGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmGetPayPasswordTitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmGetFacebookLinkGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toolSwitch, vmGetPushSwitchGetValueUnboxed);
        }
        // Runs the included bar's pending bindings last, in the same pass.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the dispatcher in the constructor. Each case reads mVm
        // and does nothing when no view model is set.
        switch(sourceId) {
            case 1: {
                com.evnevo.hanshin.module.setting.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The clicked view is passed on to the view model.
                    vm.openMyProfile(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm.pushSwitch != null
                boolean vmGetPushSwitchJavaLangObjectNull = false;
                // vm.pushSwitch
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGetPushSwitch1 = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.evnevo.hanshin.module.setting.SettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Reads the push-switch LiveData and, if it is present, sends the view model
                    // the opposite of its current value; for example, a current true is sent as
                    // false.
                    vmGetPushSwitch1 = vm.getPushSwitch();

                    vmGetPushSwitchJavaLangObjectNull = (vmGetPushSwitch1) != (null);
                    if (vmGetPushSwitchJavaLangObjectNull) {




                        vm.updatePushSwitch(!vmGetPushSwitch1.getValue());
                    }
                }
                break;
            }
            case 3: {
                com.evnevo.hanshin.module.setting.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.openPayPasswordSetting(callbackArg_0);
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.evnevo.hanshin.module.setting.SettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.openH5Page(callbackArg_0);
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.evnevo.hanshin.module.setting.SettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.openContactUs(callbackArg_0);
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.evnevo.hanshin.module.setting.SettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.openFaq(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): vm.settingFacebookStr
        flag 2 (0x4L): vm.hasLocationPermission
        flag 3 (0x8L): vm.settingTransationPasswordText
        flag 4 (0x10L): vm.settingInsStr
        flag 5 (0x20L): vm.isReceiveNotification
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
