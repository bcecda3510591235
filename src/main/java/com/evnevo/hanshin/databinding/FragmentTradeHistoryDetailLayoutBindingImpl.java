/*
 * Binds the trade-history detail layout and pushes its view model into the included content
 * binding. A static table places the common_bar_layout include in slot 3 and the
 * trade_history_type_normal include in slot 4, and mapBindings fills a six-slot array. The flow
 * runs as follows. setVm stores the model, sets bit 0x4 and requests a rebind. executeBindings
 * then takes a snapshot of the flags and calls loContent.setVm when bit 0x4 or 0x8 is set. After
 * that it runs both includes' pending passes. All flag access synchronizes on this.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hanshin.hanshinapp.R;

public class FragmentTradeHistoryDetailLayoutBindingImpl extends FragmentTradeHistoryDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots are: 0 the root LinearLayout, 1 a LinearLayout hosting the bar include, 2
        // the NestedScrollView hosting the content include, 3 and 4 the two included bindings, and
        // 5 the status-bar view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout"},
            new int[] {3},
            new int[] {R.layout.common_bar_layout});
        sIncludes.setIncludes(2, 
            new String[] {"trade_history_type_normal"},
            new int[] {4},
            new int[] {R.layout.trade_history_type_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentTradeHistoryDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTradeHistoryDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. onFieldChange maps loContent to field 0 and include to field
        // 1.
        super(bindingComponent, root, 2
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[3]
            , (com.evnevo.hanshin.databinding.TradeHistoryTypeNormalBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Both includes are registered as contained, so their binding passes are driven from this
        // one.
        setContainedBinding(this.include);
        setContainedBinding(this.loContent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scvContent.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Because 0x8 falls inside the mask executeBindings tests, that
        // pass also hands the current model, null at first, to loContent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Assigning it drops other bits, which a full
                // pass covers.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        // Each include keeps its own flags, so both are invalidated explicitly.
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
        // Work is pending if this binding or either include has any. The include checks run
        // outside the lock.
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
        // Id 30 is routed to setVm. Any other id returns false.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.history.trade.TradeHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evnevo.hanshin.module.history.trade.TradeHistoryDetailViewModel Vm) {
        // The field is stored before the bit is set, so a pass that sees 0x4 reads the new model.
        // The model reaches loContent only when that later pass runs, not inside this setter.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners observing id 30 on this binding are told the model changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both includes the same owner, so their observers share this binding's lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
        loContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is loContent and field 1 is include. They set bits 0x1 and 0x2 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeLoContent((com.evnevo.hanshin.databinding.TradeHistoryTypeNormalBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoContent(com.evnevo.hanshin.databinding.TradeHistoryTypeNormalBinding LoContent, int fieldId) {
        // Only field id 0, meaning the whole include, marks it dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        // Same rule for the bar include, recorded in bit 0x2.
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
            // The snapshot and reset happen under the lock, so a setVm during the pass sets a new
            // bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the check and the hand-off use the same model.
        com.evnevo.hanshin.module.history.trade.TradeHistoryDetailViewModel vm = mVm;
        // The mask 0xc is 0x4 (model set) plus 0x8 (full invalidation). For example, flags 0x4
        // give 0x4 & 0xc = 0x4, so the model is handed down. A change in only the bar include
        // gives 0x2 & 0xc = 0, so the hand-off is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null model is passed through unchanged.
            this.loContent.setVm(vm);
        }
        // This runs after the hand-off, so any work that hand-off leaves pending in loContent is
        // executed in this same pass.
        executeBindingsOn(include);
        executeBindingsOn(loContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loContent
        flag 1 (0x2L): include
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
