/*
 * Binds the root layout of a screen that hosts navigation content above a row of five tab views to
 * one vm, a MainActivityViewModel. Each setter or observable change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Selection comes from vm.selectedTab, an ObservableField,
 * and bar visibility comes from vm.bottomBarVisible, a LiveData; both are registered again on each
 * pass so that later changes come back through onFieldChange. Clicks on the five tab views go
 * through ViewClickDispatcher instances to _internalCallbackOnClick.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

import app.callback.ViewClickDispatcher;

/**
 * Binding for activity_nav_host_bottom_nav: the navigation host and the bottom bar of five tabs.
 * A tab click goes to vm.onTabSelected(view, tab); vm.selectedTab marks the selected tab and
 * vm.bottomBarVisible shows or hides the bar.
 */
public class ActivityNavHostBottomNavBindingImpl extends ActivityNavHostBottomNavBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is looked up by id, at slot 7 of the array that mapBindings fills;
        // slots 0 to 6 are filled from the views' binding tags.
        sViewsWithIds.put(R.id.nav_host_fragment_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNavHostBottomNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 8 views, indexed by tag
        // number or by the sViewsWithIds entry; the private constructor then takes the array
        // apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNavHostBottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 is vm.selectedTab, 1 is vm.bottomBarVisible.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding, so a later bind or getBinding on the same root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickDispatcher(this, 1);
        // Source ids 1 to 5 follow the order mboundView2 to mboundView6 used in executeBindings,
        // and _internalCallbackOnClick subtracts one to get the tab index.
        mCallback2 = new ViewClickDispatcher(this, 2);
        mCallback3 = new ViewClickDispatcher(this, 3);
        mCallback4 = new ViewClickDispatcher(this, 4);
        mCallback5 = new ViewClickDispatcher(this, 5);
        // Called last, so the first pass finds the views and callbacks already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones starting value with just bit 0x8. Because both
                // value masks in executeBindings, 0xd and 0xe, include 0x8, this one bit makes the
                // next pass attach the listeners, read both observables and set every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, observable change or invalidateAll until the next
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id that setVm reports through notifyPropertyChanged; any other id
        // returns false, so the caller can tell the variable is not part of this layout.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.main.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evnevo.hanshin.module.main.MainActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both value masks of executeBindings, so a new vm re-reads selectedTab
            // and bottomBarVisible but does not set the click listeners again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedTab((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmBottomBarVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedTab(androidx.databinding.ObservableField<java.lang.Integer> VmSelectedTab, int fieldId) {
        // fieldId 0 stands for a change to the whole observable, which is what an ObservableField
        // set or a LiveData value change reports.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass redoes the tab selection and leaves
                    // visibility and listeners alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomBarVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBottomBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 limits the next pass to the bar's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.module.main.MainActivityViewModel vm = mVm;
        // Used when vm or selectedTab is null. safeUnbox also turns a null Integer into 0, so in
        // both cases tab 0, mboundView2, shows as selected.
        int vmSelectedTabGet = 0;
        int vmBottomBarVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers selectedTab, vm and the initial bit. For example, a selectedTab change
            // sets 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xe is zero, so only this block runs.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> vmSelectedTab = null;
                    if (vm != null) {
                        // read vm.selectedTab
                        vmSelectedTab = vm.getSelectedTab();
                    }
                    // Runs even when vmSelectedTab is null, so the old field stops being observed
                    // after vm is replaced or cleared; otherwise it points slot 0 at the current
                    // field.
                    updateRegistration(0, vmSelectedTab);
                    if (vmSelectedTab != null) {
                        // read vm.selectedTab.get()
                        vmSelectedTabGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedTab.get());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBottomBarVisible = null;
                    if (vm != null) {
                        // read vm.bottomBarVisible
                        vmBottomBarVisible = vm.getBottomBarVisible();
                    }
                    // A LiveData in slot 1 is only observed once the binding has a lifecycle
                    // owner; without one, later value changes never reach onFieldChange.
                    updateLiveDataRegistration(1, vmBottomBarVisible);
                    java.lang.Boolean vmBottomBarVisibleGetValue = null;
                    if (vmBottomBarVisible != null) {
                        // read vm.bottomBarVisible.getValue()
                        vmBottomBarVisibleGetValue = vmBottomBarVisible.getValue();
                    }
                    // A null value counts as visible, the bar's starting state.
                    vmBottomBarVisibleViewVISIBLEViewGONE = (java.lang.Boolean.FALSE.equals(vmBottomBarVisibleGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
        }
        // Exactly one tab is selected when the value is 0 to 4; any other value, such as 5 or -1,
        // leaves all five unselected.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            this.mboundView2.setSelected(vmSelectedTabGet == 0);
            this.mboundView3.setSelected(vmSelectedTabGet == 1);
            this.mboundView4.setSelected(vmSelectedTabGet == 2);
            this.mboundView5.setSelected(vmSelectedTabGet == 3);
            this.mboundView6.setSelected(vmSelectedTabGet == 4);
        }
        // Hiding uses GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1
            this.mboundView1.setVisibility(vmBottomBarVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evnevo.hanshin.module.main.MainActivityViewModel vm = mVm;
        // Tabs 1 to 5 select pages 0 to 4: home, member discount, point center, brand, account.
        if ((vm) != (null)) {
            // A click while vm is null is dropped; the view passed on is the tab view that was
            // clicked.
            vm.onTabSelected(callbackArg_0, sourceId - 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedTab
        flag 1 (0x2L): vm.bottomBarVisible
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
