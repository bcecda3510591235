/*
 * Wires the trade-history child layout's views into its binding. A static table places the
 * included empty_layout in slot 2 and two views with ids in slots 3 and 4, and mapBindings fills a
 * five-slot array from the inflated tree. The private constructor hands those slots to the base
 * class, registers the include, clears tags and calls invalidateAll to schedule a first pass.
 * Dirty bits in mDirtyFlags, guarded by synchronizing on this, record pending work.
 * executeBindings clears them and forwards the pass to the included binding.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hanshin.hanshinapp.R;

public class FragmentTradeHistoryChildLayoutBindingImpl extends FragmentTradeHistoryChildLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots, from the constructor's casts, are: 0 the root FrameLayout, 1 the
        // LinearLayoutCompat that hosts the include, 2 the included binding, and 3 and 4 the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataLayout, 3);
        sViewsWithIds.put(R.id.trade_history_item_ry, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTradeHistoryChildLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTradeHistoryChildLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. The only observed object is the included binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.evnevo.hanshin.databinding.EmptyLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Marks the included binding as contained in this one, so its binding pass is driven from
        // here.
        setContainedBinding(this.emptyOutLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // These views are now held in fields, so their tags are cleared.
        this.mboundView0.setTag(null);
        this.tradeEmptyLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The assignment replaces any other pending bit,
                // because a full pass covers them.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        emptyOutLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the include has some. The lock covers only
            // this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyOutLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is routed to setVm. Any other id returns false, so the caller knows this
        // binding has no such variable.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.history.trade.list.TradeHistoryChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings never reads mVm, so the setter sets no dirty bit and requests no rebind.
     */
    public void setVm(@Nullable com.evnevo.hanshin.module.history.trade.list.TradeHistoryChildViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so its observers follow this binding's lifecycle.
        emptyOutLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyOutLayout((com.evnevo.hanshin.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyOutLayout(com.evnevo.hanshin.databinding.EmptyLayoutBinding EmptyOutLayout, int fieldId) {
        // Field id 0 means the whole include changed. That sets bit 0x1 and returns true so a
        // rebind is requested. Any other field id is ignored.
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
            // Flags are cleared before the work, so a change arriving during the pass sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // Only the include has bindings of its own. This runs its pending pass, if it has one.
        executeBindingsOn(emptyOutLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyOutLayout
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
