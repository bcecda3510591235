/*
 * Binds one redeem-record row: it locates seven indexed views, then on each binding pass turns the
 * stored item into five text values. setItem sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x4. executeBindings snapshots and clears the bits. When either bit is
 * present, it reads title, name, amount, transaction time and expiry time from the item and writes
 * them to the views. The vm variable is stored but not read during binding, and no method sets bit
 * 0x2.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildViewModel;
import com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse;
import com.evnevo.hanshin.utils.StringUtil;
import com.evnevo.hanshin.widget.CustomTextView;

public class ViewHolderRedeemRecordItemLayoutBindingImpl extends ViewHolderRedeemRecordItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the item layout is found by id, at slot 6. Slots 0 to 5 are the views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.item_layout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView2;

    public ViewHolderRedeemRecordItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, five text views at 1 to 5, item layout at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHolderRedeemRecordItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the superclass: 6 itemLayout, 1 recordType, 4 recordTypeTip, 5
        // tradingMoneyTv, 3 tradingTime. Slot 2 holds the name view, which is kept privately
        // below.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings located each of these views by its tag, and the tag is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recordType.setTag(null);
        this.recordTypeTip.setTag(null);
        this.tradingMoneyTv.setTag(null);
        this.tradingTime.setTag(null);
        // Records this binding on the root view; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the all-ones initial value so only the
                // invalidate bit remains. 0x4 on its own still passes the 0x5 mask in
                // executeBindings.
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
        // Returns false for an unknown id. A variable of the wrong type for a matched id fails
        // with ClassCastException at the cast.
        boolean variableSet = true;
        // 14: item, 30: vm
        if (14 == variableId) {
            setItem((TicketWalletRedeemListResponse) variable);
        }
        else if (30 == variableId) {
            setVm((MerchandiseCouponChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TicketWalletRedeemListResponse Item) {
        // The item is stored before the bit is set, so the pass that requestRebind schedules reads
        // the new value.
        this.mItem = Item;
        synchronized(this) {
            // ORs bit 0x1 in under the lock, so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding's own item property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable MerchandiseCouponChildViewModel Vm) {
        // Stores the reference only. No dirty bit, notification or rebind follows, and
        // executeBindings does not read mVm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and zeroes them under the lock. A setItem arriving during this pass
        // therefore sets a fresh bit and schedules another pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTranTimeJavaLangStringItem = null;
        String itemExpireTimeJavaLangStringItem = null;
        // The item is read once into a local, so the whole pass works from one item reference.
        TicketWalletRedeemListResponse item = mItem;
        Integer itemAmount = null;
        String itemTitle = null;
        String tradingMoneyTvTextItemAmountJavaLangObjectNullTradingMoneyTvTextJavaLangStringFormatTradingMoneyTvGetTextText = null;
        String tradingMoneyTvTextItemAmountJavaLangObjectNullTradingMoneyTvTextJavaLangString = null;
        String recordTypeTipTextItemExpireTimeJavaLangStringPlainText = null;
        String itemName = null;
        String tradingTimeTextItemTranTimeJavaLangStringPlainText = null;

        // 0x5 covers the item bit 0x1 and the invalidate bit 0x4. For example, after setItem the
        // flags are 0x1, and 0x1 & 0x5 = 1, so the values are recomputed; bit 0x2 alone would give
        // 0 and skip the work.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every read stays null. Java string concatenation then renders
                // both time texts as the label followed by the word null, and moneyFormat receives
                // null.
                if (item != null) {
                    // read item.tranTime
                    itemTranTimeJavaLangStringItem = item.getTranTime();
                    // read item.expireTime
                    itemExpireTimeJavaLangStringItem = item.getExpireTime();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.name
                    itemName = item.getName();
                }


                // read ("交易時間  ") + (item.tranTime)
                tradingTimeTextItemTranTimeJavaLangStringPlainText = ("交易時間  ") + (itemTranTimeJavaLangStringItem);
                // read ("使用期限  ") + (item.expireTime)
                recordTypeTipTextItemExpireTimeJavaLangStringPlainText = ("使用期限  ") + (itemExpireTimeJavaLangStringItem);
                // read (item.amount != null) ? (item.amount.toString()) : (null)
                tradingMoneyTvTextItemAmountJavaLangObjectNullTradingMoneyTvTextJavaLangString = ((itemAmount != null) ? (itemAmount.toString()) : (null));
                // read ("+") + (com.evnevo.hanshin.utils.StringUtil.moneyFormat((item.amount != null) ? (item.amount.toString()) : (null)))
                tradingMoneyTvTextItemAmountJavaLangObjectNullTradingMoneyTvTextJavaLangStringFormatTradingMoneyTvGetTextText = ("+") + (StringUtil.moneyFormat(tradingMoneyTvTextItemAmountJavaLangObjectNullTradingMoneyTvTextJavaLangString));
        }
        // Uses the same mask as above, so views are written only in a pass where the values were
        // computed; otherwise the locals would still be null.
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView2 shows the item name, recordType the title, and recordTypeTip the expiry
            // label.
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.recordType, itemTitle);
            TextViewBindingAdapter.setText(this.recordTypeTip, recordTypeTipTextItemExpireTimeJavaLangStringPlainText);
            // Amount example: 1500 becomes the string 1500, StringUtil.moneyFormat formats it, and
            // a plus sign is prefixed. A null amount passes null to moneyFormat.
            TextViewBindingAdapter.setText(this.tradingMoneyTv, tradingMoneyTvTextItemAmountJavaLangObjectNullTradingMoneyTvTextJavaLangStringFormatTradingMoneyTvGetTextText);
            TextViewBindingAdapter.setText(this.tradingTime, tradingTimeTextItemTranTimeJavaLangStringPlainText);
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
