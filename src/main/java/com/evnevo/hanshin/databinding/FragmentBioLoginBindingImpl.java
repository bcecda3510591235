/*
 * Implements the biometric-login binding. The user-info string is written to a text view, and the
 * application view model's default-store LiveData sets an image view through a project binding
 * adapter. Setters set bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * those bits and updates only the views whose inputs changed. The LiveData is observed as local
 * field 0, so a new store value also marks the image for update.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragmentBioLoginBindingImpl extends FragmentBioLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Of the five slots, 3 and 4 are id-only views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_use_bio, 3);
        sViewsWithIds.put(R.id.tv_use_pwd, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentBioLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBioLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the default-store LiveData. Slot 0 is both the root and the ll
        // field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ll.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and falls in both masks (0xa and 0xd) used by
                // executeBindings, so both views are refreshed.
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
        // Id 28 is userInfo and id 2 is applicationViewModel. Any other id is rejected with false.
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

    @Override
    public void setUserInfo(@Nullable java.lang.String UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so new user info rewrites the text without touching the
            // image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setApplicationViewModel(@Nullable com.evnevo.hanshin.HanshinViewModel ApplicationViewModel) {
        this.mApplicationViewModel = ApplicationViewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xd. The LiveData registration for the new view model
            // happens in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApplicationViewModelDefaultStore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplicationViewModelDefaultStore(androidx.lifecycle.MutableLiveData<java.lang.String> ApplicationViewModelDefaultStore, int fieldId) {
        // Sets bit 0x1 when the observed LiveData changes; that bit falls in mask 0xd.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfo = mUserInfo;
        com.evnevo.hanshin.HanshinViewModel applicationViewModel = mApplicationViewModel;
        java.lang.String applicationViewModelDefaultStoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> applicationViewModelDefaultStore = null;

        // 0xd is the LiveData value (0x1), the view model (0x4) and invalidate-all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (applicationViewModel != null) {
                    // read applicationViewModel.defaultStore
                    applicationViewModelDefaultStore = applicationViewModel.getDefaultStore();
                }
                // Moves the field-0 observer to the current view model's LiveData. With no view
                // model this is null, and the old LiveData stops being observed.
                updateLiveDataRegistration(0, applicationViewModelDefaultStore);


                if (applicationViewModelDefaultStore != null) {
                    // read applicationViewModel.defaultStore.getValue()
                    applicationViewModelDefaultStoreGetValue = applicationViewModelDefaultStore.getValue();
                }
            }

        // 0xa is user info (0x2) plus invalidate-all (0x8). For example, setUserInfo alone leaves
        // dirtyFlags at 0x2, so only this text update runs.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfo);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter receives null when there is no view model, no LiveData or no value yet.
            BindingAdaptersKt.setBioLoginStoreType(this.mboundView1, applicationViewModelDefaultStoreGetValue);
        }
    }
    // pending changes, one bit per binding source; all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
