/*
 * Binds the order root layout to an order view model: four tab text views select tab 0 to 3 on
 * click and are each disabled while their own tab is the selected one. The order list is shown
 * when the view model's list value has items, and the empty layout is shown when it has none. The
 * selected tab (an ObservableInt), the order list (LiveData) and the two included bindings report
 * changes through onFieldChange, which sets one bit each in mDirtyFlags, and setVm and
 * invalidateAll set further bits. executeBindings takes and clears these bits under the lock and
 * reruns only the groups of view updates whose masks they hit, finishing with the two included
 * bindings.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.evnevo.hanshin.net.model.OrderItemResponse;

import java.util.List;

/**
 * Implements ClickCallback so the four ViewClickDispatcher listeners created in the constructor
 * call back into _internalCallbackOnClick with their source ids 1 to 4.
 */
public class FragmentOrderRootLayoutBindingImpl extends FragmentOrderRootLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all: root index 1 receives common_bar_layout into slot 8 and
        // index 7 receives empty_layout into slot 9, which the constructor casts to the include
        // and emptyLayout bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout"},
            new int[] {8},
            new int[] {com.hanshin.hanshinapp.R.layout.common_bar_layout});
        sIncludes.setIncludes(7, 
            new String[] {"empty_layout"},
            new int[] {9},
            new int[] {com.hanshin.hanshinapp.R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // viewStatusBar is found by its id and placed in slot 10, the last of the eleven.
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Click listeners for the four tab views; mCallback10 to mCallback13 carry source ids 1 to 4,
     * which _internalCallbackOnClick turns into tabs 0 to 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Bits: 0x1 include, 0x2 emptyLayout, 0x4 selected tab, 0x8 order list, 0x10 view model, 0x20
     * full invalidation. The starting value of -1 (all bits set) lasts only until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderRootLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array with the views and included bindings of the root,
        // which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOrderRootLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (com.evnevo.hanshin.databinding.EmptyLayoutBinding) bindings[9]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Attaches both included bindings to this one as their container before any rebind is
        // requested.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.orderRy.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new ViewClickDispatcher(this, 4);
        mCallback11 = new ViewClickDispatcher(this, 2);
        mCallback12 = new ViewClickDispatcher(this, 3);
        mCallback10 = new ViewClickDispatcher(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and sets all
        // enabled states and visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing it drops any pending field bits, which is
                // harmless because 0x20 is part of every mask in executeBindings and forces all
                // groups to rerun.
                mDirtyFlags = 0x20L;
        }
        // The included layouts are invalidated as well, so a full rebind reaches them too.
        emptyLayout.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding or either included binding still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, the same id that setVm notifies; any other id returns
        // false and changes nothing.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.order.OrderRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.order.OrderRootViewModel Vm) {
        // The new model sets bit 0x10, which is in both the tab mask 0x34 and the list mask 0x38,
        // so both groups reread from it. A null model makes them fall back to tab 0 and an empty
        // list.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData bound here, such as the order list, needs a lifecycle owner; the included
        // bindings are given the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Each case sets its own dirty bit and returns true only for fieldId 0; other field ids
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.evnevo.hanshin.databinding.EmptyLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmCurrentType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.OrderItemResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.evnevo.hanshin.databinding.EmptyLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the enabled-state group (mask 0x34) but not the list visibility group.
     */
    private boolean onChangeVmCurrentType(androidx.databinding.ObservableInt vmCurrentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the visibility group (mask 0x38); the tab views are left as they are.
     */
    private boolean onChangeVmDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.OrderItemResponse>> vmDataList, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmCurrentType = null;
        int vmCurrentTypeGet = 0;
        boolean vmCurrentTypeNotEqual0 = false;
        boolean vmCurrentTypeNotEqual1 = false;
        boolean vmCurrentTypeNotEqual2 = false;
        boolean vmCurrentTypeNotEqual3 = false;
        LiveData<List<OrderItemResponse>> vmDataList = null;
        List<OrderItemResponse> vmDataListValue = null;
        int emptyLayoutVisibility = 0;
        int orderListVisibility = 0;
        com.evnevo.hanshin.module.order.OrderRootViewModel vm = mVm;

        // Mask 0x34 covers a full invalidation, a new model or a selected-tab change.
        if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.currentType
                    vmCurrentType = vm.getSelectedTab();
                }
                // Registering under local id 2 routes later changes of this ObservableInt to
                // onChangeVmCurrentType. With no model the value read below stays 0.
                updateRegistration(2, vmCurrentType);

                if (vmCurrentType != null) {
                    vmCurrentTypeGet = vmCurrentType.get();
                }

                // Example: selected tab 2 disables mboundView4 and leaves views 2, 3 and 5
                // enabled. A value outside 0 to 3 leaves all four enabled.
                boolean vmCurrentTypeEqual2 = vmCurrentTypeGet == 2;
                boolean vmCurrentTypeEqual0 = vmCurrentTypeGet == 0;
                boolean vmCurrentTypeEqual1 = vmCurrentTypeGet == 1;
                boolean vmCurrentTypeEqual3 = vmCurrentTypeGet == 3;
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmCurrentTypeEqual2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmCurrentTypeEqual0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmCurrentTypeEqual1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmCurrentTypeEqual3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // the selected tab is disabled, the others stay clickable
                vmCurrentTypeNotEqual2 = !vmCurrentTypeEqual2;
                vmCurrentTypeNotEqual0 = !vmCurrentTypeEqual0;
                vmCurrentTypeNotEqual1 = !vmCurrentTypeEqual1;
                vmCurrentTypeNotEqual3 = !vmCurrentTypeEqual3;
        }
        // Mask 0x38 covers a full invalidation, a new model or an order list change.
        if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.dataList
                    vmDataList = vm.getOrderList2();
                }
                // Local id 3 routes later LiveData updates to onChangeVmDataList; with no model,
                // null is registered.
                updateLiveDataRegistration(3, vmDataList);

                if (vmDataList != null) {
                    // read vm.dataList.getValue()
                    vmDataListValue = vmDataList.getValue();
                }

                // read vm.dataList.getValue().size() == 0
                boolean vmDataListEmpty = (vmDataListValue != null ? vmDataListValue.size() : 0) == 0;
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmDataListEmpty) {
                            dirtyFlags |= 0x2080L;
                    }
                    else {
                            dirtyFlags |= 0x1040L;
                    }
                }
                // A null list value counts as size 0, so a missing list shows the empty layout
                // (mboundView7) and hides orderRy; a list of 3 orders does the reverse.
                orderListVisibility = vmDataListEmpty ? View.GONE : View.VISIBLE;
                emptyLayoutVisibility = vmDataListEmpty ? View.VISIBLE : View.GONE;
        }

        // The enabled states are written only when the tab group ran, so a list-only change (0x8)
        // leaves them untouched.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView2.setEnabled(vmCurrentTypeNotEqual0);
            this.mboundView3.setEnabled(vmCurrentTypeNotEqual1);
            this.mboundView4.setEnabled(vmCurrentTypeNotEqual2);
            this.mboundView5.setEnabled(vmCurrentTypeNotEqual3);
        }
        // The listeners never change, so they are attached only on a full invalidation (0x20) and
        // not on model or field changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView7.setVisibility(emptyLayoutVisibility);
            this.orderRy.setVisibility(orderListVisibility);
        }
        // The included bindings are executed last, in the same pass as this one's own views.
        executeBindingsOn(include);
        executeBindingsOn(emptyLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evnevo.hanshin.module.order.OrderRootViewModel vm = mVm;

        // The model is read once into a local, and with no model set the click is ignored. Source
        // id n selects tab n-1: for example, mboundView3 (id 2) selects tab 1. Once the
        // selected-tab value changes, bit 0x4 reruns the tab group and disables that view.
        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    vm.selectTab(0);
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.selectTab(1);
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    vm.selectTab(2);
                }
                break;
            }
            case 4: {
                if (vm != null) {
                    vm.selectTab(3);
                }
                break;
            }
        }
        return;
    }
}
