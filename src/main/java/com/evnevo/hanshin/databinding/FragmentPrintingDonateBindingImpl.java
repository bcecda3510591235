/*
 * Binds the printing-donate layout to a PrintingActivityListResponse item and a
 * PrintingDonateViewModel, turning their values into texts, an icon, view visibility and the
 * enabled state of the donate button. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits and updates just the
 * views whose inputs changed. The phone EditText is two-way: its text comes from the view model's
 * note LiveData, and a text-change listener writes edits back. An included title bar binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.hanshin.hanshinapp.R;

public class FragmentPrintingDonateBindingImpl extends FragmentPrintingDonateBinding  {

    /**
     * Describes 15 binding slots: the container in slot 1 holds the included common_bar_layout,
     * and that layout's binding lands in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout"},
            new int[] {10},
            new int[] {com.hanshin.hanshinapp.R.layout.common_bar_layout});
        // Views that have ids but no binding expressions are mapped to slots 11–14, so the private
        // constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 11);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.tv_total, 12);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.donate_money_et, 13);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.transferContent, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited phone text back into the view model
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNote = null;
            com.evnevo.hanshin.module.my_gift.PrintingDonateViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            boolean vmNoteJavaLangObjectNull = false;

            // When the view model or its note LiveData is null, the edit is dropped and the text
            // lives only in the EditText until the next rebind overwrites it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmNote = vm.getNote();

                vmNoteJavaLangObjectNull = (vmNote) != (null);
                if (vmNoteJavaLangObjectNull) {

                    vmNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 15-entry array indexed as sIncludes and
     * sViewsWithIds describe; the private constructor then casts each entry to its view type.
     */
    public FragmentPrintingDonateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPrintingDonateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and matches ids 0–4 handled in
        // onFieldChange. The remaining arguments hand slot entries to the base class in its
        // parameter order, so slot numbers and argument positions must stay in step.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[13]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[9]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[6]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[10]
            , (com.evnevo.hanshin.widget.NoScrollWebView) bindings[14]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Clears the tags the layout set on bound views once they have been mapped, for both
        // base-class views and the private mboundView fields.
        this.donateTv.setTag(null);
        this.errorTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.phoneErrorTv.setTag(null);
        this.phoneEt.setTag(null);
        // Registers the included title bar as a child binding so it follows this binding's
        // rebinds.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Leaves only bit 0x80 set. Every mask tested in executeBindings includes that bit, so the
        // first pass fills every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already stands for a full refresh of
                // every binding in this layout.
                mDirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has dirty bits or the included title bar
            // still has its own.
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
        // Returns false for any id other than 14 (routed to setItem) or 30 (routed to setVm), so
        // callers can tell the variable was ignored; an object of the wrong type fails the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.PrintingActivityListResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.my_gift.PrintingDonateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.PrintingActivityListResponse Item) {
        // Assigns the field before marking bit 0x20 so the rebind reads the new item.
        // notifyPropertyChanged(14) also tells anyone observing this binding that the item
        // changed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.my_gift.PrintingDonateViewModel Vm) {
        // Bit 0x40 is part of every view-model mask, so a new view model makes the next pass
        // re-read and re-register all four LiveData values.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the title bar so the included binding observes LiveData on the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches an updateLiveDataRegistration call in executeBindings (1–4)
        // or the title bar (0). A true result tells the base class that a rebind is needed;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmIsEnableSend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsPhoneNumCorrect((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmIsEnoughPoint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.evnevo.hanshin.databinding.CommonBarLayoutBinding TitleBar, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks the bit; changes to any other
        // property id are ignored.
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
    private boolean onChangeVmPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPhoneNumCorrect(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIsPhoneNumCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnoughPoint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnoughPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit map: 0x1 title bar, 0x2 enable-send LiveData, 0x4 note LiveData, 0x8 phone-check
        // LiveData, 0x10 enough-point LiveData, 0x20 item, 0x40 view model, 0x80 full refresh.
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ItemExchangeType = null;
        boolean ItemIsGiftPointBack = false;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableMBoundView3ContextIsGiftPointBackOrangeStarOrangeFollower = null;
        java.lang.String ItemIsGiftPointBackTitleForVmGiftPointNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEnableSend = null;
        com.evnevo.hanshin.net.model.PrintingActivityListResponse Item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNum = null;
        java.lang.String vmPhoneNumGetValue = null;
        java.lang.String ItemIsGiftPointBackTitle = null;
        java.lang.String ItemIsGiftPointBackCollectTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIsPhoneNumCorrect = null;
        com.evnevo.hanshin.module.my_gift.PrintingDonateViewModel Vm = mVm;
        int VmIsPhoneStatusEmpty = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEnoughPoint = null;
        java.lang.String ItemIsGiftPointBackTitlePlusVmGiftPointNumber = null;
        boolean vmIsEnableSendGetValue = false;
        boolean vmIsPhoneNumCorrectIsZero = false;
        boolean vmIsEnoughPointGetValue = false;
        int vmIsEnoughPointVisibility = 0;

        // 0xa0 is item (0x20) plus full refresh (0x80). Only those two change the texts and the
        // icon.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (Item != null) {
                    ItemExchangeType = Item.getExchangeType();
                }

                // exchange type 1 uses the flower texts and icon, anything else the star ones
                ItemIsGiftPointBack = androidx.databinding.ViewDataBinding.safeUnbox(ItemExchangeType) == 1;
            if((dirtyFlags & 0xa0L) != 0) {
                if(ItemIsGiftPointBack) {
                        dirtyFlags |= 0xaa800L;
                }
                else {
                        dirtyFlags |= 0x55400L;
                }
            }

                androidxAppCompatContentResResourcesGetDrawableMBoundView3ContextIsGiftPointBackOrangeStarOrangeFollower = ItemIsGiftPointBack ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.orange_follower) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.orange_start);
                ItemIsGiftPointBackTitle = ItemIsGiftPointBack ? ("轉贈花花數") : ("轉贈星星數");
                ItemIsGiftPointBackTitlePlusVmGiftPointNumber = ItemIsGiftPointBack ? ("花花數不足") : ("星星數不足");
                ItemIsGiftPointBackTitleForVmGiftPointNumber = ItemIsGiftPointBack ? ("請輸入轉贈花花數") : ("請輸入轉贈星星數");
                ItemIsGiftPointBackCollectTitle = ItemIsGiftPointBack ? ("我的集花") : ("我的集星");
        }

        // 0xde is the union of the four LiveData bits (0x2–0x10), the view model bit 0x40 and
        // 0x80, so this block is skipped when only the item or the title bar changed.
        if ((dirtyFlags & 0xdeL) != 0) {

                // Each inner mask is one LiveData bit plus 0x40 and 0x80. Example: 0xc2 = 0x2 |
                // 0x40 | 0x80, so the send flag is re-read when it fires, when the view model is
                // swapped, or on a full refresh.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (Vm != null) {
                            vmIsEnableSend = Vm.getIsEnableSend();
                        }
                        // Re-registering under id 1 moves observation to the current LiveData.
                        // Passing null when there is no view model drops the old observer.
                        updateLiveDataRegistration(1, vmIsEnableSend);

                        // A missing LiveData or a null value unboxes to false, which leaves the
                        // donate button disabled.
                        vmIsEnableSendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnableSend != null ? vmIsEnableSend.getValue() : null);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (Vm != null) {
                            // The note LiveData is the source of the phone field's text and the
                            // target of the inverse listener.
                            vmPhoneNum = Vm.getNote();
                        }
                        updateLiveDataRegistration(2, vmPhoneNum);

                        if (vmPhoneNum != null) {
                            vmPhoneNumGetValue = vmPhoneNum.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (Vm != null) {
                            vmIsPhoneNumCorrect = Vm.getIsPhoneNumCorrect();
                        }
                        updateLiveDataRegistration(3, vmIsPhoneNumCorrect);

                        // A null or 0 value gives true, and then phoneErrorTv is VISIBLE. Any
                        // other value, for example 1, hides it with GONE.
                        vmIsPhoneNumCorrectIsZero = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPhoneNumCorrect != null ? vmIsPhoneNumCorrect.getValue() : null) == 0;
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(vmIsPhoneNumCorrectIsZero) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                        VmIsPhoneStatusEmpty = vmIsPhoneNumCorrectIsZero ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (Vm != null) {
                            vmIsEnoughPoint = Vm.getIsEnoughPoint();
                        }
                        updateLiveDataRegistration(4, vmIsEnoughPoint);

                        vmIsEnoughPointGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnoughPoint != null ? vmIsEnoughPoint.getValue() : null);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(!vmIsEnoughPointGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // Inverse of the flag: true hides errorTv, while false or a null value
                        // shows it.
                        vmIsEnoughPointVisibility = vmIsEnoughPointGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }

        // Views are written only after every value has been computed, each guarded by the same
        // mask that produced its value.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.donateTv.setEnabled(vmIsEnableSendGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTv, ItemIsGiftPointBackTitlePlusVmGiftPointNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemIsGiftPointBackCollectTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidxAppCompatContentResResourcesGetDrawableMBoundView3ContextIsGiftPointBackOrangeStarOrangeFollower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemIsGiftPointBackTitleForVmGiftPointNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ItemIsGiftPointBackTitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.errorTv.setVisibility(vmIsEnoughPointVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.phoneErrorTv.setVisibility(VmIsPhoneStatusEmpty);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The adapter leaves the text alone when it already equals the new value. This keeps a
            // write-back from the listener from looping, and it keeps the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, vmPhoneNumGetValue);
        }
        // The watcher that feeds phoneEtandroidTextAttrChanged is attached only on a full refresh,
        // not on every note change.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        // Runs the included title bar's own pending bindings after this layout's views are set.
        executeBindingsOn(titleBar);
    }
    // dirty flag: each bit marks a binding that needs to be re-evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;
}
