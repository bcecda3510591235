/*
 * Implements the stamp trade-history binding by mapping the inflated views into fields, observing
 * the view model's response LiveData, and copying that response into text views and row
 * visibilities. setVm and LiveData changes only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, reads the current response, and
 * writes every bound view in one pass. Each optional row is hidden when its string is null or
 * empty, and the exchange type selects both the title string and whether a flower count or a star
 * count is shown.
 */
package com.evnevo.hanshin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.history.gift.GiftRecordDetailViewModel;
import com.evnevo.hanshin.net.model.GiftRecordDetailResponse;
import com.evnevo.hanshin.utils.StringUtil;
import com.evnevo.hanshin.widget.CustomTextView;

public class TradeHistoryTypeStampBindingImpl extends TradeHistoryTypeStampBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll_item_container is looked up by id, at slot 22; mapBindings fills slots 0 to 21
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.ll_item_container, 22);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView1;
    @NonNull
    private final CustomTextView mboundView10;
    @NonNull
    private final CustomTextView mboundView11;
    @NonNull
    private final CustomTextView mboundView13;
    @NonNull
    private final CustomTextView mboundView15;
    @NonNull
    private final CustomTextView mboundView17;
    @NonNull
    private final CustomTextView mboundView19;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView21;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final CustomTextView mboundView7;
    @NonNull
    private final CustomTextView mboundView8;

    public TradeHistoryTypeStampBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the length of the bindings array, one more than the highest slot index, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TradeHistoryTypeStampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, which executeBindings and
        // onFieldChange use for the response LiveData.
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[18]
            , (LinearLayoutCompat) bindings[20]
            , (LinearLayoutCompat) bindings[16]
            , (LinearLayout) bindings[22]
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[9]
            );
        // Tags are cleared once the views are held in fields; setRootTag then stores this binding
        // on the root so a later bind on the same view can find it.
        this.buyerIdLayout.setTag(null);
        this.invoiceNoLayout.setTag(null);
        this.invoiceRandomLayout.setTag(null);
        this.invoiceTypeLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (CustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (CustomTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (CustomTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.payDescLayout.setTag(null);
        this.pointLayout.setTag(null);
        this.totalAmountLayout.setTag(null);
        setRootTag(root);
        // Without this first invalidation, nothing would be bound until a setter or a LiveData
        // change set a flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the
                // rebind-all bit alone, which still passes every 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including the all-ones start value that is present before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the only id accepted, and the unchecked cast throws ClassCastException for a value
        // that is not a GiftRecordDetailViewModel; any other id changes nothing and returns false.
        if (30 == variableId) {
            setVm((GiftRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GiftRecordDetailViewModel Vm) {
        // The field is written before the flag so the pass that the rebind request schedules reads
        // the new view model; the views are not updated here synchronously.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding under id 30 that the view model changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in executeBindings;
        // no other slot exists, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDetail((MutableLiveData<GiftRecordDetailResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetail(MutableLiveData<GiftRecordDetailResponse> VmDetail, int fieldId) {
        // Returning true tells the base class the binding is dirty, and bit 0x1 makes the next
        // executeBindings read the response again.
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftRecordDetailViewModel vm = mVm;
        String vmDetailFlowerNum = null;
        LiveData<GiftRecordDetailResponse> vmDetail = null;
        String vmDetailStarNum = null;
        String vmDetailInvoiceType = null;
        boolean vmDetailInvoiceRandomEmpty = false;
        boolean vmDetailInvoiceNoEmpty = false;
        boolean vmDetailInvoiceTypeEmpty = false;
        boolean vmDetailBuyerIdEmpty = false;
        boolean vmDetailPointEmpty = false;
        boolean vmDetailPayDescEmpty = false;
        boolean vmDetailTotalAmountEmpty = false;
        boolean vmDetailIsFlower = false;
        int vmDetailExchangeType = 0;
        String vmDetailPoint = null;
        String vmDetailInvoiceRandom = null;
        String vmDetailOrderNo = null;
        String vmDetailTranTime = null;
        String vmDetailTypeName = null;
        String vmDetailInvoiceNo = null;
        String vmDetailBuyerId = null;
        String vmDetailPayDesc = null;
        String vmDetailTotalAmount = null;
        String totalAmountWithComma = null;
        String totalAmountText = null;
        String recordTitle = null;
        String countText = null;
        int invoiceNoVisibility = 0;
        int buyerIdVisibility = 0;
        int pointVisibility = 0;
        int invoiceRandomVisibility = 0;
        int invoiceTypeVisibility = 0;
        int payDescVisibility = 0;
        int totalAmountVisibility = 0;
        GiftRecordDetailResponse vmDetailGetValue = null;

        // 0x7 covers vm.detail, vm and rebind-all, so any one of them recomputes every derived
        // value; the higher bits in this local copy are set below only to pick branches.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.detail
                    vmDetail = vm.getResponseLiveData();
                }
                // This runs even when vmDetail is null, so observation moves to a newly set view
                // model's LiveData or stops when there is no view model.
                updateLiveDataRegistration(0, vmDetail);

                if (vmDetail != null) {
                    // read vm.detail.getValue()
                    vmDetailGetValue = vmDetail.getValue();
                }

                // With no view model or no response yet, every string stays null and exchangeType
                // stays 0, so every optional row is hidden and the record counts as not type 1.
                if (vmDetailGetValue != null) {
                    // read vm.detail.getValue().invoiceNo
                    vmDetailInvoiceNo = vmDetailGetValue.getInvoiceNo();
                    // read vm.detail.getValue().buyerId
                    vmDetailBuyerId = vmDetailGetValue.getBuyerId();
                    // read vm.detail.getValue().point
                    vmDetailPoint = vmDetailGetValue.getPoint();
                    // read vm.detail.getValue().exchangeType
                    vmDetailExchangeType = vmDetailGetValue.getExchangeType();
                    // read vm.detail.getValue().invoiceRandom
                    vmDetailInvoiceRandom = vmDetailGetValue.getInvoiceRandom();
                    // read vm.detail.getValue().typeName
                    vmDetailTypeName = vmDetailGetValue.getTypeName();
                    // read vm.detail.getValue().invoiceType
                    vmDetailInvoiceType = vmDetailGetValue.getInvoiceType();
                    // read vm.detail.getValue().orderNo
                    vmDetailOrderNo = vmDetailGetValue.getOrderNo();
                    // read vm.detail.getValue().payDesc
                    vmDetailPayDesc = vmDetailGetValue.getPayDesc();
                    // read vm.detail.getValue().totalAmount
                    vmDetailTotalAmount = vmDetailGetValue.getTotalAmount();
                    // read vm.detail.getValue().tranTime
                    vmDetailTranTime = vmDetailGetValue.getTranTime();
                }

            // read TextUtils.isEmpty(vm.detail.getValue().invoiceNo)
            vmDetailInvoiceNoEmpty = TextUtils.isEmpty(vmDetailInvoiceNo);
            // read TextUtils.isEmpty(vm.detail.getValue().buyerId)
            vmDetailBuyerIdEmpty = TextUtils.isEmpty(vmDetailBuyerId);
            // read TextUtils.isEmpty(vm.detail.getValue().point)
            vmDetailPointEmpty = TextUtils.isEmpty(vmDetailPoint);
            // read vm.detail.getValue().exchangeType == 1
            vmDetailIsFlower = vmDetailExchangeType == 1;
            // read TextUtils.isEmpty(vm.detail.getValue().invoiceRandom)
            vmDetailInvoiceRandomEmpty = TextUtils.isEmpty(vmDetailInvoiceRandom);
            // read TextUtils.isEmpty(vm.detail.getValue().invoiceType)
            vmDetailInvoiceTypeEmpty = TextUtils.isEmpty(vmDetailInvoiceType);
            // read TextUtils.isEmpty(vm.detail.getValue().payDesc)
            vmDetailPayDescEmpty = TextUtils.isEmpty(vmDetailPayDesc);
            // read TextUtils.isEmpty(vm.detail.getValue().totalAmount)
            vmDetailTotalAmountEmpty = TextUtils.isEmpty(vmDetailTotalAmount);
            // read StringUtil.addComma(vm.detail.getValue().totalAmount)
            totalAmountWithComma = StringUtil.addComma(vmDetailTotalAmount);

            // These blocks record each branch choice only in the local dirtyFlags copy; bits 0x8
            // through 0x100000 are never written back to mDirtyFlags.
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmDetailInvoiceNoEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmDetailBuyerIdEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmDetailPointEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Type 1 sets 0x1000, which enables the flower-count read; any other type sets 0x800
            // for the star count. Only one of those getters runs per pass: exchangeType 1 gives
            // 0x4000|0x1000, so flowerNum is read and starNum stays null.
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmDetailIsFlower) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmDetailInvoiceRandomEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmDetailInvoiceTypeEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmDetailPayDescEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmDetailTotalAmountEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // TextUtils.isEmpty is true for null as well as an empty string, so a missing
                // field makes its row GONE, which also gives up the row's space in the layout.
                invoiceNoVisibility = ((vmDetailInvoiceNoEmpty) ? (View.GONE) : (View.VISIBLE));
                buyerIdVisibility = ((vmDetailBuyerIdEmpty) ? (View.GONE) : (View.VISIBLE));
                pointVisibility = ((vmDetailPointEmpty) ? (View.GONE) : (View.VISIBLE));
                // Picks between two fixed title strings on exchangeType == 1, the same test that
                // chooses between the flower and star counts.
                recordTitle = ((vmDetailIsFlower) ? ("\u5c0f\u82b1\u7d00\u9304") : ("\u5c0f\u661f\u7d00\u9304"));
                invoiceRandomVisibility = ((vmDetailInvoiceRandomEmpty) ? (View.GONE) : (View.VISIBLE));
                invoiceTypeVisibility = ((vmDetailInvoiceTypeEmpty) ? (View.GONE) : (View.VISIBLE));
                payDescVisibility = ((vmDetailPayDescEmpty) ? (View.GONE) : (View.VISIBLE));
                totalAmountVisibility = ((vmDetailTotalAmountEmpty) ? (View.GONE) : (View.VISIBLE));
                // Always built as a dollar sign followed by StringUtil.addComma's result, even
                // when the total-amount rows are hidden.
                totalAmountText = "$" + totalAmountWithComma;
        }
        // Reached only on the type 1 branch; for other types vmDetailFlowerNum stays null and is
        // never shown.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (vmDetailGetValue != null) {
                    // read vm.detail.getValue().getFlowerNum()
                    vmDetailFlowerNum = vmDetailGetValue.getFlowerNum();
                }
        }
        // Reached only when the exchange type is not 1, which includes the case where no response
        // is loaded.
        if ((dirtyFlags & 0x800L) != 0) {
                if (vmDetailGetValue != null) {
                    // read vm.detail.getValue().getStarNum()
                    vmDetailStarNum = vmDetailGetValue.getStarNum();
                }
        }
        // Because only one count is fetched per pass, countText takes the fetched one; with no
        // response it is null.
        if ((dirtyFlags & 0x7L) != 0) {
                // flower count for exchange type 1, star count otherwise
                countText = ((vmDetailIsFlower) ? (vmDetailFlowerNum) : (vmDetailStarNum));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every view is written whenever any of the three bits was set, even if only one field
            // of the response changed.
            this.buyerIdLayout.setVisibility(buyerIdVisibility);
            this.invoiceNoLayout.setVisibility(invoiceNoVisibility);
            this.invoiceRandomLayout.setVisibility(invoiceRandomVisibility);
            this.invoiceTypeLayout.setVisibility(invoiceTypeVisibility);
            // mboundView1 uses the same totalAmountVisibility as totalAmountLayout, so both vanish
            // together when the total amount is empty.
            this.mboundView1.setVisibility(totalAmountVisibility);
            // The same totalAmountText appears in two views, mboundView10 and mboundView2.
            TextViewBindingAdapter.setText(this.mboundView10, totalAmountText);
            TextViewBindingAdapter.setText(this.mboundView11, vmDetailTranTime);
            TextViewBindingAdapter.setText(this.mboundView13, vmDetailPayDesc);
            TextViewBindingAdapter.setText(this.mboundView15, vmDetailBuyerId);
            TextViewBindingAdapter.setText(this.mboundView17, vmDetailInvoiceType);
            TextViewBindingAdapter.setText(this.mboundView19, vmDetailInvoiceNo);
            TextViewBindingAdapter.setText(this.mboundView2, totalAmountText);
            TextViewBindingAdapter.setText(this.mboundView21, vmDetailInvoiceRandom);
            TextViewBindingAdapter.setText(this.mboundView3, vmDetailTypeName);
            TextViewBindingAdapter.setText(this.mboundView4, vmDetailOrderNo);
            TextViewBindingAdapter.setText(this.mboundView6, vmDetailPoint);
            TextViewBindingAdapter.setText(this.mboundView7, recordTitle);
            TextViewBindingAdapter.setText(this.mboundView8, countText);
            this.payDescLayout.setVisibility(payDescVisibility);
            this.pointLayout.setVisibility(pointVisibility);
            this.totalAmountLayout.setVisibility(totalAmountVisibility);
        }
    }

    // dirty flag: 0x1L vm.detail, 0x2L vm, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
