/*
 * Binds a parking-space screen by reading the view model's car-port LiveData and writing the plate
 * number, amounts, hours, car-port code, start time and invoice payload as formatted text into
 * nine text views and one edit text. The view tree is resolved once into a 21-slot array by
 * mapBindings, and the two included layouts are held as child bindings. Setters, LiveData
 * callbacks and child changes only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, recomputes the texts when a relevant bit is set, and then
 * runs both child bindings. Every read and write of the flags happens under this object's own
 * lock.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class FragmentParkingSpaceLayoutBindingImpl extends FragmentParkingSpaceLayoutBinding  {

    /**
     * The view in slot 0 hosts common_bar_layout, whose binding goes in slot 11, and the view in
     * slot 1 hosts common_consumer_bottom_layout in slot 12; 21 is the total slot count and must
     * match the count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_bar_layout"},
            new int[] {11},
            new int[] {com.hanshin.hanshinapp.R.layout.common_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"common_consumer_bottom_layout"},
            new int[] {12},
            new int[] {com.hanshin.hanshinapp.R.layout.common_consumer_bottom_layout});
        // Views found only by resource id, not by a binding tag, get slots 13 to 20; with tagged
        // slots 0 to 10 and included slots 11 and 12 this fills all 21 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 13);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.six_length_layout, 14);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.currentProgressBar, 15);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.current_progress_item_layout, 16);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.more_than_six_layout, 17);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.car_interval_ry, 18);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.phone_code_carrier_layout, 19);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.bar_code_line, 20);
    }
    /**
     * Slots 0 to 9 are kept private because only this class writes to them; slot 10 and the
     * id-only views are passed to the superclass instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView7;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView8;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView9;

    /**
     * mapBindings walks root once and fills the 21-slot array that the private constructor unpacks
     * by index.
     */
    public FragmentParkingSpaceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The count 3 is the number of locally observed fields: the car-port LiveData (id 0), include
     * (id 1) and bottomPay (id 2), matching the cases in onFieldChange.
     */
    private FragmentParkingSpaceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.view.View) bindings[20]
            , (com.evnevo.hanshin.databinding.CommonConsumerBottomLayoutBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Registers the child binding so its change callbacks arrive in onFieldChange under local
        // id 2; include is registered the same way under id 1.
        setContainedBinding(this.bottomPay);
        // Clears the tag that mapBindings used to find this view, so the view no longer carries
        // binding markup.
        this.carrierCodeEt.setTag(null);
        setContainedBinding(this.include);
        // Each tagged view is cast from its slot and then has its tag cleared, as done for
        // carrierCodeEt above.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.hanshin.widget.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.evnevo.hanshin.widget.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.evnevo.hanshin.widget.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so it can be looked up again from the same root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which lies inside the 0x19 mask tested in executeBindings, so every text
     * is rebuilt; the children are invalidated separately because this object's flags do not cover
     * their state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        bottomPay.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has work; own flags are read
     * under the lock, and the children are asked after the lock is released.
     */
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
        if (bottomPay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 30 is accepted and passed to setVm; any other id leaves the state unchanged
     * and returns false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.park.ParkingSpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x8 so the next pass re-reads carPortData from it, notifies
     * listeners of variable 30 and schedules a rebind. Null is accepted: the next pass then drops
     * the LiveData observation and writes texts built from null values.
     */
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.park.ParkingSpaceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Passes the owner to both included bindings as well, so LiveData they observe follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    this.bottomPay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends each local observed-field id to its handler: 0 for the car-port LiveData, 1 for
     * include and 2 for bottomPay; an unknown id returns false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHomeCarPortResponse((androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.HomeCarPortResponse>) object, fieldId);
            case 1 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeBottomPay((com.evnevo.hanshin.databinding.CommonConsumerBottomLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, asking for a rebind; any other field id is
     * ignored.
     */
    private boolean onChangeVmHomeCarPortResponse(androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.HomeCarPortResponse> VmHomeCarPortResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on fieldId 0; that bit lies outside the 0x19 mask, so the resulting pass only
     * re-runs the child bindings and leaves this layout's texts alone.
     */
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which also lies outside the 0x19 mask.
     */
    private boolean onChangeBottomPay(com.evnevo.hanshin.databinding.CommonConsumerBottomLayoutBinding BottomPay, int fieldId) {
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
        // Copies and resets the flags in one locked step, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCarPortResponsePlateNo = null;
        java.lang.Double vmCarPortResponseAmount = null;
        java.lang.String vmCarPortResponseDiscountHour = null;
        java.lang.String vmCarPortResponseMaxFreeHourStr = null;
        java.lang.String vmCarPortResponseTotalAmountStr = null;
        java.lang.String vmCarPortResponseStartTime = null;
        com.evnevo.hanshin.module.park.ParkingSpaceViewModel vm = mVm;
        androidx.lifecycle.LiveData vmCarPortData = null;
        com.evnevo.hanshin.net.model.HomeCarPortResponse vmCarPortResponse = null;
        java.lang.String plateNoJavaLangObjectNullVmCarPortResponsePlateNo = null;
        java.lang.String discountHourJavaLangStringDiscountHour = null;
        java.lang.String vmCarPortResponseAmountToString = null;
        java.lang.String vmCarPortResponseDiscountHourToString = null;
        java.lang.String vmCarPortResponseElapsedHour = null;
        java.lang.String stringBuilderVmCarPortResponseAmountToStringToString = null;
        com.evnevo.hanshin.net.request.InvoiceRequestBody invoiceInfo = null;
        java.lang.String vmCarPortResponseElapsedHourToString = null;
        java.lang.String vmCarPortResponseCarportCode = null;
        java.lang.String invoiceInfoPayload = null;
        java.lang.String stringBuilderVmCarPortResponseElapsedHourToString = null;

        // 0x19 combines 0x1 (LiveData value changed), 0x8 (new view model) and 0x10 (invalidate
        // all). Example: after setVm the flags are 0x8, and 0x8 & 0x19 = 0x8, so the texts are
        // rebuilt; after only a bottomPay change, 0x4 & 0x19 = 0, so they are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.carPortData
                    vmCarPortData = vm.getCarPortData();
                }
                // Runs even when vmCarPortData is null: it moves the observation for local field 0
                // to the current LiveData and drops any earlier one, so a replaced view model no
                // longer drives this layout.
                updateLiveDataRegistration(0, vmCarPortData);

                if (vmCarPortData != null) {
                    // read vm.carPortData.getValue()
                    vmCarPortResponse = (com.evnevo.hanshin.net.model.HomeCarPortResponse) vmCarPortData.getValue();
                }

                // With a null response every field stays null, and the strings below are still
                // built from those nulls.
                if (vmCarPortResponse != null) {
                    // read vm.carPortData.plateNo
                    vmCarPortResponsePlateNo = vmCarPortResponse.getPlateNo();
                    // read vm.carPortData.maxFreeHourStr
                    vmCarPortResponseMaxFreeHourStr = vmCarPortResponse.getMaxFreeHourStr();
                    // read vm.carPortData.totalAmountStr
                    vmCarPortResponseTotalAmountStr = vmCarPortResponse.getTotalAmountStr();
                    // read vm.carPortData.startTime
                    vmCarPortResponseStartTime = vmCarPortResponse.getStartTime();
                    // read vm.carPortData.amount
                    vmCarPortResponseAmount = vmCarPortResponse.getAmount();
                    // read vm.carPortData.discountHour
                    vmCarPortResponseDiscountHour = vmCarPortResponse.getDiscountHour();
                    // read vm.carPortData.carportCode
                    vmCarPortResponseCarportCode = vmCarPortResponse.getCarportCode();
                    // read vm.carPortData.elapsedHour
                    vmCarPortResponseElapsedHour = vmCarPortResponse.getElapsedHour();
                    // read vm.carPortData.invoiceInfo
                    invoiceInfo = vmCarPortResponse.getInvoiceInfo();
                }


                // String concatenation turns a null plate number into the word null, so with no
                // response the label shows the fixed prefix followed by null.
                plateNoJavaLangObjectNullVmCarPortResponsePlateNo = ("我的車 " + vmCarPortResponsePlateNo);


                // Each value is converted with toString only when it is non-null; otherwise its
                // string variable stays null.
                if (vmCarPortResponseAmount != null) {
                    // read vm.carPortData.amount.toString()
                    vmCarPortResponseAmountToString = vmCarPortResponseAmount.toString();
                }
                if (vmCarPortResponseDiscountHour != null) {
                    // read vm.carPortData.discountHour.toString()
                    vmCarPortResponseDiscountHourToString = vmCarPortResponseDiscountHour.toString();
                }
                if (vmCarPortResponseElapsedHour != null) {
                    // read vm.carPortData.elapsedHour.toString()
                    vmCarPortResponseElapsedHourToString = vmCarPortResponseElapsedHour.toString();
                }
                // A missing invoiceInfo leaves the payload null, which is then written to
                // carrierCodeEt as is.
                if (invoiceInfo != null) {
                    // read vm.carPortData.invoiceInfo.payload
                    invoiceInfoPayload = invoiceInfo.getPayload();
                }

                // Prepending an empty string makes a null discount-hour string come out as the
                // text null rather than a null reference.
                discountHourJavaLangStringDiscountHour = ( "") + ( vmCarPortResponseDiscountHourToString);

                // The amount passes through Double.toString before addComma, so 1500.0 arrives as
                // "1500.0" and 12345678.0 arrives as "1.2345678E7"; the dollar sign is prepended
                // to whatever addComma returns.
                stringBuilderVmCarPortResponseAmountToStringToString = "$" + com.evnevo.hanshin.utils.StringUtil.addComma(vmCarPortResponseAmountToString);

                // elapsedHour is already a String, so "2.5" becomes "(2.5)" and a null becomes
                // "(null)".
                stringBuilderVmCarPortResponseElapsedHourToString = "(" + vmCarPortResponseElapsedHourToString + ")";
        }

        // Uses the same mask as above, so views are written only on a pass that computed the
        // values; passes caused only by child changes leave them as they are.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.carrierCodeEt, invoiceInfoPayload);
            TextViewBindingAdapter.setText(this.mboundView2, plateNoJavaLangObjectNullVmCarPortResponsePlateNo);
            TextViewBindingAdapter.setText(this.mboundView3, stringBuilderVmCarPortResponseAmountToStringToString);
            TextViewBindingAdapter.setText(this.mboundView4, vmCarPortResponseMaxFreeHourStr);
            TextViewBindingAdapter.setText(this.mboundView5, vmCarPortResponseTotalAmountStr);
            TextViewBindingAdapter.setText(this.mboundView6, discountHourJavaLangStringDiscountHour);
            TextViewBindingAdapter.setText(this.mboundView7, vmCarPortResponseCarportCode);
            TextViewBindingAdapter.setText(this.mboundView8, vmCarPortResponseStartTime);
            TextViewBindingAdapter.setText(this.mboundView9, stringBuilderVmCarPortResponseElapsedHourToString);
        }
        // The children run after this layout's texts on every pass, whatever the flags, so they
        // apply their own pending changes.
        executeBindingsOn(include);
        executeBindingsOn(bottomPay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.carPortData
        flag 1 (0x2L): include
        flag 2 (0x4L): bottomPay
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
