/*
 * Pushes a commodity detail and three LiveData values from the view model into the purchase
 * screen's views, redoing only the work whose inputs changed. Setters and change callbacks OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings snapshots and
 * clears that mask, recomputes each group of values whose bits are set, writes them to views, and
 * then runs the included bar's pending bindings. Local slot 0 tracks the included bar and slots 1
 * to 3 track the view model's LiveData. Those are re-registered whenever their group is evaluated,
 * so replacing the view model moves the observers to the new instance.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentMerchandisePurchaseLayoutBindingImpl extends FragmentMerchandisePurchaseLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the slot array that mapBindings fills; the included bar sits inside
        // the view at slot 1, and its binding is stored in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout"},
            new int[] {11},
            new int[] {R.layout.common_bar_layout});
        // Views that have ids but no expressions take slots 12 to 17, so the base class can still
        // hand them to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 12);
        sViewsWithIds.put(R.id.choose_credit_card_layout, 13);
        sViewsWithIds.put(R.id.choose_invoice_layout, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.bottom_left_tip_tv, 16);
        sViewsWithIds.put(R.id.pay_tv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView6;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView7;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView9;

    public FragmentMerchandisePurchaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 18-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMerchandisePurchaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots and matches the four cases in onFieldChange; slot
        // numbers must agree between the updateLiveDataRegistration calls and that switch.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[16]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[17]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapping used to locate these views.
        this.bankView.setTag(null);
        this.bottomMoneyTv.setTag(null);
        this.commodityPrice.setTag(null);
        // Registering the include lets its change notices reach onFieldChange through slot 0.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.hanshin.widget.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.evnevo.hanshin.widget.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, but this call replaces the mask with 0x40 before
        // the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any other bits. 0x40 alone is enough because
                // every group mask in executeBindings (0x5e, 0x52, 0x54, 0x58, 0x60) contains it,
                // so all groups recompute.
                mDirtyFlags = 0x40L;
        }
        // The included bar is invalidated too, so a full refresh also re-runs its bindings.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter whose rebind has not
            // run yet; with no bits set, the included bar's state decides.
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
        // Any other id returns false, so a caller can tell the variable is not part of this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.merchandise.MerchandisePurchaseViewModel) variable);
        }
        else if (6 == variableId) {
            setDetail((com.evnevo.hanshin.net.model.CommodityResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.merchandise.MerchandisePurchaseViewModel Vm) {
        // Bit 0x10 is part of the 0x52, 0x54 and 0x58 masks. A new view model therefore re-reads
        // and re-registers all three LiveData values but leaves the detail group alone.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding are notified first; the views change later, when the scheduled
        // rebind executes.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable com.evnevo.hanshin.net.model.CommodityResponse Detail) {
        // Bit 0x20 belongs only to the 0x60 mask, so a new detail refreshes the detail views
        // without touching the view model groups.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included bar observes its LiveData under the same
        // lifecycle as this binding's slots 1 to 3.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered in; an unknown slot returns false
        // and marks nothing dirty.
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
        // Only fieldId 0, a change of the whole object, counts; any other property id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentCardStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentCardStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in the 0x52 mask, so a new card text re-runs just the
                    // card text group.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentInvoiceStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentInvoiceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in the 0x54 mask, which refreshes the invoice text alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentCardItemBean(androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.CreditCardItemBean> VmCurrentCardItemBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls only in the 0x58 mask, which refreshes the bank view
                    // background alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives mid-pass then sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectedCardTextGetValue = null;
        com.evnevo.hanshin.module.merchandise.MerchandisePurchaseViewModel vm = mVm;
        java.lang.String vmInvoiceTextGetValue = null;
        com.evnevo.hanshin.net.model.CommodityResponse detail = mDetail;
        java.lang.String vmCurrentCardItemBeanBrand = null;
        com.evnevo.hanshin.net.model.CreditCardItemBean vmCurrentCardItemBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSelectedCardText = null;
        androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.CreditCardItemBean> vmSelectedCard = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInvoiceText = null;
        java.lang.String detailPriceText = null;
        boolean vmSelectedCardTextGetValueNotNullEmpty = false;
        java.lang.String detailGainTimeRange = null;
        java.lang.String detailGainStartTimeWithDash = null;
        java.lang.String detailPrice = null;
        java.lang.String detailPriceWithComma = null;
        java.lang.String selectedCardDisplayText = null;
        java.lang.String detailGetName = null;
        java.lang.String detailGainEndTime = null;
        java.lang.String detailGetGainAddress = null;
        java.lang.String detailGainStartTime = null;
        java.lang.String detailGetPic = null;

        // 0x5e is the union of bits 1 to 4 and bit 6, meaning any input that touches the view
        // model's values; the whole block is skipped when only the detail changed.
        if ((dirtyFlags & 0x5eL) != 0) {


                // 0x52 means the card text changed, the view model changed, or a full refresh was
                // requested.
                if ((dirtyFlags & 0x52L) != 0) {
                        if (vm != null) {
                            // read vm.selectedCardText
                            vmSelectedCardText = vm.getSelectedCardText();
                        }
                        // Registration replaces whatever slot 1 observed before; with a null view
                        // model the null argument leaves the slot observing nothing.
                        updateLiveDataRegistration(1, vmSelectedCardText);


                        // A null LiveData or a null value leaves the text null, and
                        // TextUtils.isEmpty then treats null and "" alike as empty.
                        if (vmSelectedCardText != null) {
                            // read vm.selectedCardText.getValue()
                            vmSelectedCardTextGetValue = vmSelectedCardText.getValue();
                        }
                        // read !TextUtils.isEmpty(vm.selectedCardText.getValue())
                        vmSelectedCardTextGetValueNotNullEmpty = !android.text.TextUtils.isEmpty(vmSelectedCardTextGetValue);
                    if((dirtyFlags & 0x52L) != 0) {
                        if(vmSelectedCardTextGetValueNotNullEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                // 0x54 means the invoice text changed, the view model changed, or a full refresh
                // was requested; slot 2 is re-registered the same way as slot 1.
                if ((dirtyFlags & 0x54L) != 0) {
                        if (vm != null) {
                            // read vm.invoiceText
                            vmInvoiceText = vm.getInvoiceText();
                        }
                        updateLiveDataRegistration(2, vmInvoiceText);


                        if (vmInvoiceText != null) {
                            // read vm.invoiceText.getValue()
                            vmInvoiceTextGetValue = vmInvoiceText.getValue();
                        }
                }
                // 0x58 means the selected card changed, the view model changed, or a full refresh
                // was requested.
                if ((dirtyFlags & 0x58L) != 0) {
                        if (vm != null) {
                            // read vm.selectedCard
                            vmSelectedCard = vm.getSelectedCard();
                        }
                        updateLiveDataRegistration(3, vmSelectedCard);


                        if (vmSelectedCard != null) {
                            // read vm.selectedCard.getValue()
                            vmCurrentCardItemBeanGetValue = vmSelectedCard.getValue();
                        }


                        // With no card selected, the brand stays null and is passed on as null to
                        // the background adapter.
                        if (vmCurrentCardItemBeanGetValue != null) {
                            // read vm.selectedCard.getValue().brand
                            vmCurrentCardItemBeanBrand = vmCurrentCardItemBeanGetValue.getBrand();
                        }
                }
        }

        // 0x60 means the detail was replaced or a full refresh was requested. The detail's fields
        // are not observed, so a change inside the same detail object shows only after setDetail
        // or invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {



                // A null detail leaves every field null, and Java string concatenation then turns
                // a null start and end into "null - null". With start "10:00" and end "18:00" the
                // range reads "10:00 - 18:00", and the price text is "$ " followed by whatever
                // StringUtil.addComma returns for the price.
                if (detail != null) {
                    // read detail.gainEndTime
                    detailGainEndTime = detail.getGainEndTime();
                    // read detail.gainStartTime
                    detailGainStartTime = detail.getGainStartTime();
                    // read detail.gainAddress
                    detailGetGainAddress = detail.getGainAddress();
                    // read detail.pic
                    detailGetPic = detail.getPic();
                    // read detail.price
                    detailPrice = detail.getPrice();
                    // read detail.name
                    detailGetName = detail.getName();
                }


                // read detail.gainStartTime + " - "
                detailGainStartTimeWithDash = (detailGainStartTime) + (" - ");
                // read StringUtil.addComma(detail.price)
                detailPriceWithComma = com.evnevo.hanshin.utils.StringUtil.addComma(detailPrice);


                // read (detail.gainStartTime + " - ") + detail.gainEndTime
                detailGainTimeRange = (detailGainStartTimeWithDash) + (detailGainEndTime);
                // read "$ " + StringUtil.addComma(detail.price)
                detailPriceText = ("$ ") + (detailPriceWithComma);
        }
        // A null or empty card text selects the fixed prompt string; any other text, such as "****
        // 1234", is shown as is.
        if ((dirtyFlags & 0x52L) != 0) {

                // shows the bind-card prompt while vm.selectedCardText.getValue() is empty
                selectedCardDisplayText = ((!vmSelectedCardTextGetValueNotNullEmpty) ? ("\u7acb\u5373\u7d81\u5b9a\u4fe1\u7528\u5361") : (vmSelectedCardTextGetValue));
        }
        // The card brand, possibly null, sets the bank view's card type background through a
        // binding adapter.
        if ((dirtyFlags & 0x58L) != 0) {

                // read BindingAdaptersKt.setCardTypeBg(bankView, vm.selectedCard.getValue().brand)
                BindingAdaptersKt.setCardTypeBg(this.bankView, vmCurrentCardItemBeanBrand);
        }
        // The bottom bar and the price row both get the same "$ " price text. The picture load
        // passes brand_default, resolved on each pass from the image view's context, as its
        // drawable argument.
        if ((dirtyFlags & 0x60L) != 0) {

            // read "$ " + StringUtil.addComma(detail.price)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomMoneyTv, detailPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityPrice, detailPriceText);
            // read BindingAdaptersKt.loadImage(this.mboundView2, detail.pic, @drawable/brand_default)
            BindingAdaptersKt.loadImage(this.mboundView2, detailGetPic, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.brand_default));
            // read detail.name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailGetName);
            // read detail.gainAddress
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailGetGainAddress);
            // read (detail.gainStartTime + " - ") + detail.gainEndTime
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailGainTimeRange);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The text shown is either the card text or the prompt chosen above, both taken from
            // the same snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, selectedCardDisplayText);
        }
        // The invoice value is handed to the adapter unchanged, including when it is null.
        if ((dirtyFlags & 0x54L) != 0) {

            // read vm.invoiceText.getValue()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmInvoiceTextGetValue);
        }
        // The included bar's bindings run after this binding's views on every pass, whatever bits
        // were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): vm.selectedCardText
        flag 2 (0x4L): vm.invoiceText
        flag 3 (0x8L): vm.selectedCard
        flag 4 (0x10L): vm
        flag 5 (0x20L): detail
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.selectedCardText.getValue() is empty
        flag 8 (0x100L): vm.selectedCardText.getValue() is not empty
    flag mapping end*/
}
