/*
 * Implements the DM online child binding for a layout with no expressions. The constructor looks
 * up the root and the four views with ids, stores them, and schedules one bind. With no variables
 * and no observed fields, executeBindings only clears mDirtyFlags, and onFieldChange always
 * returns false.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDmOnlineChildLayoutBindingImpl extends FragmentDmOnlineChildLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.promotion_data_layout, 1);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.dm_online_promotion_ry, 2);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.history_data_layout, 3);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.dm_online_history_ry, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // data binding flag 
    private long mDirtyFlags = -1L;
    public FragmentDmOnlineChildLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 holds the root and indices 1 to 4 hold the views whose ids are
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDmOnlineChildLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no observable local fields are registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
        // Clearing under the lock matches the other methods, which touch mDirtyFlags only inside
        // synchronized(this).
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
