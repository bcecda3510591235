/*
 * Drives the change-position dialog from the defaultStore LiveData of a HanshinViewModel. setVm
 * sets dirty bit 0x2, a new defaultStore value sets 0x1 through onFieldChange, and invalidateAll
 * sets 0x4; any of them makes executeBindings read the string again. That pass moves the observer
 * to the current LiveData and compares the value with "1", "2" and "4" to choose an orange_choose
 * or un_choose icon for three image views. It also hands the raw string to BindingAdaptersKt
 * setters for the three store rows and their other icons. The close button and auto-locate views
 * are only held as references, never bound.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class DialogChangePositionLayoutBindingImpl extends DialogChangePositionLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take no binding expression are found by id and placed in slots 10 to 13.
        // Slots 0 to 9 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 10);
        sViewsWithIds.put(R.id.auto_locate_layout, 11);
        sViewsWithIds.put(R.id.location_iv, 12);
        sViewsWithIds.put(R.id.location_auto_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public DialogChangePositionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the ten bound views in slots 0 to 9 plus the four id-only views in slots 10 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogChangePositionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11, 10, 4, 7, 1, 13 and 12 go to the base class in the order of its constructor
        // parameters. Slots 0, 2, 3, 5, 6, 8 and 9 stay private. The 1 is the single observed
        // source, defaultStore at index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            );
        // Tags are cleared only on the views that take part in binding.
        this.hanshinEgg.setTag(null);
        this.hanshinIntercontinental.setTag(null);
        this.hanshinMall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones starting value. 0x4 lies within the only
                // mask, 0x7, so it forces a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the same id setVm passes to notifyPropertyChanged. Any other id returns false.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.HanshinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.HanshinViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 triggers the same full pass as the other bits, because executeBindings uses
            // one mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the defaultStore LiveData registered in executeBindings. Other
                // indices return false.
                return onChangeVmDefaultStore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDefaultStore(androidx.lifecycle.MutableLiveData<java.lang.String> Vm_defaultStore, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.HanshinViewModel vm = mVm;
        java.lang.String defaultStore = null;
        boolean vmDefaultStoreEqes = false;
        boolean vmDefaultStoreEqms = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> Vm_defaultStore = null;
        android.graphics.drawable.Drawable darwble2ChooseDrawableAndroidDrawableIdOrangeChoose = null;
        android.graphics.drawable.Drawable darwble2ChooseDrawableAndroidDrawableIdUnChoose1 = null;
        android.graphics.drawable.Drawable darwble2ChooseDrawableAndroidDrawableIdUnChoose = null;
        boolean vmDefaultStoreEqit = false;
        android.graphics.drawable.Drawable darwble2ChooseDrawableAndroidDrawableIdOrangeChoose1 = null;
        android.graphics.drawable.Drawable darwble2Choose3 = null;
        android.graphics.drawable.Drawable darwble2Choose2 = null;

        // With a single mask 0x7, every view is recomputed whenever any bit is set, with no gating
        // per view.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm.defaultStore
                    Vm_defaultStore = (vm != null) ? vm.getDefaultStore() : null;
                    // A null vm yields a null LiveData here, which drops the observer on the
                    // previous view model's defaultStore.
                    updateLiveDataRegistration(0, Vm_defaultStore);


                    if (Vm_defaultStore != null) {
                        // read vm.defaultStore.getValue()
                        defaultStore = Vm_defaultStore.getValue();
                    }


                    // read vm.defaultStore.getValue().equals("1")
                    vmDefaultStoreEqms = (defaultStore != null) ? defaultStore.equals("1") : false;
                    // read vm.defaultStore.getValue().equals("2")
                    vmDefaultStoreEqes = (defaultStore != null) ? defaultStore.equals("2") : false;
                    // read vm.defaultStore.getValue().equals("4")
                    vmDefaultStoreEqit = (defaultStore != null) ? defaultStore.equals("4") : false;
                if((dirtyFlags & 0x7L) != 0) {
                        if(vmDefaultStoreEqms) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                if((dirtyFlags & 0x7L) != 0) {
                        if(vmDefaultStoreEqes) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                if((dirtyFlags & 0x7L) != 0) {
                        if(vmDefaultStoreEqit) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }
                    // "1" selects the icon for mboundView2, "4" for mboundView8 and "2" for
                    // mboundView5. Each drawable is loaded with its own view's context.
                    darwble2ChooseDrawableAndroidDrawableIdOrangeChoose = ((vmDefaultStoreEqms) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.orange_choose)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.un_choose)));
                    darwble2ChooseDrawableAndroidDrawableIdUnChoose1 = darwble2ChooseDrawableAndroidDrawableIdOrangeChoose;
                    darwble2ChooseDrawableAndroidDrawableIdOrangeChoose1 = ((vmDefaultStoreEqit) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.orange_choose)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.un_choose)));
                    darwble2ChooseDrawableAndroidDrawableIdUnChoose = darwble2ChooseDrawableAndroidDrawableIdOrangeChoose1;
                    darwble2Choose2 = ((vmDefaultStoreEqes) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.orange_choose)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.un_choose)));
                    darwble2Choose3 = darwble2Choose2;
        }
        // The BindingAdaptersKt setters receive the raw string, including null. These setters and
        // the three icon writes all run on every pass.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setHomeHanshinEggBg(this.hanshinEgg, defaultStore);
            BindingAdaptersKt.setHomeHanshinIntercontinentalPosition(this.hanshinIntercontinental, defaultStore);
            BindingAdaptersKt.setHomeHanshinMallBg(this.hanshinMall, defaultStore);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, darwble2ChooseDrawableAndroidDrawableIdUnChoose1);
            BindingAdaptersKt.setHomeHanshinMallIv(this.mboundView3, defaultStore);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, darwble2Choose3);
            BindingAdaptersKt.setHomeHanshinEggIv(this.mboundView6, defaultStore);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, darwble2ChooseDrawableAndroidDrawableIdUnChoose);
            BindingAdaptersKt.setHomeHanshinIntercontinentalIv(this.mboundView9, defaultStore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
