/*
 * Binds the coupon-list fragment's views to a CommonCouponViewModel and sends taps on four type
 * tabs back to it. Setting vm or invalidating marks bits in mDirtyFlags and requests a rebind.
 * When the rebind runs, executeBindings reads vm.selectedType and vm.commonCouponList and
 * registers observers on them. It then enables or disables the four tab views and shows or hides
 * the empty layout. When either LiveData changes, onFieldChange marks its bit, so the next pass
 * recomputes only the views that depend on it. The included empty_layout binding keeps its own
 * flags, and each pass ends by flushing it.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import com.hanshin.hanshinapp.R;

public class FragmentCommonCouponLayoutBindingImpl extends FragmentCommonCouponLayoutBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * Describes the include: slot 5, the LinearLayout, holds an included empty_layout whose
     * binding object ends up in slot 6 of the 8-slot bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are looked up by resource id rather than by binding tag; here only the
     * RecyclerView, which goes into slot 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5, new String[]{"empty_layout"}, new int[]{6}, new int[]{R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_coupon_ry, 7);
    }

    /**
     * Bit set shared by the setters, onFieldChange and executeBindings: 0x1 include changed, 0x2
     * selectedType changed, 0x4 coupon list changed, 0x8 vm replaced, 0x10 full invalidation.
     * Access it only while holding the lock on this.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @androidx.annotation.NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @androidx.annotation.NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @androidx.annotation.NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    /**
     * Each listener's name is one lower than the source id it dispatches: mCouponTypeCallback0
     * uses id 1, and so on up to mCouponTypeCallback3 with id 4.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCouponTypeCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCouponTypeCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCouponTypeCallback0;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCouponTypeCallback3;

    public FragmentCommonCouponLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array, indexed by binding
        // tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCommonCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Three observable slots are tracked locally: 0 is the include, 1 is vm.selectedType and 2
        // is vm.commonCouponList. These numbers must match the cases in onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (com.evnevo.hanshin.databinding.EmptyLayoutBinding) bindings[6]
        );
        // Clears the tag that mapBindings used to find the view, so the view no longer carries
        // layout bookkeeping.
        this.emptyOutLayout.setTag(null);
        // Links the included binding to this one, so a rebind requested by the include also
        // schedules this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later lookup from the view returns this same
        // instance.
        setRootTag(root);
        // listeners
        mCouponTypeCallback1 = new ViewClickDispatcher(this, 2);
        mCouponTypeCallback2 = new ViewClickDispatcher(this, 3);
        mCouponTypeCallback0 = new ViewClickDispatcher(this, 1);
        mCouponTypeCallback3 = new ViewClickDispatcher(this, 4);
        // Forces a complete first bind, including the click listeners, which are attached only
        // under 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 falls inside every mask that executeBindings tests
            // (0x1e, 0x1a, 0x1c, 0x10), so everything rebinds.
            mDirtyFlags = 0x10L;
        }
        // The include keeps separate dirty flags, so it must be invalidated too or its views stay
        // stale.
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
        // Pending work in the included layout counts as pending for this binding as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // 30 is the same id that setVm reports through notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.coupon.common.CommonCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable com.evnevo.hanshin.module.coupon.common.CommonCouponViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in both 0x1a and 0x1c, so a new vm recomputes the tab states and the empty
            // view but does not reattach the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Also hands the owner to the include. LiveData-backed registrations only observe while a
        // lifecycle owner is set.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return means the flag was marked and a rebind should follow. An unknown slot
        // returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evnevo.hanshin.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmSelectedType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmCommonCouponList((androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.CommonCouponResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.EmptyLayoutBinding Include, int fieldId) {
        // Only fieldId 0, a whole-object change, counts. Any finer-grained property id leaves the
        // flags untouched.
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
    private boolean onChangeVmCommonCouponList(androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.CommonCouponResponse>> VmCommonCouponList, int fieldId) {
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
        java.lang.Integer vmSelectedTypeGetValue = null;
        boolean vmSelectedTypeGetValueThree = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelectedType = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.CommonCouponResponse>> vmCommonCouponList = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeGetValue = 0;
        boolean vmSelectedTypeGetValueOne = false;
        boolean vmSelectedTypeGetValueTwo = false;
        boolean vmSelectedTypeGetValueZero = false;
        int vmCommonCouponListGetValueSize = 0;
        boolean vmCommonCouponListGetValueSizeZero = false;
        int vmCommonCouponListGetValueSizeZeroViewVisibleViewGone = 0;
        java.util.List<com.evnevo.hanshin.net.model.CommonCouponResponse> vmCommonCouponListGetValue = null;

        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // mid-pass then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.module.coupon.common.CommonCouponViewModel Vm = mVm;
        // 0x1e covers selectedType, the list, vm and a full invalidation. An include-only change
        // (0x1) skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                        if (Vm != null) {
                            // read vm.selectedType
                            vmSelectedType = Vm.getSelectedType();
                        }
                        // Registers even when the value is null. This drops the observer on a
                        // previous vm's LiveData, so that old vm can no longer dirty this binding.
                        updateLiveDataRegistration(1, vmSelectedType);


                        if (vmSelectedType != null) {
                            // read vm.selectedType.getValue()
                            vmSelectedTypeGetValue = vmSelectedType.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedTypeGetValue);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 3
                        vmSelectedTypeGetValueThree = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeGetValue) == (3);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 1
                        vmSelectedTypeGetValueOne = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeGetValue) == (1);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 2
                        vmSelectedTypeGetValueTwo = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeGetValue) == (2);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 0
                        vmSelectedTypeGetValueZero = (androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeGetValue) == (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmSelectedTypeGetValueThree) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmSelectedTypeGetValueOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmSelectedTypeGetValueTwo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmSelectedTypeGetValueZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 3
                        vmSelectedTypeGetValueThree = !vmSelectedTypeGetValueThree;
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 1
                        vmSelectedTypeGetValueOne = !vmSelectedTypeGetValueOne;
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 2
                        vmSelectedTypeGetValueTwo = !vmSelectedTypeGetValueTwo;
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 0
                        vmSelectedTypeGetValueZero = !vmSelectedTypeGetValueZero;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        // With a null vm, vmCommonCouponList stays null, slot 2 is unregistered
                        // and the size stays 0.
                        if (Vm != null) {
                            // read vm.commonCouponList
                            vmCommonCouponList = Vm.getCommonCouponList();
                        }
                        updateLiveDataRegistration(2, vmCommonCouponList);


                        if (vmCommonCouponList != null) {
                            // read vm.commonCouponList.getValue()
                            vmCommonCouponListGetValue = vmCommonCouponList.getValue();
                        }


                        // A null list keeps the size at 0, so it is treated exactly like an empty
                        // list.
                        if (vmCommonCouponListGetValue != null) {
                            // read vm.commonCouponList.getValue().size()
                            vmCommonCouponListGetValueSize = vmCommonCouponListGetValue.size();
                        }


                        // read vm.commonCouponList.getValue().size() == 0
                        vmCommonCouponListGetValueSizeZero = (vmCommonCouponListGetValueSize) == (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmCommonCouponListGetValueSizeZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        // read vm.commonCouponList.getValue().size() == 0 ? View.VISIBLE : View.GONE
                        vmCommonCouponListGetValueSizeZeroViewVisibleViewGone = vmCommonCouponListGetValueSizeZero ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The empty layout is VISIBLE when the list is null or empty, or when vm is null, and GONE
        // otherwise. For example, a list of 3 coupons gives GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.emptyOutLayout.setVisibility(vmCommonCouponListGetValueSizeZeroViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The comparison results were negated above, so the tab that matches the current type
            // is disabled and the rest stay enabled. For example, selectedType 2 disables
            // mboundView3 and enables 1, 2 and 4. A null type counts as 0 and disables
            // mboundView1.
            this.mboundView1.setEnabled(vmSelectedTypeGetValueZero);
            this.mboundView2.setEnabled(vmSelectedTypeGetValueOne);
            this.mboundView3.setEnabled(vmSelectedTypeGetValueTwo);
            this.mboundView4.setEnabled(vmSelectedTypeGetValueThree);
        }
        // The listeners are final and never change, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCouponTypeCallback0);
            this.mboundView2.setOnClickListener(mCouponTypeCallback1);
            this.mboundView3.setOnClickListener(mCouponTypeCallback2);
            this.mboundView4.setOnClickListener(mCouponTypeCallback3);
        }
        // Runs the include's pending bindings after this layout's own views, on every pass
        // whatever the flags are.
        androidx.databinding.ViewDataBinding.executeBindingsOn(include);
    }

    // source ids 1..4 select coupon types 0..3
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.evnevo.hanshin.module.coupon.common.CommonCouponViewModel Vm = mVm;



        // mVm is read once before the switch. If it is null the tap does nothing; otherwise source
        // id n calls setCouponType with n - 1.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {

                        if (Vm != null) {
                            // read vm.setCouponType(0)
                            Vm.setCouponType(0);
                        }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {

                        if (Vm != null) {
                            // read vm.setCouponType(1)
                            Vm.setCouponType(1);
                        }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {

                        if (Vm != null) {
                            // read vm.setCouponType(2)
                            Vm.setCouponType(2);
                        }
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {

                        if (Vm != null) {
                            // read vm.setCouponType(3)
                            Vm.setCouponType(3);
                        }
                }
                break;
            }
        }
    }
}
