/*
 * Concrete binding for the profile layout. It resolves the layout's views, observes the view
 * model's LiveData and ObservableField values, and writes their current values into the text
 * fields, avatar image, visibilities and switch. Each observed source, the vm itself and a full
 * refresh each own one bit of mDirtyFlags. Change callbacks set bits and a rebind is scheduled.
 * executeBindings then takes and clears the bits, rereads only the affected vm values, moves the
 * observers onto the current sources, and updates only the views whose mask matches. The nested
 * bar binding is invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentMyProfileLayoutBindingImpl extends FragmentMyProfileLayoutBinding {

    /**
     * Records one include inside the root (layout index 0): the common_bar_layout include, whose
     * binding is stored in bindings slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_bar_layout"},
            new int[] {10},
            new int[] {R.layout.common_bar_layout});
        // Views that have only an id and no expression. They are mapped to slots 11 to 14 so the
        // base class can expose them as fields without binding them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 11);
        sViewsWithIds.put(R.id.fl_surname, 12);
        sViewsWithIds.put(R.id.imageView4, 13);
        sViewsWithIds.put(R.id.area_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views without ids, reached only through their slots 3, 4 and 5 in the mapped array.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array using the include and id
     * tables above. The private constructor then unpacks that array.
     */
    public FragmentMyProfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers fix which view each cast receives: 1 is the avatar image, 2 is surnameTv, 6 to
     * 9 are the area text, address, email and switch, and 10 is the nested binding.
     */
    private FragmentMyProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local field slots, matching cases 0 to 9 in onFieldChange and the registration
        // indices used in executeBindings.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (com.evnevo.hanshin.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the view tags that mapBindings relied on once each view has been captured.
        this.addressEt.setTag(null);
        this.areaTv.setTag(null);
        this.emailEt.setTag(null);
        this.headerImageIv.setTag(null);
        // Attaches the nested binding to this one, so its rebind requests and pending state are
        // handled through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.surnameTv.setTag(null);
        this.toolSwitch.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass reads every vm value and writes every view.
        invalidateAll();
    }

    /**
     * 0x800 is included in every read and write mask, so one pass refreshes all views. The
     * assignment replaces any bits pending before it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The nested binding is fully invalidated too, so the bar layout is rewritten in the same
        // pass.
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set, or if the nested binding still has
     * unexecuted changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry used by the data binding library. Only variable id 30 is accepted and routed
     * to setVm. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is cast without a check, so a value of another type under id 30 throws
        // ClassCastException.
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.setting.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x400 before the rebind. Every read mask includes 0x400, so a new model, or null,
     * makes the next pass reread all values and re-register every observer.
     */
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.setting.MyProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of property 30, the same id that setVariable routes here.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Forwarded so the nested binding's LiveData is also observed with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
     * Returning true means a dirty bit was set and the base class schedules a rebind. Unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmArea((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmLastNameStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRegion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmHeadImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsDm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler treats fieldId 0 as a whole-value change and sets the bit 1 shifted left by its
     * slot number. For example, slot 5 sets 0x20. Any other fieldId is ignored.
     */
    private boolean onChangeVmArea(androidx.lifecycle.MutableLiveData<java.lang.String> VmArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is left out of the 0xffd read mask, so a change in the nested bar layout triggers no
     * vm reads. It only leads to executeBindingsOn(include) at the end of the pass.
     */
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastNameStr(androidx.databinding.ObservableField<java.lang.String> VmLastNameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> VmBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRegion(androidx.lifecycle.MutableLiveData<java.lang.String> VmRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeadImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmHeadImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass scheduled by requestRebind. It reads first and writes second, so
     * each view is written at most once per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults (null, 0, false) remain when vm or a source is null, and those defaults are
        // what the views receive.
        java.lang.String vmAreaVmRegion = null;
        androidx.databinding.ObservableField<java.lang.String> vmAvatarInitial = null;
        androidx.lifecycle.LiveData<java.lang.String> vmArea = null;
        java.lang.String vmAreaGet = null;
        com.evnevo.hanshin.module.setting.MyProfileViewModel vm = mVm;
        int vmPhotoIsEmptyVmPhotoVisibleGone = 0;
        java.lang.String vmBirthdayGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBirthday = null;
        java.lang.String vmAddressGet = null;
        java.lang.String vmGenderText = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRegion = null;
        java.lang.String vmRegionGet = null;
        java.lang.String vmAvatarInitialGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPhoto = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmDm = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAddress = null;
        java.lang.String vmPhotoGet = null;
        java.lang.String vmUserNameGet = null;
        int vmPhotoIsEmptyVmPhotoGoneVmAvatarInitialVisibleGone = 0;
        boolean vmPhotoIsEmptyVmAvatarInitialGetVmPhotoGet = false;
        androidx.lifecycle.LiveData<java.lang.String> vmUserName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEmail = null;
        java.lang.String vmEmailGet = null;
        java.lang.Boolean vmDmGetValueVmDmGetValue = null;

        // 0xffd is every tracked bit except 0x2, the nested binding's bit.
        if ((dirtyFlags & 0xffdL) != 0) {


            // 0xc11 combines the area bit (0x1), the region bit (0x10), the vm bit (0x400) and the
            // full-refresh bit (0x800).
            if ((dirtyFlags & 0xc11L) != 0) {

                    if (vm != null) {
                        // read vm.area
                        vmArea = vm.getArea();
                        // read vm.region
                        vmRegion = vm.getRegion();
                    }
                    // Moves the slot's observer onto the current LiveData. When vm is null, the
                    // null source leaves the slot without a source.
                    updateLiveDataRegistration(0, vmArea);
                    updateLiveDataRegistration(4, vmRegion);


                    // The area and region values are then concatenated with a leading empty
                    // string. For example, area "East" and region "Side" give "EastSide".
                    if (vmArea != null) {
                        // read vm.area.getValue()
                        vmAreaGet = vmArea.getValue();
                    }
                    if (vmRegion != null) {
                        // read vm.region.getValue()
                        vmRegionGet = vmRegion.getValue();
                    }


                    // read ("") + (vm.area.getValue())
                    vmAreaGet = ("") + (vmAreaGet);


                    // read ("") + (vm.area.getValue()) + (vm.region.getValue())
                    vmAreaVmRegion = vmAreaGet + vmRegionGet;
            }
            // Bit 0x4 belongs to slot 2, which holds an ObservableField rather than LiveData, so
            // it is registered through updateRegistration.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.avatarInitial
                        vmAvatarInitial = vm.getAvatarInitial();
                    }
                    updateRegistration(2, vmAvatarInitial);


                    if (vmAvatarInitial != null) {
                        // read vm.avatarInitial.get()
                        vmAvatarInitialGet = vmAvatarInitial.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.birthday
                        vmBirthday = vm.getBirthday();
                    }
                    updateLiveDataRegistration(3, vmBirthday);


                    if (vmBirthday != null) {
                        // read vm.birthday.getValue()
                        vmBirthdayGet = vmBirthday.getValue();
                    }
            }
            // TextUtils.isEmpty is true for null or "". A null or empty photo makes headerImageIv
            // GONE and surnameTv VISIBLE. A photo value such as "a.png" makes headerImageIv
            // VISIBLE and surnameTv GONE.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.photo
                        vmPhoto = vm.getPhoto();
                    }
                    updateLiveDataRegistration(5, vmPhoto);


                    if (vmPhoto != null) {
                        // read vm.photo.getValue()
                        vmPhotoGet = vmPhoto.getValue();
                    }


                    // read TextUtils.isEmpty(vm.photo.getValue())
                    vmPhotoIsEmptyVmAvatarInitialGetVmPhotoGet = android.text.TextUtils.isEmpty(vmPhotoGet);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(vmPhotoIsEmptyVmAvatarInitialGetVmPhotoGet) {
                            dirtyFlags |= 0xa000L;
                    }
                    else {
                            dirtyFlags |= 0x5000L;
                    }
                }
                // read TextUtils.isEmpty(vm.photo.getValue()) ? View.GONE : View.VISIBLE
                vmPhotoIsEmptyVmPhotoGoneVmAvatarInitialVisibleGone = ((vmPhotoIsEmptyVmAvatarInitialGetVmPhotoGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(vm.photo.getValue()) ? View.VISIBLE : View.GONE
                vmPhotoIsEmptyVmPhotoVisibleGone = ((vmPhotoIsEmptyVmAvatarInitialGetVmPhotoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This branch runs after the photo branch because it reuses the same boolean local.
            // The two visibilities must already be computed from it before it is overwritten.
            // safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.dm
                        vmDm = vm.getDm();
                    }
                    updateLiveDataRegistration(6, vmDm);


                    if (vmDm != null) {
                        // read vm.dm.getValue()
                        vmDmGetValueVmDmGetValue = vmDm.getValue();
                    }


                    // read safeUnbox(vm.dm.getValue())
                    vmPhotoIsEmptyVmAvatarInitialGetVmPhotoGet = androidx.databinding.ViewDataBinding.safeUnbox(vmDmGetValueVmDmGetValue);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateLiveDataRegistration(7, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.getValue()
                        vmAddressGet = vmAddress.getValue();
                    }
            }
            // The 0x100 bit belongs to slot 8, where the username LiveData is registered.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUserName = vm.getUsername();
                    }
                    updateLiveDataRegistration(8, vmUserName);


                    if (vmUserName != null) {
                        // read vm.username.getValue()
                        vmUserNameGet = vmUserName.getValue();
                    }
            }
            // genderText is not registered in any slot. It is reread only when the vm is replaced
            // or a full refresh is requested.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (vm != null) {
                        // read vm.genderText
                        vmGenderText = vm.getGenderText();
                    }
            }
            // 0xe00 combines the email bit (0x200) with the vm and full-refresh bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    updateLiveDataRegistration(9, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailGet = vmEmail.getValue();
                    }
            }
        }
        // Each write is guarded by the same mask as its read, so a view is set only when one of
        // its inputs changed.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEt, vmAddressGet);
        }
        if ((dirtyFlags & 0xc11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaTv, vmAreaVmRegion);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, vmEmailGet);
        }
        // The avatar image and surnameTv get opposite visibilities from the same emptiness test.
        // The photo value is also passed to loadAvatarImage, even when it is empty.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.headerImageIv.setVisibility(vmPhotoIsEmptyVmPhotoGoneVmAvatarInitialVisibleGone);
            BindingAdaptersKt.loadAvatarImage(this.headerImageIv, vmPhotoGet);
            this.surnameTv.setVisibility(vmPhotoIsEmptyVmPhotoVisibleGone);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserNameGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmGenderText);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmBirthdayGet);
        }
        // surnameTv shows the avatarInitial text, while its visibility follows the photo branch.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surnameTv, vmAvatarInitialGet);
        }
        // Uses the reused boolean, which holds the unboxed dm value whenever 0xc40 is set.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toolSwitch, vmPhotoIsEmptyVmAvatarInitialGetVmPhotoGet);
        }
        // Runs on every pass, after this binding's own writes, so pending changes in the nested
        // bar layout are applied in the same pass.
        executeBindingsOn(include);
    }
}
