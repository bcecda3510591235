/*
 * Binds the view model's selected type, a LiveData<Integer>, to two text views used as tabs, and
 * sends clicks on those tabs back to the view model. setVm and changes to the observed LiveData
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then applies the enabled states and click listeners. Each tab is disabled while
 * its own type (0 for the first, 1 for the second) is selected. Clicks pass through
 * ViewClickDispatcher objects carrying ids 1 and 2 into _internalCallbackOnClick, which calls
 * vm.setType with 0 or 1.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentMerchandiseCouponChildBindingImpl extends FragmentMerchandiseCouponChildBinding implements app.callback.ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 3 to 6 hold the views with ids,
        // while slots 0 to 2 hold the root and the two tab text views, which have expressions but
        // no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.record_ry, 3);
        sViewsWithIds.put(R.id.emptyCouponLy, 4);
        sViewsWithIds.put(R.id.empty_image_iv, 5);
        sViewsWithIds.put(R.id.empty_tip_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the tab for type 0 and mboundView2 the tab for type 1; only the binding uses
     * them, so they are private.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback4 is attached to mboundView1 and mCallback5 to mboundView2; both are created once
     * in the constructor and reused.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMerchandiseCouponChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-element array, one slot for each view indexed
        // in sViewsWithIds or carrying a binding expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMerchandiseCouponChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the selectedType LiveData; the
        // casts must match the slot numbers put into sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the bound views leaves them free for
        // other use; setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new app.callback.ViewClickDispatcher(this, 2);
        mCallback4 = new app.callback.ViewClickDispatcher(this, 1);
        // Schedules the first full bind so that the listeners and enabled states are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment, not an OR, sets only bit 0x4, which means full invalidation;
                // every check against 0x7 in executeBindings also matches it, so all the work
                // runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from a LiveData change (0x1), a new vm (0x2) or a full
            // invalidation (0x4), counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id used for vm; any other id is rejected by returning false.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records that vm was replaced; notifyPropertyChanged(30) tells listeners of
            // this binding that the vm property changed, and the rebind re-reads the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selectedType LiveData registered through
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeVmSelectedType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectedType, int fieldId) {
        // fieldId 0 means the whole value changed; bit 0x1 makes the next executeBindings re-read
        // it and reset the enabled states.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving during the
            // bind sets new bits and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSelectedTypeZeroMboundView1MboundView2Enabled = false;
        boolean vmSelectedTypeOneMboundView2Enabled = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmSelectedType = null;
        java.lang.Integer vmSelectedTypeValue = null;
        boolean vmSelectedTypeIntegerValueOneInt1Boolean = false;
        boolean vmSelectedTypeIntegerValueZeroInt0Boolean = false;
        com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildViewModel vm = mVm;

        // 0x7 covers the LiveData change, vm change and full invalidation bits, since any of these
        // can alter the selected type.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.selectedType
                    vmSelectedType = vm.getType();
                }
                // Re-registers slot 0 on every pass so that a new vm's LiveData replaces the old
                // one; a null argument drops the observation. LiveData is observed only while a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, vmSelectedType);


                // With a null vm, LiveData or value, vmSelectedTypeValue stays null and safeUnbox
                // below turns it into 0. So the state with no data counts as type 0: the first tab
                // is disabled and the second enabled.
                if (vmSelectedType != null) {
                    // read vm.selectedType.getValue()
                    vmSelectedTypeValue = vmSelectedType.getValue();
                }


                // read vm.selectedType.getValue() == 0
                vmSelectedTypeIntegerValueZeroInt0Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedTypeValue)) == (0);
                // read vm.selectedType.getValue() == 1
                vmSelectedTypeIntegerValueOneInt1Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedTypeValue)) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmSelectedTypeIntegerValueZeroInt0Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmSelectedTypeIntegerValueOneInt1Boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !(vm.selectedType.getValue() == 0)
                vmSelectedTypeZeroMboundView1MboundView2Enabled = !vmSelectedTypeIntegerValueZeroInt0Boolean;
                // read !(vm.selectedType.getValue() == 1)
                vmSelectedTypeOneMboundView2Enabled = !vmSelectedTypeIntegerValueOneInt1Boolean;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each tab is enabled unless its own type is selected: a value of 1 enables
            // mboundView1 and disables mboundView2, while a value of 5 matches neither and enables
            // both.
            this.mboundView1.setEnabled(vmSelectedTypeZeroMboundView1MboundView2Enabled);
            this.mboundView2.setEnabled(vmSelectedTypeOneMboundView2Enabled);
        }
        // Listeners depend on nothing observable, so they are attached only on a full invalidation
        // (bit 0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the ViewClickDispatcher created in the constructor. mVm is read when
        // the click happens, so a click before any vm is set does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setType(0);
                }
                break;
            }
            case 2: {
                // vm
                com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setType(1);
                }
                break;
            }
        }
    }
}
