/*
 * Binds a gift coupon detail screen to a GiftCouponDetailViewModel. Three LiveData values
 * (count-down text, coupon detail, bar code text) and a plain polling-state int are read in
 * executeBindings and pushed into text views, an image loader and visibility settings. Setting the
 * vm or a LiveData change only records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose mask matches. LiveData
 * observers sit in local field slots 0 to 2, matched by index between updateLiveDataRegistration
 * and onFieldChange, and a click on one bound container calls vm.fetchDetail().
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.coupon.gift.GiftCouponDetailViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

/**
 * Implements ClickCallback so each ViewClickDispatcher created in the constructor can route its
 * click back here with its source id.
 */
public class FragmentGiftCouponDetailLayoutBindingImpl extends FragmentGiftCouponDetailLayoutBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots 11 to 17 of the bindings
        // array, after the slots used by bound views; the super constructor reads them back by
        // these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout4, 11);
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.bar_code_iv, 13);
        sViewsWithIds.put(R.id.qr_code_iv, 14);
        sViewsWithIds.put(R.id.coupon_announcements, 15);
        sViewsWithIds.put(R.id.viewStatusBar, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 receives the coupon picture through loadImage; mboundView2 to mboundView5
     * receive name, gain address, date label and date text.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView5;
    /**
     * mboundView6 and mboundView8 always share one visibility value, VISIBLE only while
     * pollingState is 2.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    /**
     * mboundView9 carries the click listener that calls vm.fetchDetail(), and is visible only
     * while pollingState is 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentGiftCouponDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count, one past the highest index 17 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGiftCouponDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots (0 count-down, 1 detail, 2 bar code text);
        // each cast must match the view type at that layout index or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 3
            , (CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (CustomTextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[16]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.barCodeContentTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCountDown.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new ViewClickDispatcher(this, 1);
        // Schedules the first pass so the views are filled even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the initial all-ones value instead of OR-ing into it;
                // every mask tested in executeBindings includes 0x10, so one pass recomputes every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id used for vm here; any other id returns false so the caller knows
        // the value was not applied.
        if (30 == variableId) {
            setVm((GiftCouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GiftCouponDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of every vm-related mask (0x19, 0x1a, 0x1c, 0x18), so a new vm re-reads
            // all three LiveData values and the polling state.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings;
        // an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountDownStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDetail((androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.GiftCouponDetailResponse>) object, fieldId);
            case 2 :
                return onChangeVmQrCodeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountDownStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountDownStr, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets the caller schedule a rebind;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetail(androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.GiftCouponDetailResponse> VmDetail, int fieldId) {
        // Bit 0x2 re-reads picture, name, gain address and date text, but not the visibilities or
        // date label, which are computed only under 0x18.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQrCodeValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmQrCodeValue, int fieldId) {
        // Bit 0x4 refreshes only the bar code text and its observer slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets new bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCountDownStrGetValue = null;
        int vmPollingState = 0;
        boolean vmPollingStateInt2 = false;
        boolean vmPollingStateInt0 = false;
        java.lang.String vmDetailGetUseTime = null;
        java.lang.String vmDetailGetUseTimeUsed = null;
        java.lang.String vmDetailGetUseExpire = null;
        java.lang.String vmDetailGetPic = null;
        java.lang.String vmDetailGetName = null;
        java.lang.String vmDetailGetGainAddress = null;
        com.evnevo.hanshin.net.model.GiftCouponDetailResponse vmDetailGetValue = null;
        com.evnevo.hanshin.module.coupon.gift.GiftCouponDetailViewModel vm = mVm;
        java.lang.String mboundView4Text = null;
        java.lang.String mboundView5Text = null;
        int barCodeContentTvVisibility = 0;
        int mboundView6Visibility = 0;
        int mboundView9Visibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmCountDownStr = null;
        androidx.lifecycle.LiveData<com.evnevo.hanshin.net.model.GiftCouponDetailResponse> vmDetail = null;
        androidx.lifecycle.LiveData<java.lang.String> vmQrCodeValue = null;
        java.lang.String vmQrCodeValueGetValue = null;

        // 0x1f covers all five low bits; with none set, every read is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is count-down (0x1), vm (0x8) and full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.countDownStr
                        vmCountDownStr = vm.getTimeTextLiveData();
                    }
                    // Passing null, as happens when vm is null, removes the observer in slot 0, so
                    // a replaced view model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, vmCountDownStr);


                    if (vmCountDownStr != null) {
                        // read vm.countDownStr.getValue()
                        vmCountDownStrGetValue = vmCountDownStr.getValue();
                    }
            }
            // 0x1a is detail, vm and full refresh; the polling state is read only here, so it is
            // current only when one of these bits is set.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.pollingState
                        vmPollingState = vm.getPollingState();
                        // read vm.detail
                        vmDetail = vm.getDetailLiveData();
                    }
                    updateLiveDataRegistration(1, vmDetail);


                    // read vm.pollingState == 2
                    vmPollingStateInt2 = (vmPollingState) == (2);
                // Records which date source is needed: 0x40 (use time) when pollingState is 2,
                // 0x20 (expiry) otherwise; the two blocks below read only the field selected here.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmPollingStateInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(vmPollingStateInt2) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // A LiveData that has no value yet yields null, which leaves all detail texts
                    // null.
                    if (vmDetail != null) {
                        // read vm.detail.getValue()
                        vmDetailGetValue = vmDetail.getValue();
                    }
                // Computed only for 0x18 (vm set or full refresh), so a detail change alone keeps
                // the previous visibilities and label. Example: pollingState 2 shows mboundView6
                // and hides barCodeContentTv; pollingState 1 does the reverse. The label is one of
                // two fixed strings chosen by the same test.
                if ((dirtyFlags & 0x18L) != 0) {
                        // read vm.pollingState == 2 ? View.VISIBLE : View.GONE
                        mboundView6Visibility = ((vmPollingStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read vm.pollingState == 2 ? View.GONE : View.VISIBLE
                        barCodeContentTvVisibility = ((vmPollingStateInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        mboundView4Text = ((vmPollingStateInt2) ? ("\u4f7f\u7528\u65e5\u671f") : ("\u4f7f\u7528\u671f\u9650"));
                }
                    if (vmDetailGetValue != null) {
                        // read vm.detail.getValue().getPic()
                        vmDetailGetPic = vmDetailGetValue.getPic();
                        // read vm.detail.getValue().getName()
                        vmDetailGetName = vmDetailGetValue.getName();
                        // read vm.detail.getValue().getGainAddress()
                        vmDetailGetGainAddress = vmDetailGetValue.getGainAddress();
                    }
                // pollingState 0 shows mboundView9; any other value makes it INVISIBLE, which
                // unlike GONE keeps its space in the layout.
                if ((dirtyFlags & 0x18L) != 0) {
                        // read vm.pollingState == 0
                        vmPollingStateInt0 = (vmPollingState) == (0);
                    if((dirtyFlags & 0x18L) != 0) {
                        if(vmPollingStateInt0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read vm.pollingState == 0 ? View.VISIBLE : View.INVISIBLE
                        mboundView9Visibility = ((vmPollingStateInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
            // 0x1c is bar code text, vm and full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.qrCodeValue
                        vmQrCodeValue = vm.getBarcodeTextLiveData();
                    }
                    updateLiveDataRegistration(2, vmQrCodeValue);


                    if (vmQrCodeValue != null) {
                        // read vm.qrCodeValue.getValue()
                        vmQrCodeValueGetValue = vmQrCodeValue.getValue();
                    }
            }
        }
        // Example: pollingState 2 with use time "T" gives the text "T" followed by a fixed suffix.
        if ((dirtyFlags & 0x40L) != 0) {

                if (vmDetailGetValue != null) {
                    // read vm.detail.getValue().getUseTime()
                    vmDetailGetUseTime = vmDetailGetValue.getUseTime();
                }
                vmDetailGetUseTimeUsed = vmDetailGetUseTime + " \u5df2\u4f7f\u7528";
        }
        // Expiry is read only when pollingState is not 2.
        if ((dirtyFlags & 0x20L) != 0) {

                if (vmDetailGetValue != null) {
                    // read vm.detail.getValue().getUseExpire()
                    vmDetailGetUseExpire = vmDetailGetValue.getUseExpire();
                }
        }
        // Chooses between the two date strings built above. With a null vm, pollingState stays 0,
        // so the expiry branch is taken and the text is null.
        if ((dirtyFlags & 0x1aL) != 0) {
                mboundView5Text = ((vmPollingStateInt2) ? (vmDetailGetUseTimeUsed) : (vmDetailGetUseExpire));
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barCodeContentTv, vmQrCodeValueGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.barCodeContentTv.setVisibility(barCodeContentTvVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.mboundView6.setVisibility(mboundView6Visibility);
            // mboundView8 reuses mboundView6's value, so both containers show and hide together.
            this.mboundView8.setVisibility(mboundView6Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // brand_default is passed to loadImage as a drawable alongside the picture value,
            // which may be null.
            BindingAdaptersKt.loadImage(this.mboundView1, vmDetailGetPic, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.brand_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDetailGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDetailGetGainAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full refresh, since it never changes.
            this.mboundView9.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The count-down text refreshes on its own bit (0x1) without touching the other views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, vmCountDownStrGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        com.evnevo.hanshin.module.coupon.gift.GiftCouponDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm was read once into a local above, so a setVm running at the same time cannot null it
        // between this check and the call; a click with no vm does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.fetchDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.countDownStr
        flag 1 (0x2L): vm.detail
        flag 2 (0x4L): vm.qrCodeValue
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.pollingState == 2 is false, text from vm.detail.getUseExpire()
        flag 6 (0x40L): vm.pollingState == 2 is true, text from vm.detail.getUseTime()
        flag 7 (0x80L): vm.pollingState == 0 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): vm.pollingState == 0 ? View.VISIBLE : View.INVISIBLE
        flags 9-14 (0x200L-0x4000L): vm.pollingState == 2 ? ... : ... for the label and the visibilities
    flag mapping end*/
}
