/*
 * Concrete binding for fragment_image: it finds the root FrameLayout and three views by id, hands
 * those three to the parent constructor, and binds no data. It declares no variables and observes
 * no fields, so the dirty-flag cycle only clears itself. invalidateAll sets one bit and schedules
 * a rebind, executeBindings clears that bit, and hasPendingBindings reports whether it is still
 * set.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentImageBindingImpl extends FragmentImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the array that mapBindings fills. Slot 0 is the root, which is
        // why the constructor asks for 4 slots for 3 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_imageFragment_image, 1);
        sViewsWithIds.put(R.id.mapping_imageFragment, 2);
        sViewsWithIds.put(R.id.hint_imageFragment_hint, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is registered for change observation, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.HintView) bindings[3]
            , (com.evnevo.hanshin.widget.SampleImageView) bindings[1]
            , (com.evnevo.hanshin.widget.MappingView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // Every variable id is reported as set, and the passed value is not stored anywhere.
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
