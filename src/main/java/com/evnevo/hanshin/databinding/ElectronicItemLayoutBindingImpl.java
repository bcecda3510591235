/*
 * Shows one electronic ticket wallet record in electronic_item_layout. Six tag-numbered views and
 * three id-mapped views are found once at construction, then executeBindings copies the record's
 * strings into text and its boolean flags into visibility. A dirty-flag word is shared by setItem,
 * invalidateAll, hasPendingBindings and executeBindings, with bit 0x1 for a new item and 0x2 for a
 * full refresh, and every access goes through synchronized(this). setItem marks its bit and
 * requests a rebind, and the bind pass takes and clears the flags before reading mItem.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

/**
 * Binding for electronic_item_layout.
 */
public class ElectronicItemLayoutBindingImpl extends ElectronicItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views take slots 6 to 8, after the tagged views 0 to 5, which is why
        // mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attention_iv, 6);
        sViewsWithIds.put(R.id.donation_item_tv, 7);
        sViewsWithIds.put(R.id.isShowDetail, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 have no ids and are reached only through their tag index; they
     * are the views executeBindings writes.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ElectronicItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ElectronicItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7 and 8 go to the base class in this order; each cast throws ClassCastException
        // if the view at that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit; since executeBindings tests against 0x3, it alone
                // makes every view be rewritten even when no item was ever set.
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
        // Only id 14 is accepted and routed to setItem, so a value of another type throws
        // ClassCastException; any other id returns false and stores nothing.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.ElectronicTicketWalletData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnevo.hanshin.net.model.ElectronicTicketWalletData Item) {
        // The record is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 14 are told of the change; the views themselves update only when
        // the requested rebind runs.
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
            // Copying and zeroing under the lock means a setItem arriving mid-pass raises a fresh
            // bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.ElectronicTicketWalletData item = mItem;
        // item.tickerTypeName
        java.lang.String itemTickerTypeName = null;
        // item.validityTicketAmount
        java.lang.String itemValidityTicketAmount = null;
        // @string/expire_time(item.expireTime)
        java.lang.String expireTimeString = null;
        // item.validitySoonDateStr
        java.lang.String itemValiditySoonDateStr = null;
        // item.isShow ? View.VISIBLE : View.GONE
        int itemIsShowViewVISIBLEViewGONE = 0;
        // item.isShowValiditySoonLayout ? View.VISIBLE : View.GONE
        int itemIsShowValiditySoonLayoutViewVISIBLEViewGONE = 0;
        // item.transfer ? View.VISIBLE : View.GONE
        int itemTransferViewVISIBLEViewGONE = 0;

        // Trace: after setItem alone dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, after invalidateAll it
        // is 0x2 and 0x2 & 0x3 = 0x2; both derive new values, and a zero word skips everything.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the four strings stay null and are written to their views as
                // null.
                if (item != null) {
                    itemTickerTypeName = item.getTickerTypeName();
                    itemValidityTicketAmount = item.getValidityTicketAmount();
                    // The expire_time resource is formatted with item.getExpireTime() as its
                    // argument, using the resources of mboundView4, the view that displays it.
                    expireTimeString = mboundView4.getResources().getString(R.string.expire_time, item.getExpireTime());
                    itemValiditySoonDateStr = item.getValiditySoonDateStr();
                }
                // A null item, or null flags, count as false: the detail, the soon line and the
                // donation entry are then hidden.
                itemIsShowViewVISIBLEViewGONE = ((item != null && androidx.databinding.ViewDataBinding.safeUnbox(item.isShow())) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemIsShowValiditySoonLayoutViewVISIBLEViewGONE = ((item != null && androidx.databinding.ViewDataBinding.safeUnbox(item.isShowValiditySoonLayout())) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemTransferViewVISIBLEViewGONE = ((item != null && androidx.databinding.ViewDataBinding.safeUnbox(item.getTransfer())) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same mask guards the writes, so views are touched only on passes where values were
        // derived above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTickerTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemValidityTicketAmount);
            this.mboundView3.setVisibility(itemIsShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, expireTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemValiditySoonDateStr);
            // The soon-date line is both filled and shown or hidden here, so its text is set even
            // while it is GONE.
            this.mboundView5.setVisibility(itemIsShowValiditySoonLayoutViewVISIBLEViewGONE);
            this.donationItemTv.setVisibility(itemTransferViewVISIBLEViewGONE);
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
