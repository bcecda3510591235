/*
 * Binds the gift record child layout to its view model. Two text tabs are enabled or disabled from
 * the view model's record type LiveData, and an included empty layout binding is kept in step.
 * State changes set bits in mDirtyFlags under a lock and request a rebind; executeBindings later
 * takes and clears those bits to decide which views to update. Tab clicks go through two
 * ViewClickDispatcher listeners built with source ids 1 and 2, the same ids
 * _internalCallbackOnClick switches on to set type 0 or 1 on the view model.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragmentGiftRecordChildBindingImpl extends FragmentGiftRecordChildBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 the root, 1 and 2 the tabs, 3 the container that hosts the include,
        // 4 the included empty_layout binding and 5 the record list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"empty_layout"},
            new int[] {4},
            new int[] {R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The record list is found by its id and lands in slot 5.
        sViewsWithIds.put(R.id.record_ry, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickView2Listener;
    @Nullable
    private final android.view.View.OnClickListener mOnClickView1Listener;

    public FragmentGiftRecordChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGiftRecordChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 is the included empty layout and 1 is the record type
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evnevo.hanshin.databinding.EmptyLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setContainedBinding(this.emptyLayout);
        this.emptyOutLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mOnClickView2Listener = new ViewClickDispatcher(this, 2);
        mOnClickView1Listener = new ViewClickDispatcher(this, 1);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value with the full-rebind bit 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 is an empty layout change, 0x2 a new record type value, 0x4 a
                // replaced view model and 0x8 a full rebind.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so a full refresh also reaches its views.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted and routed to setVm; any other id returns false, telling
        // the caller the variable does not belong here.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside mask 0xe, so the next pass rereads the record type from the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the include so that its LiveData observations follow the same lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.evnevo.hanshin.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmSelectedType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.evnevo.hanshin.databinding.EmptyLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // fieldId 0 is the catch-all property id; only that id sets 0x1.
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectedType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a change of the whole LiveData value sets 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while the views
            // are being updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmSelectedTypeValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmSelectedType = null;
        com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel vm = mVm;
        boolean firstTypeNotSelected = false;
        boolean secondTypeNotSelected = false;

        // Mask 0xe covers 0x2, 0x4 and 0x8, so a new type value, a new view model or a full rebind
        // each recompute the tab states.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.selectedType
                    vmSelectedType = vm.getRecordType();
                }
            // Points local field 1 at the current LiveData; with no view model, null is passed and
            // the old observation is dropped.
            updateLiveDataRegistration(1, vmSelectedType);


            if (vmSelectedType != null) {
                vmSelectedTypeValue = vmSelectedType.getValue();
            }

                // safeUnbox turns a null value into 0, so an unset type behaves like type 0.
                // Example: a value of 1 gives secondTypeSelected true and firstTypeSelected false.
                int selectedType = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedTypeValue);
                boolean secondTypeSelected = selectedType == 1;
                boolean firstTypeSelected = selectedType == 0;
                if((dirtyFlags & 0xeL) != 0) {
                    // Bits 0x10 to 0x80 are set only on the local copy and never reach
                    // mDirtyFlags.
                    dirtyFlags |= secondTypeSelected ? 0x80L : 0x40L;
                }
                if((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= firstTypeSelected ? 0x20L : 0x10L;
                }
                secondTypeNotSelected = !secondTypeSelected;
                firstTypeNotSelected = !firstTypeSelected;
        }

        // Example: type 0 disables tab 1 and enables tab 2, type 1 does the reverse, and any other
        // value, such as 2, leaves both tabs enabled.
        if ((dirtyFlags & 0xeL) != 0) {
            // the tab of the currently selected type is disabled
            this.mboundView1.setEnabled(firstTypeNotSelected);
            this.mboundView2.setEnabled(secondTypeNotSelected);
        }
        // The dispatchers are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mOnClickView1Listener);
            this.mboundView2.setOnClickListener(mOnClickView2Listener);
        }
        // Runs the include's pending bindings after this binding's own updates.
        executeBindingsOn(emptyLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel vm = mVm;
                // A click while no view model is set does nothing.
                if (vm != null) {
                    // Tab 1 maps to type 0 and tab 2 to type 1, the same values executeBindings
                    // compares against.
                    vm.setRecordType(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel vm = mVm;
                if (vm != null) {
                    vm.setRecordType(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
