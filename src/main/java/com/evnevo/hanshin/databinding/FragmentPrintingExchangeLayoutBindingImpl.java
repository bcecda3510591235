/*
 * Binds a layout that shows one commodity entry and a view model's card, invoice and payment
 * choices, and wraps an included common bar binding. The constructor maps the inflated views into
 * a 17-slot array, keeps the ones it updates, and calls invalidateAll so the first pass writes
 * every view. setItem and setVm store their object and set one bit in mDirtyFlags. The view
 * model's LiveData, registered in slots 0 and 2 to 5, report back through onFieldChange and each
 * sets its own bit. executeBindings takes and clears those bits under the lock, re-reads only the
 * values whose masks match, writes only the views those masks cover, and then runs the included
 * binding.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentPrintingExchangeLayoutBindingImpl extends FragmentPrintingExchangeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots cover binding indices 0 to 16; the root at index 0 holds the include for
        // common_bar_layout, which mapBindings places at index 11 and binds as its own layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_bar_layout"},
            new int[] {11},
            new int[] {R.layout.common_bar_layout});
        // Views that have an id but no binding expression go to indices 12 to 16, so the
        // constructor can pass them to the superclass by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 12);
        sViewsWithIds.put(R.id.choose_credit_card_layout, 13);
        sViewsWithIds.put(R.id.choose_invoice_layout, 14);
        sViewsWithIds.put(R.id.typeNameTitle, 15);
        sViewsWithIds.put(R.id.exchange_tv, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView10;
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
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView8;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView9;

    public FragmentPrintingExchangeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 17-entry array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPrintingExchangeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange; the
        // views follow in the superclass parameter order, so each index must agree with sIncludes
        // and sViewsWithIds.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[16]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[11]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[15]
            , (android.view.View) bindings[12]
            );
        this.bankView.setTag(null);
        this.commodityIv.setTag(null);
        // Links the included bar binding to this one as a contained child.
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.evnevo.hanshin.widget.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mboundView8 = (com.evnevo.hanshin.widget.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.evnevo.hanshin.widget.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Queues the first pass; the flag invalidateAll sets is tested by every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask executeBindings tests (0x140, 0x1bd, 0x181, 0x184, 0x188,
                // 0x190, 0x1a0), so the next pass re-reads item and vm and writes every view.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated as well, so its views are rewritten on the same
        // pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included binding still has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 14 or 30 returns false, which tells the caller the variable does not
        // belong to this layout.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.my_gift.MyGiftPrintingExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x40 appears only in mask 0x140, so a new item re-reads its five fields and rewrites
            // the image and three item texts, leaving the view-model views as they are.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.my_gift.MyGiftPrintingExchangeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in 0x1bd and in all five view-model sub-masks, so a new vm re-reads every
            // LiveData and moves each registration onto the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData are observed under the same
        // lifecycle.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings; slot 0
        // holds vm.getInvoiceType(), so a change there goes to onChangeVmStarExchangeCount and
        // sets 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStarExchangeCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmCurrentCardStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCurrentInvoiceStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCurrentCardItemBean((androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.CreditCardItemBean>) object, fieldId);
            case 5 :
                return onChangeVmStarExchangeFormatStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStarExchangeCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmStarExchangeCount, int fieldId) {
        // Example: a new invoice type sets 0x1, which only mask 0x181 and the outer 0x1bd test, so
        // of all the views only mboundView9 is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentCardStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentCardStr, int fieldId) {
        // Slot 2 holds the selected-summary LiveData; bit 0x4 reruns mask 0x184, which rewrites
        // mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentInvoiceStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentInvoiceStr, int fieldId) {
        // Slot 3 holds the invoice-display LiveData; bit 0x8 reruns mask 0x188, which rewrites
        // mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentCardItemBean(androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.CreditCardItemBean> VmCurrentCardItemBean, int fieldId) {
        // Slot 4 holds the selected-card LiveData; bit 0x10 reruns mask 0x190, which resets the
        // bank view background from the card's brand.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStarExchangeFormatStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmStarExchangeFormatStr, int fieldId) {
        // Slot 5 holds the payment-method LiveData; bit 0x20 reruns mask 0x1a0, which writes that
        // value into both mboundView10 and mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem and mVm are each read once into locals, so the whole pass works from one pair of
        // objects.
        com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse item = mItem;
        java.lang.String itemSubtitle = null;
        com.evnevo.hanshin.module.my_gift.MyGiftPrintingExchangeViewModel vm = mVm;
        java.lang.String vmCurrentCardStrStr = null;
        java.lang.String invoiceTypeValue = null;
        java.lang.String itemGainStartTimeStartDatetime = null;
        com.evnevo.hanshin.net.model.CreditCardItemBean vmCurrentCardItemBean = null;
        java.lang.String vmStarExchangeFormatStrValue = null;
        java.lang.String vmCurrentInvoiceStr = null;
        java.lang.String itemSummary = null;
        java.lang.String itemGainStartTimeEndDatetime = null;
        java.lang.String itemGainStartTimeStartDatetimeItemGainStartTimeEndDatetime = null;
        java.lang.String vmCurrentCardItemBeanBrand = null;
        java.lang.String itemPic = null;
        boolean vmCurrentCardStrIsEmpty = false;
        java.lang.String itemPresentName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmInvoiceType = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSelectedSummary = null;
        androidx.lifecycle.LiveData<java.lang.String> vmInvoiceDisplay = null;
        androidx.lifecycle.LiveData<com.evnevo.hanshin.net.model.CreditCardItemBean> vmSelectedCard = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPaymentMethod = null;

        if ((dirtyFlags & 0x140L) != 0) {



                // Example: a start of "10:00" and an end of "18:00" give "10:00-18:00"; if item is
                // null all five strings stay null and the date line becomes null-null through
                // string concatenation.
                if (item != null) {
                    // read item.gainStartTimeStartDatetime
                    itemGainStartTimeStartDatetime = item.getGainStartTimeStartDatetime();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.gainStartTimeEndDatetime
                    itemGainStartTimeEndDatetime = item.getGainStartTimeEndDatetime();
                    // read item.pic
                    itemPic = item.getPic();
                    // read item.presentName
                    itemPresentName = item.getPresentName();
                }


                // read itemGainStartTimeStartDatetime + "-"
                itemGainStartTimeStartDatetimeItemGainStartTimeEndDatetime = itemGainStartTimeStartDatetime + "-";
                // read itemGainStartTimeStartDatetime + "-" + itemGainStartTimeEndDatetime
                itemGainStartTimeStartDatetimeItemGainStartTimeEndDatetime = itemGainStartTimeStartDatetimeItemGainStartTimeEndDatetime + itemGainStartTimeEndDatetime;
        }
        // 0x1bd combines vm (0x80), full invalidate (0x100) and the LiveData bits 0x1, 0x4, 0x8,
        // 0x10 and 0x20; each inner block narrows to one of these.
        if ((dirtyFlags & 0x1bdL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {


                    if (vm != null) {
                        // read vm.invoiceType
                        vmInvoiceType = vm.getInvoiceType();
                    }
                    // The slot number must match the onFieldChange case that sets bit 0x1, the bit
                    // this block's mask tests.
                    updateLiveDataRegistration(0, vmInvoiceType);


                    if (vmInvoiceType != null) {
                        invoiceTypeValue = vmInvoiceType.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (vm != null) {
                        // read vm.selectedSummary
                        vmSelectedSummary = vm.getSelectedSummary();
                    }
                    // Slot 2 pairs with case 2 in onFieldChange, whose bit 0x4 is in this block's
                    // mask 0x184.
                    updateLiveDataRegistration(2, vmSelectedSummary);


                    // itemSummary holds the view model's selected summary, not a field of item;
                    // the boolean that follows is true when that text is non-empty.
                    if (vmSelectedSummary != null) {
                        itemSummary = vmSelectedSummary.getValue();
                    }


                    // read !TextUtils.isEmpty(itemSummary)
                    vmCurrentCardStrIsEmpty = !android.text.TextUtils.isEmpty(itemSummary);
                if((dirtyFlags & 0x184L) != 0) {
                    if(vmCurrentCardStrIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (vm != null) {
                        // read vm.invoiceDisplay
                        vmInvoiceDisplay = vm.getInvoiceDisplay();
                    }
                    // Slot 3 pairs with case 3, whose bit 0x8 is in this block's mask 0x188.
                    updateLiveDataRegistration(3, vmInvoiceDisplay);


                    if (vmInvoiceDisplay != null) {
                        vmCurrentInvoiceStr = vmInvoiceDisplay.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (vm != null) {
                        // read vm.selectedCard
                        vmSelectedCard = vm.getSelectedCard();
                    }
                    // Slot 4 pairs with case 4, whose bit 0x10 is in this block's mask 0x190.
                    updateLiveDataRegistration(4, vmSelectedCard);


                    if (vmSelectedCard != null) {
                        vmCurrentCardItemBean = vmSelectedCard.getValue();
                    }


                    // If no card is selected, the brand stays null and setCardTypeBg receives
                    // null.
                    if (vmCurrentCardItemBean != null) {
                        // read vmCurrentCardItemBean.brand
                        vmCurrentCardItemBeanBrand = vmCurrentCardItemBean.getBrand();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (vm != null) {
                        // read vm.PaymentMethod
                        vmPaymentMethod = vm.getPaymentMethod();
                    }
                    // Slot 5 pairs with case 5, whose bit 0x20 is in this block's mask 0x1a0.
                    updateLiveDataRegistration(5, vmPaymentMethod);


                    if (vmPaymentMethod != null) {
                        vmStarExchangeFormatStrValue = vmPaymentMethod.getValue();
                    }
            }
        }
        // Example: a summary of "**** 1234" makes vmCurrentCardStrIsEmpty true, so mboundView6
        // shows "**** 1234"; a null or empty summary makes it false and the fixed literal is used.
        if ((dirtyFlags & 0x184L) != 0) {


            // show the selected card text, or the bind-card prompt when it is empty
            vmCurrentCardStrStr = vmCurrentCardStrIsEmpty ? itemSummary : ("\u7acb\u5373\u7d81\u5b9a\u4fe1\u7528\u5361");
        }

        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdaptersKt.setCardTypeBg(this.bankView, vmCurrentCardItemBeanBrand);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The image and three item texts share mask 0x140, so they are always written
            // together.
            BindingAdaptersKt.loadImage(this.commodityIv, itemPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPresentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemGainStartTimeStartDatetimeItemGainStartTimeEndDatetime);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmStarExchangeFormatStrValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmStarExchangeFormatStrValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCurrentCardStrStr);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCurrentInvoiceStr);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, invoiceTypeValue);
        }
        // The included bar binding runs its own pending work after this binding's views are
        // written.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.starExchangeCount
        flag 1 (0x2L): include
        flag 2 (0x4L): vm.currentCardStr
        flag 3 (0x8L): vm.currentInvoiceStr
        flag 4 (0x10L): vm.currentCardItemBean
        flag 5 (0x20L): vm.starExchangeFormatStr
        flag 6 (0x40L): item
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.currentCardStr is empty
        flag 10 (0x400L): vm.currentCardStr is not empty
    flag mapping end*/
}
