/*
 * Binds one InvoiceVoResponse to a row of three CustomTextViews that show its invoice number,
 * amount string and address. setItem, or setVariable with id 14, stores the item and sets dirty
 * bit 0x1, while invalidateAll sets bit 0x2. executeBindings snapshots the bits under the lock and
 * reads the item outside it. It pushes the three strings into the views whenever either bit was
 * set.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

/**
 * Binding for item_gift_redeem_record_detail_item.
 */
public class ItemGiftRedeemRecordDetailItemBindingImpl extends ItemGiftRedeemRecordDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because all four views are reached by position in the bindings
        // array: the root at 0 and the three text views at 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemGiftRedeemRecordDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiftRedeemRecordDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after mapping; the root then receives this binding through
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because the constructor calls this, the word is 0x2 right after construction,
                // and the first executeBindings sets the texts even if no item was given.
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
        // Only id 14 is handled; a non-null value of another type throws ClassCastException in the
        // cast, and other ids return false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.GiftRecordResponse.InvoiceVoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnevo.hanshin.net.model.GiftRecordResponse.InvoiceVoResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so an item set right after construction leaves the word at
            // 0x3.
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing under one lock means a setItem arriving during the update sets
            // a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.GiftRecordResponse.InvoiceVoResponse item = mItem;
        // item.invoiceNumber
        java.lang.String itemInvoiceNumber = null;
        // item.getAmountStr()
        java.lang.String itemAmountStr = null;
        // item.address
        java.lang.String itemAddress = null;

        // Mask 0x3 covers both the item bit and the invalidate bit; for example 0x2 & 0x3 = 2, so
        // the block runs after invalidateAll alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the three strings stay null, and the views are given null text.
                if (item != null) {
                    itemInvoiceNumber = item.getInvoiceNumber();
                    itemAmountStr = item.getAmountStr();
                    itemAddress = item.getAddress();
                }
        }
        // Uses the same mask as above, so the views are written exactly when the strings were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemInvoiceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAddress);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
