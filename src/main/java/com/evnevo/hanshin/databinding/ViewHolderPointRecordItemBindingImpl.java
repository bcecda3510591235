/*
 * Fills one point-record row from a PointRecordResponse. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings later copies the item's name, point and dateTime
 * into the three text views. invalidateAll sets bit 0x4 for a full refresh, and either bit passes
 * the 0x5 mask. setVm only keeps the view model reference and sets no flag, so calling it alone
 * does not refresh the row.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class ViewHolderPointRecordItemBindingImpl extends ViewHolderPointRecordItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.info_left_layout, 4);
        sViewsWithIds.put(R.id.point_layout, 5);
        sViewsWithIds.put(R.id.unit_tv, 6);
    }

    public ViewHolderPointRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the four views used in expressions (slots 0 to 3) and the three
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHolderPointRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[6]
            );
        // Clears the tags that let mapBindings locate these views; setRootTag then links the root
        // view back to this binding.
        this.recordPoint.setTag(null);
        this.recordTime.setTag(null);
        this.recordTitle.setTag(null);
        this.rootViewLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x4 and the
        // first pass fills every text view.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 routes to setItem and id 30 to setVm. Any other id returns false, telling
        // the caller the variable was not taken. A value of the wrong type fails the cast with
        // ClassCastException.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.PointRecordResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.record.PointRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.PointRecordResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in bit 0x1 so a pending 0x4 full refresh is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.record.PointRecordViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setItem that runs after this point
            // leaves its bit set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemPoint = null;
        java.lang.String itemDateTime = null;
        com.evnevo.hanshin.net.model.PointRecordResponse item = mItem;

        // 0x5L: item changed or full rebind requested
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item all three strings stay null and the views receive null text.
                // Example: after only setItem, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so
                // both blocks run.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.point
                    itemPoint = item.getPoint();
                    // read item.dateTime
                    itemDateTime = item.getDateTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordPoint, itemPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTime, itemDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTitle, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
