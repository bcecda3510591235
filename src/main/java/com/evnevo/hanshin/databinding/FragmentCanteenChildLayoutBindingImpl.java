/*
 * Binds the canteen child layout: a root LinearLayout holding a RecyclerView and a
 * LinearLayoutCompat that wraps an included empty_layout binding. Construction maps the inflated
 * view tree into a four-slot array, hands the typed views to the parent class and links the
 * included binding, so invalidation, the lifecycle owner and rebinding all pass down to it. The vm
 * variable is only stored, and executeBindings never reads it, so a bind pass just clears the
 * flags and refreshes the included binding.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentCanteenChildLayoutBindingImpl extends FragmentCanteenChildLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the LinearLayoutCompat, 2 the included empty_layout binding
        // placed inside slot 1, and 3 the RecyclerView found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bank_ry, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a change inside the included binding and 0x4 a full invalidation; starting at
     * -1 keeps every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentCanteenChildLayoutBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCanteenChildLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.evnevo.hanshin.databinding.EmptyLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        // Registers the included binding as a child, so changes in it reach onFieldChange as local
        // field 0.
        setContainedBinding(this.emptyLayout);
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.emptyTotalLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Cascades so the included empty layout is also redrawn on the next pass.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so a caller checking
        // this binding sees the whole tree.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: vm
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.canteen.CanteenChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.canteen.CanteenChildViewModel Vm) {
        // Only stores the view model: no dirty bit is set and no rebind is requested, so setting
        // it alone changes nothing on screen.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.evnevo.hanshin.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means some property of the included binding changed; it sets bit 0x1 and returns
     * true so a rebind is scheduled, and any other id is ignored.
     */
    private boolean onChangeEmptyLayout(com.evnevo.hanshin.databinding.EmptyLayoutBinding EmptyLayout, int fieldId) {
        // 0: any property of the included binding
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
            // The flags are cleared under the lock before the child is refreshed, so a change that
            // arrives during the pass sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
    }
}
