/*
 * Binds one gift redemption record row by copying strings from a GiftRecordResponse into five
 * CustomTextViews under a LinearLayout root. setItem raises a dirty bit and schedules a rebind.
 * executeBindings later takes the bits, reads the item's getters and writes the text, putting
 * fixed label prefixes before the expiry and transaction time. The vm is stored but never read
 * here. mDirtyFlags is the state shared between the setters and the binding pass, and each method
 * here touches it only inside synchronized(this).
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHolderGiftRedeemRecordItemLayoutBindingImpl extends ViewHolderGiftRedeemRecordItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every view is located through its binding
        // tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;

    public ViewHolderGiftRedeemRecordItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 6-slot array: slot 0 is the root LinearLayout and slots 1 to 5 are
        // the text views, which the private constructor hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderGiftRedeemRecordItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are watched, which matches onFieldChange
        // returning false; slots 1, 4, 5 and 3 become recordType, recordTypeTip, tradingMoneyTv
        // and tradingTime.
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the binding holds a direct reference to it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recordType.setTag(null);
        this.recordTypeTip.setTag(null);
        this.tradingMoneyTv.setTag(null);
        this.tradingTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; on its own it passes the 0x5 mask in
                // executeBindings, so all five texts are rewritten even when item is unchanged.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bits accumulate until executeBindings consumes them, so several setItem calls before
            // the pass runs produce one pass with the last item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel Vm) {
        // No dirty bit and no rebind: executeBindings never reads vm, so a new vm leaves the views
        // unchanged.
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
            // Reading and clearing the flags together under the lock means a setItem during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUseExpiredJavaLangString = null;
        java.lang.String vmUseExpiredTipJavaLangString = null;
        com.evnevo.hanshin.net.model.GiftRecordResponse item = mItem;
        java.lang.String itemType = null;
        java.lang.String itemName = null;
        java.lang.String itemTranTime = null;
        java.lang.String vmTradeTimetipJavaLangString = null;
        java.lang.String itemGiftDesc = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null, so the plain views get null text while
                // both labels show their prefix followed by the text null, because Java
                // concatenation turns null into that text.
                if (item != null) {
                    // read item.useExpired
                    itemUseExpiredJavaLangString = item.getUseExpired();
                    // read item.subject
                    itemType = item.getSubject();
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordType, itemType);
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
