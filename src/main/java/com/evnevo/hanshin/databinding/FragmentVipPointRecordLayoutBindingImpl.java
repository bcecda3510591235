/*
 * Binds the point record layout to a VipCardPointRecordViewModel. The selected-tab LiveData
 * decides which of four record buttons are enabled, and the empty-message LiveData fills the
 * empty-state text. The methods share one piece of state, mDirtyFlags: 0x1 marks a selected-tab
 * change, 0x2 an empty-message change, 0x4 a new vm and 0x8 a full invalidation. setVm,
 * invalidateAll and the LiveData callbacks through onFieldChange each set their bit, and a rebind
 * follows. executeBindings later takes and clears the bits and updates only the views that depend
 * on them.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentVipPointRecordLayoutBindingImpl extends FragmentVipPointRecordLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id into slots 6 to 16; slots 1 to 5 hold
        // the views that have expressions, and slot 0 the root.
        sViewsWithIds.put(R.id.titlebarlayout, 6);
        sViewsWithIds.put(R.id.viewStatusBar, 7);
        sViewsWithIds.put(R.id.common_root_layout, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(androidx.media.R.id.title, 10);
        sViewsWithIds.put(R.id.vip_card_point_record, 11);
        sViewsWithIds.put(R.id.point_due_soon, 12);
        sViewsWithIds.put(R.id.expiration_date, 13);
        sViewsWithIds.put(R.id.empty_layout, 14);
        sViewsWithIds.put(R.id.empty_image_iv, 15);
        sViewsWithIds.put(R.id.record_point_ry, 16);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentVipPointRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVipPointRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the selected-tab LiveData and 1 for the empty-message LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[13]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[11]
            );
        this.adjustmentRecordBtn.setTag(null);
        this.allBtn.setTag(null);
        this.emptyTipTv.setTag(null);
        this.gainRecordBtn.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.usedRecordBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks that executeBindings tests, 0xd and 0xe, so a full
                // invalidation refreshes the buttons and the empty text.
                mDirtyFlags = 0x8L;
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
        // 30 is the generated id of the vm variable
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.vipCard.VipCardPointRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.vipCard.VipCardPointRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is also inside 0xd and 0xe, so a new vm, or null, refreshes both groups of views
            // and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        // Lets property listeners watching vm on this binding learn of the new value.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Called when a registered LiveData changes; returning true tells the base class a
                // rebind is needed.
                return onChangeVmCurrentSelected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmEmptyTextValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Flags only the button group, because 0x1 is inside 0xd but not 0xe; nonzero field ids are
     * not treated as a change.
     */
    private boolean onChangeVmCurrentSelected(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentSelected, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyTextValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmptyTextValue, int fieldId) {
        // Same pattern with bit 0x2, which only the empty-text mask 0xe contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that arrives while views are being
        // updated sets a fresh bit and is picked up by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmptyTextValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEmptyTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCurrentSelected = null;
        java.lang.Integer vmCurrentSelectedGetValue = null;
        int vmCurrentSelectedGetValueUnboxed = 0;
        boolean vmCurrentSelectedChooseUsed = false;
        boolean vmCurrentSelectedIsTypeTabUsed = false;
        boolean vmCurrentSelectedIsTypeTabGain = false;
        boolean vmCurrentSelectedIsTypeTabAdjustment = false;
        boolean vmCurrentSelectedIsTypeTabAll = false;
        com.evnevo.hanshin.module.vipCard.VipCardPointRecordViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        vmCurrentSelected = vm.getSelectedTab();
                    }
                    // Registers the current LiveData as local field 0, replacing any earlier one,
                    // so changes from a new vm reach onFieldChange; LiveData is only observed
                    // while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, vmCurrentSelected);


                    if (vmCurrentSelected != null) {
                        vmCurrentSelectedGetValue = vmCurrentSelected.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, so a null vm, a null LiveData or an
                    // unset value all act like a selected value of 0.
                    vmCurrentSelectedGetValueUnboxed = ViewDataBinding.safeUnbox(vmCurrentSelectedGetValue);


                    // Example: a value of 3 sets only the adjustment flag, so after the negations
                    // below adjustmentRecordBtn is disabled and the other three buttons are
                    // enabled. A value outside 0 to 3 leaves all four enabled.
                    vmCurrentSelectedIsTypeTabGain = 2 == vmCurrentSelectedGetValueUnboxed;
                    vmCurrentSelectedIsTypeTabUsed = 1 == vmCurrentSelectedGetValueUnboxed;
                    vmCurrentSelectedIsTypeTabAll = 0 == vmCurrentSelectedGetValueUnboxed;
                    vmCurrentSelectedIsTypeTabAdjustment = 3 == vmCurrentSelectedGetValueUnboxed;
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmCurrentSelectedIsTypeTabGain) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmCurrentSelectedIsTypeTabUsed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmCurrentSelectedIsTypeTabAll) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmCurrentSelectedIsTypeTabAdjustment) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // the button of the selected tab is disabled
                vmCurrentSelectedChooseUsed = !vmCurrentSelectedIsTypeTabUsed;
                // From here on these variables hold whether each button is enabled, not whether
                // its tab is selected.
                vmCurrentSelectedIsTypeTabAll = !vmCurrentSelectedIsTypeTabAll;
                vmCurrentSelectedIsTypeTabAdjustment = !vmCurrentSelectedIsTypeTabAdjustment;
                vmCurrentSelectedIsTypeTabGain = !vmCurrentSelectedIsTypeTabGain;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        vmEmptyTextValue = vm.getEmptyMessage();
                    }
                    // Local field 1; when vm is null, null is registered here and any earlier
                    // observer is dropped.
                    updateLiveDataRegistration(1, vmEmptyTextValue);


                    if (vmEmptyTextValue != null) {
                        vmEmptyTextValueGetValue = vmEmptyTextValue.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for bits 0x1, 0x4 or 0x8; with no vm all four use the value-0 result, so only
            // allBtn is disabled.
            this.adjustmentRecordBtn.setEnabled(vmCurrentSelectedIsTypeTabAdjustment);
            this.allBtn.setEnabled(vmCurrentSelectedIsTypeTabAll);
            this.gainRecordBtn.setEnabled(vmCurrentSelectedIsTypeTabGain);
            this.usedRecordBtn.setEnabled(vmCurrentSelectedChooseUsed);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null message, including the no-vm case, is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTipTv, vmEmptyTextValueGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
