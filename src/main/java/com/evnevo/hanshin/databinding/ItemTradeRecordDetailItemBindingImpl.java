/*
 * Binds one goods entry of a trade record detail to a row of three text views: the goods name, the
 * quantity prefixed with "x", and the selling amount prefixed with "$" after passing through
 * StringUtil.addComma. setItem (or setVariable with id 14) stores the entry and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2; both then request a rebind. executeBindings later takes and
 * clears the dirty bits under the lock and rewrites all three texts when either bit is set.
 * mDirtyFlags is the state these methods share, and it is guarded by synchronizing on the binding
 * itself.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTradeRecordDetailItemBindingImpl extends ItemTradeRecordDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;

    public ItemTradeRecordDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array; with no included layouts and no id
        // map, the root LinearLayout lands in slot 0 and the three text views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTradeRecordDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried for lookup by mapBindings, leaving view tags free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so the row is filled even if setItem is never called; with
        // a null item the quantity text reads "x0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because executeBindings tests the 0x3
                // mask, so bit 0x2 alone rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id handled here; any other id returns false so the caller knows it
        // was not applied. A value of the wrong type throws ClassCastException at the cast.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.response.TradeRecordDetailResponse.ConsumptionHistoryGiftTransactionVOResponse.GoodsInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnevo.hanshin.net.response.TradeRecordDetailResponse.ConsumptionHistoryGiftTransactionVOResponse.GoodsInfoResponse Item) {
        // Only the flag update is locked; the item reference itself is written outside the
        // synchronized block.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 14 are notified before the rebind is scheduled.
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
            // Copy-then-clear under the lock means a setItem arriving during binding sets fresh
            // bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.response.TradeRecordDetailResponse.ConsumptionHistoryGiftTransactionVOResponse.GoodsInfoResponse item = mItem;

        java.lang.String qtyText = null;
        java.lang.String sellAmtText = null;
        java.lang.String item$SellAmt = null;
        int item$Qty = 0;
        java.lang.String item$GoodsName = null;
        // Mask 0x3 combines the item bit and the full-invalidate bit, so either cause recomputes
        // the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: name null, quantity 0, amount null.
                if (item != null) {
                    // read item.qty
                    item$Qty = item.getQty();
                    // read item.sellAmt
                    item$SellAmt = item.getSellAmt();
                    // read item.goodsName
                    item$GoodsName = item.getGoodsName();
                }


                // read ("x") + (item.qty)
                qtyText = ("x") + (item$Qty);
                // read ("$") + (com.evnevo.hanshin.utils.StringUtil.addComma(item.sellAmt))
                sellAmtText = ("$") + (com.evnevo.hanshin.utils.StringUtil.addComma(item$SellAmt));
        }
        // Example: qty 3 and sellAmt "1200" give "x3" in the second view and "$" followed by
        // whatever addComma returns for "1200" in the third.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item$GoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, qtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sellAmtText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
