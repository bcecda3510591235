/*
 * Binds one VoucherHistory record to four text views in a list row: the invoice number, the sale
 * amount with a dollar sign, the sales date after a fixed prefix, and the site name joined to the
 * store name by a hyphen. setItem stores the record, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes the flags and clears them under the object lock, then writes all
 * four texts when the item bit or the invalidate-all bit is set. The constructor clears the view
 * tags and calls invalidateAll so that the first pass writes every view.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class ViewHolderBalanceCouponItemBindingImpl extends ViewHolderBalanceCouponItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every text view is found through its layout tag (sale amount in slot 4), which is why
        // the constructor clears those tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHolderBalanceCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is supplied, so mapBindings finds all 5 views (slots 0 to 4) by their layout
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHolderBalanceCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.invoiceNoTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saleAmtTv.setTag(null);
        this.salesDateTv.setTag(null);
        this.storeNameTv.setTag(null);
        setRootTag(root);
        // Until setItem is called, the first pass binds a null item: invoice and amount are set to
        // null, the store line becomes "null-null", and the date line is the prefix followed by
        // "null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all. It is assigned rather than OR-ed, which drops a
                // pending 0x1, but 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the item's variable id and is the same id setItem passes to notifyPropertyChanged.
        // Any other id returns false so the caller knows nothing was applied.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.VoucherHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.VoucherHistory Item) {
        // mItem is written before the flag is raised, so the pass that the flag triggers reads the
        // new record. The lock guards only the flags.
        this.mItem = Item;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing the flags inside the lock means a setItem that arrives
            // during binding raises a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemSiteNameLineItemVchNoItemStoreName = null;
        com.evnevo.hanshin.net.model.VoucherHistory Item = mItem;
        java.lang.String itemSalesDateJavaLangObjectNullItemSalesDate = null;
        java.lang.String itemVchNo = null;
        java.lang.String itemSiteName = null;
        java.lang.String itemSiteNameLineItem = null;
        java.lang.String itemStoreName = null;
        java.lang.String itemSalesDate = null;
        java.lang.String itemSaleAmtText = null;

        // Mask 0x3 covers both the item bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read Item.siteName
                    itemSiteName = Item.getSiteName();
                    // read Item.vchNo
                    itemVchNo = Item.getVchNo();
                    // read Item.storeName
                    itemStoreName = Item.getStoreName();
                    // read Item.salesDate
                    itemSalesDate = Item.getSalesDate();
                    // read ("$") + (StringUtil.addComma(String.valueOf(Item.saleAmt)))
                    itemSaleAmtText = ("$") + (com.evnevo.hanshin.utils.StringUtil.addComma(java.lang.String.valueOf(Item.getSaleAmt())));
                }

                // read (Item.siteName) + ("-")
                itemSiteNameLineItem = (itemSiteName) + ("-");
                // read ("交易時間 ") + (Item.salesDate)
                itemSalesDateJavaLangObjectNullItemSalesDate = ("交易時間 ") + (itemSalesDate);
                // read (Item.siteName) + ("-") + (Item.storeName)
                itemSiteNameLineItemVchNoItemStoreName = (itemSiteNameLineItem) + (itemStoreName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNoTv, itemVchNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleAmtTv, itemSaleAmtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesDateTv, itemSalesDateJavaLangObjectNullItemSalesDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameTv, itemSiteNameLineItemVchNoItemStoreName);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
