/*
 * Connects the ceremony view-holder layout to its binding object: the static table maps eight view
 * ids to slots 1 to 8 of a nine-slot array, and the constructor passes those views to the base
 * class. After that, the only state kept is a dirty-flag word. No view is written from data here:
 * setVm stores the model, and executeBindings only clears the flags. invalidateAll runs at
 * construction, so hasPendingBindings reports work until the first pass.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class ViewHolderComputerFullCeremonyLayoutBindingImpl extends ViewHolderComputerFullCeremonyLayoutBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the cast order in the private constructor; slot 0 is the
        // tagged root, which is taken as itemLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_bg_layout, 1);
        sViewsWithIds.put(R.id.featureImage, 2);
        sViewsWithIds.put(R.id.activeKindName, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.normal_status_layout, 5);
        sViewsWithIds.put(R.id.desc_tv, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.exchange_text_tv, 8);
    }

    public ViewHolderComputerFullCeremonyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHolderComputerFullCeremonyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[6]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            );
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with the invalidate bit 0x2 and
        // schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 30 is accepted; any other id returns false, so the caller can tell this layout
        // does not know the variable.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel Vm) {
        // Sets no dirty bit and requests no rebind, so a new model changes no view.
        this.mVm = Vm;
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
    /**
     * Bit 0x2 is the only bit this class ever sets.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
