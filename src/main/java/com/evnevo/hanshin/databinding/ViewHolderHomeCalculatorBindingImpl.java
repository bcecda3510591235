/*
 * Binds a home calculator row: from a HomeCalculatorResponse it writes full_cut, title and
 * category into three text views and the progress value into a ProgressBar, leaving the image
 * container and image untouched. setItem sets a dirty bit and schedules a rebind. executeBindings
 * takes the bits under the lock, reads the item, unboxes progress and applies every value. setVm
 * only stores its argument, and vm plays no part in the binding pass.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class ViewHolderHomeCalculatorBindingImpl extends ViewHolderHomeCalculatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // item_image_layout and item_iv have no binding expressions, so they are found by id and
        // given slots 5 and 6, after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_image_layout, 5);
        sViewsWithIds.put(R.id.item_iv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public ViewHolderHomeCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root LinearLayout, 1 to 3 the text views, 4 the ProgressBar, and 5
        // and 6 the id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHolderHomeCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 map to iteFullCut, iteTitle and itemCategory; slots 5 and 6 map to the
        // image layout and the image.
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Only tag-located views get their tags cleared; the two views found by id are left as
        // they are.
        this.iteFullCut.setTag(null);
        this.iteTitle.setTag(null);
        this.itemCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate bit 0x4; it passes the 0x5 mask, so the next pass rewrites all four
                // values.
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
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.HomeCalculatorResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.main.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.HomeCalculatorResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item bit 0x1, merged with any bits still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.main.home.HomeViewModel Vm) {
        // No flag and no rebind, so swapping vm alone changes nothing on screen.
        this.mVm = Vm;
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
            // Cleared in the same lock as the read, so a setItem during the pass schedules a new
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String itemFullCut = null;
        java.lang.Integer itemProgress = null;
        com.evnevo.hanshin.net.model.HomeCalculatorResponse item = mItem;
        int itemProgressInt = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemCategory = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.full_cut
                    itemFullCut = item.getFull_cut();
                    // read item.progress
                    itemProgress = item.getProgress();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.category
                    itemCategory = item.getCategory();
                }


                // read safeUnbox(item.progress)
                itemProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(itemProgress);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iteFullCut, itemFullCut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iteTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCategory, itemCategory);
            this.mboundView4.setProgress(itemProgressInt);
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
