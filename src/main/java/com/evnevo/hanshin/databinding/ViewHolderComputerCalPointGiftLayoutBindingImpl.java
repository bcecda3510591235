/*
 * Concrete binding for the gift layout. The static sViewsWithIds table maps eight view ids to
 * slots 1 to 8 of the nine-slot array that mapBindings fills, and slot 0 holds the root
 * itemLayout. The constructor hands each slot to the matching base-class field. No variable drives
 * any view: setVm only stores the model, and executeBindings only clears mDirtyFlags. So the bit
 * that invalidateAll sets just keeps hasPendingBindings true until the first pass runs.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class ViewHolderComputerCalPointGiftLayoutBindingImpl extends ViewHolderComputerCalPointGiftLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the cast in the constructor; for example desc_tv is
        // slot 6, and slot 6 becomes descTv.
        sViewsWithIds.put(R.id.root_bg_layout, 1);
        sViewsWithIds.put(R.id.featureImage, 2);
        sViewsWithIds.put(R.id.activeKindName, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.normal_status_layout, 5);
        sViewsWithIds.put(R.id.desc_tv, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.exchange_text_tv, 8);
    }

    private long mDirtyFlags = -1L;

    public ViewHolderComputerCalPointGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the root plus the eight views found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHolderComputerCalPointGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only the root carried a binding tag; the other eight views are located by id and keep
        // their tags.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only flag this class ever sets.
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
        // Any other id returns false, so only the vm variable is accepted.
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
        // No flag is set and no rebind is requested, so getVm returns the new model but nothing is
        // redrawn.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags marks the binding as up to date without touching any view.
            mDirtyFlags = 0;
        }
    }

}
