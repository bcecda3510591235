/*
 * Drives the point-center detail screen by reading three LiveData values from
 * PointCenterDetailViewModel on each rebind: the points text, the merchandise detail and the
 * quantity text. It copies these into text views and formats the remaining count through
 * StringUtil.addComma and the residue_count string. A 64-bit dirty mask links the pieces: setVm,
 * invalidateAll and the change callbacks behind onFieldChange set bits, then executeBindings
 * snapshots and clears the mask and refreshes only the view groups whose bits are set. The
 * included bottom layout binding is kept in step through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn. Clicks on the plus button come back through
 * _internalCallbackOnClick.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentPointCenterDetailLayoutBindingImpl extends FragmentPointCenterDetailLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 19 slots; the include inside the view at slot 12 puts the
        // common_consumer_bottom_layout binding in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(12, 
            new String[] {"common_consumer_bottom_layout"},
            new int[] {13},
            new int[] {com.hanshin.hanshinapp.R.layout.common_consumer_bottom_layout});
        // Views referenced only by id take slots 14 to 18, after every slot used by bound views
        // and by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.common_root_layout, 14);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.iv_back, 15);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.banner, 16);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.banner_indicator, 17);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.minus, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views with no public field; the number in each name is its slot in the bindings array,
     * e.g. mboundView2 shows the formatted remaining count.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView10;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView6;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView8;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentPointCenterDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPointCenterDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 points text, 1 bottomLayout, 2 merchandise detail
        // and 3 quantity text, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.youth.banner.Banner2) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.evnevo.hanshin.databinding.CommonConsumerBottomLayoutBinding) bindings[13]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[7]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            );
        // Makes this binding the container of bottomLayout, so a rebind the child requests is
        // scheduled through this binding.
        setContainedBinding(this.bottomLayout);
        // Clears the tags on bound views, removing the markers mapBindings used to find them.
        this.brandNameTv.setTag(null);
        this.costPriceTv.setTag(null);
        this.count.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.evnevo.hanshin.widget.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evnevo.hanshin.widget.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.evnevo.hanshin.widget.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.evnevo.hanshin.widget.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.plus.setTag(null);
        this.rightTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new ViewClickDispatcher(this, 1);
        // The constructor ends with a full invalidation, so the first executeBindings reads every
        // LiveData and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only bit 0x20 is set, and every mask tested in
                // executeBindings includes it, so all view groups refresh.
                mDirtyFlags = 0x20L;
        }
        // Invalidation cascades to the included binding, so it also rebinds fully.
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts, so callers waiting for a settled
        // layout wait for the child too.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30, the vm, is handled here; other ids return false.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.main.pointCenter.PointCenterDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.main.pointCenter.PointCenterDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x34 and 0x38, so a new model makes all three
            // LiveData values be looked up and re-registered. The click listener, guarded by 0x20
            // alone, is not reattached.
            mDirtyFlags |= 0x10L;
        }
        // Tells anything observing this binding's vm property that the model changed, then
        // schedules the rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under; slots 0, 2 and 3 are
        // registered in executeBindings, and each case casts to the type held in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMyPointStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBottomLayout((com.evnevo.hanshin.databinding.CommonConsumerBottomLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmDetail((androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.PointCenterMerchandiseDetailResponse>) object, fieldId);
            case 3 :
                return onChangeVmBuyCountStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMyPointStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmMyPointStr, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole value, marks bit 0x1; other field ids return
            // false and schedule nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.evnevo.hanshin.databinding.CommonConsumerBottomLayoutBinding BottomLayout, int fieldId) {
        switch (fieldId) {
            // No mask in executeBindings tests bit 0x2; executeBindingsOn brings the child up to
            // date on every pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDetail(androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.PointCenterMerchandiseDetailResponse> VmDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 selects the 0x34 group: title, cost, summary, HTML content,
                        // remaining count, price, duration and redeem place.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmBuyCountStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmBuyCountStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 selects the 0x38 group, which only updates the count view.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included binding observe its own LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Locals start as null, so a view whose source is missing gets null text when its group
        // runs.
        long dirtyFlags = 0;
        java.lang.String vmDetailContentJavaLangString = null;
        java.lang.String vmBuyCountStr2JavaLangString = null;
        java.lang.String vmDetailGetTitle1JavaLangString = null;
        java.lang.String vmDetailGetDurationStr1JavaLangString = null;
        java.lang.String vmDetailGetPriceStr1JavaLangString = null;
        java.lang.String vmDetailGetRedeemPlace1JavaLangString = null;
        java.lang.String vmDetailGetCostStr1JavaLangString = null;
        java.lang.String vmDetailSummaryJavaLangString = null;
        java.lang.Integer vmDetailOverCountJavaLangInteger = null;
        java.lang.String vmDetailOverCountToStringJavaLangString = null;
        java.lang.String stringUtilAddCommaVmDetailGetOverCountToStringJavaLangString = null;
        java.lang.String stringResidueCountStringUtilAddCommaVmDetailGetOverCountToStringJavaLangString = null;
        androidx.lifecycle.LiveData<com.evnevo.hanshin.net.model.PointCenterMerchandiseDetailResponse> vmDetail = null;
        com.evnevo.hanshin.net.model.PointCenterMerchandiseDetailResponse vmDetailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMyPointStr = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBuyCountStr2 = null;
        java.lang.String vmPointsTextJavaLangString = null;

        synchronized(this) {
            // Snapshots and clears the flags under the lock: a change arriving while the views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.module.main.pointCenter.PointCenterDetailViewModel vm = mVm;
        // 0x3d is every bit except 0x2, so a change only inside bottomLayout skips all model
        // reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Worked example: a points-text change sets 0x1, so only this block and the rightTv
            // update at the end run, because 0x34 and 0x38 share no bit with 0x1.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.getPointsText()
                        vmMyPointStr = vm.getPointsText();
                    }
                    // Re-registering under slot 0 moves the observer to the current LiveData; when
                    // vm is null, the null argument drops any earlier registration.
                    updateLiveDataRegistration(0, vmMyPointStr);


                    if (vmMyPointStr != null) {
                        // read vm.getPointsText().getValue()
                        vmPointsTextJavaLangString = vmMyPointStr.getValue();
                    }
            }
            // The detail is unpacked once, and every field stays null when the vm, the LiveData or
            // its value is null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.getMerchandiseDetail()
                        vmDetail = vm.getMerchandiseDetail();
                    }
                    updateLiveDataRegistration(2, vmDetail);


                    if (vmDetail != null) {
                        // read vm.getMerchandiseDetail().getValue()
                        vmDetailGetValue = vmDetail.getValue();
                    }


                    if (vmDetailGetValue != null) {
                        // read detail.getContent()
                        vmDetailContentJavaLangString = vmDetailGetValue.getContent();
                        // read detail.getDurationStr()
                        vmDetailGetDurationStr1JavaLangString = vmDetailGetValue.getDurationStr();
                        // read detail.getTitle()
                        vmDetailGetTitle1JavaLangString = vmDetailGetValue.getTitle();
                        // read detail.getPriceStr()
                        vmDetailGetPriceStr1JavaLangString = vmDetailGetValue.getPriceStr();
                        // read detail.getRedeemPlace()
                        vmDetailGetRedeemPlace1JavaLangString = vmDetailGetValue.getRedeemPlace();
                        // read detail.getCostStr()
                        vmDetailGetCostStr1JavaLangString = vmDetailGetValue.getCostStr();
                        // read detail.getSummary()
                        vmDetailSummaryJavaLangString = vmDetailGetValue.getSummary();
                        // read detail.getOverCount()
                        vmDetailOverCountJavaLangInteger = vmDetailGetValue.getOverCount();
                    }


                    // A null count stays null and is still passed to StringUtil.addComma; the
                    // result is then formatted into residue_count using mboundView2's resources.
                    if (vmDetailOverCountJavaLangInteger != null) {
                        // read detail.getOverCount().toString()
                        vmDetailOverCountToStringJavaLangString = vmDetailOverCountJavaLangInteger.toString();
                    }


                    // read StringUtil.addComma(detail.getOverCount().toString())
                    stringUtilAddCommaVmDetailGetOverCountToStringJavaLangString = com.evnevo.hanshin.utils.StringUtil.addComma(vmDetailOverCountToStringJavaLangString);

                    // read @string/residue_count
                    stringResidueCountStringUtilAddCommaVmDetailGetOverCountToStringJavaLangString = mboundView2.getResources().getString(R.string.residue_count, stringUtilAddCommaVmDetailGetOverCountToStringJavaLangString);
            }
            // Quantity text has its own bit, so a quantity-only change (0x8) leaves the detail
            // views untouched.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.getQuantityText()
                        vmBuyCountStr2 = vm.getQuantityText();
                    }
                    updateLiveDataRegistration(3, vmBuyCountStr2);


                    if (vmBuyCountStr2 != null) {
                        // read vm.getQuantityText().getValue()
                        vmBuyCountStr2JavaLangString = vmBuyCountStr2.getValue();
                    }
            }
        }
        // Views are set only after all reads, each group under the same mask that guarded its
        // reads, so no view receives a value that was not recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameTv, vmDetailGetTitle1JavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costPriceTv, vmDetailGetCostStr1JavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmDetailSummaryJavaLangString);
            // Content goes through the project's setHtmlText adapter instead of plain setText.
            com.evnevo.hanshin.databinding.BindingAdaptersKt.setHtmlText(this.mboundView11, vmDetailContentJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringResidueCountStringUtilAddCommaVmDetailGetOverCountToStringJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmDetailGetPriceStr1JavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmDetailGetDurationStr1JavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmDetailGetRedeemPlace1JavaLangString);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, vmBuyCountStr2JavaLangString);
        }
        // The listener object never changes, so it is attached only on a full invalidation, such
        // as the one from the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            this.plus.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTv, vmPointsTextJavaLangString);
        }
        // Runs the included binding's pending work on every pass, whichever bits were set here.
        executeBindingsOn(bottomLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.evnevo.hanshin.module.main.pointCenter.PointCenterDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The model was copied into a local, so a concurrent setVm cannot change it between this
        // null check and the call.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Each click from the plus button, wired with id 1, asks the model for a quantity
            // change of +1; nothing happens while vm is null.
            vm.changeQuantity((int) (1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getPointsText()
        flag 1 (0x2L): bottomLayout
        flag 2 (0x4L): vm.getMerchandiseDetail()
        flag 3 (0x8L): vm.getQuantityText()
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
