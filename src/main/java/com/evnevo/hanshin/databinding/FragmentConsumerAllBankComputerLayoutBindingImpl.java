/*
 * Binds fragment_consumer_all_bank_computer_layout without observing any LiveData. Its only
 * dynamic behaviour is a click listener on cardSettingTitle, attached on the first binding pass,
 * which passes the tapped view and sharedViewModel.getCreditCardBanks() to vm.navigateToCards. In
 * mDirtyFlags, bit 0 marks vm, bit 1 marks sharedViewModel and bit 2 marks a full invalidate.
 * executeBindings acts only on bit 2, because the listener reads both view models at tap time.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragmentConsumerAllBankComputerLayoutBindingImpl extends FragmentConsumerAllBankComputerLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 6 are views reached by ID, while slot 0 (the root) and slot 1 (cardSettingTitle)
     * are located through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.AllBankConsumptionTipTv, 2);
        sViewsWithIds.put(R.id.data_ry, 3);
        sViewsWithIds.put(R.id.empty_out_layout, 4);
        sViewsWithIds.put(R.id.empty_image_iv, 5);
        sViewsWithIds.put(R.id.empty_tip_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public FragmentConsumerAllBankComputerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConsumerAllBankComputerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these two views.
        this.cardSettingTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new ViewClickDispatcher(this, 1);
        // Replaces the all-ones initial flags with bit 2 and schedules the pass that attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 30 goes to setVm and 21 goes to setSharedViewModel; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.consumer.ConsumerAllBankChildViewModel) variable);
        }
        else if (21 == variableId) {
            setSharedViewModel((com.evnevo.hanshin.module.consumer.SharedBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0 and requests a rebind, but no binding step depends on vm, so the pass only clears
     * the bit. A new vm takes effect at the next tap because the callback reads mVm then.
     */
    public void setVm(@Nullable com.evnevo.hanshin.module.consumer.ConsumerAllBankChildViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 1 behaves the same way: the new shared model is first used when the callback reads it on
     * a tap.
     */
    public void setSharedViewModel(@Nullable com.evnevo.hanshin.module.consumer.SharedBankViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so an update during the pass starts a new
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listener. For example, setVm alone leaves the flags
        // at 0x1, and 0x1 & 0x4 is 0, so nothing is re-attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardSettingTitle.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.evnevo.hanshin.module.consumer.ConsumerAllBankChildViewModel vm = mVm;
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // sharedViewModel
        com.evnevo.hanshin.module.consumer.SharedBankViewModel sharedViewModel = mSharedViewModel;



        // A tap is ignored unless both view models are set; the shared model is checked only after
        // vm passes its check.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
            if (sharedViewModelJavaLangObjectNull) {
                // read sharedViewModel.creditCardBanks
                vm.navigateToCards(callbackArg_0, sharedViewModel.getCreditCardBanks());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): sharedViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
