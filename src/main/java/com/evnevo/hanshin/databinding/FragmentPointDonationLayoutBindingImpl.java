/*
 * Concrete wiring for the point-donation layout: the constructor finds every view once, fills the
 * parent's fields and calls invalidateAll, so the first executeBindings pushes all values. Changes
 * reach the views through a single long of dirty bits: setVm sets 0x40, invalidateAll sets 0x80,
 * and the five LiveData fields of the ViewModel set 0x1, 0x2, 0x8, 0x10 and 0x20 through
 * onFieldChange, with 0x4 for the included bar. executeBindings takes and clears these bits under
 * a lock, rereads only the ViewModel values whose bits are set, re-registers observers on them,
 * and then updates text, visibility and enabled state. Typing in phoneNumberEt flows back the
 * other way through the inverse listener into the ViewModel's phone-number LiveData, which starts
 * a rebind.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentPointDonationLayoutBindingImpl extends FragmentPointDonationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 17 slots; the included bar layout sits inside the view in slot 1
        // and its binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout"},
            new int[] {7},
            new int[] {R.layout.common_bar_layout});
        // Views located by their resource id rather than by tag; each id is put at the slot number
        // given, filling slots 8 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 8);
        sViewsWithIds.put(R.id.linearLayout3, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.customTextView, 11);
        sViewsWithIds.put(R.id.customTextView2, 12);
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.pointEt, 14);
        sViewsWithIds.put(R.id.customTextView4, 15);
        sViewsWithIds.put(R.id.view2, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    // listeners
    private InverseBindingListener phoneNumberEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.getPhoneNum()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEt);
            // localize variables for thread safety
            com.evnevo.hanshin.module.other.PointDonationViewModel vm = mVm;
            // If there is no vm, or its phone-number LiveData is null, the typed text is dropped
            // and nothing is written.
            androidx.lifecycle.MutableLiveData vmPhoneNum = null;

            if (vm != null) {
                vmPhoneNum = vm.getPhoneNum();
                if (vmPhoneNum != null) {
                    vmPhoneNum.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentPointDonationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 17 views or bindings,
        // indexed by the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPointDonationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange; each array
        // index is cast to the type the parent's field expects, for example slot 4 becomes
        // phoneNumberEt and slot 7 the included bar binding.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[13]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[11]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[12]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[15]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[5]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are not kept on
        // the views afterwards.
        this.customTextView7.setTag(null);
        this.customTextView8.setTag(null);
        // Registers the included binding as a child so it is rebound and refreshed together with
        // this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneNumberEt.setTag(null);
        this.submitDonation.setTag(null);
        this.titleBarLayout.setTag(null);
        // Tags the root so a later bind call on it can find this binding again.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every mask tested in
                // executeBindings includes 0x80, so all sections run.
                mDirtyFlags = 0x80L;
        }
        // The included bar is invalidated as well, so a full refresh also covers its views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local dirty bit is set or, failing that, if the included binding has
            // its own pending work.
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
        // 30 is the only variable id handled here and routes to setVm; any other id returns false
        // to tell the caller the variable was not set.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.other.PointDonationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.other.PointDonationViewModel Vm) {
        // Field is updated before the dirty bit and notification, so a rebind triggered from here
        // already sees the new vm.
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of each section mask (0xc1, 0xc2, 0xc8, 0xd0, 0xe0), so a new vm
            // refreshes every bound value.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding so its LiveData observers follow
        // the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones used with updateLiveDataRegistration below: 0 isEnableSend, 1
        // phoneNum, 3 titlePoint, 4 isPhoneNumCorrect, 5 isEnoughPoint, and 2 is the included bar;
        // unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEnableSend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeVmTitlePoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsPhoneNumCorrect((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmIsEnoughPoint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEnableSend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnableSend, int fieldId) {
        // Only field id 0, meaning the whole observed object changed, sets the bit and returns
        // true; any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitlePoint(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitlePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPhoneNumCorrect(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIsPhoneNumCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnoughPoint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnoughPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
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
        // Bits are read and cleared together under the lock, so a change arriving while bindings
        // run sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitlePoint = null;
        java.lang.String vmTitlePointGetValue = null;
        java.lang.String vmTitlePointToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNum = null;
        java.lang.String vmPhoneNumGetValue = null;
        int vmIsPhoneNumCorrectGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIsPhoneNumCorrect = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEnableSend = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEnableSendGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEnoughPoint = null;
        int vmIsEnoughPointGetValueViewGONEViewVISIBLE = 0;
    
        com.evnevo.hanshin.module.other.PointDonationViewModel vm = mVm;

        // 0xfb is every low bit except 0x4; a change in the included bar alone skips all ViewModel
        // reads and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0xfbL) != 0) {


            // 0xc1 combines invalidateAll, setVm and the isEnableSend bit; any of them rereads the
            // send-enabled flag.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.isEnableSend
                        vmIsEnableSend = vm.isEnableSend();
                    }
                    // Observes the current LiveData in slot 0, so a later value change comes back
                    // through onFieldChange case 0 and sets bit 0x1.
                    updateLiveDataRegistration(0, vmIsEnableSend);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnableSend.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsEnableSendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnableSend != null ? vmIsEnableSend.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNum
                        vmPhoneNum = vm.getPhoneNum();
                    }
                    // Slot 1 observes the phone-number LiveData; the same object that the inverse
                    // listener writes into.
                    updateLiveDataRegistration(1, vmPhoneNum);

                    if (vmPhoneNum != null) {
                        // read vm.phoneNum.getValue()
                        vmPhoneNumGetValue = vmPhoneNum.getValue();
                    }
            }
            // Runs on invalidate, new vm or a titlePoint change (0x80, 0x40, 0x8); if the value is
            // null, vmTitlePointToString stays null and the text is set to null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.titlePoint
                        vmTitlePoint = vm.getTitlePoint();
                    }
                    updateLiveDataRegistration(3, vmTitlePoint);

                    if (vmTitlePoint != null) {
                        // read vm.titlePoint.getValue()
                        vmTitlePointGetValue = vmTitlePoint.getValue();
                    }

                    if (vmTitlePointGetValue != null) {
                        // read vm.titlePoint.getValue().toString()
                        vmTitlePointToString = vmTitlePointGetValue.toString();
                    }
            }
            // Here a value of 0 means visible: for example null unboxes to 0, giving View.VISIBLE
            // for customTextView8, while a value of 1 gives View.GONE.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.isPhoneNumCorrect
                        vmIsPhoneNumCorrect = vm.isPhoneNumCorrect();
                    }
                    updateLiveDataRegistration(4, vmIsPhoneNumCorrect);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.isPhoneNumCorrect.getValue())) == (0)
                    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPhoneNumCorrectGetValueJavaLangInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPhoneNumCorrect != null ? vmIsPhoneNumCorrect.getValue() : null) == 0;
                // Records in the local copy of the flags which branch of the comparison was taken.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsPhoneNumCorrectGetValueJavaLangInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.isPhoneNumCorrect.getValue())) == (0) ? View.VISIBLE : View.GONE
                    vmIsPhoneNumCorrectGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsPhoneNumCorrectGetValueJavaLangInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Inverted mapping: true gives View.GONE and false gives View.VISIBLE, so a null value
            // (unboxed to false) shows customTextView7.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.isEnoughPoint
                        vmIsEnoughPoint = vm.isEnoughPoint();
                    }
                    updateLiveDataRegistration(5, vmIsEnoughPoint);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnoughPoint.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEnoughPointGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnoughPoint != null ? vmIsEnoughPoint.getValue() : null);

                    if ((dirtyFlags & 0xe0L) != 0) {
                        // Records in the local copy of the flags which branch of the condition was
                        // taken.
                        if (!androidxDatabindingViewDataBindingSafeUnboxVmIsEnoughPointGetValue) {
                                dirtyFlags |= 0x200L;
                            } else {
                                dirtyFlags |= 0x100L;
                            }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnoughPoint.getValue()) ? View.GONE : View.VISIBLE
                    vmIsEnoughPointGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsEnoughPointGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Views are written only after all reads, each one guarded by the same mask that computed
        // its value.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.customTextView7.setVisibility(vmIsEnoughPointGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.customTextView8.setVisibility(vmIsPhoneNumCorrectGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Title text comes from titlePoint; a null value is passed through to the adapter as
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitlePointToString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Pushes the ViewModel's phone number into the EditText; together with the watcher
            // below it makes the field two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEt, vmPhoneNumGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Tied to 0x80 alone, so the watcher carrying the inverse listener is installed after
            // invalidateAll, not on each vm or data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Submit stays disabled until isEnableSend holds true.
            this.submitDonation.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsEnableSendGetValue);
        }
        // Runs the included bar's own pending bindings as the final step, after this layout's
        // views are set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
