/*
 * Shows a waiting information item as three text values. setItem, or setVariable with id 14,
 * stores the item, sets dirty bit 0x1, and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes a snapshot of the flags and clears them under the lock. If either bit is
 * set, it reads the item's name, current number and wait number, then writes them into the three
 * text views held privately from slots 1 to 3. Slot 0 is the root, and slot 4 holds the
 * root_layout view passed to the base class.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

/**
 * Binding for waiting_information_item_layout.
 */
public class WaitingInformationItemLayoutBindingImpl extends WaitingInformationItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only root_layout has an id, so it takes slot 4, after the four views in slots 0 to 3
        // that the private constructor reads directly.
        sViewsWithIds.put(R.id.root_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WaitingInformationItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the four views read from slots 0 to 3 plus root_layout in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WaitingInformationItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 4 goes to the base class. The 0 means no observable fields are watched,
        // matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        // Each private view is cast from its slot and has its mapping tag cleared before
        // setRootTag attaches this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the invalidate-all bit, replacing any pending 0x1 from setItem.
                // Both bits fall inside the 0x3 mask that executeBindings checks, so the rebind
                // still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts, so the row reports pending before its first
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id this binding answers to for its item. Any other id is reported as not set
        // by returning false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.WaitingInformationResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnevo.hanshin.net.model.WaitingInformationResponse Item) {
        // The field is stored before the flag is set, so the scheduled rebind reads the new item.
        this.mItem = Item;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept alongside the
            // item bit.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 14, that setVariable matches, so observers of the item property are
        // told it changed.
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
            // Copies and clears the flags inside one lock, so a setItem arriving during the rebind
            // sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.WaitingInformationResponse item = mItem;
        String itemName = null;
        String itemCurrentNum = null;
        String itemWaitNum = null;

        // Mask 0x3 combines the item bit and the invalidate bit. For example, after only setItem
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the text is rebound. After a pass the flags are
        // 0, and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null item the three strings stay null, and null is what gets passed to the
                // text views.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.currentNum
                    itemCurrentNum = item.getCurrentNum();
                    // read item.waitNum
                    itemWaitNum = item.getWaitNum();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // Current number goes to the second private text view and wait number to the third;
            // the name went to the first one just above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCurrentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemWaitNum);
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
