/*
 * Concrete binding for check_register_pop_layout that resolves its three views from the inflated
 * tree and keeps a single dirty flag. The public constructor runs mapBindings over the root, and
 * the private one casts the resulting array slots into the superclass fields, clears the root tag,
 * tags the root with this binding and calls invalidateAll. Because the layout has no variables or
 * expressions, executeBindings only clears mDirtyFlags, so a rebind never changes a view.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class CheckRegisterPopLayoutBindingImpl extends CheckRegisterPopLayoutBinding  {

    /**
     * No include tags in this layout, so mapBindings gets null here and nests no child binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_tv, 1);
        sViewsWithIds.put(R.id.get_it, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public CheckRegisterPopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array length: one more than the highest slot in sViewsWithIds, counting the
        // root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckRegisterPopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: getIt comes from slot 2
        // and tipTv from slot 1.
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the marker tag that mapping relied on, leaving the root's plain tag free for app
        // code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which replaces the all-ones start value with 0x1; any nonzero value
     * keeps hasPendingBindings true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts with all 64 bits set, so this already reports true before the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is pushed into views; the only effect is that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
