/*
 * Binds one trade-history row. It shows a trade record's transaction time, list name,
 * money-formatted total amount and point-count description in four text views. Taps on the root
 * layout are passed to the view model together with the current record. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Bit 0x1 marks
 * the item, 0x2 the view model and 0x4 a full refresh from invalidateAll.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnevo.hanshin.module.history.trade.list.TradeHistoryChildViewModel;
import com.evnevo.hanshin.net.response.TradeRecordListResponse;
import com.evnevo.hanshin.utils.StringUtil;
import com.evnevo.hanshin.widget.CustomTextView;

public class ViewHolderItemTradeHistoryBindingImpl extends ViewHolderItemTradeHistoryBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // controller
    @Nullable
    private final View.OnClickListener mCallback73;
    // stateful
    private long mDirtyFlags = -1L;

    public ViewHolderItemTradeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the five-slot array is the root layout and slots 1 to 4 are the four text
        // views; sViewsWithIds is null here, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHolderItemTradeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the root and the four text views are cleared once their references are held.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvItemName.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOtherCost.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new ViewClickDispatcher(this, 1);
        // Marks everything dirty for the first pass, so the click listener and the texts are set
        // even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x4 alone still passes both the 0x5
                // text check and the 0x4 listener check in executeBindings.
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
        // Routes binding id 14 to setItem and id 30 to setVm; any other id returns false to report
        // that nothing was stored.
        if (14 == variableId) {
            setItem((TradeRecordListResponse) variable);
        }
        else if (30 == variableId) {
            setVm((TradeHistoryChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable TradeRecordListResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable TradeHistoryChildViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The view-model bit 0x2 lies outside both the 0x5 and 0x4 masks, so assigning only a
            // view model redraws nothing; the new value is read when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter racing with this pass either lands
        // in this snapshot or leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTotalAmount = null;
        String itemPointCountDescribe = null;
        String itemListName = null;
        String totalAmountText = null;
        String itemTransactionTime = null;
        TradeRecordListResponse item = mItem;
        String dateText = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x5 is non-zero, so the four
        // strings are read; with a null item every string stays null except whatever moneyFormat
        // returns for null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.totalAmount
                    itemTotalAmount = item.getTotalAmount();
                    // read item.pointCountDescribe
                    itemPointCountDescribe = item.getPointCountDescribe();
                    // read item.listName
                    itemListName = item.getListName();
                    // read item.transactionTime
                    itemTransactionTime = item.getTransactionTime();
                }
                // read StringUtil.moneyFormat(item.totalAmount)
                totalAmountText = StringUtil.moneyFormat(itemTotalAmount);
                // read item != null ? item.getTransactionTime() : null
                dateText = itemTransactionTime;
        }
        // Only a full refresh sets 0x4, so the listener is attached on the first pass and after
        // later invalidateAll calls, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, dateText);
            TextViewBindingAdapter.setText(this.tvItemName, itemListName);
            TextViewBindingAdapter.setText(this.tvMoney, totalAmountText);
            TextViewBindingAdapter.setText(this.tvOtherCost, itemPointCountDescribe);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item
        TradeRecordListResponse item = mItem;
        // vm
        TradeHistoryChildViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Item and view model are read at tap time, so the latest setItem and setVm values are
        // used; a tap with no view model does nothing, while a null item is still passed on.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onItemClick(callbackArg_0, item);
        }
    }
}
