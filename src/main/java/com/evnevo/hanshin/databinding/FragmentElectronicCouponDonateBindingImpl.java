/*
 * Keeps the electronic-coupon donation screen in step with three variables: a wallet item, a view
 * model and a fragment. Setters and LiveData change callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, recomputes only the affected values and writes them to the views. Four click
 * listeners go through ViewClickDispatcher into _internalCallbackOnClick, which hands a fixed
 * amount to the fragment's setDonateMoney. The included title bar binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

/**
 * Implements ClickCallback so that each ViewClickDispatcher created in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentElectronicCouponDonateBindingImpl extends FragmentElectronicCouponDonateBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 matches the view-slot count given to mapBindings. Slot 1 (barLayout) contains the
        // common_bar_layout include, and its binding is stored in slot 11, which becomes titleBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout"},
            new int[] {11},
            new int[] {R.layout.common_bar_layout});
        // Views found by resource id get slots 12 to 23. These slot numbers must agree with the
        // bindings[] indices cast in the private constructor, or the wrong view gets the wrong
        // type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 12);
        sViewsWithIds.put(R.id.scrollViewLayout, 13);
        sViewsWithIds.put(R.id.nameLayout, 14);
        sViewsWithIds.put(R.id.donateLayout, 15);
        sViewsWithIds.put(R.id.item_tv, 16);
        sViewsWithIds.put(R.id.donate_money_et, 17);
        sViewsWithIds.put(R.id.phone_inputLayout, 18);
        sViewsWithIds.put(R.id.phone_et, 19);
        sViewsWithIds.put(R.id.contacts_iv, 20);
        sViewsWithIds.put(R.id.phone_underline, 21);
        sViewsWithIds.put(R.id.phone_error_tip, 22);
        sViewsWithIds.put(R.id.faqValue, 23);
    }
    // views
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public FragmentElectronicCouponDonateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree once and fills a 24-entry array indexed by slot. That
        // array is then passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentElectronicCouponDonateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is titleBar, 1 is the send-enabled
        // LiveData and 2 is the terms-accepted LiveData. These ids match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.evnevo.hanshin.widget.NoScrollWebView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate bound views, so the views carry no
        // binding markers after mapping.
        this.barLayout.setTag(null);
        this.donateTv.setTag(null);
        this.errorTv.setTag(null);
        this.firstLayout.setTag(null);
        this.itemLayout.setTag(null);
        // The slot-8 view is kept privately because executeBindings switches its background colour
        // with the terms-accepted value.
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.moneyTv.setTag(null);
        this.rootItemLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        // Registers titleBar as local field 0, so changes in the included bar arrive through
        // onFieldChange case 0.
        setContainedBinding(this.titleBar);
        this.typeNameTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new ViewClickDispatcher(this, 1);
        mCallback105 = new ViewClickDispatcher(this, 2);
        mCallback106 = new ViewClickDispatcher(this, 3);
        mCallback107 = new ViewClickDispatcher(this, 4);
        // Runs last, after the listeners exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings (0x48, 0x56,
                // 0x52, 0x54, 0x40) contains 0x40, so the next pass recomputes everything.
                mDirtyFlags = 0x40L;
        }
        // The included bar is invalidated as well, because it keeps its own dirty state.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. Otherwise the answer depends on the included
            // title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable ids 14, 30 and 7 go to setItem, setVm and setFm. Any other id returns
            // false, so the caller can tell the variable was not taken.
            if (14 == variableId) {
                setItem((com.evnevo.hanshin.net.model.ElectronicTicketWalletData) variable);
            }
            else if (30 == variableId) {
                setVm((com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponDonateViewModel) variable);
            }
            else if (7 == variableId) {
                setFm((com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponDonateFragment) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.ElectronicTicketWalletData Item) {
        // The field is stored before the bit is set, so the rebind that follows reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 falls under mask 0x48, so only moneyTv and typeNameTV are recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponDonateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 falls under masks 0x52 and 0x54. Both LiveData objects are then fetched
            // again from the new vm and re-registered, so a replaced vm swaps which LiveData is
            // observed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setFm(@Nullable com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponDonateFragment Fm) {
        this.mFm = Fm;
        synchronized(this) {
            // None of the masks in executeBindings test 0x20. The fragment is instead read from
            // mFm at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bar gets the same owner, so LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to setContainedBinding or updateLiveDataRegistration.
        // Returning true reports a change that needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmIsEnableSend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsEnoughPoint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.evnevo.hanshin.databinding.CommonBarLayoutBinding TitleBar, int fieldId) {
        // Only field id 0 marks the bar dirty. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnableSend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnableSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnoughPoint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnoughPoint, int fieldId) {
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
        // The flags are copied and cleared under the lock. Changes that arrive during the pass set
        // fresh bits and get their own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTickerTypeName = null;
        java.lang.String itemGetMoneyFormat = null;
        java.lang.String itemValidityTicketAmount = null;
        com.evnevo.hanshin.net.model.ElectronicTicketWalletData item = mItem;
        int vmIsEnoughPointErrorVisibility = 0;
        com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponDonateViewModel vm = mVm;
        int vmIsEnoughPointErrorColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEnableSend = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEnoughPoint = null;
        boolean vmIsEnableSendJavaLangBooleanTrueJavaLangBooleanFalse = false;
        boolean vmIsEnoughPointJavaLangBooleanTrue = false;
        boolean vmIsEnoughPointJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x48L) != 0) {



                // With a null item both strings stay null, so moneyFormat receives null and both
                // text views get null text.
                if (item != null) {
                    // read item.validityTicketAmount
                    itemValidityTicketAmount = item.getValidityTicketAmount();
                    // read item.tickerTypeName
                    itemTickerTypeName = item.getTickerTypeName();
                }
            // validityTicketAmount is passed to StringUtil.moneyFormat as a string, or as null
            // when it is absent.
            if((dirtyFlags & 0x48L) != 0) {

                    // read StringUtil.moneyFormat(item.validityTicketAmount)
                    itemGetMoneyFormat = com.evnevo.hanshin.utils.StringUtil.moneyFormat((itemValidityTicketAmount != null) ? itemValidityTicketAmount.toString() : null);
            }
        }
        // Mask 0x56 fires on a vm change, on either LiveData change or on full invalidation.
        if ((dirtyFlags & 0x56L) != 0) {


            // getSendEnabled is read again from the current vm, or null if there is none, before
            // the result is registered.
            if ((dirtyFlags & 0x52L) != 0) {

                    // read vm.getSendEnabled()
                    vmIsEnableSend = (vm != null) ? vm.getSendEnabled() : null;
                // safeUnbox turns a null vm, a null LiveData or a null value into false, so in
                // each of those cases donateTv ends up disabled.
                if((dirtyFlags & 0x52L) != 0) {

                            // Observes this LiveData under slot 1 in place of any earlier
                            // registration there. Later value changes then come through
                            // onChangeVmIsEnableSend as bit 0x2.
                            updateLiveDataRegistration(1, vmIsEnableSend);
                    // read ViewDataBinding.safeUnbox(vm.getSendEnabled().getValue())
                    vmIsEnableSendJavaLangBooleanTrueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox((vmIsEnableSend != null) ? vmIsEnableSend.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {


                    // read vm.getTermsAccepted()
                    vmIsEnoughPoint = (vm != null) ? vm.getTermsAccepted() : null;
                // A true terms value hides errorTv and paints the slot-8 view with line_231. A
                // false or null value shows errorTv and uses phone_carrier_line_error_color.
                if((dirtyFlags & 0x54L) != 0) {

                            // Observes getTermsAccepted under slot 2, matching onFieldChange case
                            // 2 and bit 0x4.
                            updateLiveDataRegistration(2, vmIsEnoughPoint);
                    // read ViewDataBinding.safeUnbox(vm.getTermsAccepted().getValue())
                    vmIsEnoughPointJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox((vmIsEnoughPoint != null) ? vmIsEnoughPoint.getValue() : null);
                    if((dirtyFlags & 0x54L) != 0) {
                            if(vmIsEnoughPointJavaLangBooleanTrue) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                    }


                    // read !ViewDataBinding.safeUnbox(vm.getTermsAccepted().getValue())
                    vmIsEnoughPointJavaLangBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox((vmIsEnoughPoint != null) ? vmIsEnoughPoint.getValue() : null);
                    if((dirtyFlags & 0x54L) != 0) {
                            if(vmIsEnoughPointJavaLangBooleanFalse) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                    }


                    // read ViewDataBinding.safeUnbox(vm.getTermsAccepted().getValue()) ? View.GONE : View.VISIBLE
                    vmIsEnoughPointErrorVisibility = (vmIsEnoughPointJavaLangBooleanTrue) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read ViewDataBinding.safeUnbox(vm.getTermsAccepted().getValue()) ? @color/line_231 : @color/phone_carrier_line_error_color
                    vmIsEnoughPointErrorColor = (vmIsEnoughPointJavaLangBooleanTrue) ? getColorFromResource(mboundView8, R.color.line_231) : getColorFromResource(mboundView8, R.color.phone_carrier_line_error_color);
                }
            }
        }
        // Runs on bit 0x2, bit 0x10 or full invalidation, using the send-enabled value unboxed
        // above.
        if ((dirtyFlags & 0x52L) != 0) {

            this.donateTv.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnableSendJavaLangBooleanTrueJavaLangBooleanFalse));
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.errorTv.setVisibility(vmIsEnoughPointErrorVisibility);
            // The colour int is wrapped into a ColorDrawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(vmIsEnoughPointErrorColor));
        }
        // The four listeners are final and never change, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.firstLayout.setOnClickListener(mCallback104);
            this.itemLayout.setOnClickListener(mCallback107);
            this.secondLayout.setOnClickListener(mCallback105);
            this.thirdLayout.setOnClickListener(mCallback106);
        }
        // Text is written only when the item changed or on full invalidation.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, itemGetMoneyFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameTV, itemTickerTypeName);
        }
        // Runs the included title bar's own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(titleBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on secondLayout reaches this switch with id 2 and calls
        // setDonateMoney(500). When no fragment is set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fm
                com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponDonateFragment fm = mFm;
                // fm != null
                boolean fmJavaLangObjectNull = false;



                // mFm is copied into a local before the null check, so a concurrent setFm cannot
                // change it between the check and the call.
                fmJavaLangObjectNull = (fm) != (null);
                if (fmJavaLangObjectNull) {



                    fm.setDonateMoney(100);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fm
                com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponDonateFragment fm = mFm;
                // fm != null
                boolean fmJavaLangObjectNull = false;



                fmJavaLangObjectNull = (fm) != (null);
                if (fmJavaLangObjectNull) {



                    fm.setDonateMoney(500);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fm
                com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponDonateFragment fm = mFm;
                // fm != null
                boolean fmJavaLangObjectNull = false;



                fmJavaLangObjectNull = (fm) != (null);
                if (fmJavaLangObjectNull) {



                    fm.setDonateMoney(1000);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fm
                com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponDonateFragment fm = mFm;
                // fm != null
                boolean fmJavaLangObjectNull = false;



                fmJavaLangObjectNull = (fm) != (null);
                if (fmJavaLangObjectNull) {



                    fm.setDonateMoney(2000);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
