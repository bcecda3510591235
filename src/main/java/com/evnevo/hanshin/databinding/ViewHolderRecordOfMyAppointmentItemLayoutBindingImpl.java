/*
 * Finds the appointment row's views and tracks a single dirty bit, because this binding computes
 * no values. The constructor locates the views through mapBindings, stores this binding on the
 * root and calls invalidateAll. That sets the bit and schedules a pass, and executeBindings only
 * resets the bit to zero. After that, hasPendingBindings reports false until invalidateAll runs
 * again.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class ViewHolderRecordOfMyAppointmentItemLayoutBindingImpl extends ViewHolderRecordOfMyAppointmentItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: store name 1, redemption item name
        // 2, time 3. Slot 0, the root, is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appointment_store_name, 1);
        sViewsWithIds.put(R.id.appointment_redemptionItemName, 2);
        sViewsWithIds.put(R.id.appointment_time, 3);
    }

    public ViewHolderRecordOfMyAppointmentItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 4-slot array, one slot per indexed view, then hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderRecordOfMyAppointmentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass expects, so bindings[2] becomes
        // appointmentRedemptionItemName and bindings[1] becomes appointmentStoreName. Reordering
        // them would wire the public fields to the wrong views.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (LinearLayoutCompat) bindings[0]
            );
        // mapBindings found the root through its tag, which is cleared here. setRootTag then
        // records this binding on the root so it can be looked up from that view.
        this.itemRootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value, since 0x1 is the
                // only bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports every variable id as accepted.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the bit under the same lock that hasPendingBindings uses, so it sees false
            // once the pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
