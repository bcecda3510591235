/*
 * Binds coupon_item_layout: the root fills slot 0, and seven views located by id fill slots 1 to
 * 7. The layout has no variables and no observed fields. executeBindings only clears the dirty
 * mask, and setVariable returns true for every id without storing the value.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class CouponItemLayoutBindingImpl extends CouponItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, for example the root row is slot 1 and the
        // remaining-days text is slot 7.
        sViewsWithIds.put(R.id.item_root_layout, 1);
        sViewsWithIds.put(R.id.select_iv, 2);
        sViewsWithIds.put(R.id.coupon_item_image, 3);
        sViewsWithIds.put(R.id.coupon_title, 4);
        sViewsWithIds.put(R.id.coupon_change_address, 5);
        sViewsWithIds.put(R.id.coupon_brand, 6);
        sViewsWithIds.put(R.id.coupon_remaining_days, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CouponItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CouponItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so brand (slot 6) comes first and the
        // selection image (slot 2) last.
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[6]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[7]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh mask is 0x1.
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
        // Returns true for any variableId and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask under the lock. No view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
