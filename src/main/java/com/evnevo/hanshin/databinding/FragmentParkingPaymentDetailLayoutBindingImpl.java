/*
 * Binds the parking payment detail screen: a HomeCarPortResponse item is turned into formatted
 * strings and pushed into fifteen views, while an included common bar binding is kept in step.
 * Construction maps the inflated views into a 19-slot array, then invalidateAll schedules the
 * first pass. setItem raises a dirty bit and requests a rebind. executeBindings later snapshots
 * and clears the bits under the object lock, and rewrites views only when the item bit or the
 * invalidate-all bit is set. The view model can be set, but no binding expression reads it.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragmentParkingPaymentDetailLayoutBindingImpl extends FragmentParkingPaymentDetailLayoutBinding {

    /**
     * Layout index 1 holds one include, common_bar_layout, whose binding is placed in slot 17 of
     * the 19-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout"},
            new int[] {17},
            new int[] {com.hanshin.hanshinapp.R.layout.common_bar_layout});
        // Views with no bound expression that still need a field are mapped by id to a slot;
        // viewStatusBar lands in slot 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView10;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView11;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView12;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView13;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView16;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView6;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView7;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView8;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView9;

    public FragmentParkingPaymentDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 19 entries, indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentParkingPaymentDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the include, so its change events arrive as localFieldId 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Registering the include as contained lets its changes reach onChangeInclude and lets
        // executeBindingsOn drive it.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.evnevo.hanshin.widget.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evnevo.hanshin.widget.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.evnevo.hanshin.widget.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.evnevo.hanshin.widget.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.evnevo.hanshin.widget.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.evnevo.hanshin.widget.CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.hanshin.widget.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.evnevo.hanshin.widget.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.evnevo.hanshin.widget.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Every expression starts dirty, so the first pass fills all views even before setItem is
        // called; with no item, they get null-derived text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites rather than ORs, so only flag 3 remains. Because 0x8 lies inside the 0xa
        // mask tested in executeBindings, it forces every item-derived view to refresh.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so its own views are rebound in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the include is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 30 select item and vm; any other id leaves state untouched and returns false.
        // A value of the wrong type for a known id throws ClassCastException at the cast.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.HomeCarPortResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.park.ParkingPaymentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnevo.hanshin.net.model.HomeCarPortResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item dirty; requestRebind then schedules executeBindings rather
            // than running it now.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that property 14, the item, changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setVm(@Nullable com.evnevo.hanshin.module.park.ParkingPaymentDetailViewModel Vm) {
        // Only stores the model: no dirty bit is raised and no rebind is requested, as nothing in
        // executeBindings reads vm.
        this.mVm = Vm;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        // Only fieldId 0 is handled. Bit 0x1 lies outside the 0xa mask, so it triggers no view
        // update here, only the include pass at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on, so the include follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setItem arriving during the pass sets
        // fresh bits that schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.HomeCarPortResponse item = mItem;
        java.lang.String itemParkHour = null;
        java.lang.String parkAmountText = null;
        java.lang.String pointText = null;
        java.lang.String invoiceAmountText = null;
        java.lang.String itemParkingDisStr = null;
        int carportVisibility = 0;
        java.lang.String itemCarParkNoDetailDisplay = null;
        java.lang.String myCarText = null;
        java.lang.String totalParkFeeText = null;
        java.lang.String discountText = null;
        java.lang.String itemTradeNo = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemEndTime = null;
        java.lang.String itemTradeTime = null;

        // 0xa is item (0x2) plus invalidate-all (0x8); a bare include change (0x1) skips all item
        // work.
        if ((dirtyFlags & 0xaL) != 0) {

                // read item.point
                java.lang.Integer itemPoint = (item != null) ? item.getPoint() : null;
                // read item.parkAmount
                java.lang.Double itemParkAmount = (item != null) ? item.getParkAmount() : null;
                // read item.invoiceAmount
                java.lang.Double itemInvoiceAmount = (item != null) ? item.getInvoiceAmount() : null;
                // read item.endTime
                itemEndTime = (item != null) ? item.getEndTime() : null;
                // read item.parkHour
                itemParkHour = (item != null) ? item.getParkHour() : null;
                // read item.startTime
                itemStartTime = (item != null) ? item.getStartTime() : null;
                // read item.parkingDisStr
                itemParkingDisStr = (item != null) ? item.getParkingDisStr() : null;
                // read item.tradeTime
                itemTradeTime = (item != null) ? item.getTradeTime() : null;
                // read item.plateNo
                java.lang.String itemPlateNo = (item != null) ? item.getPlateNo() : null;
                // read item.carParkNoDetailDisplay
                itemCarParkNoDetailDisplay = (item != null) ? item.getCarParkNoDetailDisplay() : null;
                // read item.carportCode
                java.lang.String itemCarportCode = (item != null) ? item.getCarportCode() : null;
                // read item.tradeNo
                itemTradeNo = (item != null) ? item.getTradeNo() : null;

                // Numbers pass through toString before addComma, so a parkAmount of 1500.0 reaches
                // addComma as "1500.0".
                java.lang.String itemPointToString = (itemPoint != null) ? itemPoint.toString() : null;
                java.lang.String itemParkAmountToString = (itemParkAmount != null) ? itemParkAmount.toString() : null;
                java.lang.String itemInvoiceAmountToString = (itemInvoiceAmount != null) ? itemInvoiceAmount.toString() : null;

                // read TextUtils.isEmpty(item.carportCode)
                boolean itemCarportCodeEmpty = android.text.TextUtils.isEmpty(itemCarportCode);
                // Bits 0x20 and 0x10 record which branch of the carport condition was taken, in
                // the local copy of the flags only.
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemCarportCodeEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                java.lang.String addCommaPoint = com.evnevo.hanshin.utils.StringUtil.addComma(itemPointToString);
                java.lang.String addCommaParkAmount = com.evnevo.hanshin.utils.StringUtil.addComma(itemParkAmountToString);
                java.lang.String addCommaInvoiceAmount = com.evnevo.hanshin.utils.StringUtil.addComma(itemInvoiceAmountToString);

                // Java concatenation turns null into "null", so a null plateNo gives "我的車 null". A
                // plateNo of "ABC123" gives "我的車 ABC123", which is shown in both mboundView2 and
                // mboundView5.
                myCarText = ("我的車 ") + (itemPlateNo);
                discountText = ("(已折抵 ") + (itemParkingDisStr) + (")");
                carportVisibility = itemCarportCodeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                pointText = (addCommaPoint) + (" 點");
                // parkAmountText and totalParkFeeText share the same comma-formatted amount with
                // different prefixes.
                parkAmountText = ("$") + (addCommaParkAmount);
                totalParkFeeText = ("總停車費 $") + (addCommaParkAmount);
                invoiceAmountText = ("$") + (addCommaInvoiceAmount);
        }
        // This is the same mask as above, so views are written only in a pass where the strings
        // were computed.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemParkHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, parkAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, pointText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, invoiceAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemParkingDisStr);
            // Example: carportCode "" gives GONE for mboundView15, while "A12" gives VISIBLE.
            this.mboundView15.setVisibility(carportVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemCarParkNoDetailDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, myCarText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, totalParkFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, discountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, myCarText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTradeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemTradeTime);
        }
        // Runs on every pass, even when none of this binding's bits were set, so include changes
        // still reach its views.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): item
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(item.carportCode) is false
        flag 5 (0x20L): TextUtils.isEmpty(item.carportCode) is true
    flag mapping end*/
}
