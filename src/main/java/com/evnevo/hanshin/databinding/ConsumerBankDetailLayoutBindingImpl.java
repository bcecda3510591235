/*
 * Concrete binding for the bank detail layout. Its constructor asks mapBindings for 18 slots (the
 * root plus the 17 ids in the static table), hands the 17 views to the superclass in parameter
 * order, tags the root with this binding and marks the vm flag dirty. The only variable, vm, can
 * be set directly or by id through setVariable. executeBindings writes nothing to the views and
 * only clears the dirty flags, so a rebind just makes hasPendingBindings return false.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.consumer.ConsumerBankDetailViewModel;

public class ConsumerBankDetailLayoutBindingImpl extends ConsumerBankDetailLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot index in the bindings array; index 0 is reserved for the root, so
        // 17 ids give the 18 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.center_icon, 3);
        sViewsWithIds.put(androidx.media.R.id.right_icon, 4);
        sViewsWithIds.put(R.id.activity_title, 5);
        sViewsWithIds.put(R.id.quota_out_layout, 6);
        sViewsWithIds.put(R.id.activityNameTv, 7);
        sViewsWithIds.put(R.id.activityTimeTv, 8);
        sViewsWithIds.put(R.id.activitySummary, 9);
        sViewsWithIds.put(R.id.card_layout, 10);
        sViewsWithIds.put(R.id.card_number_tv, 11);
        sViewsWithIds.put(R.id.full_quota_detail_layout, 12);
        sViewsWithIds.put(R.id.bottom_attention_tv, 13);
        sViewsWithIds.put(R.id.left_desc_layout, 14);
        sViewsWithIds.put(R.id.bottom_left_tip_tv, 15);
        sViewsWithIds.put(R.id.bottom_money_tv, 16);
        sViewsWithIds.put(R.id.exchange_tv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConsumerBankDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ConsumerBankDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from the slots the id table assigns, not in slot order: the first,
        // activityNameTv, comes from slot 7 and the last, viewStatusBar, comes from slot 1.
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[7]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[9]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[8]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[13]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then records this binding on the root so
        // DataBindingUtil.getBinding(root) returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the vm bit in the flag mapping below; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 30 is the generated id of the "vm" variable
        if (30 == variableId) {
            // A value of any other type throws ClassCastException here; null is accepted.
            setVm((ConsumerBankDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ConsumerBankDetailViewModel Vm) {
        // This only stores the reference; no flag is set and no rebind is requested, and
        // executeBindings reads nothing from vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock that invalidateAll uses keeps
            // hasPendingBindings consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): vm
    flag mapping end*/
}
