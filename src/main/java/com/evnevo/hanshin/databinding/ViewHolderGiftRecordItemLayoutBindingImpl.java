/*
 * Fills a record row from a TicketWalletRedeemListResponse: name, title, expiry line, signed
 * formatted amount and transaction time. setItem sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings takes those bits, and for either one it reads the item
 * once and writes all five text views. setVm only stores the view model, which executeBindings
 * never reads, so it causes no update.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.hanshin.utils.StringUtil;

public class ViewHolderGiftRecordItemLayoutBindingImpl extends ViewHolderGiftRecordItemLayoutBinding  {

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

    public ViewHolderGiftRecordItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderGiftRecordItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4, 5 and 3 become recordType, recordTypeTip, tradingMoneyTv and tradingTime, in
        // the superclass constructor's order.
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recordType.setTag(null);
        this.recordTypeTip.setTag(null);
        this.tradingMoneyTv.setTag(null);
        this.tradingTime.setTag(null);
        setRootTag(root);
        // A full pass is queued before any item is set. A row shown with a null item displays the
        // fixed prefixes followed by the word null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which passes the 0x5 mask, so the next pass writes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits; setVm never sets one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 30 are the ids for item and vm; any other id returns false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls within the 0x5 mask, so the scheduled pass rewrites all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildViewModel Vm) {
        // Sets no dirty bit and requests no rebind, so a vm set alone never leads to
        // executeBindings.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setItem arriving mid-pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentItem
        com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse currentItem = mItem;
        // item.name
        java.lang.String itemName = null;
        // "使用期限  " + expireTime
        java.lang.String expireTimeElStringBuilderToStringReturn = null;
        // item.amount.toString()
        java.lang.String itemAmountToString = null;
        // item.expireTime
        java.lang.String itemExpireTime = null;
        // "交易時間  " + tranTime
        java.lang.String tranTimeElStringBuilderToStringReturn = null;
        // item.title
        java.lang.String itemTitle = null;
        // tranTime
        java.lang.String tranTime = null;
        // item.getAmount()
        java.lang.Integer itemAmount = null;
        // "+" +moneyFormat(item.amount.toString())
        java.lang.String movarSelfMoneyFormatitemAmountToString = null;

        // Entered for 0x1 or 0x4; with a null item every read stays null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (currentItem != null) {
                    // read item.title
                    itemTitle = currentItem.getTitle();
                    // read item.amount
                    itemAmount = currentItem.getAmount();
                    // read item.tranTime
                    tranTime = currentItem.getTranTime();
                    // read item.name
                    itemName = currentItem.getName();
                    // read item.expireTime
                    itemExpireTime = currentItem.getExpireTime();
                }

                // read "交易時間  " + tranTime
                tranTimeElStringBuilderToStringReturn = "\u4ea4\u6613\u6642\u9593  " + tranTime;
                // read "使用期限  " + expireTime
                expireTimeElStringBuilderToStringReturn = "\u4f7f\u7528\u671f\u9650  " + itemExpireTime;
                // Skips toString when amount is null, leaving itemAmountToString null; that null
                // still goes to StringUtil.moneyFormat. Example: amount 1500 passes "1500", and
                // the view shows "+" followed by what moneyFormat returns.
                if (itemAmount != null) {
                    // read item.amount.toString()
                    itemAmountToString = (itemAmount).toString();
                }
                // read moneyFormat(item.amount.toString())
                movarSelfMoneyFormatitemAmountToString = StringUtil.moneyFormat(itemAmountToString);
                // read "+" +moneyFormat(item.amount.toString())
                movarSelfMoneyFormatitemAmountToString = "+" + movarSelfMoneyFormatitemAmountToString;
        }

        // mboundView2 gets the name and recordType the title; recordTypeTip and tradingTime get
        // the prefixed strings built above.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordType, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTypeTip, expireTimeElStringBuilderToStringReturn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradingMoneyTv, movarSelfMoneyFormatitemAmountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradingTime, tranTimeElStringBuilderToStringReturn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
