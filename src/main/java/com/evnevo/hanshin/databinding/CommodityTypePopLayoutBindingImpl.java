/*
 * Concrete binding for commodity_type_pop_layout that turns taps on the close icon and on a
 * confirm text view into calls on the fm variable. The constructor maps five slots, keeps the root
 * and the text view from slot 2 in private fields, and builds two ViewClickDispatcher listeners
 * with source ids 1 and 2. executeBindings installs those listeners when bit 0x2 is dirty, and
 * each click lands in _internalCallbackOnClick, which reads mFm at that moment and calls
 * closeMethod or confirmClick. Bit 0x1 tracks fm changes but nothing in executeBindings tests it,
 * so setFm never reinstalls listeners.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class CommodityTypePopLayoutBindingImpl extends CommodityTypePopLayoutBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * No include tags, so nothing is nested.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed; closeIv in slot 1 and the text view in slot 2
        // carry click bindings and are found by their binding tags, which is why these ids start
        // at slot 3.
        sViewsWithIds.put(R.id.root_scroll_layout, 3);
        sViewsWithIds.put(R.id.item_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 view, reachable only here because the superclass exposes no field for it.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Both listeners are built once per binding and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public CommodityTypePopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the two clickable views and the two ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommodityTypePopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Clears the binding marker tag so the view's plain tag is free after mapping.
        this.closeIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new ViewClickDispatcher(this, 2);
        // The number passed here is the sourceId that _internalCallbackOnClick switches on, so
        // renumbering one means renumbering the other.
        mCallback55 = new ViewClickDispatcher(this, 1);
        // Sets only bit 0x2, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves bit 0x1 clear: invalidateAll re-attaches listeners but does not count as
                // an fm change.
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
        // Example: setVariable(7, fragment) calls setFm and returns true; any other id returns
        // false with mFm untouched.
        if (7 == variableId) {
            setFm((com.evnevo.hanshin.widget.CommodityTypeDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFm(@Nullable com.evnevo.hanshin.widget.CommodityTypeDialogFragment Fm) {
        this.mFm = Fm;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from an earlier invalidateAll, so both are handled in one
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 7 changed.
        notifyPropertyChanged(7);
        // Schedules executeBindings; with only 0x1 set, the 0x2 test fails and no listener is
        // reset.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies then clears under the lock, so a flag set while views update below triggers a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2 and both listeners are set; after only
        // setFm they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIv.setOnClickListener(mCallback55);
            this.mboundView2.setOnClickListener(mCallback56);
        }
    }
    // callback impls: 1 = close icon, 2 = confirm text
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs on each click; sourceId is the number given to the ViewClickDispatcher of the
        // clicked view.
        switch(sourceId) {
            case 2: {
                // Copied to a local so the null check and the call use the same reference even if
                // setFm runs in between.
                com.evnevo.hanshin.widget.CommodityTypeDialogFragment fm = mFm;
                // A null fm makes the click do nothing instead of throwing NullPointerException.
                if (fm != null) {
                    fm.confirmClick();
                }
                break;
            }
            // Close icon path; the same null rule as case 2 applies.
            case 1: {
                com.evnevo.hanshin.widget.CommodityTypeDialogFragment fm = mFm;
                if (fm != null) {
                    fm.closeMethod();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fm
        flag 1 (0x2L): null
    flag mapping end*/
}
