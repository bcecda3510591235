/*
 * Binds one parking payment record row: four text views show the record's fields, and a click on
 * the whole row is routed to the view model. setVm, setItem and invalidateAll each set their own
 * bit in mDirtyFlags and ask for a rebind. executeBindings then uses masks to decide whether to
 * rewrite the texts, attach the listener, or both. The click path reads the current view model and
 * item at the moment of the click, not the values from the last binding pass.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderParkingPaymentRecordItemLayoutBindingImpl extends ViewHolderParkingPaymentRecordItemLayoutBinding implements ViewClickDispatcher.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; all five views, slots 0 to 4, are located without id entries.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    /**
     * One click listener for the whole row, created once in the constructor and reused across
     * every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewHolderParkingPaymentRecordItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHolderParkingPaymentRecordItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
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
        setRootTag(root);
        // Built before invalidateAll so that the first binding pass already has a listener to
        // attach to the root.
        mCallback1 = new ViewClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh; it is the only bit that attaches the click
                // listener, and through mask 0x6 it also rewrites the texts.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the view model and item ids; any other id returns false.
        boolean variableSet = true;
        // 30 is the binding id of "vm", 14 of "item"
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.park.ParkingPaymentChildViewModel) variable);
        }
        else if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.HomeCarPortResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evnevo.hanshin.module.park.ParkingPaymentChildViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model, and no branch of executeBindings tests it: 0x1 & 0x6
            // and 0x1 & 0x4 are both zero, so setting only the view model changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setItem(@Nullable com.evnevo.hanshin.net.model.HomeCarPortResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item; 0x2 & 0x6 is non-zero, so the texts are rewritten while the
            // listener is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps a change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisPlayAmount = null;
        java.lang.String itemTradeTime = null;
        java.lang.String itemPlateNo = null;
        java.lang.String itemCarParkNoListDisplay = null;
        java.lang.String javaLangStringDollarItemDisPlayAmount = null;
        com.evnevo.hanshin.net.model.HomeCarPortResponse item = mItem;

        // An item change or a full refresh recomputes all four texts; with a null item every field
        // read below stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.disPlayAmount
                    itemDisPlayAmount = item.getDisPlayAmount();
                    // read item.tradeTime
                    itemTradeTime = item.getTradeTime();
                    // read item.plateNo
                    itemPlateNo = item.getPlateNo();
                    // read item.carParkNoListDisplay
                    itemCarParkNoListDisplay = item.getCarParkNoListDisplay();
                }


                // read "$" + item.disPlayAmount
                javaLangStringDollarItemDisPlayAmount = "$" + itemDisPlayAmount;
        }
        // Attached only on a full refresh, since the listener depends on neither the item nor the
        // view model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Plate number, car park list, trade time and amount fill slots 1 to 4 in that order;
            // for example an amount of "12.50" shows as "$12.50".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCarParkNoListDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTradeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDollarItemDisPlayAmount);
        }
    }
    /**
     * With no view model set the click is ignored; otherwise the clicked view and the current
     * item, even a null one, are passed to navigateToRecordDetail.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evnevo.hanshin.module.park.ParkingPaymentChildViewModel vm = mVm;
        com.evnevo.hanshin.net.model.HomeCarPortResponse item = mItem;
        boolean vmJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.navigateToRecordDetail(callbackArg_0, item);
        }
    }
    /**
     * Starts with every bit set; the constructor then overwrites it with 0x4 through
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
