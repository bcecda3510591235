/*
 * Binds the VIP card screen layout. The static tables tell the data binding library where each
 * view sits in the inflated tree. The constructor takes those views out of one array, hands them
 * to the base class, and then calls invalidateAll. After that, a single dirty-bit word tracks the
 * one included empty-card layout, and executeBindings clears it and forwards pending work to that
 * include. The view model can be set, but no binding step here reads it.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMyVipCardLayoutBindingImpl extends FragmentMyVipCardLayoutBinding {

    /**
     * Lists the included layouts per parent slot; it is sized 14, the same count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 1, the LinearLayoutCompat later exposed as emptyContentLayout, holds an include of
        // empty_vip_card_layout whose binding lands in slot 2 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"empty_vip_card_layout"},
            new int[] {2},
            new int[] {com.hanshin.hanshinapp.R.layout.empty_vip_card_layout});
        // Maps view ids to array slots for views that only need lookup; for example, title goes to
        // slot 6 and reaches the base class as an AppCompatTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.view_status_bar, 3);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.common_root_layout, 4);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.iv_back, 5);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.title, 6);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.usage_rules_tv, 7);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.vipContentLayout, 8);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.CardCount, 9);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.cards_recycler_view, 10);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.indicator_layout, 11);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.bottom_scroll_view, 12);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.bottom_content_frame, 13);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Bit 0x1 marks a change in the included empty layout and 0x4 marks a full refresh; every bit
     * starts set until the constructor's invalidateAll narrows the word to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyVipCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 14-slot array: slot 0 is the root, 1 the tagged
        // container, 2 the include binding, and 3 to 13 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyVipCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.evnevo.hanshin.databinding.EmptyVipCardLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        // Tags only served to find views during mapBindings, so they are cleared once each view is
        // captured.
        this.emptyContentLayout.setTag(null);
        // Links the included binding to this one, so a rebind it requests goes through this
        // binding.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so that every field it touches, including emptyLayout, is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the flags locks on this object, so hasPendingBindings never sees
        // a half-updated value.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh reaches the included layout before the
        // single rebind request.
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
        // Work still queued in the included layout counts as pending here, even when this
        // binding's own bits are all clear.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is recognised; any other id leaves all state alone and returns false, telling
        // the caller the variable does not belong to this layout.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.member.MyVipCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evnevo.hanshin.module.member.MyVipCardViewModel Vm) {
        // Only stores the reference for getVm; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this one.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included empty layout; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.evnevo.hanshin.databinding.EmptyVipCardLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.evnevo.hanshin.databinding.EmptyVipCardLayoutBinding EmptyLayout, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x1, and returning true tells the caller a rebind is
        // needed.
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
            // Bits are cleared before the child runs, so a change raised during its execution is
            // kept for the next pass rather than wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
    }
}
