/*
 * Concrete binding for the parking-space layout whose only bound behaviour is one click handler.
 * Twelve views are found by id into slots, and the second LinearLayout gets a click listener after
 * a full refresh. A click on it is routed through _internalCallbackOnClick to the current view
 * model's onNavigateToPayment. Setting the view model only records it and marks the binding dirty,
 * because the listener reads mVm at click time and needs no rebinding.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyParkSpaceLayoutBindingImpl extends FragmentMyParkSpaceLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 0 and 1 are the two unnamed LinearLayouts, and
        // slots 2 to 11 come from this id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.common_root_layout, 2);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.iv_back, 3);
        sViewsWithIds.put(androidx.media.R.id.title, 4);
        sViewsWithIds.put(androidx.media.R.id.right_icon, 5);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.setting_car_plate_no, 6);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.find_car_layout, 7);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.remaining_space_layout, 8);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.iv_igc, 9);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.item_layout, 10);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.empty_layout, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback37;

    public FragmentMyParkSpaceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyParkSpaceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The dispatcher is built with this binding as its ClickCallback and source id 1, before
        // invalidateAll, so that the first pass has a listener to attach.
        mCallback37 = new ViewClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a new view model; only 0x2 leads to any view
                // work.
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
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.park.MyParkingSpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.park.MyParkingSpaceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only the model bit is set, and executeBindings ignores it, so swapping the model
            // does not reattach the listener; the next click simply reads the new mVm.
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
            // Flags are copied and cleared under the lock, so a change made during this pass sets
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full refresh, which the constructor's
            // invalidateAll requests.
            this.mboundView1.setOnClickListener(mCallback37);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        // mVm is read once into a local, so the null check and the call use the same model even if
        // setVm runs meanwhile. With no model the click is ignored, and sourceId is not checked
        // because this binding has only one callback.
        com.evnevo.hanshin.module.park.MyParkingSpaceViewModel vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onNavigateToPayment(callbackArg_0);
        }
    }
}
