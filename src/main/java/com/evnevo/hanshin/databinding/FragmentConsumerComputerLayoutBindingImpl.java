/*
 * Keeps the consumer computer screen in step with ConsumerComputerAllViewModel. Setting vm, or a
 * change in either of two observed LiveData values, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits and refreshes only the views whose
 * inputs changed. The hasBankGift value drives the visibility of one text view, the totalAmount
 * value drives the total text, and a click on that text view is forwarded to the view model. Every
 * read and write of the flags happens inside a block synchronized on this object.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentConsumerComputerLayoutBindingImpl extends FragmentConsumerComputerLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 3 to 9 line up with
        // the casts in the private constructor. Slots 0 to 2 are absent here; they hold the root
        // and the two views written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvFilter, 3);
        sViewsWithIds.put(R.id.data_ry, 4);
        sViewsWithIds.put(R.id.empty_out_layout, 5);
        sViewsWithIds.put(R.id.empty_image_iv, 6);
        sViewsWithIds.put(R.id.empty_tip_tv, 7);
        sViewsWithIds.put(R.id.allBankBottomLayout, 8);
        sViewsWithIds.put(R.id.check_all_bank_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback54;

    public FragmentConsumerComputerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 10 slots, indices 0 to 9,
        // as used below. sIncludes is null, so no included layout bindings are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConsumerComputerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the observed-field count, matching the two LiveData slots registered in
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.totalConsumptionTv.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback54 = new ViewClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone reaches every refresh block, because the
                // masks 0xd, 0xe and 0xf in executeBindings all include it. It is also the only
                // bit that attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. There are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30, which is routed to setVm, is accepted. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced and falls within both masks 0xd and
            // 0xe. As a result, both LiveData objects are fetched again and re-registered on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match those given to updateLiveDataRegistration: 0 for hasBankGift
                // and 1 for totalAmount. Any other slot returns false and schedules nothing.
                return onChangeVmHasBankGift((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTotalConsumption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasBankGift(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasBankGift, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the flag. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalConsumption(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copies and clears the flags under the lock. A change arriving during this pass then
            // sets fresh bits and gets its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTotalConsumptionGetValue = null;
        java.lang.Boolean vmHasBankGiftGetValue = null;
        // Reads mVm once, so a concurrent setVm cannot swap the view model halfway through the
        // pass.
        com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasBankGift = null;
        int vmHasBankGiftBoxingViewVISIBLEViewGONE = 0;
        boolean boxingHasBankGift = false;
        java.lang.String vmTotalConsumptionGetValuePlusStringUtilAddCommaVmTotalConsumptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTotalConsumption = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only hasBankGift changed, dirtyFlags is 0x1. Since 0x1 & 0xd is nonzero,
            // this block runs; since 0x1 & 0xe is zero, the total text is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.hasBankGift
                        vmHasBankGift = vm.getHasBankGift();
                    }
                    // Registration runs even when vm is null. Passing null drops observation of
                    // the previous LiveData, and slot 0 is what onFieldChange later reports.
                    updateLiveDataRegistration(0, vmHasBankGift);


                    // A missing view model or LiveData leaves the value null, which safeUnbox
                    // turns into false, so the view ends up GONE instead of throwing.
                    if (vmHasBankGift != null) {
                        // read vm.hasBankGift.getValue()
                        vmHasBankGiftGetValue = vmHasBankGift.getValue();
                    }


                    // read BooleanSafeUnboxvmHasBankGiftGetValue
                    boxingHasBankGift = androidx.databinding.ViewDataBinding.safeUnbox(vmHasBankGiftGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(boxingHasBankGift) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read boxingHasBankGift ? View.VISIBLE : View.GONE
                    vmHasBankGiftBoxingViewVISIBLEViewGONE = ((boxingHasBankGift) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0xe covers a change of totalAmount (0x2), a new vm (0x4) or a full pass (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.totalAmount
                        vmTotalConsumption = vm.getTotalAmount();
                    }
                    // Same pattern as slot 0: slot 1 tracks whatever LiveData the current vm
                    // returns, or nothing when vm is null.
                    updateLiveDataRegistration(1, vmTotalConsumption);


                    // The raw value goes through StringUtil.addComma and is then appended to a
                    // fixed label ending in a dollar sign. The result is the text given to
                    // totalConsumptionTv.
                    if (vmTotalConsumption != null) {
                        // read vm.totalAmount.getValue()
                        vmTotalConsumptionGetValue = vmTotalConsumption.getValue();
                    }


                    // read StringUtil.addComma(vmTotalConsumptionGetValue)
                    vmTotalConsumptionGetValuePlusStringUtilAddCommaVmTotalConsumptionGetValue = com.evnevo.hanshin.utils.StringUtil.addComma(vmTotalConsumptionGetValue);


                    // read ("今日消費合計 $") + (StringUtil.addComma(vmTotalConsumptionGetValue))
                    vmTotalConsumptionGetValuePlusStringUtilAddCommaVmTotalConsumptionGetValue = ("今日消費合計 $") + (vmTotalConsumptionGetValuePlusStringUtilAddCommaVmTotalConsumptionGetValue);
            }
        }
        // Only a full pass attaches the listener. It is one reusable object, so later passes need
        // not touch it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mClickCallback54);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // VISIBLE when hasBankGift holds true, and GONE otherwise, including when vm or its
            // value is null.
            this.mboundView1.setVisibility(vmHasBankGiftBoxingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter skips the update when the new text equals the current one, avoiding
            // needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalConsumptionTv, vmTotalConsumptionGetValuePlusStringUtilAddCommaVmTotalConsumptionGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel vm = mVm;



        // mVm is read fresh at click time, and with no view model the click is dropped. sourceId
        // is not consulted, since only one click listener exists here.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.navigateToCreditCard(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasBankGift
        flag 1 (0x2L): vm.totalConsumption
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
