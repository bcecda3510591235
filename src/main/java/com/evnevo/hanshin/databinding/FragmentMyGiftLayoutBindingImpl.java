/*
 * Binds a layout whose inner LinearLayout holds an included common bar, an included empty-state
 * view and a RecyclerView, and shows either the list or the empty view depending on the size of
 * the view model's list LiveData. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits and recomputes visibility.
 * Invalidation, pending checks, the lifecycle owner and binding execution are all passed on to
 * both included bindings.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyGiftLayoutBindingImpl extends FragmentMyGiftLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 and 1 are the two LinearLayouts, 2 the RecyclerView, 3 and 4 the included
        // layouts and 5 the status bar view, which is how the private constructor reads them back.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Both includes sit inside the view at slot 1 and land in slots 3 and 4, pairing layout
        // names and layout resources by position.
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout", "empty_layout"},
            new int[] {3, 4},
            new int[] {com.hanshin.hanshinapp.R.layout.common_bar_layout, com.hanshin.hanshinapp.R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMyGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the common bar binding, 1 the empty binding and 2 the
        // list LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (CommonBarLayoutBinding) bindings[3]
            , (EmptyLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[5]
            );
        setContainedBinding(this.include);
        setContainedBinding(this.listEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myGiftRy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 common bar, 0x2 empty view, 0x4 list LiveData, 0x8 view model
                // and 0x10 full refresh; this sets only the last one, replacing the field's
                // all-ones start value.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        listEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (listEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id that setVm reports through notifyPropertyChanged; any other id is left
        // unhandled.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.my_gift.MyGiftListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.my_gift.MyGiftListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only the view-model bit is set; executeBindings then fetches the new model's list
            // and moves the LiveData observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        listEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets its field's dirty bit and returns true; an unknown slot or a fieldId
        // other than 0 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((CommonBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeListEmpty((EmptyLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.PrintingActivityListResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(CommonBarLayoutBinding Include, int fieldId) {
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
    private boolean onChangeListEmpty(EmptyLayoutBinding ListEmpty, int fieldId) {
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
    private boolean onChangeVmDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.PrintingActivityListResponse>> VmDataList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.evnevo.hanshin.net.model.PrintingActivityListResponse> vmDataListGetValue = null;
        com.evnevo.hanshin.module.my_gift.MyGiftListViewModel vm = mVm;
        int vmDataListSize = 0;
        boolean vmDataListSizeGreaterThan0 = false;
        int vmDataListSizeGreaterThan0MViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.evnevo.hanshin.net.model.PrintingActivityListResponse>> vmDataList = null;
        boolean vmDataListSizeEquals0 = false;
        int vmDataListSizeEquals0MViewVISIBLEViewGONE = 0;

        // 0x1c covers the list, view-model and full-refresh bits; a change in an included binding
        // alone skips this block.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    vmDataList = vm.getStoreValue();
                }
                // Observes the current list in slot 2, or nothing when the view model is null, so
                // later changes to its value come back through onFieldChange case 2.
                updateLiveDataRegistration(2, vmDataList);

                if (vmDataList != null) {
                    vmDataListGetValue = vmDataList.getValue();
                }

                // a missing list counts as empty
                if (vmDataListGetValue != null) {
                    vmDataListSize = vmDataListGetValue.size();
                }

                // Example: three items give size 3, so the RecyclerView is VISIBLE and the empty
                // view GONE; a null model, LiveData or value leaves size 0, which gives the
                // reverse.
                vmDataListSizeGreaterThan0 = vmDataListSize > 0;
                vmDataListSizeEquals0 = vmDataListSize == 0;
            if((dirtyFlags & 0x1cL) != 0) {
                if(vmDataListSizeGreaterThan0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(vmDataListSizeEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // list shown only when it has items, empty view only when it has none
                vmDataListSizeGreaterThan0MViewVISIBLEViewGONE = ((vmDataListSizeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
                vmDataListSizeEquals0MViewVISIBLEViewGONE = ((vmDataListSizeEquals0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.listEmpty.getRoot().setVisibility(vmDataListSizeEquals0MViewVISIBLEViewGONE);
            this.myGiftRy.setVisibility(vmDataListSizeGreaterThan0MViewVISIBLEViewGONE);
        }
        executeBindingsOn(include);
        executeBindingsOn(listEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
