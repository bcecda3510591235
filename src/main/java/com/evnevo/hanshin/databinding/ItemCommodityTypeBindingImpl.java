/*
 * Binds one commodity-type row and shows the item's property value as the row text. Only when the
 * row index equals the dialog fragment's current selection does it show the trailing image and
 * disable the text. Row clicks are handed back to the fragment. Each setter sets a dirty bit and
 * requests a rebind; executeBindings later takes and clears the bits under the lock and updates
 * only the views whose inputs changed. The fragment's selection is an ObservableInt watched as
 * local field 0, so a selection change rebinds the row without any setter being called.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommodityTypeBindingImpl extends ItemCommodityTypeBinding implements ViewClickDispatcher.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 for the selection observable, 0x2 for the fragment, 0x4 for the item, 0x8 for
     * the index and 0x10 for a full refresh. The field starts with every bit set, so
     * hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;

    /**
     * mapBindings collects 3 views: slot 0 is the root layout, slot 1 the name text and slot 2 the
     * image. sViewsWithIds is null, so they are found by their binding tags, which the constructor
     * then clears.
     */
    public ItemCommodityTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommodityTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvItemName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new ViewClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but both masks tested in executeBindings
                // include 0x10, so every view is recomputed.
                mDirtyFlags = 0x10L;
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
        // Ids 7, 14 and 9 are the same ones the setters pass to notifyPropertyChanged. Any other
        // id returns false and leaves state unchanged.
        if (7 == variableId) {
            setFm((com.evnevo.hanshin.widget.CommodityTypeDialogFragment) variable);
        }
        else if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse) variable);
        }
        else if (9 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFm(@Nullable com.evnevo.hanshin.widget.CommodityTypeDialogFragment Fm) {
        this.mFm = Fm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the fragment's selection observable registered in
                // executeBindings.
                return onChangeFmCurrentSelected((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFmCurrentSelected(androidx.databinding.ObservableInt FmCurrentSelected, int fieldId) {
        switch (fieldId) {
            // field id 0: the observable value itself changed
            case 0: {
                synchronized(this) {
                        // Setting 0x1 and returning true makes the framework schedule a rebind,
                        // which re-runs the selection comparison.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running meanwhile sets bits for the next
            // pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.widget.CommodityTypeDialogFragment fm = mFm;
        com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse item = mItem;
        java.lang.Integer index = mIndex;
        java.lang.String itemPropertyValue = null;
        int mboundView2Visibility = 0;
        boolean tvItemNameEnabled = false;

        // 0x1b covers selection, fragment, index and full refresh. A change to the item alone
        // (0x4) skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {
                // read fm != null ? fm.getCurrentSelected() : null
                androidx.databinding.ObservableInt fmCurrentSelected = ((fm != null) ? (fm.getCurrentSelected()) : null);

                // Points local field 0 at the current fragment's observable, so after a fragment
                // swap the row follows the new fragment's selection.
                updateRegistration(0, fmCurrentSelected);

                int safeUnboxIndex = androidx.databinding.ViewDataBinding.safeUnbox(index);
                // read (fmCurrentSelected != null ? fmCurrentSelected.get() : 0) == safeUnbox(index)
                boolean indexSelected = ((fmCurrentSelected != null) ? (fmCurrentSelected.get()) : 0) == safeUnboxIndex;
                dirtyFlags |= indexSelected ? 0x140L : 0xa0L;
                if (!indexSelected) {
                    mboundView2Visibility = android.view.View.GONE;
                }
                tvItemNameEnabled = !indexSelected;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null item leaves the text null rather than throwing.
            if (item != null) {
                    itemPropertyValue = item.getPropertyValue();
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is set only on a full refresh, because it is fixed at construction.
            this.mboundView0.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.tvItemName.setEnabled(tvItemNameEnabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, itemPropertyValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evnevo.hanshin.widget.CommodityTypeDialogFragment fm = mFm;
        java.lang.Integer index = mIndex;

        if (fm != null) {
            // The stored index is passed as is, possibly null. With no fragment the click does
            // nothing.
            fm.itemSelected(index);
        }
    }
}
