/*
 * Concrete binding for the VIP parking card layout that only locates views: mapBindings fills
 * seven slots, with the root frame layout at slot 0 and six id-mapped views at slots 1 to 6, and
 * the constructor passes them to the superclass. The vipCard and vm setters store their argument
 * without setting a flag or scheduling a rebind, and executeBindings only clears the flags, so
 * this class writes no view content.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentParkingVipCardLayoutBindingImpl extends FragmentParkingVipCardLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the six ids take slots 1 to 6 and the root takes slot 0,
        // giving the total of 7 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.parking_card_materialCardView, 1);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.cardItemBg, 2);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.card_level_name, 3);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.store_name, 4);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.card_no, 5);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.dateTextView, 6);
    }

    public FragmentParkingVipCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentParkingVipCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only the root carries a binding tag to clear; the other views are found by id.
        this.parkingCardVipRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the only flag this class sets; it keeps hasPendingBindings true until the next
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 30 goes to setVm and id 29 to setVipCard; a value of the wrong type for either id makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.member.card.ParkingVipCardViewModel) variable);
        }
        else if (29 == variableId) {
            setVipCard((com.evnevo.hanshin.net.model.VipCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference for getVipCard; no flag is set and no view update follows.
     */
    @Override
    public void setVipCard(@Nullable com.evnevo.hanshin.net.model.VipCard VipCard) {
        this.mVipCard = VipCard;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.member.card.ParkingVipCardViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock makes hasPendingBindings report false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
