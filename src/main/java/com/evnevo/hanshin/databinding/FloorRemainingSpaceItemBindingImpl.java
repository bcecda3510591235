/*
 * Writes a RemainingSpaceResponse into a row: the parking site goes into itemFloor, and the
 * available count, turned to text and passed through StringUtil.addComma, goes into
 * itemSpaceCount. setItem sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock and writes both views when either
 * bit is set. Every view is reached by its slot, so no id table is needed.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FloorRemainingSpaceItemBindingImpl extends FloorRemainingSpaceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because all three views are found by slot: 0 is the root, 1 is itemFloor and 2 is
        // itemSpaceCount.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FloorRemainingSpaceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FloorRemainingSpaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The two text views and the root have their tags cleared after mapping, because this
        // binding holds each of them directly.
        this.itemFloor.setTag(null);
        this.itemSpaceCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and queues the first pass, which writes null into both views if no item has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 14 is accepted, and it matches the id setItem passes to notifyPropertyChanged. A
        // value of another type throws ClassCastException. Any other id returns false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.RemainingSpaceResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.RemainingSpaceResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is set under the lock that executeBindings
            // uses to read and clear the flags.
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
            // Reading and clearing the flags together means an item set during a pass leaves a
            // fresh bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemParkingSite = null;
        java.lang.String itemAvailableToString = null;
        java.lang.Integer itemAvailable = null;
        java.lang.String StringUtilAddCommaItemAvailableToString = null;
        com.evnevo.hanshin.net.model.RemainingSpaceResponse item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both fields stay null, and toString is skipped for a null
                // count. For example, an available value of 1500 becomes "1500" and is passed to
                // StringUtil.addComma, while a null count passes null to it.
                if (item != null) {
                    // read item.parkingSite
                    itemParkingSite = item.getParkingSite();
                    // read item.available
                    itemAvailable = item.getAvailable();
                }


                // read item.available.toString()
                itemAvailableToString = (itemAvailable) != null ? itemAvailable.toString() : null;
                // read StringUtil.addComma(item.available.toString())
                StringUtilAddCommaItemAvailableToString = com.evnevo.hanshin.utils.StringUtil.addComma(itemAvailableToString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written under the same mask, so any item change refreshes the floor
            // and the count together, even when only one of them differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFloor, itemParkingSite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSpaceCount, StringUtilAddCommaItemAvailableToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
