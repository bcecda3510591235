/*
 * Concrete binding for the VIP card layout. It maps twelve views by resource id into slots 1 to
 * 12, with the root FrameLayout in slot 0, and hands them to the base constructor. No view takes a
 * value from vipCard or vm: the setters only store the references, nothing is observed, and
 * executeBindings only clears the dirty flags. Variable ids 29 and 30 reach these setters through
 * setVariable.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentGeneralVipCardLayoutBindingImpl extends FragmentGeneralVipCardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 12; the root, slot 0, is found through its binding tag
        // instead.
        sViewsWithIds.put(R.id.materialCardOfInfoView, 1);
        sViewsWithIds.put(R.id.generalCardItemBg, 2);
        sViewsWithIds.put(R.id.card_level_name, 3);
        sViewsWithIds.put(R.id.store_name, 4);
        sViewsWithIds.put(R.id.card_no, 5);
        sViewsWithIds.put(R.id.income_time_layout, 6);
        sViewsWithIds.put(R.id.monthTotalTime, 7);
        sViewsWithIds.put(R.id.remindTimesTv, 8);
        sViewsWithIds.put(R.id.barcode_materialCardView, 9);
        sViewsWithIds.put(R.id.barcode_iv, 10);
        sViewsWithIds.put(R.id.bottom_time_tv, 11);
        sViewsWithIds.put(R.id.activeSoonLayout, 12);
    }

    public FragmentGeneralVipCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralVipCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.itemRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings reads no bits, so this only marks
                // a pass as pending.
                mDirtyFlags = 0x4L;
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
        // 29 selects vipCard and 30 selects vm; any other id returns false.
        if (29 == variableId) {
            setVipCard((com.evnevo.hanshin.net.model.VipCard) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.member.card.GeneralVipCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only, with no dirty bit and no rebind request, because executeBindings writes no
     * view. getVipCard sees the new value at once.
     */
    public void setVipCard(@Nullable com.evnevo.hanshin.net.model.VipCard VipCard) {
        this.mVipCard = VipCard;
    }
    public void setVm(@Nullable com.evnevo.hanshin.module.member.card.GeneralVipCardViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, so hasPendingBindings returns false after the
        // first one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipCard
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
