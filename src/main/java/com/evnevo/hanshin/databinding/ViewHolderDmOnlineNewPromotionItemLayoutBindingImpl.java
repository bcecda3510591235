/*
 * Concrete binding for the promotion row; it locates its views once and has no data variables to
 * bind. The static table maps four view ids to slots 1 to 4 of the array that mapBindings fills,
 * with the root in slot 0. The private constructor casts each slot into the matching base field.
 * mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;

public class ViewHolderDmOnlineNewPromotionItemLayoutBindingImpl extends ViewHolderDmOnlineNewPromotionItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_out_layout, 1);
        sViewsWithIds.put(R.id.dm_pic, 2);
        sViewsWithIds.put(R.id.dm_title, 3);
        sViewsWithIds.put(R.id.dm_time, 4);
    }
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it or executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderDmOnlineNewPromotionItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHolderDmOnlineNewPromotionItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the plain tag on the root view; setRootTag then attaches this binding to the root
        // so it can be found from the view later.
        this.itemLayout.setTag(null);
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
