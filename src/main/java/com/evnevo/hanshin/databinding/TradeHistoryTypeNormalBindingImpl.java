/*
 * Fills a trade history detail screen from a view model. It observes the model's detail LiveData
 * and, when the model or the value held by that LiveData changes, walks from the response to the
 * transaction record it holds. It then writes ten of that record's fields into eleven text views,
 * with the money-formatted amount shown twice. setVm and the LiveData callback each set a dirty
 * bit and lead to a rebind. executeBindings snapshots the bits, moves the observer to whatever
 * LiveData the current model returns, reads each value behind a null check and pushes it to its
 * view.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class TradeHistoryTypeNormalBindingImpl extends TradeHistoryTypeNormalBinding  {

    /**
     * Only the item container is found by id, into slot 12; slots 0 to 11 come from binding tags
     * in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_container, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView amountTv;
    /**
     * The mboundView fields are text views without ids, each numbered by its slot in the bindings
     * array.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView10;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView11;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView totalAmountTv;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView6;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView7;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView8;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView9;

    /**
     * Thirteen slots: 0 is the scroll view root, 1 to 11 are text views and 12 is the container.
     */
    public TradeHistoryTypeNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TradeHistoryTypeNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed-field slot, slot 0, used for the detail
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing each lookup tag the layout set for binding frees the tag for other code.
        this.rootScrollView.setTag(null);
        this.amountTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.amountTv.setTag(null);
        this.mboundView10 = (com.evnevo.hanshin.widget.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evnevo.hanshin.widget.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.totalAmountTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.totalAmountTv.setTag(null);
        this.mboundView6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.hanshin.widget.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.evnevo.hanshin.widget.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.evnevo.hanshin.widget.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Setting it alone, inside the 0x7 mask, makes the
                // next pass re-read everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 goes to setVm. Any other id returns false, and an object of the wrong type throws
        // ClassCastException.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.history.trade.TradeHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.history.trade.TradeHistoryDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new view model. The next pass then also moves the LiveData observer
            // to the new model's detail.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of id 30 before the rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed-field slot 0 is the only one registered, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDetail((androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.response.TradeRecordDetailResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetail(androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.response.TradeRecordDetailResponse> VmDetail, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true asks the base class to rebind,
        // and bit 0x1 tells the pass that detail changed.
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
            // Copied and cleared under the lock, so a LiveData update arriving during the pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmDetail1InvoiceAmountVmDetail1InvoiceAmountStringNull = null;
        com.evnevo.hanshin.module.history.trade.TradeHistoryDetailViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.evnevo.hanshin.net.response.TradeRecordDetailResponse> vmDetail = null;
        java.lang.String vmDetail1InvoiceType = null;
        java.lang.String vmDetail1TransactionTime = null;
        java.lang.String vmDetail1BuyerId = null;
        java.lang.String vmDetail1InvoiceNo = null;
        java.lang.String vmDetail1RandomCode = null;
        java.lang.String vmDetail1BrandName = null;
        java.lang.String vmDetail1BatchId = null;
        java.lang.String vmDetailPointCountDetailDescribe = null;
        java.lang.String vmDetail1PaymentWay = null;
        com.evnevo.hanshin.net.response.TradeRecordDetailResponse vmDetailGetValue = null;
        com.evnevo.hanshin.net.response.TradeRecordDetailResponse.ConsumptionHistoryGiftTransactionVOResponse vmDetail1 = null;

        // Any of the three bits triggers the same full read; no path re-reads only part of the
        // fields.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.detail
                    vmDetail = vm.getDetail();
                }
            // Runs even when vmDetail is null, and registering null drops the observer from an
            // earlier model. A non-null LiveData is observed only while a lifecycle owner is set
            // on the binding.
            updateLiveDataRegistration(0, vmDetail);


                // getValue returns the LiveData's current value, or null if none has been set.
                if (vmDetail != null) {
                    // read vm.detail.getValue()
                    vmDetailGetValue = vmDetail.getValue();
                }


                // A null value leaves vmDetail1 null, so every text read below stays null.
                if (vmDetailGetValue != null) {
                    // read vm.detail.getValue().consumptionHistoryGiftTransactionVO
                    vmDetail1 = vmDetailGetValue.getConsumptionHistoryGiftTransactionVO();
                }


                // Each field read repeats the null check, so a missing record gives null for all
                // ten raw values.
                if (vmDetail1 != null) {
                    // read vm.detail.getValue().consumptionHistoryGiftTransactionVO.invoiceAmount
                    vmDetail1InvoiceAmountVmDetail1InvoiceAmountStringNull = vmDetail1.getInvoiceAmount();
                }
                if (vmDetail1 != null) {
                    // read vm.detail.getValue().consumptionHistoryGiftTransactionVO.invoiceType
                    vmDetail1InvoiceType = vmDetail1.getInvoiceType();
                }
                if (vmDetail1 != null) {
                    // read vm.detail.getValue().consumptionHistoryGiftTransactionVO.transactionTime
                    vmDetail1TransactionTime = vmDetail1.getTransactionTime();
                }
                if (vmDetail1 != null) {
                    // read vm.detail.getValue().consumptionHistoryGiftTransactionVO.buyerId
                    vmDetail1BuyerId = vmDetail1.getBuyerId();
                }
                if (vmDetail1 != null) {
                    // read vm.detail.getValue().consumptionHistoryGiftTransactionVO.invoiceNo
                    vmDetail1InvoiceNo = vmDetail1.getInvoiceNo();
                }
                if (vmDetail1 != null) {
                    // read vm.detail.getValue().consumptionHistoryGiftTransactionVO.randomCode
                    vmDetail1RandomCode = vmDetail1.getRandomCode();
                }
                if (vmDetail1 != null) {
                    // read vm.detail.getValue().consumptionHistoryGiftTransactionVO.brandName
                    vmDetail1BrandName = vmDetail1.getBrandName();
                }
                if (vmDetail1 != null) {
                    // read vm.detail.getValue().consumptionHistoryGiftTransactionVO.batchId
                    vmDetail1BatchId = vmDetail1.getBatchId();
                }
                if (vmDetail1 != null) {
                    // read vm.detail.getValue().consumptionHistoryGiftTransactionVO.pointCountDetailDescribe
                    vmDetailPointCountDetailDescribe = vmDetail1.getPointCountDetailDescribe();
                }
                if (vmDetail1 != null) {
                    // read vm.detail.getValue().consumptionHistoryGiftTransactionVO.paymentWay
                    vmDetail1PaymentWay = vmDetail1.getPaymentWay();
                }
            // read StringUtil.moneyFormat(vm.detail.getValue().consumptionHistoryGiftTransactionVO.invoiceAmount)
            vmDetail1InvoiceAmountVmDetail1InvoiceAmountStringNull = com.evnevo.hanshin.utils.StringUtil.moneyFormat(vmDetail1InvoiceAmountVmDetail1InvoiceAmountStringNull);
        }
        // Example: with vm null, or with detail holding no value, every view except the two amount
        // views gets null text. Those two get whatever moneyFormat returns for null.
        if ((dirtyFlags & 0x7L) != 0) {

            // amountTv and totalAmountTv receive the same formatted invoice amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTv, vmDetail1InvoiceAmountVmDetail1InvoiceAmountStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmDetail1InvoiceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmDetail1RandomCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDetail1BrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDetail1BatchId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDetailPointCountDetailDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountTv, vmDetail1InvoiceAmountVmDetail1InvoiceAmountStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmDetail1TransactionTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmDetail1PaymentWay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmDetail1BuyerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmDetail1InvoiceType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detail
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
