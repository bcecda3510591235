/*
 * Binds the notification screen, which nests two included layouts: a top bar in the root and an
 * empty-state layout inside a tagged container. Static tables place each view and include in one
 * array, which the constructor splits into base-class fields before calling invalidateAll. One
 * dirty word holds a bit per include plus a full-refresh bit. Invalidation, pending checks,
 * lifecycle owner and binding execution are each passed on to both includes, top bar first.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentNotificationLayoutBindingImpl extends FragmentNotificationLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match mapBindings; two parent slots each hold one include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 contains common_bar_layout, whose binding goes to slot 2 and becomes
        // include.
        sIncludes.setIncludes(0, 
            new String[] {"common_bar_layout"},
            new int[] {2},
            new int[] {com.hanshin.hanshinapp.R.layout.common_bar_layout});
        // Slot 1, later notificationEmptyLayout, contains empty_layout, whose binding goes to slot
        // 3 and becomes emptyOutLayout.
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {3},
            new int[] {com.hanshin.hanshinapp.R.layout.empty_layout});
        // Id-only views take slots 4 to 8; for example, notification_ry is slot 8 and is passed on
        // as notificationRy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 4);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.notificationScrollView, 5);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.notificationLayout, 6);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.notification_type_ry, 7);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.notification_ry, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 tracks the top bar include, 0x2 the empty include and 0x8 a full refresh; every bit
     * starts set.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per include, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evnevo.hanshin.databinding.EmptyLayoutBinding) bindings[3]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Both includes are linked to this binding before invalidateAll calls into them.
        setContainedBinding(this.emptyOutLayout);
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the two tagged views now that mapBindings has captured them.
        this.mboundView0.setTag(null);
        this.notificationEmptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any per-include bits, since a full refresh
                // covers them.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated before the one rebind request, so the refresh covers all
        // three bindings.
        include.invalidateAll();
        emptyOutLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include with queued work makes this binding report pending work.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (emptyOutLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted and routed to setVm; any other id returns false.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evnevo.hanshin.module.notification.NotificationViewModel Vm) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        emptyOutLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is include and 1 is emptyOutLayout; for example, localFieldId 1 with
        // fieldId 0 sets bit 0x2 and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyOutLayout((com.evnevo.hanshin.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyOutLayout(com.evnevo.hanshin.databinding.EmptyLayoutBinding EmptyOutLayout, int fieldId) {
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
        synchronized(this) {
            // Cleared first, so changes raised while the includes execute survive to the next
            // pass.
            mDirtyFlags = 0;
        }
        // Runs the top bar first, then the empty layout; each runs only its own pending bindings.
        executeBindingsOn(include);
        executeBindingsOn(emptyOutLayout);
    }
}
