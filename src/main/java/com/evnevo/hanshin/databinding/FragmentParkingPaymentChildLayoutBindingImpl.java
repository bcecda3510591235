/*
 * Shows the empty-state layout when the view model's list is empty and hides it otherwise. setVm,
 * changes seen on the list LiveData and changes in the included empty layout each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * reads vm.listData, and sets the visibility of the empty layout's root. It then runs the empty
 * layout's own bindings. invalidateAll forces a full pass here and in the include.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentParkingPaymentChildLayoutBindingImpl extends FragmentParkingPaymentChildLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 4 slots. The include sits in the root view at index 0 and puts the
        // empty_layout binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"empty_layout"},
            new int[] {1},
            new int[] {com.hanshin.hanshinapp.R.layout.empty_layout});
        // The scroll container and the RecyclerView have no binding expressions, so they are found
        // by id and placed in slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.data_layout, 2);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.record_data_ry, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentParkingPaymentChildLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentParkingPaymentChildLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Here slot 0 is the empty layout and slot 1 is the list
        // LiveData, the reverse of the order the fee-payment binding uses.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.evnevo.hanshin.databinding.EmptyLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which is in mask 0xe, so a full pass recomputes the empty
                // layout's visibility.
                mDirtyFlags = 0x8L;
        }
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
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the only variable id this layout accepts. Every other id returns false.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.park.ParkingPaymentChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.park.ParkingPaymentChildViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in mask 0xe, so a new vm makes the next pass read its listData again and
            // observe it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included empty layout and local field 1 is the list LiveData. A
        // true return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.evnevo.hanshin.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmListData((androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.HomeCarPortResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.evnevo.hanshin.databinding.EmptyLayoutBinding EmptyLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmListData(androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.HomeCarPortResponse>> VmListData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.module.park.ParkingPaymentChildViewModel vm = mVm;
        java.util.List<com.evnevo.hanshin.net.model.HomeCarPortResponse> vmListDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.HomeCarPortResponse>> vmListData = null;
        boolean vmListDataSizeInt0 = false;
        int vmListDataViewVisibleViewGone = 0;
        int vmListDataSize = 0;

        // Mask 0xe is 0x2 | 0x4 | 0x8: a new list value, a new vm, or a full pass. Bit 0x1 from
        // the empty layout is not in the mask, so that change only leads to executeBindingsOn
        // below.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.listData
                    vmListData = vm.getListData();
                }
                // This runs even when vmListData is null, so the observer on a previous LiveData
                // is dropped.
                updateLiveDataRegistration(1, vmListData);


                if (vmListData != null) {
                    // read vm.listData.getValue()
                    vmListDataGetValue = vmListData.getValue();
                }


                // A null vm, a null LiveData or a null list leaves vmListDataSize at 0, so the
                // empty layout is shown. A list of three items gives size 3, so the empty layout
                // is hidden.
                if (vmListDataGetValue != null) {
                    // read vm.listData.getValue().size()
                    vmListDataSize = vmListDataGetValue.size();
                }


                // read vm.listData.getValue().size() == 0
                vmListDataSizeInt0 = (vmListDataSize) == (0);
            // Bits 0x10 and 0x20 record which case of the size check was taken. They are set only
            // on the local copy.
            if((dirtyFlags & 0xeL) != 0) {
                if(vmListDataSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.listData.getValue().size() == 0 ? View.VISIBLE : View.GONE
                vmListDataViewVisibleViewGone = ((vmListDataSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // Only the empty layout's root visibility is set here. The data container and the
            // RecyclerView are left unchanged.
            this.emptyLayout.getRoot().setVisibility(vmListDataViewVisibleViewGone);
        }
        // The empty layout's own pending bindings run in the same pass, after the visibility is
        // set.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): vm.listData
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.listData.getValue().size() == 0
        flag 5 (0x20L): vm.listData.getValue().size() != 0
    flag mapping end*/
}
