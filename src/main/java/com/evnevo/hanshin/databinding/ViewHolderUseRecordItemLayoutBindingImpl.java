/*
 * Binds one use-record row: it locates six tagged views, and on each binding pass fills five texts
 * and sets the visibility of one view from the stored item. setItem sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets 0x4. executeBindings snapshots and clears the bits
 * before reading title, title string, invoice number, trade time, amount and type from the item.
 * The amount is shown with a minus prefix, the trade time goes through a string resource, and the
 * invoice line is visible only for type 2. vm is stored but not read.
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
import com.evnevo.hanshin.net.model.TicketWalletUseListResponse;
import com.evnevo.hanshin.utils.StringUtil;
import com.evnevo.hanshin.widget.CustomTextView;

public class ViewHolderUseRecordItemLayoutBindingImpl extends ViewHolderUseRecordItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; every slot comes from tags, so the id table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CustomTextView mboundView2;

    public ViewHolderUseRecordItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root item layout at 0, then the text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderUseRecordItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the superclass: 0 itemLayout, 1 recordType, 4 recordTypeTip, 5
        // tradingMoneyTv, 3 tradingTime. Slot 2 is the title-string view, which is kept privately.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[3]
            );
        // The root is itself the itemLayout field here, so its tag is cleared through that field,
        // along with the tags mapBindings read from the other views.
        this.itemLayout.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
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
                // Assigns 0x4 over the all-ones initial value; 0x4 passes the 0x5 mask in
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
        // Any other id returns false. A wrong type for a matched id fails with ClassCastException
        // at the cast.
        boolean variableSet = true;
        // 14: item, 30: vm
        if (14 == variableId) {
            setItem((TicketWalletUseListResponse) variable);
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
    public void setItem(@Nullable TicketWalletUseListResponse Item) {
        // The item is stored before bit 0x1 is ORed in, so an outstanding invalidate bit is kept
        // and the scheduled pass reads the new item. The binding then notifies property 14 and
        // requests a rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable MerchandiseCouponChildViewModel Vm) {
        // Only stores the reference. No bit, notification or rebind follows, and executeBindings
        // does not read mVm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change during the pass schedules a new
        // one instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTypeViewVISIBLEViewGONE = 0;
        String itemInvoiceNo = null;
        String itemInvoiceNoJavaLangStringPlainText = null;
        String itemTitleString = null;
        String tradingMoneyTvTextMoneyFormatItemAmount = null;
        TicketWalletUseListResponse item = mItem;
        String itemTitle = null;
        // ViewDataBinding.safeUnbox turns a null type into 0, so a missing type counts as not 2.
        int itemTypeInt0 = 0;
        boolean itemTypeInt1 = false;
        Integer itemType = null;
        String itemAmount = null;
        String moneyFormatItemAmount = null;
        String itemTradeTime = null;
        String itemTradeTimeString = null;
        String tradingTimeTextItemTradeTimeJavaLangStringPlainText = null;

        // 0x5 is the item bit 0x1 plus the invalidate bit 0x4; a pass with only 0x2 set would
        // compute nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                    // With a null item all reads stay null. The invoice label gets the word null
                    // appended, moneyFormat receives null, and the type unboxes to 0.
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.invoiceNo
                        itemInvoiceNo = item.getInvoiceNo();
                        // read item.titleStr
                        itemTitleString = item.getTitleStr();
                        // read item.tradeTime
                        itemTradeTime = item.getTradeTime();
                        // read item.amount
                        itemAmount = item.getAmount();
                        // read item.type
                        itemType = item.getType();
                    }


                    // read ("發票號碼  ") + (item.invoiceNo)
                    itemInvoiceNoJavaLangStringPlainText = ("發票號碼  ") + (itemInvoiceNo);
                    // read StringUtil.moneyFormat(item.amount)
                    moneyFormatItemAmount = StringUtil.moneyFormat(itemAmount);
                    // read safeUnbox(item.type)
                    itemTypeInt0 = ViewDataBinding.safeUnbox(itemType);
                    // read (item.tradeTime != null) ? (item.tradeTime.toString()) : (null)
                    itemTradeTimeString = ((itemTradeTime != null) ? (itemTradeTime.toString()) : (null));
                    // read ("-") + (moneyFormatItemAmount)
                    tradingMoneyTvTextMoneyFormatItemAmount = ("-") + (moneyFormatItemAmount);
                    // read (safeUnbox(item.type) == 2)
                    itemTypeInt1 = (itemTypeInt0) == (2);
                    // read @string/trading_time formatted with the trade time
                    tradingTimeTextItemTradeTimeJavaLangStringPlainText = tradingTime.getResources().getString(R.string.trading_time, itemTradeTimeString);
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (itemTypeInt1) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                    }


                    // read (safeUnbox(item.type) == 2) ? (View.VISIBLE) : (View.GONE)
                    itemTypeViewVISIBLEViewGONE = ((itemTypeInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written under the same mask, so they change only in passes where the values
        // above were computed.
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView2 shows titleStr while recordType shows title; recordTypeTip carries the
            // invoice label.
            TextViewBindingAdapter.setText(this.mboundView2, itemTitleString);
            TextViewBindingAdapter.setText(this.recordType, itemTitle);
            TextViewBindingAdapter.setText(this.recordTypeTip, itemInvoiceNoJavaLangStringPlainText);
            // Type example: type 2 gives true and View.VISIBLE. Type 1, or a null type unboxed to
            // 0, gives View.GONE, which also removes the line from layout.
            this.recordTypeTip.setVisibility(itemTypeViewVISIBLEViewGONE);
            // The amount arrives as a string, is formatted by StringUtil.moneyFormat and gets a
            // minus prefix, whereas the redeem row prefixes a plus.
            TextViewBindingAdapter.setText(this.tradingMoneyTv, tradingMoneyTvTextMoneyFormatItemAmount);
            // Text comes from the trading_time string resource, formatted with the trade time as
            // its argument. A null time is passed to the formatter as null.
            TextViewBindingAdapter.setText(this.tradingTime, tradingTimeTextItemTradeTimeJavaLangStringPlainText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(item.type) == 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): safeUnbox(item.type) == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
