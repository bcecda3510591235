/*
 * Concrete binding for the tabbed list layout: it locates the views by id and the included common
 * bar, then only relays work to that included binding. It binds no variables or expressions, so
 * executeBindings just clears its flags and runs the bar's bindings. Invalidation, pending checks
 * and the lifecycle owner are forwarded to the bar in the same way.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyGiftListLayoutBindingImpl extends FragmentMyGiftListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The bar is included directly in the root at slot 0 and stored in slot 1; slots 2 to 5
        // come from the id table below.
        sIncludes.setIncludes(0,
                new String[] {"common_bar_layout"},
                new int[] {1},
                new int[] {com.hanshin.hanshinapp.R.layout.common_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 2);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.tabLayout, 3);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.v_divider2, 4);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.vp, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentMyGiftListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyGiftListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, is the included bar, which onFieldChange routes to
        // onChangeInclude.
        super(bindingComponent, root, 1
            , (CommonBarLayoutBinding) bindings[1]
            , (com.antiless.support.widget.TabLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 the bar-changed bit; since this binding has
                // no expressions of its own, they only affect hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any bit set or if the included bar still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the bar's LiveData observers use the same owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((CommonBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(CommonBarLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that is needed here; the included bar does the actual view
            // updates.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
