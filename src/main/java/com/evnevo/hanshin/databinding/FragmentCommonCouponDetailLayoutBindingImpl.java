/*
 * Binds a CommonCouponDetailViewModel and a note string to the coupon-detail views. It observes
 * three LiveData from the view model and records each change, as well as each variable set, as a
 * bit in mDirtyFlags before requesting a rebind. executeBindings then takes and clears the flags
 * and updates only the view groups whose mask matches. The view model's integer state decides
 * which layouts are visible and which date text is shown. A click on the action layout asks the
 * view model to run loadDetail.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.coupon.common.CommonCouponDetailViewModel;

public class FragmentCommonCouponDetailLayoutBindingImpl extends FragmentCommonCouponDetailLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 12–17 of the bindings array,
        // after the twelve tagged views in slots 0–11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 12);
        sViewsWithIds.put(R.id.linearLayout4, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.bar_code_iv, 15);
        sViewsWithIds.put(R.id.qr_code_iv, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
    }
    /**
     * Tagged views that expressions write to but the superclass does not expose as public fields.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentCommonCouponDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 18 views, one per slot: the tagged views 0–11 plus the six id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCommonCouponDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots: slot 0 holds getUpdateText, 1 holds
        // getDetail and 2 holds getBarcode, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.webkit.WebView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clears the layout tags that were used to locate each bound view; views in slots 12–17
        // were found by id and are left as they are.
        this.barCodeContentTv.setTag(null);
        this.couponAnnouncements.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCountDown.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ViewClickDispatcher(this, 1);
        // Sets only bit 0x20, which every mask in executeBindings contains, so the first pass
        // binds every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x20 alone already selects every binding
                // group, so earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 30 are the same ids that setNote and setVm pass to notifyPropertyChanged; any
        // other id returns false to show the variable does not belong to this layout.
        if (17 == variableId) {
            setNote((String) variable);
        }
        else if (30 == variableId) {
            setVm((CommonCouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNote(@Nullable String Note) {
        this.mNote = Note;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x28, so a new note reloads just the announcements
            // WebView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable CommonCouponDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask (0x31, 0x32, 0x34, 0x30), so replacing vm
            // rereads all three LiveData and the state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind.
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
        // Only fieldId 0, a whole-value change, counts; bit 0x1 rebinds just the countdown text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetail(androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.GiftCouponDetailResponse> VmDetail, int fieldId) {
        // Bit 0x2 refreshes the picture, name, address and date text, but not the visibilities,
        // which follow mask 0x30.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQrCodeValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmQrCodeValue, int fieldId) {
        // Bit 0x4 rebinds only the barcode content text.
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
        // Reading and clearing the flags together under the lock means a change that arrives
        // during this pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBarcodeGetValue = null;
        java.lang.String vmCountDownStrGetValue = null;
        java.lang.String vmDetailResponPic = null;
        java.lang.String vmDetailResponName = null;
        java.lang.String vmDetailResponGainAddress = null;
        java.lang.String note = mNote;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCountDownStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBarcode = null;
        com.evnevo.hanshin.module.coupon.common.CommonCouponDetailViewModel vm = mVm;
        int vmState = 0;
        com.evnevo.hanshin.net.model.GiftCouponDetailResponse vmDetailResponse = null;
        boolean vmStateUsed = false;
        androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.GiftCouponDetailResponse> vmDetail = null;
        java.lang.String useTimeLabel = null;
        int barCodeContentVisibility = 0;
        int usedLayoutVisibility = 0;
        int actionLayoutVisibility = 0;

        // 0x37 covers every bit except 0x8, so a change to the note alone skips all view-model
        // reads.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.countDownStr
                        vmCountDownStr = vm.getUpdateText();
                    }
                    // Moves observation of slot 0 to the current LiveData, or drops it when vm or
                    // the LiveData is null, so a replaced view model no longer drives this
                    // binding.
                    updateLiveDataRegistration(0, vmCountDownStr);

                    if (vmCountDownStr != null) {
                        // read vm.countDownStr.getValue()
                        vmCountDownStrGetValue = vmCountDownStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // state is read as a plain int and is not observed, so it is refreshed only
                    // when detail changes, vm is set or all bindings are invalidated.
                    if (vm != null) {
                        // read vm.state
                        vmState = vm.getState();
                        // read vm.detail
                        vmDetail = vm.getDetail();
                    }
                    updateLiveDataRegistration(1, vmDetail);


                    // read vm.state == 2
                    vmStateUsed = (vmState) == (2);
                // 0x80 marks the used state (2) and 0x40 any other state; these bits live only in
                // the local copy and select the date text after this block.
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmStateUsed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(vmStateUsed) {
                            dirtyFlags |= 0xa800L;
                    }
                    else {
                            dirtyFlags |= 0x5400L;
                    }
                }


                if (vmDetail != null) {
                    // read vm.detail.getValue()
                    vmDetailResponse = vmDetail.getValue();
                }

                // Visibilities and the label depend only on state but are recomputed only under
                // 0x30; a change to detail alone keeps the previous visibilities.
                if ((dirtyFlags & 0x30L) != 0) {
                    // read (vm.state == 2) ? View.GONE : View.VISIBLE
                    barCodeContentVisibility = vmStateUsed ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read (vm.state == 2) ? View.VISIBLE : View.GONE
                    usedLayoutVisibility = vmStateUsed ? android.view.View.VISIBLE : android.view.View.GONE;
                    // One of two fixed labels: the first for state 2, the second for every other
                    // state, including a null vm, which leaves state at 0.
                    useTimeLabel = vmStateUsed ? "使用日期" : "使用期限";
                }
                if (vmDetailResponse != null) {
                    // read vm.detail.getValue().getPic()
                    vmDetailResponPic = vmDetailResponse.getPic();
                    // read vm.detail.getValue().getName()
                    vmDetailResponName = vmDetailResponse.getName();
                    // read vm.detail.getValue().getGainAddress()
                    vmDetailResponGainAddress = vmDetailResponse.getGainAddress();
                }
                // Example: state 0 makes the action layout VISIBLE, while states 1 or 2 make it
                // INVISIBLE, which keeps its space, unlike the GONE used for the barcode and used
                // layouts.
                if ((dirtyFlags & 0x30L) != 0) {
                    // read vm.state == 0
                    boolean vmStateUnused = (vmState) == (0);
                    if(vmStateUnused) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // read (vm.state == 0) ? View.VISIBLE : View.INVISIBLE
                    actionLayoutVisibility = vmStateUnused ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.qrCodeValue
                        vmBarcode = vm.getBarcode();
                    }
                    updateLiveDataRegistration(2, vmBarcode);

                    if (vmBarcode != null) {
                        // read vm.qrCodeValue.getValue()
                        vmBarcodeGetValue = vmBarcode.getValue();
                    }
            }
        }
        // In the used state the text is the use time followed by a fixed suffix; in other states
        // it is getUseExpire when a detail value exists, and null otherwise.
        java.lang.String usedTimeText = ((dirtyFlags & 0x80L) != 0) ? (((vmDetailResponse != null) ? vmDetailResponse.getUseTime() : null) + " 已使用") : null;
        java.lang.String useTimeText = ((dirtyFlags & 0x40L) != 0 && vmDetailResponse != null) ? vmDetailResponse.getUseExpire() : null;
        if ((dirtyFlags & 0x32L) != 0) {
            if (vmStateUsed) {
                useTimeText = usedTimeText;
            }
        }
        else {
            useTimeText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barCodeContentTv, vmBarcodeGetValue);
        }
        // mboundView6 and mboundView8 share one visibility and appear only in the used state, the
        // same state in which barCodeContentTv is hidden.
        if ((dirtyFlags & 0x30L) != 0) {
            this.barCodeContentTv.setVisibility(barCodeContentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, useTimeLabel);
            this.mboundView6.setVisibility(usedLayoutVisibility);
            this.mboundView8.setVisibility(usedLayoutVisibility);
            this.mboundView9.setVisibility(actionLayoutVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The note reaches the announcements WebView through loadHtml, independently of the
            // view model.
            BindingAdaptersKt.loadHtml(this.couponAnnouncements, note);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes the brand_default drawable together with the picture URL; when there is no
            // detail value, the URL is null.
            BindingAdaptersKt.loadImage(this.mboundView1, vmDetailResponPic, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.brand_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDetailResponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDetailResponGainAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, useTimeText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener never changes, so it is attached only on a full invalidate.
            this.mboundView9.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, vmCountDownStrGetValue);
        }
    }
    /**
     * sourceId and the clicked view are ignored; the click only calls loadDetail on the view model
     * held at that moment, and does nothing while vm is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evnevo.hanshin.module.coupon.common.CommonCouponDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.loadDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
