/*
 * Shows a commodity model's presentName and subtitle in two text views that have no id. The root
 * itemLayout is slot 0 of a six-slot mapped array, the unnamed views are slots 1 and 2, and the
 * views with ids are slots 3 to 5. setItem and setVariable (id 14) store the model, set dirty bit
 * 0x1 and request a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the bits and, if either is set, reads both strings from the model and writes them to the two
 * views.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class ViewHolderActivityCommodityInDetailItemLayoutBindingImpl extends ViewHolderActivityCommodityInDetailItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The indexes must match the casts in the private constructor. Slots 0 to 2 are the root
        // and the two unnamed text views.
        sViewsWithIds.put(R.id.commodity_iv, 3);
        sViewsWithIds.put(R.id.star_exchange1_tv, 4);
        sViewsWithIds.put(R.id.star_exchange2_tv, 5);
    }
    // views
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;

    public ViewHolderActivityCommodityInDetailItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the root, two unnamed views and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderActivityCommodityInDetailItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[5]
            );
        // itemLayout is bindings[0], the root, so its tag is cleared through the public field.
        this.itemLayout.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; executeBindings checks mask 0x3, so it
                // refreshes both texts.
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
        // Only id 14, which setItem also passes to notifyPropertyChanged, is accepted; other ids
        // return false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any bits already pending from invalidateAll.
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
            // Snapshotting and clearing under the lock lets a setItem that arrives mid-pass
            // schedule a new pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse mItem = this.mItem;
        java.lang.String itemSubtitle = null;
        java.lang.String itemPresentName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and those nulls are what the two views
                // receive.
                if (mItem != null) {
                    // read item.subtitle
                    itemSubtitle = mItem.getSubtitle();
                    // read item.presentName
                    itemPresentName = mItem.getPresentName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // presentName goes to the view in slot 1 and subtitle to the view in slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPresentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSubtitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
