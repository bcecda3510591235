/*
 * Locates the views of the brand row. A static table maps five view ids to slots 1 to 5,
 * mapBindings fills the slot array, and the constructor hands those views to the superclass. No
 * variable or expression is bound, so executeBindings only clears the dirty flags.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class ViewHolderBrandChildItemLayoutBindingImpl extends ViewHolderBrandChildItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout, which is found by its tag rather than by an id. That
        // makes 6 slots in all, matching the count given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMCView, 1);
        sViewsWithIds.put(R.id.logoImageView, 2);
        sViewsWithIds.put(R.id.brand_tit, 3);
        sViewsWithIds.put(R.id.brand_desc, 4);
        sViewsWithIds.put(R.id.brand_floor_tv, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewHolderBrandChildItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderBrandChildItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 3, 1 and 2 are description, floor, title, card and logo, in the superclass
        // parameter order. Changing the id table means changing these casts too.
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag after it has been matched leaves the tag free for setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for every id and stores nothing, since this binding keeps no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this first pass clears the flags, hasPendingBindings returns false until
        // invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
