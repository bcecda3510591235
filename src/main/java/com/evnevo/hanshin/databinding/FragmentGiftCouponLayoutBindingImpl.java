/*
 * Binds the gift coupon list screen to a GiftCouponViewModel. Three tab views select a coupon
 * type, the selected type disables the matching tab, and an empty-state container shows when the
 * coupon list is empty. Tab clicks go through ViewClickDispatcher to _internalCallbackOnClick,
 * which calls vm.setSelectedType. The resulting LiveData change returns through onFieldChange,
 * sets a dirty bit, and executeBindings updates the enabled states. The included empty_layout
 * binding is kept in step by forwarding invalidateAll, hasPendingBindings, setLifecycleOwner and
 * execution to it.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.coupon.gift.GiftCouponViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public class FragmentGiftCouponLayoutBindingImpl extends FragmentGiftCouponLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; slot 4 (emptyOutLayout) holds the included empty_layout, whose
        // binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"empty_layout"},
            new int[] {5},
            new int[] {R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression and is exposed only by id, at slot 6.
        sViewsWithIds.put(R.id.gift_coupon_ry, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public FragmentGiftCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGiftCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots: 0 include, 1 coupon list, 2 selected type.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.evnevo.hanshin.databinding.EmptyLayoutBinding) bindings[5]
            );
        this.emptyOutLayout.setTag(null);
        // Makes this binding the container of the include binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ViewClickDispatcher(this, 1);
        // Source ids map to tabs: 1 (mboundView1) selects type 0, 2 (mboundView2) selects type 2,
        // 3 (mboundView3) selects type 3; executeBindings attaches them in that pairing.
        mCallback29 = new ViewClickDispatcher(this, 3);
        mCallback28 = new ViewClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested below; the include is invalidated as well so its
                // views refresh in the same pass.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts, since executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id used for vm; any other id returns false.
        if (30 == variableId) {
            setVm((GiftCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GiftCouponViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in both vm masks (0x1a, 0x1c), so a new vm re-reads both the list and the
            // selected type.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its LiveData observers follow the same lifecycle as
        // these.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots here match the indexes given to updateLiveDataRegistration, plus slot 0 for the
        // include.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evnevo.hanshin.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmGiftCouponList((androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.GiftCouponResponse>>) object, fieldId);
            case 2 :
                return onChangeVmSelectedType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.EmptyLayoutBinding Include, int fieldId) {
        // Bit 0x1 appears in no mask in executeBindings; it only makes hasPendingBindings true and
        // triggers a pass, in which executeBindingsOn(include) does the work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGiftCouponList(androidx.lifecycle.MutableLiveData<java.util.List<com.evnevo.hanshin.net.model.GiftCouponResponse>> VmGiftCouponList, int fieldId) {
        // Bit 0x2 re-reads the list and recomputes only the empty-state visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectedType, int fieldId) {
        // Bit 0x4 re-reads the selected type and recomputes only the tabs' enabled states.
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
            // Copying and clearing under the lock lets changes that arrive mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmSelectedTypeGetValue = null;
        boolean vmSelectedTypeInt3 = false;
        boolean vmSelectedTypeInt2 = false;
        boolean vmSelectedTypeInt0 = false;
        int vmGiftCouponListSize = 0;
        boolean vmGiftCouponListSizeInt0 = false;
        com.evnevo.hanshin.module.coupon.gift.GiftCouponViewModel vm = mVm;
        int vmSelectedType = 0;
        int vmVisibility1 = 0;
        boolean mboundView1Enabled = false;
        boolean mboundView2Enabled = false;
        boolean mboundView3Enabled = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmSelectedType1 = null;
        androidx.lifecycle.LiveData<java.util.List<com.evnevo.hanshin.net.model.GiftCouponResponse>> vmGiftCouponList = null;
        java.util.List<com.evnevo.hanshin.net.model.GiftCouponResponse> vmGiftCouponListGetValue = null;

        // 0x1e covers list, type, vm and full refresh; the include bit 0x1 alone skips every read.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.giftCouponList
                        vmGiftCouponList = vm.getCouponList();
                    }
                    // Null, as when vm is null, removes the slot 1 observer from any earlier list
                    // LiveData.
                    updateLiveDataRegistration(1, vmGiftCouponList);


                    if (vmGiftCouponList != null) {
                        // read vm.giftCouponList.getValue()
                        vmGiftCouponListGetValue = vmGiftCouponList.getValue();
                    }
                // Size stays 0 when vm, the LiveData or its value is null, so the empty view shows
                // then too. Example: a null list gives VISIBLE, a list of three gives GONE.
                if (vmGiftCouponListGetValue != null) {
                    // read vm.giftCouponList.getValue().size()
                    vmGiftCouponListSize = vmGiftCouponListGetValue.size();
                }


                    // read vm.giftCouponList.getValue().size() == 0
                    vmGiftCouponListSizeInt0 = (vmGiftCouponListSize) == (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmGiftCouponListSizeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read vm.giftCouponList.getValue().size() == 0 ? View.VISIBLE : View.GONE
                    vmVisibility1 = ((vmGiftCouponListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.selectedType
                        vmSelectedType1 = vm.getSelectedType();
                    }
                    // Null removes the slot 2 observer when there is no vm.
                    updateLiveDataRegistration(2, vmSelectedType1);


                    // safeUnbox below turns a null value into 0, so an unset type behaves as type
                    // 0 and disables mboundView1.
                    if (vmSelectedType1 != null) {
                        // read vm.selectedType.getValue()
                        vmSelectedTypeGetValue = vmSelectedType1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue())
                    vmSelectedType = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedTypeGetValue);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 3
                    vmSelectedTypeInt3 = (vmSelectedType) == (3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 2
                    vmSelectedTypeInt2 = (vmSelectedType) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 0
                    vmSelectedTypeInt0 = (vmSelectedType) == (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmSelectedTypeInt3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmSelectedTypeInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmSelectedTypeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 2 ? false : true
                    mboundView2Enabled = !vmSelectedTypeInt2;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 3 ? false : true
                    mboundView3Enabled = !vmSelectedTypeInt3;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 0 ? false : true
                    mboundView1Enabled = !vmSelectedTypeInt0;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.emptyOutLayout.setVisibility(vmVisibility1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each tab is disabled while it is the selected one. Example: type 2 leaves
            // mboundView1 and mboundView3 enabled and disables mboundView2; type 1, or any value
            // other than 0, 2 and 3, leaves all three enabled.
            this.mboundView1.setEnabled(mboundView1Enabled);
            this.mboundView2.setEnabled(mboundView2Enabled);
            this.mboundView3.setEnabled(mboundView3Enabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full refresh, since they never change.
            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView2.setOnClickListener(mCallback28);
            this.mboundView3.setOnClickListener(mCallback29);
        }
        // Runs the include's pending bindings after this binding's own, on every pass.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.evnevo.hanshin.module.coupon.gift.GiftCouponViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A click with no vm set does nothing; otherwise it selects type 0.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setSelectedType(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.evnevo.hanshin.module.coupon.gift.GiftCouponViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Selects type 3 if a vm is set.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setSelectedType(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.evnevo.hanshin.module.coupon.gift.GiftCouponViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Selects type 2 if a vm is set.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setSelectedType(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): vm.giftCouponList
        flag 2 (0x4L): vm.selectedType
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.selectedType.getValue() == 2 ? false : true
        flag 6 (0x40L): vm.selectedType.getValue() == 2 ? false : true
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 0 ? false : true
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedType.getValue()) == 0 ? false : true
        flag 9 (0x200L): vm.giftCouponList.getValue().size() == 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.giftCouponList.getValue().size() == 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.selectedType.getValue() == 3 ? false : true
        flag 12 (0x1000L): vm.selectedType.getValue() == 3 ? false : true
    flag mapping end*/
}
