/*
 * Maps the VIP card content layout's twelve id-bearing views into the base class handles and
 * tracks pending work in one flag word. The public constructor has the library walk the view tree
 * into a thirteen-slot array. The private constructor passes those slots to the base constructor,
 * tags the root, and requests the first bind. setVariable accepts the view model through setVm,
 * which only stores it. executeBindings clears the flags and pushes no values to the views, and
 * onFieldChange always returns false.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentVipCardContentLayoutBindingImpl extends FragmentVipCardContentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so every slot except the root comes from the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_my_appointment_layout, 1);
        sViewsWithIds.put(R.id.booking_record_tv, 2);
        sViewsWithIds.put(R.id.my_appointment_ry, 3);
        sViewsWithIds.put(R.id.indicator_layout, 4);
        sViewsWithIds.put(R.id.points_redemption_layout, 5);
        sViewsWithIds.put(R.id.howToGetPointTv, 6);
        sViewsWithIds.put(R.id.point_layout_topView, 7);
        sViewsWithIds.put(R.id.vip_card_point_layout, 8);
        sViewsWithIds.put(R.id.accumulated_points, 9);
        sViewsWithIds.put(R.id.gotoPointRecordArrow, 10);
        sViewsWithIds.put(R.id.point_layout_bottomView, 11);
        sViewsWithIds.put(R.id.project_to_use, 12);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentVipCardContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus the twelve ids above at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVipCardContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered. Arguments follow the base parameter
        // order; for example, accumulatedPoints comes from slot 9 and bookingRecordTv from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag; setRootTag then lets the root view resolve to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as a bind still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the only id accepted. Other ids return false so the caller knows nothing was
        // applied; a value of the wrong type for id 30 throws at the cast.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.member.VipCardContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.member.VipCardContentViewModel Vm) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
