/*
 * Binds a gift-activity commodity response onto a row by writing only its presentName and subtitle
 * into two local text views; the commodity image and star-exchange views are held as references
 * but receive no values here. setItem, or setVariable with id 14, stores the item, sets bit 0x1
 * and requests a rebind. executeBindings then copies and clears the dirty bits under the lock and
 * writes both texts. The constructor invalidates everything, so the first pass runs even before an
 * item exists.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class ViewHolderMyGiftActivityCommodityItemLayoutBindingImpl extends ViewHolderMyGiftActivityCommodityItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are located by resource id at indexes 3 to 5; the root and the two
        // bound text views occupy indexes 0 to 2.
        sViewsWithIds.put(R.id.commodity_iv, 3);
        sViewsWithIds.put(R.id.star_exchange1_tv, 4);
        sViewsWithIds.put(R.id.star_exchange2_tv, 5);
    }
    // views
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView presentNameTv;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView subtitleTv;

    public ViewHolderMyGiftActivityCommodityItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the highest index read, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderMyGiftActivityCommodityItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, so onFieldChange never
        // requests a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[5]
            );
        this.itemLayout.setTag(null);
        this.presentNameTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.presentNameTv.setTag(null);
        this.subtitleTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.subtitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask, so the first pass writes both text views, with null
                // values while no item is set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask, so the next pass rewrites both texts from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setItem call during this pass queue the following
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemSubtitle = null;
        com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse mItem = this.mItem;
        java.lang.String mItemPresentName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and the views are then set to null text.
                if (mItem != null) {
                    // read mItem.subtitle
                    mItemSubtitle = mItem.getSubtitle();
                    // read mItem.presentName
                    mItemPresentName = mItem.getPresentName();
                }
        }
        // With one variable, any dirty bit rewrites both texts together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presentNameTv, mItemPresentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTv, mItemSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
