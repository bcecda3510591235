/*
 * Maps fragment_coupon_detail_list_layout into view references and drives only the included common
 * bar. Its own dirty state is set by invalidateAll or by change reports from the bar.
 * executeBindings clears that state and then runs the bar's pending bindings. The invalidation,
 * pending check and lifecycle owner are all forwarded to the bar, so the two bindings stay in
 * step.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCouponDetailListLayoutBindingImpl extends FragmentCouponDetailListLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 5 slots: 0 is the root, 1 is the included bar, and 2 to 4 are views found by id. The
        // root in slot 0 directly holds the common_bar_layout include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"common_bar_layout"}, new int[]{1}, new int[]{com.hanshin.hanshinapp.R.layout.common_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 2);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.tabLayout, 3);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.vp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCouponDetailListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCouponDetailListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, covers the included bar, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[1]
            , (com.antiless.support.widget.TabLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Makes this binding the container of the bar, so the bar's rebind requests go through
        // this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first pass also runs the bar's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The bar keeps separate dirty state, so it is invalidated as well.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same lifecycle owner, so its LiveData bindings follow this binding's
        // lifecycle.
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
        // Field id 0 means the whole bar changed, which marks bit 0x1. Any other id returns false
        // and marks nothing.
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
            // No view here takes a bound value, so the pass only clears the flags before running
            // the bar.
            mDirtyFlags = 0;
        }
        // Runs the bar's pending bindings within this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
