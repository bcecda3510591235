/*
 * Binds the point-record screen's views to a PointRecordViewModel. A new view model or a LiveData
 * change sets bits in mDirtyFlags and requests a rebind. executeBindings then clears those bits
 * and pushes only the affected values into the views. Three LiveData values feed the screen: the
 * expiry text, the selected record tab (which enables every tab button except the selected one),
 * and the expiring point count (which shows or hides the expiry label). The donation text view
 * gets its click listener on a full invalidation, and each click goes to the view model held at
 * click time.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragmentPointRecordLayoutBindingImpl extends FragmentPointRecordLayoutBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * Static lookup shared by every instance: sIncludes is null because no included layouts are
     * mapped here, and sViewsWithIds gives each plain id-bearing view its slot in the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 15 come from view ids, leaving slots 0 to 5 for the root and the tagged
        // views, so mapBindings is asked for 16 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebarlayout, 6);
        sViewsWithIds.put(R.id.viewStatusBar, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(androidx.media.R.id.title, 9);
        sViewsWithIds.put(R.id.point_record, 10);
        sViewsWithIds.put(R.id.point_due_soon, 11);
        sViewsWithIds.put(R.id.empty_layout, 12);
        sViewsWithIds.put(R.id.empty_image_iv, 13);
        sViewsWithIds.put(R.id.empty_tip_tv, 14);
        sViewsWithIds.put(R.id.record_point_ry, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Single click listener for the donation text view; it dispatches to _internalCallbackOnClick
     * with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public FragmentPointRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 16-element array by tag or id, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPointRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three LiveData slots (0, 1
        // and 2) handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[14]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[11]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Once their slots are known, the tagged views have their mapping tags cleared.
        this.allBtn.setTag(null);
        this.expirationDate.setTag(null);
        this.gainRecordBtn.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.pointDonationTv.setTag(null);
        this.usedRecordBtn.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback52 = new ViewClickDispatcher(this, 1);
        // Must come after mCallback52 is created, because the first pass it schedules uses flag
        // 0x10 to install that listener on the donation view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, yet it is part of every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c), so a full invalidation refreshes every
                // view and re-registers all three LiveData sources.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including one set by a LiveData change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id for vm; any other id leaves the binding untouched and returns
        // false.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.record.PointRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.record.PointRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) is in all three branch masks of executeBindings, so a new view model
            // makes the next pass re-read and re-register all three LiveData objects from it; with
            // a null vm they stay null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the expiry time, 1 the selected tab and 2 the expiring points; any other slot returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmExpirePointTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCurrentSelected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmExpirePointNum((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmExpirePointTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmExpirePointTime, int fieldId) {
        // Only fieldId 0, the whole-value change reported for LiveData, sets flag 0 (0x1);
        // returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentSelected(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentSelected, int fieldId) {
        // Same rule as the expiry time, but it marks flag 1 (0x2), which the tab-button branch
        // tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpirePointNum(androidx.lifecycle.MutableLiveData<java.lang.Double> VmExpirePointNum, int fieldId) {
        // Same rule again, marking flag 2 (0x4) for the visibility branch.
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
        // The flags are copied and reset under the lock, so a change arriving during this pass
        // sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.module.record.PointRecordViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmExpirePointTime = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCurrentSelected = null;
        androidx.lifecycle.LiveData<java.lang.Double> vmExpirePointNum = null;
        java.lang.String vmExpirePointTimeGetValue = null;
        java.lang.Integer vmCurrentSelectedGetValue = null;
        java.lang.Double vmExpirePointNumGetValue = null;
        int vmCurrentSelectedValue = 0;
        boolean vmCurrentSelectedIsGain = false;
        boolean vmCurrentSelectedIsUsed = false;
        boolean vmCurrentSelectedIsAll = false;
        boolean vmExpirePointNumPositive = false;
        java.lang.String expirationDateText = null;
        int expirationDateVisibility = 0;

        // 0x1f is the union of flags 0 to 4. Each branch below tests its own LiveData flag
        // together with vm (0x8) and invalidate-all (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs when the expiry time changes, the vm changes or everything is invalidated; the
            // label text is the current value followed by a fixed suffix.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.expirePointTime
                    vmExpirePointTime = vm.getExpiryLive();
                }
                // Observes the current LiveData in slot 0, replacing any earlier one, so later
                // value changes arrive through onFieldChange.
                updateLiveDataRegistration(0, vmExpirePointTime);

                if (vmExpirePointTime != null) {
                    // read vm.expirePointTime.getValue()
                    vmExpirePointTimeGetValue = vmExpirePointTime.getValue();
                }

                // read (vm.expirePointTime.getValue()) + ("到期")
                expirationDateText = (vmExpirePointTimeGetValue) + ("到期");
            }
            // safeUnbox turns a null Integer into 0, so a missing value matches the same case as
            // 0, while 1 and 2 match the used and gain tabs; for example, value 2 makes isGain
            // true and the other two false.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.currentSelected
                    vmCurrentSelected = vm.getHistoryType();
                }
                updateLiveDataRegistration(1, vmCurrentSelected);

                if (vmCurrentSelected != null) {
                    // read vm.currentSelected.getValue()
                    vmCurrentSelectedGetValue = vmCurrentSelected.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.currentSelected.getValue())
                vmCurrentSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentSelectedGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.currentSelected.getValue()) == 2
                vmCurrentSelectedIsGain = (vmCurrentSelectedValue) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.currentSelected.getValue()) == 1
                vmCurrentSelectedIsUsed = (vmCurrentSelectedValue) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.currentSelected.getValue()) == 0
                vmCurrentSelectedIsAll = (vmCurrentSelectedValue) == (0);

                if(vmCurrentSelectedIsGain) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if(vmCurrentSelectedIsUsed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if(vmCurrentSelectedIsAll) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // safeUnbox maps a null Double to 0.0, so the label is visible only for a strictly
            // positive count: 12.5 gives VISIBLE, while 0.0 or null gives INVISIBLE, which keeps
            // its layout space.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.expirePointNum
                    vmExpirePointNum = vm.getPointsLive();
                }
                updateLiveDataRegistration(2, vmExpirePointNum);

                if (vmExpirePointNum != null) {
                    // read vm.expirePointNum.getValue()
                    vmExpirePointNumGetValue = vmExpirePointNum.getValue();
                }

                // read vm.expirePointNum.getValue() > 0
                vmExpirePointNumPositive = androidx.databinding.ViewDataBinding.safeUnbox(vmExpirePointNumGetValue) > (0.0);
                if(vmExpirePointNumPositive) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read vm.expirePointNum.getValue() > 0 ? View.VISIBLE : View.INVISIBLE
                expirationDateVisibility = (vmExpirePointNumPositive) ? ((android.view.View.VISIBLE)) : ((android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The button matching the selected value is disabled and the other two are enabled; a
            // value of 7 matches no comparison, so all three stay enabled.
            this.allBtn.setEnabled(!vmCurrentSelectedIsAll);
            this.gainRecordBtn.setEnabled(!vmCurrentSelectedIsGain);
            this.usedRecordBtn.setEnabled(!vmCurrentSelectedIsUsed);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationDate, expirationDateText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.expirationDate.setVisibility(expirationDateVisibility);
        }
        // The listener does not depend on vm, so it is set only on a full invalidation; the view
        // model is looked up when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.pointDonationTv.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.evnevo.hanshin.module.record.PointRecordViewModel vm = mVm;



        // The view model is read at click time, so a click with no vm set does nothing; sourceId
        // is not consulted because there is only one callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.openDonation(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.expirePointTime
        flag 1 (0x2L): vm.currentSelected
        flag 2 (0x4L): vm.expirePointNum
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.currentSelected.getValue() == 2 ? false : true
        flag 6 (0x40L): vm.currentSelected.getValue() == 2 ? false : true
        flag 7 (0x80L): vm.currentSelected.getValue() == 0 ? false : true
        flag 8 (0x100L): vm.currentSelected.getValue() == 0 ? false : true
        flag 9 (0x200L): vm.expirePointNum.getValue() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): vm.expirePointNum.getValue() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): vm.currentSelected.getValue() == 1 ? false : true
        flag 12 (0x1000L): vm.currentSelected.getValue() == 1 ? false : true
    flag mapping end*/
}
