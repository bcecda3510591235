/*
 * Concrete binding for the TWID authentication layout that keeps three views in step with a
 * TwidAuthenticationViewModel: agreeBtn's selected state follows vm.getAgreeRule(), and
 * vm.isDataCorrect() decides whether errorTv shows and what colour the unnamed view in slot 2
 * gets. Changes arrive through setVm or through the two LiveData observers registered in
 * executeBindings. Each change sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings then snapshots and clears the bits and refreshes only the views whose bits were
 * set. The included common bar is a child binding that is invalidated, checked for pending work,
 * given the lifecycle owner and executed alongside this one.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.twid.TwidAuthenticationViewModel;

public class FragmentTwidAuthenticationLayoutBindingImpl extends FragmentTwidAuthenticationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all; the common_bar_layout include lives inside the view at slot 1, and
        // its binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout"},
            new int[] {5},
            new int[] {com.hanshin.hanshinapp.R.layout.common_bar_layout});
        // Views with ids take slots 6 to 15, while slots 0 to 4 (the root, two unnamed views,
        // errorTv and agreeBtn) have no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 6);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.network_remind_layout, 7);
        sViewsWithIds.put(com.jaldavo.hanshin.R.id.content, 8);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.close_iv, 9);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.phone_number_tv, 10);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.id_number_inputLayout, 11);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.id_number_et, 12);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.rule_tv, 13);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.cancel_btn, 14);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.send_btn, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public FragmentTwidAuthenticationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must equal the highest slot index plus one, i.e. 15 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTwidAuthenticationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slot 0 observes the include, slot 1 vm.agreeRule and slot 2
        // vm.isDataCorrect, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that mapBindings used to locate these expression-bound views.
        this.agreeBtn.setTag(null);
        this.errorTv.setTag(null);
        // Makes the include a child of this binding, so the include's rebind requests are
        // scheduled through this one.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four change bits (0x1 include, 0x2 agreeRule, 0x4
                // isDataCorrect, 0x8 vm) and lies in both the 0x1a and 0x1c masks, so the next
                // pass refreshes every expression.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included bar too, so both bindings are refreshed in the same pass.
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
        // Even when this binding has no dirty bits, pending work in the include keeps it reported
        // as pending.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the id that setVm passes to notifyPropertyChanged; any other id returns false and
        // changes nothing.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.twid.TwidAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TwidAuthenticationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in both the 0x1a and 0x1c masks, so a new model makes the next pass re-read
            // both LiveData fields and re-register their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included bar observes its LiveData with the same owner as this
        // binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or 0 for the include;
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmAgreeRule((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsDataCorrect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies in neither the 0x1a nor the 0x1c mask, so an include-only change
                    // skips every read below and only reaches executeBindingsOn(include).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgreeRule(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAgreeRule, int fieldId) {
        // Only fieldId 0 sets a bit; 0x2 lies in the 0x1a mask but not in 0x1c, so agreeBtn is
        // refreshed and the error views are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDataCorrect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDataCorrect, int fieldId) {
        // 0x4 lies in the 0x1c mask but not in 0x1a, so errorTv and slot 2 are refreshed but
        // agreeBtn is not.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TwidAuthenticationViewModel vm = mVm;
        LiveData<java.lang.Boolean> vmAgreeRule = null;
        java.lang.Boolean vmAgreeRuleGetValue = null;
        boolean vmAgreeRuleValue = false;
        LiveData<java.lang.Boolean> vmIsDataCorrect = null;
        java.lang.Boolean vmIsDataCorrectGetValue = null;
        boolean vmIsDataCorrectValue = false;
        int vmIsDataCorrectViewVisibilityGone = 0;
        int vmIsDataCorrectBackgroundColor = 0;

        // 0x1e is every change bit except 0x1, so any change other than one to the include passes
        // here.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                    // With a null vm, vmAgreeRule stays null.
                    if (vm != null) {
                        // read vm.agreeRule
                        vmAgreeRule = vm.getAgreeRule();
                    }
                    // Moves the observer on local field 1 to the current LiveData, dropping any
                    // observer left on a LiveData from a previous model.
                    updateLiveDataRegistration(1, vmAgreeRule);

                    if (vmAgreeRule != null) {
                        // read vm.agreeRule.getValue()
                        vmAgreeRuleGetValue = vmAgreeRule.getValue();
                    }

                    // safeUnbox turns null into false, so a null vm or an unset LiveData leaves
                    // agreeBtn unselected.
                    vmAgreeRuleValue = ViewDataBinding.safeUnbox(vmAgreeRuleGetValue);
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.isDataCorrect
                        vmIsDataCorrect = vm.isDataCorrect();
                    }
                    // Same handling on local field 2, so later isDataCorrect value changes reach
                    // onChangeVmIsDataCorrect.
                    updateLiveDataRegistration(2, vmIsDataCorrect);

                    if (vmIsDataCorrect != null) {
                        // read vm.isDataCorrect.getValue()
                        vmIsDataCorrectGetValue = vmIsDataCorrect.getValue();
                    }

                    vmIsDataCorrectValue = ViewDataBinding.safeUnbox(vmIsDataCorrectGetValue);

                // These extra bits are set on the local copy only; no later check in this method
                // reads them.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmIsDataCorrectValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // the error text shows and the line turns red while the data is not correct
                    vmIsDataCorrectViewVisibilityGone = ((vmIsDataCorrectValue) ? (View.GONE) : (View.VISIBLE));
                    // Trace: a value of true gives GONE and R.color.bg_236, while null or false
                    // gives VISIBLE and R.color.phone_carrier_line_error_color, resolved against
                    // mboundView2's context.
                    vmIsDataCorrectBackgroundColor = getColorFromResource(mboundView2, (vmIsDataCorrectValue) ? (R.color.bg_236) : (R.color.phone_carrier_line_error_color));
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            this.agreeBtn.setSelected(vmAgreeRuleValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.errorTv.setVisibility(vmIsDataCorrectViewVisibilityGone);
            // The colour int is wrapped as a drawable and set as mboundView2's background.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(vmIsDataCorrectBackgroundColor));
        }
        // Runs the include's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(include);
    }
}
