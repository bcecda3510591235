/*
 * Concrete binding for the merchandise child layout. It captures the views, including the binding
 * of an included empty layout, and forwards invalidation, pending-binding checks, the lifecycle
 * owner and each binding pass to that child binding. The isSearch and view model setters only
 * store their values and set no dirty bit, so none of this layout's own views depend on them.
 * executeBindings only runs the included layout's bindings.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.hanshin.hanshinapp.R;

public class FragmentMerchandiseChildLayoutBindingImpl extends FragmentMerchandiseChildLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots, matching the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 (emptyTotalLayout) holds an include of empty_layout. Its binding is
        // placed in slot 2, matched by the include name empty_layout.
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 11 come from ids.
        sViewsWithIds.put(R.id.top_filter_layout, 3);
        sViewsWithIds.put(R.id.sort_ly, 4);
        sViewsWithIds.put(R.id.filter_layout, 5);
        sViewsWithIds.put(R.id.rvFilter, 6);
        sViewsWithIds.put(R.id.dataLayout, 7);
        sViewsWithIds.put(R.id.ll_banner, 8);
        sViewsWithIds.put(R.id.banner2, 9);
        sViewsWithIds.put(R.id.banner_indicator, 10);
        sViewsWithIds.put(R.id.merchandise_item_ry, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentMerchandiseChildLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        // Slot 0 is the root, slot 1 is emptyTotalLayout, slot 2 is the included binding, and
        // slots 3 to 11 are the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMerchandiseChildLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included binding, reported to onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner2) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.evnevo.hanshin.databinding.EmptyLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Ties the included binding to this one, so the included binding's rebind requests go
        // through this binding.
        setContainedBinding(this.emptyLayout);
        this.emptyTotalLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true and causes the next pass. The
                // included binding is invalidated too, so the whole tree rebinds.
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
        // Pending work in the included layout counts as pending work for this binding.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 goes to setIsSearch and id 30 to setVm. Any other id is rejected with false.
        if (12 == variableId) {
            setIsSearch((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.merchandise.list.MerchandiseChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSearch(@Nullable java.lang.Boolean isSearch) {
        // Only stored: there is no dirty bit and no rebind, so changing it updates no view.
        this.mIsSearch = isSearch;
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.merchandise.list.MerchandiseChildViewModel Vm) {
        // Like setIsSearch, the value is stored for getVm with no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Passing the owner on lets LiveData in the included layout be observed with the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        emptyLayout.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.evnevo.hanshin.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.evnevo.hanshin.databinding.EmptyLayoutBinding EmptyLayout, int fieldId) {
        // fieldId 0 marks bit 0x1 and returns true, so a rebind is scheduled. Other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared at once because this layout has no bindings of its own to
            // choose by bit.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings within this pass.
        executeBindingsOn(emptyLayout);
    }
}
