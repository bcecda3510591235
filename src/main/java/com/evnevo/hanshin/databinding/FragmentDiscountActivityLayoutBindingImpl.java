/*
 * Wires the search icon of the discount activity list layout to the view model. One
 * ViewClickDispatcher, created with source id 1, is attached to searchIv on a full bind, and each
 * click calls _internalCallbackOnClick, which forwards the clicked view to openDiscountList on the
 * current view model. No observable fields are watched, so onFieldChange always returns false.
 * mDirtyFlags uses 0x1 for a view model change and 0x2 for a full refresh, but executeBindings
 * acts only on 0x2.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDiscountActivityLayoutBindingImpl extends FragmentDiscountActivityLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.common_root_layout, 2);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.iv_back, 3);
        sViewsWithIds.put(androidx.media.R.id.title, 4);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.tabLayout, 5);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.v_divider2, 6);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.vp, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and reused; it refers to this binding, not to the view
     * model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    // data binding flag 
    private long mDirtyFlags = -1L;
    public FragmentDiscountActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDiscountActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means this binding registers no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.antiless.support.widget.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchIv.setTag(null);
        setRootTag(root);
        // Built after the views are assigned and before invalidateAll, so the first
        // executeBindings finds a listener to attach.
        mCallback16 = new ViewClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.discountactivity.DiscountActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.discountactivity.DiscountActivityViewModel Vm) {
        // The listener reads mVm when clicked, so a new view model takes effect on the next click
        // without rebinding the listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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

        // Example: after setVm alone dirtyFlags is 0x1, and 0x1 & 0x2 is zero, so the listener
        // already attached stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.searchIv.setOnClickListener(mCallback16);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evnevo.hanshin.module.discountactivity.DiscountActivityViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A click before setVm, or after setVm(null), does nothing.
        if (vmJavaLangObjectNull) {


            vm.openDiscountList(callbackArg_0);
        }
    }
}
