/*
 * Fills one list row from an item object and a Vm object. setItem sets bit 0x2, setVm sets 0x4,
 * invalidateAll sets 0x8, and a change in the Vm's countDownStr LiveData sets 0x1 through
 * onFieldChange. executeBindings then chooses one of two local bits from item's parkStatus: 0x20
 * when the status equals 3, which shows "-" in carFreeTime, and 0x10 otherwise, which registers
 * countDownStr and shows its value. Amount, free-hours text, plate number and carport code go to
 * four text views only when item changed or everything is being refreshed.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.utils.StringUtil;

public class MyCarportListItemLayoutBindingImpl extends MyCarportListItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 14 are found by view id. Slots 1 to 5 are filled by mapBindings without an id
        // entry: carFreeTime is slot 1, parkingSpaceNum is slot 2, and slots 3 to 5 are the custom
        // text views.
        sViewsWithIds.put(R.id.card_space_layout, 6);
        sViewsWithIds.put(R.id.space_fold_layout, 7);
        sViewsWithIds.put(R.id.car_arrow_iv, 8);
        sViewsWithIds.put(R.id.card_consumption_status_layout, 9);
        sViewsWithIds.put(R.id.six_length_layout, 10);
        sViewsWithIds.put(R.id.currentProgressBar, 11);
        sViewsWithIds.put(R.id.current_progress_item_layout, 12);
        sViewsWithIds.put(R.id.more_than_six_layout, 13);
        sViewsWithIds.put(R.id.car_interval_ry, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;

    public MyCarportListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 15-element view array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MyCarportListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, index 0, which executeBindings fills with the Vm's
        // countDownStr.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The parent constructor has already stored these views, so only their tags need clearing
        // here.
        this.carFreeTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.parkingSpaceNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xf and 0xa masks, so a full refresh redraws every
                // text view.
                mDirtyFlags = 0x8L;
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
        // 14 and 30 must match the ids that setItem and setVm pass to notifyPropertyChanged. Any
        // other id returns false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.HomeCarPortResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.park.MyParkingSpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.HomeCarPortResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is part of the 0xa mask, so a new item refreshes all five text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.park.MyParkingSpaceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is outside 0xa, so a new Vm refreshes only carFreeTime.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the countDownStr registered through updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeVmCountDownStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountDownStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountDownStr, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true tells the base class the row needs
        // rebinding, while any other fieldId is ignored and returns false.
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
            // Copies and clears the flags under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double itemAmount = null;
        // localize variables for thread safety
        // item.parkStatus == 3
        boolean itemParkStatus3 = false;
        // item
        com.evnevo.hanshin.net.model.HomeCarPortResponse item = mItem;
        // vm
        com.evnevo.hanshin.module.park.MyParkingSpaceViewModel vm = mVm;
        // item.myCarportCode
        java.lang.String itemMyCarportCode = null;
        // vm.countDownStr
        androidx.lifecycle.LiveData<java.lang.String> vmCountDownStr = null;
        // item.plateNo
        java.lang.String itemPlateNo = null;
        // item.parkStatus
        java.lang.Integer itemParkStatus = null;
        // vm.countDownStr.getValue()
        java.lang.String vmCountDownStrGetValue = null;
        java.lang.String itemAmountString = null;
        // item.maxFreeHourStr
        java.lang.String itemMaxFreeHourStr = null;
        // item.amount.toString()
        java.lang.String itemAmountToString = null;

        // 0xf covers all four input bits: countDownStr, item, Vm and full refresh.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xa is item or full refresh. A change in Vm or in countDownStr alone skips
                // reading the item's text fields.
                if ((dirtyFlags & 0xaL) != 0) {
                        // With a null item, all four fields stay null and the views are given null
                        // text.
                        if (item != null) {
                            // read item.myCarportCode
                            itemMyCarportCode = item.getMyCarportCode();
                            // read item.amount
                            itemAmount = item.getAmount();
                            // read item.maxFreeHourStr
                            itemMaxFreeHourStr = item.getMaxFreeHourStr();
                            // read item.plateNo
                            itemPlateNo = item.getPlateNo();
                        }


                        // read StringUtil.addComma(item.amount.toString())
                        itemAmountToString = StringUtil.addComma(itemAmount == null?null:itemAmount.toString());


                        // read ("$") + (StringUtil.addComma(item.amount.toString()))
                        itemAmountString = ("$") + (itemAmountToString);
                }


                // parkStatus is read on every input change, even one that touches only
                // countDownStr, because the choice between bit 0x10 and bit 0x20 is made again on
                // each pass.
                if (item != null) {
                    // read item.parkStatus
                    itemParkStatus = item.getParkStatus();
                }


                // read item.parkStatus == 3
                itemParkStatus3 = androidx.databinding.ViewDataBinding.safeUnbox(itemParkStatus) == 3;
            // Exactly one of 0x20 and 0x10 is added. They are added only to the local copy, so
            // they never persist in mDirtyFlags.
            if((dirtyFlags & 0xfL) != 0) {
                if(itemParkStatus3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {



                // A null Vm leaves vmCountDownStr null, so carFreeTime is given null text.
                if (vm != null) {
                    // read vm.countDownStr
                    vmCountDownStr = vm.getCountDownStr();
                }
                // Registering in slot 0 routes later value changes to onFieldChange case 0. This
                // step runs only when the status is not 3.
                updateLiveDataRegistration(0, vmCountDownStr);


                if (vmCountDownStr != null) {
                    // read vm.countDownStr.getValue()
                    vmCountDownStrGetValue = vmCountDownStr.getValue();
                }
        }
        // For status 3, the countdown value is replaced by a fixed dash.
        if ((dirtyFlags & 0x20L) != 0) {

                vmCountDownStrGetValue = "-";
        }
        // carFreeTime is updated on any input change, because either the status or the countdown
        // may have moved.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carFreeTime, vmCountDownStrGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMaxFreeHourStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingSpaceNum, itemMyCarportCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
