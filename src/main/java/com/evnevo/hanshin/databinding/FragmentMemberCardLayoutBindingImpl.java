/*
 * Binds the member card screen's views to a MemberCardViewModel. Two LiveData strings from the
 * view model feed the count-down text and the barcode content text, and a click on one text view
 * goes back to the view model. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. The view model is read again on every click, so a click acts on whatever
 * view model is set at that moment.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragmentMemberCardLayoutBindingImpl extends FragmentMemberCardLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings fills the array only from the id table and from the
        // views the layout tags for binding.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed here; they are
        // views the layout tags for binding, which the constructor untags once captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_root_layout, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        // This title id comes from the androidx.media R class, not from the app's R.
        sViewsWithIds.put(androidx.media.R.id.title, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.coupon_offset_tv, 8);
        sViewsWithIds.put(R.id.point_offset_tv, 9);
        sViewsWithIds.put(R.id.code_layout, 10);
        sViewsWithIds.put(R.id.bar_code_iv, 11);
        sViewsWithIds.put(R.id.qr_code_iv, 12);
        sViewsWithIds.put(R.id.delete_iv, 13);
        sViewsWithIds.put(R.id.carrier_code_iv, 14);
        sViewsWithIds.put(R.id.tool_switch, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentMemberCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // 16 is the size of the bindings array: slot 0 for the root plus slots 1 to 15 used by the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMemberCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields: the count-down LiveData (field 0) and the
        // barcode LiveData (field 1). The views are passed in the order the parent constructor
        // declares them.
        super(bindingComponent, root, 2
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Views found through layout binding tags have those tags cleared once captured.
        // setRootTag then tags the root so it can be matched back to this binding.
        this.barCodeContentTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCountDown.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new ViewClickDispatcher(this, 1);
        // Schedules the first full bind, which attaches the click listener and reads both LiveData
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variable owns 0x8. Both view masks, 0xd and 0xe, include it, so this one bit
                // makes executeBindings refresh every view and reattach the listener.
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
        // Only variable id 30 is handled, routed to setVm. Any other id returns false, so the
        // caller knows it was not accepted.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.member.MemberCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.member.MemberCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model rereads both LiveData and
            // rebinds both texts.
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding's vm property react to the new value.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // the count-down text, 1 for the barcode text.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountDownStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmQrCodeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountDownStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountDownStr, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Marking bit 0x1 and returning true makes
        // the base class schedule a rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQrCodeValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmQrCodeValue, int fieldId) {
        // Same rule as the count-down handler, marking bit 0x2 for the barcode text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. A change that arrives while views are being
        // updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCountDownStr = null;
        java.lang.String vmCountDownStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmQrCodeValue = null;
        com.evnevo.hanshin.module.member.MemberCardViewModel vm = mVm;
        java.lang.String vmQrCodeValueGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is the count-down bit, the vm bit and the full-invalidate bit. For example, if
            // only the barcode LiveData fired, flags are 0x2; 0x2 & 0xd is 0, so this block and
            // the count-down text update are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                // read vm.countDownStr
                vmCountDownStr = ((vm != null) ? vm.getRefreshText() : null);
                // Observes the LiveData now returned by getRefreshText in slot 0, replacing any
                // earlier one, so its later changes reach onChangeVmCountDownStr. A null view
                // model gives null here and drops the observation.
                updateLiveDataRegistration(0, vmCountDownStr);

                // read vm.countDownStr.getValue()
                vmCountDownStrGetValue = ((vmCountDownStr != null) ? vmCountDownStr.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read vm.qrCodeValue
                vmQrCodeValue = ((vm != null) ? vm.getBarcodeText() : null);
                // Same for slot 1: the LiveData from getBarcodeText is observed so its changes
                // reach onChangeVmQrCodeValue.
                updateLiveDataRegistration(1, vmQrCodeValue);

                // read vm.qrCodeValue.getValue()
                vmQrCodeValueGetValue = ((vmQrCodeValue != null) ? vmQrCodeValue.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets null when the view model, its LiveData or the LiveData's value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barCodeContentTv, vmQrCodeValueGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full-invalidate bit, that is on the first bind and on later
            // invalidateAll calls. A view model change alone does not reattach it.
            this.mboundView1.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, vmCountDownStrGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.evnevo.hanshin.module.member.MemberCardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one listener.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Receives the clicked view as its argument.
            vm.navigateToTransactionPassword(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.countDownStr
        flag 1 (0x2L): vm.qrCodeValue
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
