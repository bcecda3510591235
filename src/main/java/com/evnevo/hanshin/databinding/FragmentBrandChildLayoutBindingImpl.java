/*
 * Implements the brand child binding. The search flag decides whether the plain View in slot 1 is
 * shown, and the included empty-state binding is kept in step with this one. setIsSearch sets a
 * dirty bit and requests a rebind. executeBindings clears the bits and applies the visibility only
 * when that bit or the invalidate-all bit is set. The view model setter stores its value without
 * scheduling a rebind, since executeBindings reads nothing from it.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBrandChildLayoutBindingImpl extends FragmentBrandChildLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The empty layout is included inside slot 2 (the emptyOutLayout container)
        // and bound as slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"empty_layout"},
            new int[] {3},
            new int[] {com.hanshin.hanshinapp.R.layout.empty_layout});
        // Id-only views mapped to slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.filter_layout, 4);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.rvFilter, 5);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.data_layout, 6);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.bank_ry, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public FragmentBrandChildLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBrandChildLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included empty binding, observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (EmptyLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.emptyOutLayout.setTag(null);
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks invalidate-all and satisfies the 0xa mask; the include is invalidated
                // separately.
                mDirtyFlags = 0x8L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty layout also counts as pending for this binding.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is isSearch and id 30 is vm. Any other id returns false.
        if (12 == variableId) {
            setIsSearch((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.main.brand.BrandChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(EmptyLayoutBinding EmptyLayout, int fieldId) {
        // Only a whole-object change (fieldId 0) of the include sets bit 0x1, which is outside the
        // 0xa mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setIsSearch(@Nullable java.lang.Boolean IsSearch) {
        this.mIsSearch = IsSearch;
        synchronized(this) {
            // Bit 0x2 is the bit that executeBindings tests together with 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.main.brand.BrandChildViewModel Vm) {
        // Only stores the reference: no dirty bit, no notification and no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout's LiveData observers share this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the dirty bits under the lock, so changes made during this pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSearch = mIsSearch;
        int isSearchIsSearchView0View8 = 0;
        boolean isSearchBoolean0 = false;

        // 0xa is isSearch (0x2) plus invalidate-all (0x8). safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read isSearch
                    isSearchBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isSearch);
                // Bits 0x20 and 0x10 record the branch taken, in the local copy only.
                if((dirtyFlags & 0xaL) != 0) {
                    if(isSearchBoolean0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read isSearch ? View.VISIBLE : View.GONE
                    isSearchIsSearchView0View8 = ((isSearchBoolean0) ? (0) : (8));
            }

        // true gives 0 (View.VISIBLE); false or null gives 8 (View.GONE), hiding the view.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(isSearchIsSearchView0View8);
        }
        // Runs the included empty layout's pending bindings after this binding's own update.
        executeBindingsOn(emptyLayout);
    }
    // pending changes, one bit per binding source; all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
