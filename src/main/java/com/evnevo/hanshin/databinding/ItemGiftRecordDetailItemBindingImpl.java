/*
 * Fills one gift record detail row from an order item. It writes the name text, an "x"-prefixed
 * quantity and a "$"-prefixed total formatted by StringUtil.addComma. Setting the item marks it
 * dirty and requests a rebind; the next executeBindings takes and clears the flags under the lock
 * and writes all three texts in one pass. No observables are watched, so a change inside the same
 * item object appears only after setItem or invalidateAll.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGiftRecordDetailItemBindingImpl extends ItemGiftRecordDetailItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 is the item and 0x2 a full refresh. Either one redraws all three texts.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;

    public ItemGiftRecordDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected by tag: the root at slot 0 and the three text views at slots 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiftRecordDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        // Schedules the first pass, so the texts are written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 14 is the same id setItem reports through notifyPropertyChanged. Any other id returns
        // false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.GiftRecordDetailResponse.OrderItemResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.GiftRecordDetailResponse.OrderItemResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so a concurrent setItem keeps its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.GiftRecordDetailResponse.OrderItemResponse item = mItem;
        java.lang.String itemTotalAmount = null;
        java.lang.String aDecimal = null;
        int itemNum = 0;
        java.lang.String itemNumText = null;
        java.lang.String itemTotalAmountText = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, the name and total stay null and the quantity stays 0. The null
            // total is still passed to addComma below.
            if (item != null) {
                // read item.totalAmount
                itemTotalAmount = item.getTotalAmount();
                // read item.name
                itemName = item.getName();
                // read item.num
                itemNum = item.getNum();
            }


                // read com.evnevo.hanshin.utils.StringUtil.addComma(itemTotalAmount)
                aDecimal = com.evnevo.hanshin.utils.StringUtil.addComma(itemTotalAmount);

                // Example: num 3 gives "x3"; a null item gives "x0".
                itemNumText = "x" + itemNum;
                // The total always gets a "$" prefix after addComma, whatever the amount string
                // holds.
                itemTotalAmountText = "$" + aDecimal;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 1 gets the name, slot 2 the quantity and slot 3 the total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTotalAmountText);
        }
    }
}
