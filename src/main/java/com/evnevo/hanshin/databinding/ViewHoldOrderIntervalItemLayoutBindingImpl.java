/*
 * Drives two status icons in the order interval item from an Integer status. setStatus and
 * setVariable store the value, set dirty bit 0x1 and request a rebind, while invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears the bits and, when either of the two is set, turns
 * status into an int (null becomes 0). It then gives the ImageView in slot 1 the completed
 * drawable when the value is at least 50, and the ImageView in slot 2 the completed drawable only
 * when it equals 100; otherwise each view gets the hollow circle drawable.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.hanshin.hanshinapp.R;

public class ViewHoldOrderIntervalItemLayoutBindingImpl extends ViewHoldOrderIntervalItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 7 hold the views with ids. Slots 0 to 2 hold the root and the two ImageViews
        // that have no id and are reachable only through mboundView1 and mboundView2.
        sViewsWithIds.put(R.id.root_frameLayout, 3);
        sViewsWithIds.put(R.id.currentOrderProgressBar, 4);
        sViewsWithIds.put(R.id.current_progress_item_layout, 5);
        sViewsWithIds.put(R.id.order_set_up_tv, 6);
        sViewsWithIds.put(R.id.order_claim_goods_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ViewHoldOrderIntervalItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root, the two unnamed ImageViews and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHoldOrderIntervalItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[7]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clearing the plain tags on the root and both icons follows mapBindings, which has
        // already read them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x3, so this full-invalidation bit recomputes
                // both icons just as a status change does.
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
        // 22 is the same id that setStatus passes to notifyPropertyChanged. For any other id the
        // method returns false, so the caller learns that the variable was not accepted.
        if (22 == variableId) {
            // A non-null value that is not an Integer throws ClassCastException here.
            setStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            // OR-ing keeps any bits that are already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for property 22 are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setStatus that arrives during this pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer mStatus = this.mStatus;
        boolean boxItemMStatus100 = false;
        boolean boxItemMStatus50 = false;
        int androidxDatabindingViewDataBindingSafeUnboxMStatus = 0;
        android.graphics.drawable.Drawable boxItemMStatus100Int36747Int14854Int0 = null;
        android.graphics.drawable.Drawable boxItemMStatus50Int36747Int14854Int0 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(status)
            androidxDatabindingViewDataBindingSafeUnboxMStatus = androidx.databinding.ViewDataBinding.safeUnbox(mStatus);
            // read androidx.databinding.ViewDataBinding.safeUnbox(status) == 100
            boxItemMStatus100 = (androidxDatabindingViewDataBindingSafeUnboxMStatus) == (100);
            // read androidx.databinding.ViewDataBinding.safeUnbox(status) >= 50
            boxItemMStatus50 = (androidxDatabindingViewDataBindingSafeUnboxMStatus) >= (50);
            // These branches write only the local copy of the flags, recording which side of each
            // comparison was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(boxItemMStatus100) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(boxItemMStatus50) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(status) == 100 ? @drawable/complted : @drawable/order_hollow_circle
            boxItemMStatus100Int36747Int14854Int0 = ((boxItemMStatus100) ? (AppCompatResources.getDrawable(mboundView2.getContext(), com.hanshin.hanshinapp.R.drawable.complted)) : (AppCompatResources.getDrawable(mboundView2.getContext(), com.hanshin.hanshinapp.R.drawable.order_hollow_circle)));
            // read androidx.databinding.ViewDataBinding.safeUnbox(status) >= 50 ? @drawable/complted : @drawable/order_hollow_circle
            boxItemMStatus50Int36747Int14854Int0 = ((boxItemMStatus50) ? (AppCompatResources.getDrawable(mboundView1.getContext(), com.hanshin.hanshinapp.R.drawable.complted)) : (AppCompatResources.getDrawable(mboundView1.getContext(), com.hanshin.hanshinapp.R.drawable.order_hollow_circle)));
        }
        // The images are set only when a status change or a full invalidation is pending, so a
        // pass with no such bits leaves both icons untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, boxItemMStatus50Int36747Int14854Int0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, boxItemMStatus100Int36747Int14854Int0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(status) == 100 ? @drawable/complted : @drawable/order_hollow_circle
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(status) == 100 ? @drawable/complted : @drawable/order_hollow_circle
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(status) >= 50 ? @drawable/complted : @drawable/order_hollow_circle
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(status) >= 50 ? @drawable/complted : @drawable/order_hollow_circle
    flag mapping end*/
}
