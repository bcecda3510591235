/*
 * Fills a gift use record row from a GiftRecordResponse: name, subject, gift description and two
 * labelled strings for expiry and transaction time go into five CustomTextViews inside a
 * LinearLayout. A setItem call sets the item bit in mDirtyFlags and asks for a rebind. The later
 * executeBindings pass snapshots the bits, reads the item once and pushes each value through
 * TextViewBindingAdapter.setText. setVm only stores its argument, and every read or write of
 * mDirtyFlags in these methods happens under the instance lock.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHolderGiftUseRecordItemLayoutBindingImpl extends ViewHolderGiftUseRecordItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;

    public ViewHolderGiftUseRecordItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the LinearLayout root, 1 to 5 for the tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderGiftUseRecordItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout: recordType comes from 1, tradingTime from 3,
        // recordTypeTip from 4 and tradingMoneyTv from 5, while slot 2 stays local as the name
        // view.
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings used to find the views are cleared now that references are held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recordType.setTag(null);
        this.recordTypeTip.setTag(null);
        this.tradingMoneyTv.setTag(null);
        this.tradingTime.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass binds everything, replacing the all-ones
        // initial value of the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any leftover bit counts as pending work, including 0x2, which no method here
                // sets.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 30 select item and vm; any other id leaves state untouched and returns false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.GiftRecordResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.GiftRecordResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps an earlier invalidate bit, so an item set right after construction
            // still gets the full first bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel Vm) {
        // Kept for getVm only; without a dirty bit or requestRebind, changing it schedules
        // nothing.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock lets a concurrent setItem queue its own pass instead
            // of being swallowed by this one.
            mDirtyFlags = 0;
        }
        java.lang.String itemUseExpiredJavaLangString = null;
        java.lang.String vmUseExpiredTipJavaLangString = null;
        com.evnevo.hanshin.net.model.GiftRecordResponse item = mItem;
        java.lang.String itemSubject = null;
        java.lang.String itemName = null;
        java.lang.String itemTranTime = null;
        java.lang.String vmTradeTimetipJavaLangString = null;
        java.lang.String itemGiftDesc = null;

        // Runs for the item bit 0x1 or the invalidate bit 0x4; flags equal to 0x2 alone would skip
        // all work.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.useExpired
                    itemUseExpiredJavaLangString = item.getUseExpired();
                    // read item.subject
                    itemSubject = item.getSubject();
                    // read item.tranTime
                    itemTranTime = item.getTranTime();
                    // read item.name
                    itemName = item.getName();
                    // read item.giftDesc
                    itemGiftDesc = item.getGiftDesc();
                }


                // read ("使用期限  ") + (item.useExpired)
                vmUseExpiredTipJavaLangString = ("使用期限  ") + (itemUseExpiredJavaLangString);
                // read ("交易時間  ") + (item.tranTime)
                vmTradeTimetipJavaLangString = ("交易時間  ") + (itemTranTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordType, itemSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTypeTip, vmUseExpiredTipJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradingMoneyTv, itemGiftDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradingTime, vmTradeTimetipJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
