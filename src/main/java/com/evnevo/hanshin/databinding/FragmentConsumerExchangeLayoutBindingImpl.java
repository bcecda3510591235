/*
 * Binds the consumer exchange screen. Gift fields from a ConsumerShopGiftResponse and three
 * LiveData values from a ConsumerExchangeViewModel go into text views, a card-brand background on
 * bankView, and an included common bar. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock and refreshes only the views whose bits are set. Bit 0x40 is the full-refresh bit that
 * invalidateAll sets, so every block mask below contains it.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConsumerExchangeLayoutBindingImpl extends FragmentConsumerExchangeLayoutBinding {

    /**
     * Records that the view in slot 1 holds one include of common_bar_layout, whose binding is
     * stored in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 17 is the same slot count passed to mapBindings, so valid slot indices run from 0 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[] {"common_bar_layout"}, new int[]{10}, new int[]{com.hanshin.hanshinapp.R.layout.common_bar_layout});
        // Views found by resource id instead of by binding tag, placed in slots 11 to 16; they are
        // only exposed as references and receive no bound values here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 11);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.choose_credit_card_layout, 12);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.choose_invoice_layout, 13);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.left_desc_layout, 14);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.bottom_left_tip_tv, 15);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.exchange_tv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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

    public FragmentConsumerExchangeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-entry array, which the private
        // constructor then casts by slot position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentConsumerExchangeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the observer slots: 0 is the included bar and 1 to 3 are the model's
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[11]
            );
        // mapBindings found these views by their tags, and clearing them here leaves the tags free
        // for other use.
        this.bankView.setTag(null);
        this.bottomMoneyTv.setTag(null);
        // Makes this binding the container of the included bar, so rebind requests from the bar go
        // through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Ends construction with a full invalidation, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it. Because every block mask in
                // executeBindings contains 0x40, this single bit refreshes all views. It also
                // overwrites the all-ones starting value of the field.
                mDirtyFlags = 0x40L;
        }
        // The included bar keeps its own dirty state, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending for this binding too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the id that setItem passes to notifyPropertyChanged, and id 30 is the one setVm
        // passes. Any other id returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.ConsumerShopGiftResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.consumer.ConsumerExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.ConsumerShopGiftResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 only matches mask 0x50, so a new item refreshes the gift texts and price
            // but leaves the card, invoice and bank views untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.consumer.ConsumerExchangeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in masks 0x62, 0x64 and 0x68, so a new model re-reads and re-registers
            // all three of its LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same owner, so its LiveData bindings follow the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration or used for the
        // include. Unknown slots return false, which marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmCurrentCardStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCurrentInvoiceStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCurrentCardItemBean((androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.CreditCardItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        // Field id 0 means the whole observed object changed, which is what LiveData callbacks
        // report. Any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentCardStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentCardStr, int fieldId) {
        // Example: the card LiveData emits, onFieldChange(1, data, 0) lands here and sets 0x2.
        // That bit matches mask 0x62, so only the card text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentInvoiceStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentInvoiceStr, int fieldId) {
        // Bit 0x4 only matches mask 0x64, so just the invoice text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentCardItemBean(androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.CreditCardItemBean> VmCurrentCardItemBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 only matches mask 0x68, so just the bankView background is
                    // recomputed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prodName = null;
        java.lang.Integer presentPrice = null;
        java.lang.String pickDateTime = null;
        java.lang.String presentPriceItem = null;
        // The fields are read once into locals, so a setter running mid-pass cannot mix old and
        // new values.
        com.evnevo.hanshin.net.model.ConsumerShopGiftResponse item = mItem;
        com.evnevo.hanshin.module.consumer.ConsumerExchangeViewModel vm = mVm;
        java.lang.String prodRemark = null;
        java.lang.String vmCurrentCardStrGetValue = null;
        java.lang.String stringUtilMoneyFormatPresentPriceToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentCardStr = null;
        java.lang.String vmCurrentInvoiceStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentInvoiceStr = null;
        androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.CreditCardItemBean> vmCurrentCardItemBean = null;
        boolean vmCurrentCardStrGetValueIsEmpty = false;
        java.lang.String vmCurrentCardItemBeanGetValueBrand = null;
        com.evnevo.hanshin.net.model.CreditCardItemBean vmCurrentCardItemBeanGetValue = null;

        // 0x50 is the item bit 0x10 plus the full-refresh bit 0x40.
        if ((dirtyFlags & 0x50L) != 0) {



                // With a null item, all four values stay null and the bound text views receive
                // null text.
                if (item != null) {
                    // read item.presentPrice
                    presentPrice = item.getPresentPrice();
                    // read item.pickDateTime
                    pickDateTime = item.getPickDateTime();
                    // read item.note
                    prodRemark = item.getNote();
                    // read item.presentName
                    prodName = item.getPresentName();
                }


                // read presentPrice.toString()
                presentPriceItem = ((presentPrice) != null) ? (presentPrice.toString()) : (null);


                // read StringUtil.moneyFormat(presentPrice.toString())
                stringUtilMoneyFormatPresentPriceToString = com.evnevo.hanshin.utils.StringUtil.moneyFormat(presentPriceItem);
        }
        // 0x6e is the three LiveData bits (0x2, 0x4, 0x8) plus the model bit 0x20 and the
        // full-refresh bit 0x40. The three inner blocks test their own subsets.
        if ((dirtyFlags & 0x6eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.currentCardStr
                        vmCurrentCardStr = vm.getCardDisplay();
                    }
                    // This points observer slot 1 at whatever getCardDisplay returned, or drops
                    // the observer when that is null. Later emissions then arrive as
                    // onFieldChange(1, ...).
                    updateLiveDataRegistration(1, vmCurrentCardStr);


                    if (vmCurrentCardStr != null) {
                        // read vm.currentCardStr.getValue()
                        vmCurrentCardStrGetValue = vmCurrentCardStr.getValue();
                    }


                    // read TextUtils.isEmpty(vm.currentCardStr.getValue())
                    vmCurrentCardStrGetValueIsEmpty = android.text.TextUtils.isEmpty(vmCurrentCardStrGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmCurrentCardStrGetValueIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.currentInvoiceStr
                        vmCurrentInvoiceStr = vm.getInvoiceLabel();
                    }
                    // Observer slot 2 tracks getInvoiceLabel, and its emissions set 0x4.
                    updateLiveDataRegistration(2, vmCurrentInvoiceStr);


                    if (vmCurrentInvoiceStr != null) {
                        // read vm.currentInvoiceStr.getValue()
                        vmCurrentInvoiceStrGetValue = vmCurrentInvoiceStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.currentCardItemBean
                        vmCurrentCardItemBean = vm.getSelectedCard();
                    }
                    // Observer slot 3 tracks getSelectedCard, and its emissions set 0x8.
                    updateLiveDataRegistration(3, vmCurrentCardItemBean);


                    if (vmCurrentCardItemBean != null) {
                        // read vm.currentCardItemBean.getValue()
                        vmCurrentCardItemBeanGetValue = vmCurrentCardItemBean.getValue();
                    }


                    // With no selected card, the brand stays null and null is what setCardTypeBg
                    // receives.
                    if (vmCurrentCardItemBeanGetValue != null) {
                        // read vm.currentCardItemBean.getValue().brand
                        vmCurrentCardItemBeanGetValueBrand = vmCurrentCardItemBeanGetValue.getBrand();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // read TextUtils.isEmpty(vm.currentCardStr.getValue()) ? "立即綁定信用卡" : vm.currentCardStr.getValue()
                vmCurrentCardStrGetValue = ((vmCurrentCardStrGetValueIsEmpty) ? ("立即綁定信用卡") : (vmCurrentCardStrGetValue));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The background is chosen from the card brand by setCardTypeBg.
            BindingAdaptersKt.setCardTypeBg(this.bankView, vmCurrentCardItemBeanGetValueBrand);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // bottomMoneyTv and mboundView3 both show the same formatted price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomMoneyTv, stringUtilMoneyFormatPresentPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, prodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringUtilMoneyFormatPresentPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, prodRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pickDateTime);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCurrentCardStrGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCurrentInvoiceStrGetValue);
        }
        // Runs the included bar's own pending bindings last, in the same pass as this binding.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): vm.currentCardStr
        flag 2 (0x4L): vm.currentInvoiceStr
        flag 3 (0x8L): vm.currentCardItemBean
        flag 4 (0x10L): item
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.currentCardStr.getValue() is empty
        flag 8 (0x100L): vm.currentCardStr.getValue() is not empty
    flag mapping end*/
}
