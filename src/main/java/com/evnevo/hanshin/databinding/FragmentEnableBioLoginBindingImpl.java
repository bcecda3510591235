/*
 * Keeps views in step with their inputs by recording which inputs changed as bits in mDirtyFlags
 * and applying only the affected updates on rebind. The setters and the LiveData change callback
 * set bits under a lock. executeBindings takes and clears those bits, reads the view model's
 * defaultStore LiveData, re-registers it as observed field 0, and then sends its value to the
 * image adapter and the user-info string to the text view. invalidateAll sets only the
 * full-refresh bit, and each mask includes that bit, so it updates every bound view.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentEnableBioLoginBindingImpl extends FragmentEnableBioLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; sViewsWithIds maps view ids to their slots in the array mapBindings fills,
        // with slots 0 to 2 left for the views written by bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.title_Welcome, 4);
        sViewsWithIds.put(R.id.input_referral_code_layout, 5);
        sViewsWithIds.put(R.id.referral_code_et, 6);
        sViewsWithIds.put(R.id.first_register, 7);
        sViewsWithIds.put(R.id.send_out, 8);
        sViewsWithIds.put(com.jaldavo.hanshin.R.id.ignore, 9);
        sViewsWithIds.put(R.id.tv_go2main, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentEnableBioLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indexes 0 to 10 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEnableBioLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching the single slot 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views show their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x8 is in both masks (0x8 & 0xd = 0x8, 0x8 & 0xa =
                // 0x8), so the image and the text are both updated.
                mDirtyFlags = 0x8L;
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
        // 28 and 2 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, meaning the variable is not part of this layout.
        if (28 == variableId) {
            setUserInfo((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setApplicationViewModel((com.evnevo.hanshin.HanshinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable java.lang.String UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa only, so a new string updates the text and leaves the image
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setApplicationViewModel(@Nullable com.evnevo.hanshin.HanshinViewModel ApplicationViewModel) {
        this.mApplicationViewModel = ApplicationViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new view model re-reads defaultStore and moves the
            // LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeApplicationViewModelDefaultStore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplicationViewModelDefaultStore(androidx.lifecycle.MutableLiveData<java.lang.String> ApplicationViewModelDefaultStore, int fieldId) {
        // Only fieldId 0 marks the value dirty; returning true tells the runtime to schedule a
        // rebind.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets new
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfo = mUserInfo;
        com.evnevo.hanshin.HanshinViewModel applicationViewModel = mApplicationViewModel;
        java.lang.String applicationViewModelDefaultStoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> applicationViewModelDefaultStore = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new LiveData value, a new view model, or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

                if (applicationViewModel != null) {
                    // read applicationViewModel.defaultStore
                    applicationViewModelDefaultStore = applicationViewModel.getDefaultStore();
                }
                // Called even with null, so if the view model is cleared the old LiveData stops
                // being observed.
                updateLiveDataRegistration(0, applicationViewModelDefaultStore);

                if (applicationViewModelDefaultStore != null) {
                    // read applicationViewModel.defaultStore.getValue()
                    applicationViewModelDefaultStoreGetValue = applicationViewModelDefaultStore.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gets null when there is no view model, no store, or no value in the store.
            com.evnevo.hanshin.databinding.BindingAdaptersKt.setBioLoginStoreType(this.mboundView1, applicationViewModelDefaultStoreGetValue);
        }
        // 0xa is 0x2 (userInfo) | 0x8 (full refresh).
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applicationViewModel.defaultStore
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): applicationViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
