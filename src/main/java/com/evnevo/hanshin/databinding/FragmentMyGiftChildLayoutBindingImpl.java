/*
 * Binds the my-gift child list layout to a MyGiftListChildViewModel and shows either a
 * RecyclerView or an included empty-state layout, depending on the size of the view model's data
 * list. Setters and field-change callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits, re-reads vm.getDataList(), observes that list
 * and sets both visibilities. Bit 0x1 marks the included empty layout, 0x2 the LiveData list, 0x4
 * the view model and 0x8 a full invalidation. The included binding is kept in step through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragmentMyGiftChildLayoutBindingImpl extends FragmentMyGiftChildLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 and 1 are the two LinearLayouts, 2 is the RecyclerView and 3 is
        // the included empty_layout, whose include tag sits inside the view at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {3},
            new int[] {R.layout.empty_layout});
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces the value with the
     * full-refresh bit 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMyGiftChildLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyGiftChildLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields and matches the two cases in
        // onFieldChange: 0 for the included binding and 1 for the data list LiveData.
        super(bindingComponent, root, 2
            , (com.evnevo.hanshin.databinding.EmptyLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the included empty-layout binding to this one, so its rebind requests run through
        // this binding.
        setContainedBinding(this.listEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that the layout put on these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myGiftRy.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the visibilities are set even if no view model is ever
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits rather than ORing them; 0x8 falls inside the 0xe mask, so
                // the next pass recomputes both visibilities.
                mDirtyFlags = 0x8L;
        }
        listEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit here is set or if the included layout still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the "vm" variable
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.my_gift.MyGiftListChildViewModel) variable);
        }
        else {
            // Any id other than the view model's is left unhandled and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.my_gift.MyGiftListChildViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read vm.getDataList() and move the LiveData observer
            // onto it; notifyPropertyChanged(30) tells listeners of this binding that vm changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; an unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeListEmpty((com.evnevo.hanshin.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.PrintingActivityListResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListEmpty(com.evnevo.hanshin.databinding.EmptyLayoutBinding ListEmpty, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xe mask, so this change alone reruns only the
                    // included binding and leaves the visibilities as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.PrintingActivityListResponse>> VmDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies inside the 0xe mask, so a new list value recomputes both
                    // visibilities.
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass raises new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listEmptyVisibility = 0;
        int myGiftRyVisibility = 0;
        com.evnevo.hanshin.module.my_gift.MyGiftListChildViewModel Vm = mVm;

        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData vmDataList = null;
            java.util.List vmDataListGetValue = null;
            int vmDataListGetValueSize = 0;

                if (Vm != null) {
                    // read Vm.dataList
                    vmDataList = Vm.getDataList();
                }
            // Observes the current LiveData as local field 1, so a later value comes back through
            // onChangeVmDataList; when there is no view model, null is passed.
            updateLiveDataRegistration(1, vmDataList);

                if (vmDataList != null) {
                    // read vmDataList.getValue()
                    vmDataListGetValue = (java.util.List) vmDataList.getValue();
                }

                // A null view model, a null LiveData or a null list each leave the size at 0,
                // which counts as empty.
                if (vmDataListGetValue != null) {
                    // read vmDataList.getValue().size()
                    vmDataListGetValueSize = vmDataListGetValue.size();
                }

            boolean vmDataListHasItems = vmDataListGetValueSize > 0;
            boolean vmDataListIsEmpty = vmDataListGetValueSize == 0;

            if ((dirtyFlags & 0xeL) != 0) {
                if(vmDataListHasItems) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(vmDataListIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // the list shows only with items, the empty view only without
            myGiftRyVisibility = ((vmDataListHasItems) ? (0) : (8));
            // For example, a list of 3 items gives size 3, so myGiftRy gets 0 (View.VISIBLE) and
            // the empty view gets 8 (View.GONE); a null or empty list swaps the two.
            listEmptyVisibility = ((vmDataListIsEmpty) ? (0) : (8));
        }
        // Views are touched only when the view model bit, the list bit or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0xeL) != 0) {
            this.listEmpty.getRoot().setVisibility(listEmptyVisibility);
            this.myGiftRy.setVisibility(myGiftRyVisibility);
        }
        // Runs the included layout's pending bindings after this binding's own, whatever bits were
        // set.
        executeBindingsOn(listEmpty);
    }
}
