/*
 * Binds the balance-coupon screen layout to a BalanceCouponViewModel. It maps the inflated views
 * into fixed binding slots, wires two included sub-bindings (a common bar and an empty-state
 * layout), and shows or hides the empty-state container based on the size of the view model's
 * display list. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and applies only the view
 * updates whose bits are set. The included bindings are invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this binding, so they stay in step with it.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBalanceCouponLayoutBindingImpl extends FragmentBalanceCouponLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. Slot 0 (the root LinearLayout) hosts the included common bar as slot
        // 2, and slot 1 (the empty-state container) hosts the included empty layout as slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_bar_layout"},
            new int[] {2},
            new int[] {com.hanshin.hanshinapp.R.layout.common_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {3},
            new int[] {com.hanshin.hanshinapp.R.layout.empty_layout});
        // Views that carry an id but no binding expression, mapped to slots 4 to 8 so the
        // constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 4);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.tab_layout, 5);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.v_divider2, 6);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.total_sale_amt_tv, 7);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.balance_coupon_ry, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBalanceCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-entry array indexed by the slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is the included bar, 1 is the included
        // empty layout and 2 is the view model's display LiveData. These match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (CommonBarLayoutBinding) bindings[2]
            , (EmptyLayoutBinding) bindings[3]
            , (com.antiless.support.widget.TabLayout) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.emptyOutLayout.setTag(null);
        // Registering the included bindings as contained bindings routes their rebind requests to
        // this binding.
        setContainedBinding(this.include);
        setContainedBinding(this.includeEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all state so the first pass runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the invalidate-all bit and on its own satisfies the 0x1c mask in
                // executeBindings, so every expression is recomputed. The includes are invalidated
                // separately because they keep their own flags.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty bits.
        // The lock is released before the children are queried.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 (vm) belongs to this layout. Any other id returns false, so callers
        // can tell the variable was not accepted.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.coupon.balance.BalanceCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field index fixed in the constructor. fieldId 0 means the whole
        // observed object changed, and only that case sets a bit (0x1, 0x2 or 0x4) and returns
        // true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((CommonBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeEmpty((EmptyLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmBalanceCouponList((androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.VoucherHistory>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(CommonBarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(EmptyLayoutBinding IncludeEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies inside the 0x1c mask, so a new list value re-evaluates the empty-state
     * visibility.
     */
    private boolean onChangeVmBalanceCouponList(androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.VoucherHistory>> VmBalanceCouponList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.coupon.balance.BalanceCouponViewModel Vm) {
        // Stores the view model, sets bit 0x8, notifies observers of property 30 and schedules a
        // rebind. The LiveData observer is re-registered later in executeBindings, not here.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their LiveData observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the dirty bits under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.module.coupon.balance.BalanceCouponViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.VoucherHistory>> vmBalanceCouponList = null;
        java.util.List<com.evnevo.hanshin.net.model.VoucherHistory> vmBalanceCouponListGetValue = null;
        int vmBalanceCouponListSizeVmInt0 = 0;
        int vmBalanceCouponListSize = 0;
        boolean vmBalanceCouponListSizeInt0 = false;

        // 0x1c covers the display list (0x4), the view model (0x8) and invalidate-all (0x10).
        // Changes that occur only inside the includes skip this block.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (vm != null) {
                    // read vm.balanceCouponList
                    vmBalanceCouponList = vm.getDisplayList();
                }
                // Points the field-2 observer at the current LiveData, so a replaced view model
                // stops feeding updates from its old list. A null here leaves field 2 unobserved.
                updateLiveDataRegistration(2, vmBalanceCouponList);


                if (vmBalanceCouponList != null) {
                    // read vm.balanceCouponList.getValue()
                    vmBalanceCouponListGetValue = vmBalanceCouponList.getValue();
                }


                    // read vm.balanceCouponList.getValue().size()
                    if (vmBalanceCouponListGetValue != null) {
                        // read vm.balanceCouponList.getValue().size()
                        vmBalanceCouponListSize = vmBalanceCouponListGetValue.size();
                    }


                    // read vm.balanceCouponList.getValue().size() == 0
                    vmBalanceCouponListSizeInt0 = (vmBalanceCouponListSize) == (0);
                // Bits 0x40 and 0x20 record which branch of the size test was taken, in the local
                // copy only; nothing below reads them.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmBalanceCouponListSizeInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read vm.balanceCouponList.getValue().size() == 0 ? View.VISIBLE : View.GONE
                    vmBalanceCouponListSizeVmInt0 = ((vmBalanceCouponListSizeInt0) ? (0) : (8));
            }

        // The visibility is 0 (View.VISIBLE) for an empty list and 8 (View.GONE) otherwise: 0
        // vouchers shows the empty-state container, 3 vouchers hide it. A null view model,
        // LiveData or value leaves the size at 0, so the empty state shows.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.emptyOutLayout.setVisibility(vmBalanceCouponListSizeVmInt0);
        }
        // The included bindings run their own pending bindings after the parent's views are
        // updated.
        executeBindingsOn(include);
        executeBindingsOn(includeEmpty);
    }
    // pending changes, one bit per binding source; all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
