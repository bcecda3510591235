/*
 * Writes an OrderItemResponse into the order item views and keeps the included interval binding,
 * include, in step with this one. The dirty bits are 0x1 when include reports a change, 0x2 when
 * setItem runs and 0x4 when invalidateAll runs. executeBindings writes the outer views only for
 * 0x2 or 0x4, then always runs include's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass the same call on to include.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.hanshin.hanshinapp.R;

public class ViewHolderOrderListItemLayoutBindingImpl extends ViewHolderOrderListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5 is the container of the included layout, and its binding is stored in slot 6;
        // eight slots match the mapBindings call below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5, 
            new String[] {"view_hold_order_interval_item_layout"},
            new int[] {6},
            new int[] {R.layout.view_hold_order_interval_item_layout});
        sViewsWithIds = new SparseIntArray();
        // itemLayout is found by id and goes to slot 7.
        sViewsWithIds.put(R.id.itemLayout, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView5;

    public ViewHolderOrderListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHolderOrderListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: include is watched as local field 0, and onFieldChange
        // handles it.
        super(bindingComponent, root, 1
            , (com.evnevo.hanshin.databinding.ViewHoldOrderIntervalItemLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            );
        // Links include to this binding, so that a rebind requested by include is routed through
        // this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.orderIv.setTag(null);
        this.orderLocation.setTag(null);
        this.orderNum.setTag(null);
        this.orderStatusTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which lies in the 0x6 mask, so every outer
                // view is rewritten.
                mDirtyFlags = 0x4L;
        }
        // The included views are also fully refreshed on the next pass.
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
        // A pass is pending if either this binding or include has unapplied changes.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.OrderItemResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x2 is set and the rebind is requested, so the scheduled pass
     * reads the new item.
     */
    public void setItem(@Nullable com.evnevo.hanshin.net.model.OrderItemResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that include observes with the same owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is include; any other id reports no change.
                return onChangeInclude((com.evnevo.hanshin.databinding.ViewHoldOrderIntervalItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.ViewHoldOrderIntervalItemLayoutBinding include, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is outside the 0x6 mask, so the pass it triggers
        // writes no outer view and only runs include's pass.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets a fresh bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInfo = null;
        java.lang.String itemLocationTip = null;
        com.evnevo.hanshin.net.model.OrderItemResponse item = mItem;
        java.lang.String itemOrderNum = null;
        java.lang.String javaLangStringItemOrderNum = null;
        java.lang.String itemImage = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every field stays null, so the three texts are cleared except
                // the order number, and loadImage receives null.
                if (item != null) {
                    // read item.info
                    itemInfo = item.getInfo();
                    // read item.orderNum
                    itemOrderNum = item.getOrderNum();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.locationTip
                    itemLocationTip = item.getLocationTip();
                }
            // read ("訂單編號：") + (item.orderNum)
            javaLangStringItemOrderNum = ("訂單編號：") + (itemOrderNum);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // itemImage is passed to BindingAdaptersKt.loadImage as read, including null.
            BindingAdaptersKt.loadImage(this.orderIv, itemImage);
            TextViewBindingAdapter.setText(this.orderLocation, itemLocationTip);
            TextViewBindingAdapter.setText(this.orderNum, javaLangStringItemOrderNum);
            TextViewBindingAdapter.setText(this.orderStatusTv, itemInfo);
        }
        // Runs on every pass after the outer views, whatever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
