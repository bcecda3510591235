/*
 * Binds a hot-search row: the item name goes into a text view, and a click on the inner layout
 * goes to the view model. setItem and setVm each raise their own dirty bit, notify and request a
 * rebind. executeBindings writes the name when the item or invalidate-all bit is dirty, and it
 * attaches the click listener only on invalidate-all. Clicks pass through a ViewClickDispatcher to
 * _internalCallbackOnClick, which reads vm and item at click time, so later setters take effect
 * without rebinding the listener.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHolderBrandHotSearchItemLayoutBindingImpl extends ViewHolderBrandHotSearchItemLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewHolderBrandHotSearchItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the inner layout and the text view, all found by tag because
        // there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderBrandHotSearchItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created once the views are assigned and before invalidateAll, so it exists when the
        // first pass attaches it. Source id 1 comes back as sourceId.
        mCallback2 = new ViewClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit 0x4, replacing any pending vm or item bits, which
                // the full pass covers anyway.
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
        // 30 selects vm and 14 selects item, matching the ids each setter notifies. Any other id
        // returns false.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.base.BaseSearchViewModel) variable);
        }
        else if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.HotSearchResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.base.BaseSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.HotSearchResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.HotSearchResponse Item = mItem;
        java.lang.String itemName = null;

        // Mask 0x6 is item or invalidate-all. A call to setVm alone leaves flags at 0x1, so
        // neither block runs and nothing is written, since the name does not depend on vm.
        if ((dirtyFlags & 0x6L) != 0) {
                if (Item != null) {
                    // read Item.name
                    itemName = Item.getName();
                }
        }
        // mCallback2 is final, so the listener is set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        // With a null vm the click does nothing. A null item is still passed to selectHotSearch.
        com.evnevo.hanshin.base.BaseSearchViewModel vm = mVm;
        com.evnevo.hanshin.net.model.HotSearchResponse item = mItem;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.selectHotSearch(item);
        }
    }
    /**
     * Starts as all ones, so a binding is pending before the constructor narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): Item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
