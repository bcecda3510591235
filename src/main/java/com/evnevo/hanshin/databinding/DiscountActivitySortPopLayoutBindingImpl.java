/*
 * Binds a two-option sort popup to a BaseItemClickViewModel. Tapping the first option row posts
 * sort type 1 through the view model, and tapping the second posts sort type 2. The view model's
 * sortTypeEvent LiveData is observed in slot 0, so each new value marks the binding dirty.
 * executeBindings then works out which option text is disabled and which image is visible. The
 * dirty bits are shared: 0x1 means a new LiveData value, 0x2 a new view model and 0x4 a full
 * invalidation, and executeBindings snapshots and clears them under the lock before touching any
 * view.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.base.BaseItemClickViewModel;

public class DiscountActivitySortPopLayoutBindingImpl extends DiscountActivitySortPopLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression but are exposed as base-class fields
        // to their index in the bindings array. Indexes 7 to 10 follow the seven tagged views 0 to
        // 6, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 7);
        sViewsWithIds.put(R.id.root_scroll_layout, 8);
        sViewsWithIds.put(R.id.item_layout, 9);
        sViewsWithIds.put(R.id.confirm_bottom_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public DiscountActivitySortPopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array, by binding tag for views
        // 0 to 6 and by id from sViewsWithIds for 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DiscountActivitySortPopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the sortTypeEvent LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        // Each tagged view has its tag cleared once it is found; setRootTag below then attaches
        // this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new ViewClickDispatcher(this, 2);
        mCallback75 = new ViewClickDispatcher(this, 1);
        // Marks the binding fully dirty so the first executeBindings attaches the click listeners
        // and reads the initial sort value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: executeBindings tests it alone to attach listeners,
                // and it also falls inside the 0x7 mask that recomputes the sort state.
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
        // Only variable id 30 is accepted, and it is routed to setVm; any other id returns false
        // so the caller knows this layout has no such variable.
        if (30 == variableId) {
            setVm((BaseItemClickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseItemClickViewModel Vm) {
        // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads sortTypeEvent and moves the
        // slot 0 observer onto the new view model's event.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the sortTypeEvent LiveData, is observed; a change reported on any
        // other slot is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSortTypeEvent((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSortTypeEvent(MutableLiveData<Integer> VmSortTypeEvent, int fieldId) {
        // Field id 0 stands for a change of the whole LiveData value; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a new value emitted by the sortTypeEvent LiveData.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer vmSortTypeEventValue = null;
        boolean vmSortTypeEventBoolean = false;
        boolean vmSortTypeEventBoolean1 = false;
        boolean vmSortTypeEventBoolean2 = false;
        boolean vmSortTypeEventBoolean3 = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmSortTypeEvent = 0;
        BaseItemClickViewModel vm = mVm;
        LiveData<Integer> vmSortTypeEvent = null;
        int vmSortTypeEventInt1 = 0;
        int vmSortTypeEventInt = 0;

        // Bits 0x1, 0x2 and 0x4 all lead here, so a new value, a new view model or a full
        // invalidation all recompute the sort state in the same way.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.sortTypeEvent
                    vmSortTypeEvent = vm.getSortTypeEvent();
                }
                // Called even when vm or its event is null, so the slot 0 observer is dropped or
                // moved to the current LiveData rather than left on an old one.
                updateLiveDataRegistration(0, vmSortTypeEvent);


                if((dirtyFlags & 0x7L) != 0) {
                    if(vmSortTypeEvent != null) {
                        // read vm.sortTypeEvent.getValue()
                        vmSortTypeEventValue = vmSortTypeEvent.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.sortTypeEvent.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmSortTypeEvent = androidx.databinding.ViewDataBinding.safeUnbox(vmSortTypeEventValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.sortTypeEvent.getValue()) == 2
                        vmSortTypeEventBoolean1 = (androidxDatabindingViewDataBindingSafeUnboxVmSortTypeEvent) == (2);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.sortTypeEvent.getValue()) == 1
                        vmSortTypeEventBoolean2 = (androidxDatabindingViewDataBindingSafeUnboxVmSortTypeEvent) == (1);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(vmSortTypeEventBoolean1) {
                                dirtyFlags |= 0x410L;
                        }
                        else {
                                dirtyFlags |= 0x208L;
                        }
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(vmSortTypeEventBoolean2) {
                                dirtyFlags |= 0x140L;
                        }
                        else {
                                dirtyFlags |= 0xa0L;
                        }
                    }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.sortTypeEvent.getValue()) == 2
                        vmSortTypeEventBoolean3 = !vmSortTypeEventBoolean1;
                    // Example: value 2 gives visibility 0 (View.VISIBLE) to mboundView6 and
                    // disables mboundView5, while the first pair stays enabled with its image
                    // gone. Value 1 does the mirror image for mboundView2 and mboundView3.
                    if(vmSortTypeEventBoolean1) {
                            // read 0
                            vmSortTypeEventInt = 0;
                    }
                    else {
                            // read 8
                            vmSortTypeEventInt = 8;
                    }
                    if(vmSortTypeEventBoolean2) {
                            // read false
                            vmSortTypeEventBoolean = false;
                    }
                    else {
                            // read true
                            vmSortTypeEventBoolean = true;
                    }
                    if(vmSortTypeEventBoolean2) {
                            // read 0
                            vmSortTypeEventInt1 = 0;
                    }
                    else {
                            // read 8
                            vmSortTypeEventInt1 = 8;
                    }
                }
        }
        // Listeners are attached only on a full invalidation, because the dispatcher objects are
        // final and never change.
        if ((dirtyFlags & 0x4L) != 0) {

                this.mboundView1.setOnClickListener(mCallback75);
                this.mboundView4.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // mboundView2 is disabled and mboundView3 shown only when the value is 1;
                // mboundView5 and mboundView6 behave the same way for value 2.
                this.mboundView2.setEnabled(vmSortTypeEventBoolean);
                this.mboundView3.setVisibility(vmSortTypeEventInt1);
                this.mboundView5.setEnabled(vmSortTypeEventBoolean3);
                this.mboundView6.setVisibility(vmSortTypeEventInt);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        BaseItemClickViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // Clicks are ignored while no view model is bound.
        if (vmJavaLangObjectNull) {



            // The dispatcher's source id is passed straight through as the sort type, so row 1
            // posts 1 and row 2 posts 2.
            switch(sourceId) {
                case 2: {
                    // vm.postSortType(2)
                    vm.postSortType(2);
                    break;
                }
                case 1: {
                    // vm.postSortType(1)
                    vm.postSortType(1);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
