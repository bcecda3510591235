/*
 * Binds an order-detail screen to an OrderItemResponse `item` and an OrderDetailViewModel `vm`,
 * writing their values into text views, an image view and two nested bindings. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears that mask, and updates only the views whose bits are set. The item's fields feed the
 * product, pick-up and receipt rows. The view model's getTimeText() and getOrderId() LiveData feed
 * the countdown and barcode text, and they are re-registered on each pass so that later value
 * changes set their bits again. The nested bindings get the same invalidation, lifecycle owner and
 * execution pass as this one.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragmentOrderDetailLayoutBindingImpl extends FragmentOrderDetailLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 25 slots, the same size as the bindings array built by mapBindings. This
        // entry says the view at slot 1 (mboundView1) hosts common_bar_layout, whose nested
        // binding is stored in slot 19 and cast to `include` in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout"},
            new int[] {19},
            new int[] {R.layout.common_bar_layout});
        // The view at slot 10 (mboundView10) hosts view_hold_order_interval_item_layout, and its
        // binding lands in slot 20, which the constructor passes on as the progress layout
        // binding.
        sIncludes.setIncludes(10, 
            new String[] {"view_hold_order_interval_item_layout"},
            new int[] {20},
            new int[] {R.layout.view_hold_order_interval_item_layout});
        // These views have an id but no bound expression, so they are found by id rather than by
        // tag and placed in slots 21 to 24. Those slots are the bindings[21..24] values handed to
        // the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 21);
        sViewsWithIds.put(R.id.code_layout, 22);
        sViewsWithIds.put(R.id.bar_code_iv, 23);
        sViewsWithIds.put(R.id.qr_code_iv, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView11;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView12;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView13;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView14;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView15;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView16;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView17;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView6;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView7;

    /**
     * mapBindings walks the view tree once and fills a 25-slot array using the include table and
     * the id table above. The private constructor then picks views out of that array by index.
     */
    public FragmentOrderDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 must match the four localFieldId cases in onFieldChange: 0
        // and 2 are the nested bindings, and 1 and 3 are the LiveData slots registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[19]
            , (com.evnevo.hanshin.databinding.ViewHoldOrderIntervalItemLayoutBinding) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[21]
            );
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the tag
        // free for other use.
        this.barCodeContentTv.setTag(null);
        // Ties the nested binding to this one so that its pending work is handled through this
        // binding's rebind pass.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evnevo.hanshin.widget.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.evnevo.hanshin.widget.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.evnevo.hanshin.widget.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.evnevo.hanshin.widget.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.evnevo.hanshin.widget.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.evnevo.hanshin.widget.CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.evnevo.hanshin.widget.CustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.evnevo.hanshin.widget.CustomTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.hanshin.widget.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.orderProgressLayout);
        this.tvCountDown.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same root can return
        // this instance.
        setRootTag(root);
        // Marks everything dirty so that the first pass binds the initial values, including nulls
        // before item or vm are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, "invalidate all". Every mask tested in executeBindings (0x50,
                // 0x6a, 0x62, 0x68) contains 0x40, so all blocks run on the next pass. Plain
                // assignment is enough because this bit already covers every other bit.
                mDirtyFlags = 0x40L;
        }
        // The nested bindings keep their own dirty flags, so they must be invalidated separately.
        include.invalidateAll();
        orderProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work anywhere (here, in `include` or in the progress layout) counts as pending
        // for the whole screen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (orderProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 30 are the property ids that setItem and setVm pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller this binding has no such variable.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.OrderItemResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.order.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.OrderItemResponse Item) {
        // Bit 0x10 (flag 4), together with 0x40, forms mask 0x50, which gates every view that
        // reads the item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding learn that property 14 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.order.OrderDetailViewModel Vm) {
        // Bit 0x20 appears in both 0x62 and 0x68. Replacing vm therefore re-reads and re-registers
        // both LiveData objects and rewrites the countdown and barcode text.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations only deliver values while a lifecycle owner is active, so the
        // nested bindings are given the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        orderProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was registered. Slots 0 and 2 are the nested bindings,
        // slot 1 is the LiveData from vm.getTimeText() and slot 3 is the LiveData from
        // vm.getOrderId(). Returning true means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmCountDownStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOrderProgressLayout((com.evnevo.hanshin.databinding.ViewHoldOrderIntervalItemLayoutBinding) object, fieldId);
            case 3 :
                return onChangeVmOrderId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        // Only field id 0, the id for "any property of the object", marks the slot dirty.
        // Notifications for other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountDownStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountDownStr, int fieldId) {
        // Bit 0x2 appears only in masks 0x6a and 0x62, so a countdown tick rewrites tvCountDown
        // and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderProgressLayout(com.evnevo.hanshin.databinding.ViewHoldOrderIntervalItemLayoutBinding OrderProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderId(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrderId, int fieldId) {
        // Bit 0x8 appears in masks 0x6a and 0x68, so an order id change rewrites only
        // barCodeContentTv.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmOrderIdGetValue = null;
        java.lang.String itemProductGetPrice = null;
        com.evnevo.hanshin.net.model.OrderItemResponse item = mItem;
        java.lang.String itemOrderWay = null;
        java.lang.String stringPriceJavaLangStringItemProductGetPrice = null;
        java.lang.String itemInfo = null;
        java.lang.String itemPaymentMethod = null;
        com.evnevo.hanshin.module.order.OrderDetailViewModel vm = mVm;
        java.lang.String itemSerialNo = null;
        java.lang.String itemReceiptType = null;
        java.lang.String vmTimeTextGetValue = null;
        java.lang.String itemPickedDate = null;
        java.lang.String itemProductGetImage = null;
        java.lang.String itemOrderNum = null;
        java.lang.String itemLocationTip = null;
        java.lang.String itemPkStartDate = null;
        java.lang.String stringMoneyFormatItemInvoiceMoney = null;
        java.lang.String itemPkEndDate = null;
        androidx.lifecycle.LiveData<java.lang.String> vmOrderId = null;
        java.lang.String itemOrderTime = null;
        java.lang.String stringPickDateJavaLangStringItemPkStartDateJavaLangStringPkpk = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTimeText = null;
        com.evnevo.hanshin.net.model.Product itemProduct = null;
        java.lang.String itemProductGetName = null;
        java.lang.String itemInvoiceMoney = null;

        // This block runs when item was set or everything was invalidated.
        if ((dirtyFlags & 0x50L) != 0) {



                // When item is null every field stays null, and moneyFormat is still called with
                // null. Java string joining turns the pick window into "null-null"; with
                // pkStartDate "09:00" and pkEndDate "10:30" it gives "09:00-10:30".
                if (item != null) {
                    // read item.orderTime
                    itemOrderTime = item.getOrderTime();
                    // read item.invoiceMoney
                    itemInvoiceMoney = item.getInvoiceMoney();
                    // read item.locationTip
                    itemLocationTip = item.getLocationTip();
                    // read item.pkEndDate
                    itemPkEndDate = item.getPkEndDate();
                    // read item.orderWay
                    itemOrderWay = item.getOrderWay();
                    // read item.paymentMethod
                    itemPaymentMethod = item.getPaymentMethod();
                    // read item.product
                    itemProduct = item.getProduct();
                    // read item.serialNo
                    itemSerialNo = item.getSerialNo();
                    // read item.pkStartDate
                    itemPkStartDate = item.getPkStartDate();
                    // read item.info
                    itemInfo = item.getInfo();
                    // read item.orderNum
                    itemOrderNum = item.getOrderNum();
                    // read item.pickedDate
                    itemPickedDate = item.getPickedDate();
                    // read item.receiptType
                    itemReceiptType = item.getReceiptType();
                }


                // read StringUtil.moneyFormat(item.invoiceMoney)
                stringMoneyFormatItemInvoiceMoney = com.evnevo.hanshin.utils.StringUtil.moneyFormat(itemInvoiceMoney);
                // read ((item.pkStartDate) + ("-") + (item.pkEndDate))
                stringPickDateJavaLangStringItemPkStartDateJavaLangStringPkpk = (itemPkStartDate) + ("-") + (itemPkEndDate);

            // Product fields are read only when the item has a product, but the "$ " prefix is
            // added in either case, with addComma given whatever price was read, null included.
            if ((itemProduct) != (null)) {


                    // read item.product.price
                    itemProductGetPrice = itemProduct.getPrice();
                    // read item.product.image
                    itemProductGetImage = itemProduct.getImage();
                    // read item.product.name
                    itemProductGetName = itemProduct.getName();
            }

                // read ("$ ") + (com.evnevo.hanshin.utils.StringUtil.addComma(item.product.price))
                stringPriceJavaLangStringItemProductGetPrice = ("$ ") + (com.evnevo.hanshin.utils.StringUtil.addComma(itemProductGetPrice));
        }

        // Mask 0x6a covers a vm swap, either LiveData change, or invalidate all. The inner masks
        // split this so each LiveData is re-read only when its own bit or vm is dirty.
        if ((dirtyFlags & 0x6aL) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read vm.timeText
                    vmTimeText = vm.getTimeText();
                }
                // This is called even when vm is null. It moves the observer in slot 1 to the
                // current LiveData or drops the old one, and value changes then return as
                // onFieldChange(1, ...).
                updateLiveDataRegistration(1, vmTimeText);


                // The LiveData may still hold no value, in which case the countdown view receives
                // null text.
                if (vmTimeText != null) {
                    // read vm.timeText.getValue()
                    vmTimeTextGetValue = vmTimeText.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.orderId
                    vmOrderId = vm.getOrderId();
                }
                // Slot 3 is re-pointed at the current order id LiveData, so its updates arrive as
                // onFieldChange(3, ...), which sets bit 0x8.
                updateLiveDataRegistration(3, vmOrderId);


                if (vmOrderId != null) {
                    // read vm.orderId.getValue()
                    VmOrderIdGetValue = vmOrderId.getValue();
                }
            }
        }
        // With dirtyFlags 0x2 (a countdown tick only), 0x2 & 0x68 is 0, so the barcode text is
        // left as it is, while 0x2 & 0x62 is non-zero and only tvCountDown is rewritten.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barCodeContentTv, VmOrderIdGetValue);
        }
        // Every item-driven view is written in one group, so all of them show values from the same
        // item snapshot.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemOrderWay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stringMoneyFormatItemInvoiceMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemPaymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, itemSerialNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, itemReceiptType);
            // The product image string, which may be null, goes to the app's loadImage adapter
            // rather than being set as text.
            com.evnevo.hanshin.databinding.BindingAdaptersKt.loadImage(this.mboundView2, itemProductGetImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemProductGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringPriceJavaLangStringItemProductGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemLocationTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemPickedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringPickDateJavaLangStringItemPkStartDateJavaLangStringPkpk);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, vmTimeTextGetValue);
        }
        // The nested bindings run in the same pass, after this binding's own views, so that their
        // pending changes appear alongside the parent's.
        executeBindingsOn(include);
        executeBindingsOn(orderProgressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): vm.countDownStr
        flag 2 (0x4L): orderProgressLayout
        flag 3 (0x8L): vm.orderId
        flag 4 (0x10L): item
        flag 5 (0x20L): vm
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
