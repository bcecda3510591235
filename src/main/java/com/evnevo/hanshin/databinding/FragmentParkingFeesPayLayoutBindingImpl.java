/*
 * Binds the parking-fee payment layout's views to four variables (a points flag, a card item, a
 * view model and a total-amount string), to the view model's plate-number LiveData and to the
 * included common bar layout. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock, and refreshes
 * only the views whose masks match. Changes seen on the plate-number LiveData or on the include
 * arrive through onFieldChange and set bits of their own. invalidateAll marks everything for a
 * full pass and passes the call on to the included binding, which executeBindings also runs at its
 * end.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentParkingFeesPayLayoutBindingImpl extends FragmentParkingFeesPayLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 16 slots. The include entry at index 1 puts the common_bar_layout binding
        // in slot 7 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout"},
            new int[] {7},
            new int[] {com.hanshin.hanshinapp.R.layout.common_bar_layout});
        // These are views with an id but no binding expression. They go to slots 8 to 15 so
        // mapBindings can find them by id and hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 8);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.cardLayout, 9);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.payload_tv, 10);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.point_discount_layout, 11);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.point_offset_tv, 12);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.bottom_left_tip_tv, 13);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.bottom_money_tv, 14);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.pay_tv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView4 have binding expressions but no id, so only this
     * class holds them: mboundView2 shows the plate text and mboundView4 the card label.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;

    /**
     * mapBindings walks the view tree under root and fills a 16-element array, placing each view
     * by its layout tag or by the two tables above.
     */
    public FragmentParkingFeesPayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentParkingFeesPayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Slot 0 is the plate-number LiveData and slot 1 is the
        // include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[13]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[7]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[15]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[12]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // The tags were only needed so that mapBindings could place each view in the array, so
        // they are cleared once the fields hold the views.
        this.bankView.setTag(null);
        // Registers the include as a child binding, so its changes come back as local field 1 and
        // reach onChangeInclude.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pointIv.setTag(null);
        this.topTotalPayment.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. Every mask in executeBindings (0x48, 0x51, 0x44, 0x60) contains
                // it, so setting it alone refreshes every bound view.
                mDirtyFlags = 0x40L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is either this binding's own dirty bits or unfinished bindings inside the
        // include.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches numeric variable ids: 13 is isUsePoints, 3 is cardItem, 30 is vm and 26 is
        // totalAmountStr. Any other id returns false and changes nothing. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (13 == variableId) {
            setIsUsePoints((Boolean) variable);
        }
        else if (3 == variableId) {
            setCardItem((com.evnevo.hanshin.net.model.CreditCardItemBean) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.park.ParkingFeesPayViewModel) variable);
        }
        else if (26 == variableId) {
            setTotalAmountStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUsePoints(@Nullable Boolean IsUsePoints) {
        // Bit 0x4 is tested only by mask 0x44, so this setter refreshes pointIv alone.
        this.mIsUsePoints = IsUsePoints;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCardItem(@Nullable com.evnevo.hanshin.net.model.CreditCardItemBean CardItem) {
        // Bit 0x8 falls in mask 0x48, which re-reads the brand and display text and refreshes
        // bankView and mboundView4.
        this.mCardItem = CardItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.park.ParkingFeesPayViewModel Vm) {
        // Bit 0x10 falls in mask 0x51. A new vm makes the next pass read its plateNo again and
        // move the LiveData observer to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTotalAmountStr(@Nullable String TotalAmountStr) {
        // Bit 0x20 falls in mask 0x60, which refreshes topTotalPayment only.
        this.mTotalAmountStr = TotalAmountStr;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that LiveData observers inside the include follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the base class that a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 1 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
            case 0 :
                return onChangeVmPlateNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole object changed, marks the include dirty. Any other
     * property id returns false.
     */
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, the LiveData value changing, sets bit 0x1, which mask 0x51 turns into a
     * refresh of the plate text.
     */
    private boolean onChangeVmPlateNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmPlateNo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets bits
            // for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUsePoints = mIsUsePoints;
        com.evnevo.hanshin.net.model.CreditCardItemBean cardItem = mCardItem;
        com.evnevo.hanshin.module.park.ParkingFeesPayViewModel vm = mVm;
        java.lang.String cardTypeLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPlateNo = null;
        java.lang.String totalAmountStr = mTotalAmountStr;
        java.lang.String vmPlateNoJava = null;
        java.lang.String cardItemBrand = null;
        java.lang.String cardItemCarInfoDisplay = null;
        boolean cardItemCarInfoDisplayOfCardItemCarInfoDisplay = false;

        // Mask 0x48 matches when the card item changed or on a full pass.
        if ((dirtyFlags & 0x48L) != 0) {



                // A null cardItem leaves brand and display text null. TextUtils.isEmpty(null) is
                // true, so the label falls back to the fixed prompt.
                if (cardItem != null) {
                    // read cardItem.brand
                    cardItemBrand = cardItem.getBrand();
                    // read cardItem.carInfoDisplay
                    cardItemCarInfoDisplay = cardItem.getCarInfoDisplay();
                }


                // read TextUtils.isEmpty(cardItem.carInfoDisplay)
                cardItemCarInfoDisplayOfCardItemCarInfoDisplay = android.text.TextUtils.isEmpty(cardItemCarInfoDisplay);
            // Bits 0x80 and 0x100 record which branch of the empty check was taken. They are set
            // only on the local copy, not on mDirtyFlags.
            if((dirtyFlags & 0x48L) != 0) {
                if(cardItemCarInfoDisplayOfCardItemCarInfoDisplay) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Mask 0x51 matches a new plateNo value, a new vm, or a full pass.
        if ((dirtyFlags & 0x51L) != 0) {



                if (vm != null) {
                    // read vm.plateNo
                    vmPlateNo = vm.getPlateNo();
                }
                // This runs even when vmPlateNo is null, so replacing vm, or vm losing its
                // LiveData, drops the observer on the old one.
                updateLiveDataRegistration(0, vmPlateNo);


                // If the vm, the LiveData or its value is null, vmPlateNoJava stays null, and Java
                // string concatenation then gives "null" followed by the fixed suffix.
                if (vmPlateNo != null) {
                    // read vm.plateNo.getValue()
                    vmPlateNoJava = vmPlateNo.getValue();
                }


                // read vm.plateNo.getValue() + " 目前總停車費"
                vmPlateNoJava = vmPlateNoJava + " 目前總停車費";
        }
        // An empty or null carInfoDisplay gives the fixed prompt text. Any non-empty display text
        // is shown as it is.
        if ((dirtyFlags & 0x48L) != 0) {

                // read TextUtils.isEmpty(cardItem.carInfoDisplay) ? "立即綁定信用卡" : cardItem.carInfoDisplay
                cardTypeLabel = cardItemCarInfoDisplayOfCardItemCarInfoDisplay ? "立即綁定信用卡" : cardItemCarInfoDisplay;
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The brand string, which may be null, is passed to setCardTypeBg to style bankView.
            com.evnevo.hanshin.databinding.BindingAdaptersKt.setCardTypeBg(this.bankView, cardItemBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cardTypeLabel);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPlateNoJava);
        }
        // The Boolean, which may be null, is passed to setCircleSelect to set the state of
        // pointIv.
        if ((dirtyFlags & 0x44L) != 0) {

            com.evnevo.hanshin.databinding.BindingAdaptersKt.setCircleSelect(this.pointIv, isUsePoints);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTotalPayment, totalAmountStr);
        }
        // The include's own pending bindings run in the same pass, after this layout's views are
        // set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.plateNo
        flag 1 (0x2L): include
        flag 2 (0x4L): isUsePoints
        flag 3 (0x8L): cardItem
        flag 4 (0x10L): vm
        flag 5 (0x20L): totalAmountStr
        flag 6 (0x40L): null
        flag 7 (0x80L): cardItem.carInfoDisplay is empty
        flag 8 (0x100L): cardItem.carInfoDisplay is not empty
    flag mapping end*/
}
