/*
 * Binds the VIP appointment record screen: a LinearLayout root holding an included bar layout, a
 * status bar spacer, a tab strip, a divider and a ViewPager. The public constructor has the
 * library walk the view tree into a six-slot array. The private constructor hands those slots to
 * the base class and registers the bar as a child binding. A flag word guarded by this object's
 * lock records pending work. invalidateAll, setLifecycleOwner and executeBindings each forward to
 * the bar, so parent and child refresh together.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentVipAppointmentRecordLayoutBindingImpl extends FragmentVipAppointmentRecordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, 1 is the included bar, and 2 to 5 are the id-bearing
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) has one include, matched by its layout name, whose binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_bar_layout"},
            new int[] {1},
            new int[] {R.layout.common_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.v_divider2, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bit 0x1: included bar changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentVipAppointmentRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVipAppointmentRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for watching the bar. Slots are
        // passed in the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[1]
            , (com.antiless.support.widget.TabLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Routes the bar's rebinds through this binding. This must run after super has assigned
        // include.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the bar is asked only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 replaces any pending bits, including the initial -1.
                mDirtyFlags = 2;
        }
        // The bar is invalidated too, so a full refresh covers both layouts.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the bar the same owner so its observers follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the bar sets a dirty bit and returns true; any other id returns
            // false and requests nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before binding, so a change that arrives mid-pass sets a new bit for
            // another pass.
            mDirtyFlags = 0;
        }
        // Runs the bar's pending bindings now rather than on its own schedule.
        executeBindingsOn(include);
    }
}
