/*
 * Drives the raffle coupon list screen from RaffleCouponViewModel. The coupon type LiveData
 * enables or disables two text views, and emptyOutLayout is shown when the coupon list LiveData is
 * empty or null. Clicking either text view calls setCouponType with 1 or 0. The three observed
 * sources (the included empty layout binding, the type LiveData and the list LiveData) each set
 * their own dirty bit, and so do setVm and a full invalidate. executeBindings re-reads only the
 * parts whose bits are set and finishes by running the included binding's pending work.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentRaffleCouponLayoutBindingImpl extends FragmentRaffleCouponLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The view in slot 3 (emptyOutLayout) includes empty_layout, and that
        // layout's binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"empty_layout"},
            new int[] {4},
            new int[] {R.layout.empty_layout});
        // The RecyclerView has no expression and is reached by id through slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.raffle_coupon_ry, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    /**
     * mCallback109 is created with id 1 and set on mboundView1; mCallback110 is created with id 2
     * and set on mboundView2. Those ids select the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public FragmentRaffleCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRaffleCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slot 0 for the included binding, 1 for the
        // coupon type LiveData and 2 for the coupon list LiveData, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (com.evnevo.hanshin.databinding.EmptyLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.emptyOutLayout.setTag(null);
        // Registers the included binding as a child of this one, so its changes can come back
        // through observer slot 0.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new ViewClickDispatcher(this, 2);
        mCallback109 = new ViewClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 included binding, 0x2 coupon type, 0x4 coupon list, 0x8 view
                // model, 0x10 full invalidate. The masks 0x1a and 0x1c select the type-dependent
                // and list-dependent work.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs it at the
        // end of each pass.
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both bindings observe under one
        // lifecycle.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.coupon.raffle.RaffleCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.coupon.raffle.RaffleCouponViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in both masks 0x1a and 0x1c. A new view model therefore re-reads type and
            // list and re-registers the observers on its LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot reserved in the constructor. Each handler sets its bit
        // only when fieldId is 0 and returns true to report the change; any other fieldId is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evnevo.hanshin.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmSelectedType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmLotteryCouponListItem((androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.LotteryCouponResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.EmptyLayoutBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectedType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLotteryCouponListItem(androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.LotteryCouponResponse>> VmLotteryCouponListItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving mid-pass sets fresh bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.module.coupon.raffle.RaffleCouponViewModel vm = mVm;
        boolean vmCouponTypeIntegerIn1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmSelectedType = null;
        androidx.lifecycle.LiveData<java.util.List<com.evnevo.hanshin.net.model.LotteryCouponResponse>> vmLotteryCouponListItem = null;
        boolean vmCouponTypeIntegerIn0 = false;
        int javaLangObjectVmLotteryCouponListItemGetValueSizeInt1ViewGONE = 0;
        boolean javaLangObjectVmLotteryCouponListItemGetValueSizeInt0 = false;
        java.lang.Integer vmSelectedTypeGetValue = null;
        java.util.List<com.evnevo.hanshin.net.model.LotteryCouponResponse> vmLotteryCouponListItemGetValue = null;
        boolean vmCouponTypeValue1 = false;
        boolean vmCouponTypeValue0 = false;
        int vmSelectedTypeGetValueUnboxJavaLangObjectNull = 0;

        // 0x1e covers type, list, view model and full invalidate. A change only in the included
        // binding (0x1) skips every view model read.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.getCouponType()
                        vmSelectedType = vm.getCouponType();
                    }
                    // Points observer slot 1 at the LiveData that getCouponType now returns, or at
                    // nothing when vm is null, so later value changes set bit 0x2.
                    updateLiveDataRegistration(1, vmSelectedType);


                    // A null LiveData or null value unboxes to 0. Example: type 1 disables
                    // mboundView1 and enables mboundView2; type 0 or no value does the reverse; a
                    // value such as 2 enables both.
                    if (vmSelectedType != null) {
                        // read vm.getCouponType().getValue()
                        vmSelectedTypeGetValue = vmSelectedType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getCouponType().getValue())
                    vmSelectedTypeGetValueUnboxJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedTypeGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getCouponType().getValue()) == 1
                    vmCouponTypeValue1 = vmSelectedTypeGetValueUnboxJavaLangObjectNull == 1;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getCouponType().getValue()) == 0
                    vmCouponTypeValue0 = vmSelectedTypeGetValueUnboxJavaLangObjectNull == 0;
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.getCouponType().getValue()) == 1)
                    vmCouponTypeIntegerIn1 = !vmCouponTypeValue1;
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.getCouponType().getValue()) == 0)
                    vmCouponTypeIntegerIn0 = !vmCouponTypeValue0;
                // 0x200/0x400 and 0x20/0x40 only record, in the local copy, which branch of each
                // type test applied.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmCouponTypeValue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmCouponTypeValue0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            // 0x1c: coupon list, view model or full invalidate.
            if ((dirtyFlags & 0x1c) != 0) {

                    if (vm != null) {
                        // read vm.getCouponList()
                        vmLotteryCouponListItem = vm.getCouponList();
                    }
                    // Points observer slot 2 at the current coupon list LiveData so later list
                    // changes set bit 0x4.
                    updateLiveDataRegistration(2, vmLotteryCouponListItem);


                    // Example: a null LiveData or null list counts as size 0 and makes
                    // emptyOutLayout VISIBLE; a list of three coupons makes it GONE.
                    if (vmLotteryCouponListItem != null) {
                        // read vm.getCouponList().getValue()
                        vmLotteryCouponListItemGetValue = vmLotteryCouponListItem.getValue();
                    }


                    // read (vm.getCouponList().getValue().size()) == (0)
                    javaLangObjectVmLotteryCouponListItemGetValueSizeInt0 = (((vmLotteryCouponListItemGetValue != null) ? vmLotteryCouponListItemGetValue.size() : 0)) == (0);
                if((dirtyFlags & 0x1c) != 0) {
                    if(javaLangObjectVmLotteryCouponListItemGetValueSizeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read vm.getCouponList().getValue().size() == 0 ? View.VISIBLE : View.GONE
                    javaLangObjectVmLotteryCouponListItemGetValueSizeInt1ViewGONE = (javaLangObjectVmLotteryCouponListItemGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }

        if ((dirtyFlags & 0x1c) != 0) {

            this.emptyOutLayout.setVisibility(javaLangObjectVmLotteryCouponListItemGetValueSizeInt1ViewGONE);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            this.mboundView1.setEnabled(vmCouponTypeIntegerIn1);
            this.mboundView2.setEnabled(vmCouponTypeIntegerIn0);
        }
        // Listeners are attached only when the full-invalidate bit is set. The callbacks read mVm
        // at click time, so a later setVm needs no reattachment.
        if ((dirtyFlags & 0x10) != 0) {

            this.mboundView1.setOnClickListener(mCallback109);
            this.mboundView2.setOnClickListener(mCallback110);
        }
        // Runs the included binding's pending bindings in every pass, even when none of this
        // binding's own bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from mboundView1 and calls setCouponType(1); case 2 comes from mboundView2
        // and calls setCouponType(0). If no view model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.coupon.raffle.RaffleCouponViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.setCouponType(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.coupon.raffle.RaffleCouponViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.setCouponType(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
