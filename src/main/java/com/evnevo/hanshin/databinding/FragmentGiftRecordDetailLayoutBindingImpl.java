/*
 * Binds the gift record detail layout, which holds two included layouts: a common bar, and a trade
 * history stamp section inside a scroll view. Its only data work is to hand the view model to the
 * stamp binding. setVm and invalidateAll set dirty bits under a lock and request a rebind.
 * executeBindings takes and clears those bits, passes mVm to loContent when bit 0x4 or 0x8 is set,
 * and then runs the pending bindings of both includes. The lifecycle owner, invalidation and
 * pending checks are forwarded to both includes.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragmentGiftRecordDetailLayoutBindingImpl extends FragmentGiftRecordDetailLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the layout that hosts the common bar, 2 the scroll view that
        // hosts the stamp section, 3 the bar binding, 4 the stamp binding and 5 the status bar
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout"},
            new int[] {3},
            new int[] {R.layout.common_bar_layout});
        sIncludes.setIncludes(2, 
            new String[] {"trade_history_type_stamp"},
            new int[] {4},
            new int[] {R.layout.trade_history_type_stamp});
        sViewsWithIds = new android.util.SparseIntArray();
        // The status bar view is found by its id and lands in slot 5.
        sViewsWithIds.put(R.id.viewStatusBar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentGiftRecordDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGiftRecordDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is loContent and local field 1 is include, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[3]
            , (com.evnevo.hanshin.databinding.TradeHistoryTypeStampBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[5]
            );
        setContainedBinding(this.include);
        setContainedBinding(this.loContent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scvContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 is a stamp include change, 0x2 a bar include change, 0x4 a replaced
                // view model and 0x8 a full rebind.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        loContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (loContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id returns false.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.history.gift.GiftRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.history.gift.GiftRecordDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside mask 0xc, so the next pass hands the new view model to loContent.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes receive the same owner, so their LiveData observations follow this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        loContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoContent((com.evnevo.hanshin.databinding.TradeHistoryTypeStampBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoContent(com.evnevo.hanshin.databinding.TradeHistoryTypeStampBinding LoContent, int fieldId) {
        // fieldId 0 is the catch-all property id; only that id sets 0x1, just as it sets 0x2 for
        // the bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so later changes set fresh bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.module.history.gift.GiftRecordDetailViewModel vm = mVm;
        // Mask 0xc means a replaced view model or a full rebind; a null mVm is passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {

                loContent.setVm(vm);
        }
        // Runs after loContent.setVm, so the stamp section's pending bindings are applied in the
        // same pass.
        executeBindingsOn(include);
        executeBindingsOn(loContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
