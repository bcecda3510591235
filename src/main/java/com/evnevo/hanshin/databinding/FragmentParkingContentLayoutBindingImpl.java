/*
 * Keeps the enabled state of two tab buttons in step with the view model's current-tab LiveData:
 * howToUse is disabled while tab 0 is current and howToGet while tab 1 is current. LiveData
 * changes arrive through onFieldChange and set bit 0x1, setVm sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits and, since its single mask 0x7 covers all three,
 * rereads the tab whenever any bit is set. The web view and divider are only mapped for the base
 * class and get no bound values.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentParkingContentLayoutBindingImpl extends FragmentParkingContentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id and placed in slots 3 and 4; slots 0 to 2 hold the root
        // layout and the two tab buttons.
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.v_divider2, 3);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.useWebViewContent, 4);
    }
    /**
     * Bits: 0x1 tab LiveData, 0x2 view model, 0x4 full invalidation. The starting value of -1
     * lasts only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentParkingContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentParkingContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the tab LiveData under id 0. howToGet comes from slot 2 and howToUse
        // from slot 1.
        super(bindingComponent, root, 1
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.webkit.WebView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.howToGet.setTag(null);
        this.howToUse.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both buttons get their enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 30 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.member.ParkingContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.member.ParkingContentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so a new model always rereads the tab; a null model
            // reads as tab 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 is ignored and marks nothing dirty.
     */
    private boolean onChangeVmCurrentTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so updates arriving during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmCurrentTab = null;
        java.lang.Integer vmCurrentTabValue = null;
        boolean vmCurrentTabNotEqual0 = false;
        boolean vmCurrentTabNotEqual1 = false;
        com.evnevo.hanshin.module.member.ParkingContentViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.currentTab
                    vmCurrentTab = vm.getTabIndex();
                }
                // Registering under id 0 sends later LiveData updates to onChangeVmCurrentTab;
                // with no model, null is registered.
                updateLiveDataRegistration(0, vmCurrentTab);


                if (vmCurrentTab != null) {
                    // read vm.currentTab.getValue()
                    vmCurrentTabValue = vmCurrentTab.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.currentTab.getValue())
                int vmCurrentTabUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentTabValue);
                // safeUnbox turns a null value into 0, so a missing tab counts as tab 0: howToUse
                // is disabled and howToGet is enabled. A value of 1 reverses this, and any other
                // value enables both buttons.
                boolean vmCurrentTabEqual0 = vmCurrentTabUnboxed == 0;
                boolean vmCurrentTabEqual1 = 1 == vmCurrentTabUnboxed;
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmCurrentTabEqual0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(vmCurrentTabEqual1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                vmCurrentTabNotEqual0 = !vmCurrentTabEqual0;
                vmCurrentTabNotEqual1 = !vmCurrentTabEqual1;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // the button of the selected tab is disabled
            this.howToGet.setEnabled(vmCurrentTabNotEqual1);
            this.howToUse.setEnabled(vmCurrentTabNotEqual0);
        }
    }
}
