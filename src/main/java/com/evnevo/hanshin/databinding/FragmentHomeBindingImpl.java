/*
 * Binds the home screen layout to a HomeViewModel and an application-wide HanshinViewModel,
 * keeping typed references to the 54 view slots that mapBindings fills. Setting either view model,
 * or a change in one of three observed LiveData values, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected LiveData,
 * re-registers observation slots 0 to 2, and pushes text and the store icon to the views. Click
 * listeners are attached once; each routes a numeric source id through _internalCallbackOnClick to
 * a handler on the current HomeViewModel, and clicks do nothing while no HomeViewModel is set.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 to 14 have no entry
     * here; mapBindings locates those views another way, and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 15);
        // This entry resolves its id through a different R class from the other entries.
        sViewsWithIds.put(com.jaldavo.hanshin.R.id.coordinator, 16);
        sViewsWithIds.put(R.id.appbar, 17);
        sViewsWithIds.put(R.id.main_collapsing, 18);
        sViewsWithIds.put(R.id.change_hanshin_type_layout, 19);
        sViewsWithIds.put(R.id.parking_space_iv, 20);
        sViewsWithIds.put(R.id.notification_count, 21);
        sViewsWithIds.put(R.id.homeCardRy, 22);
        sViewsWithIds.put(R.id.discountCouponNumTv, 23);
        sViewsWithIds.put(R.id.exchangeCouponNumTv, 24);
        sViewsWithIds.put(R.id.balanceCouponNumTv, 25);
        sViewsWithIds.put(R.id.shortcut_menu_layout, 26);
        sViewsWithIds.put(R.id.home_shortcut_menu_ry, 27);
        sViewsWithIds.put(R.id.relHotScrollBar, 28);
        sViewsWithIds.put(R.id.recycler_scroll_position_view, 29);
        sViewsWithIds.put(R.id.my_car_space_layout, 30);
        sViewsWithIds.put(R.id.carExceptionTip, 31);
        sViewsWithIds.put(R.id.space_fold_layout, 32);
        sViewsWithIds.put(R.id.car_arrow_iv, 33);
        sViewsWithIds.put(R.id.card_consumption_status_layout, 34);
        sViewsWithIds.put(R.id.six_length_layout, 35);
        sViewsWithIds.put(R.id.currentProgressBar, 36);
        sViewsWithIds.put(R.id.current_progress_item_layout, 37);
        sViewsWithIds.put(R.id.more_than_six_layout, 38);
        sViewsWithIds.put(R.id.car_interval_ry, 39);
        sViewsWithIds.put(R.id.order_layout, 40);
        sViewsWithIds.put(R.id.order_ry, 41);
        sViewsWithIds.put(R.id.consumption_ry, 42);
        sViewsWithIds.put(R.id.banner_control_layout, 43);
        sViewsWithIds.put(R.id.home_banner, 44);
        sViewsWithIds.put(R.id.home_banner_indicator, 45);
        sViewsWithIds.put(R.id.discount_title_layout, 46);
        sViewsWithIds.put(R.id.rv_filter, 47);
        sViewsWithIds.put(R.id.dicount_area_layout, 48);
        sViewsWithIds.put(R.id.discount_activity_ry, 49);
        sViewsWithIds.put(R.id.change_store_layout, 50);
        sViewsWithIds.put(R.id.change_store_tip_tv, 51);
        sViewsWithIds.put(R.id.change_store_tv, 52);
        sViewsWithIds.put(R.id.close_change_store_layout_iv, 53);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 10; it receives the carport amount through setFormattedCurrency on each pass that
     * covers mask 0x29.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView amountTv;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView consumeTv;
    /**
     * Slot 12; a click on it reaches vm.bindOrderClick through orderClickListener.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView couponNumTv;
    /**
     * Slot 5; a click on it reaches vm.bindCouponClickListener through id 4.
     */
    @NonNull
    private final android.widget.LinearLayout couponLayout;
    @NonNull
    private final android.widget.LinearLayout calculatorLayout;
    @NonNull
    private final android.widget.LinearLayout consumeLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout notificationLayout;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView maxFreeHourTv;
    /**
     * Slot 6; a click on it reaches vm.bindMyParkingClick through id 5.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView labelTv;
    @NonNull
    private final android.widget.LinearLayout parkLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener labelClickListener;
    @Nullable
    private final android.view.View.OnClickListener calculatorClickListener;
    @Nullable
    private final android.view.View.OnClickListener giftClickListener;
    @Nullable
    private final android.view.View.OnClickListener notificationClickListener;
    @Nullable
    private final android.view.View.OnClickListener couponClickListener;
    @Nullable
    private final android.view.View.OnClickListener couponListClickListener;
    @Nullable
    private final android.view.View.OnClickListener parkClickListener;
    @Nullable
    private final android.view.View.OnClickListener orderClickListener;
    @Nullable
    private final android.view.View.OnClickListener consumeClickListener;

    /**
     * mapBindings walks root and fills a 54-element array, slots 0 to 53, which the private
     * constructor then casts into fields.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observation slots (0 to 2) used by
        // updateLiveDataRegistration and onFieldChange. A view of the wrong type in the layout
        // fails in these casts with ClassCastException.
        super(bindingComponent, root, 3
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[46]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[24]
            , (com.youth.banner.Banner2) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.ImageView) bindings[20]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[9]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[15]
            );
        // Tags on the bound views are cleared to null once mapBindings has located them.
        this.allConsumptionTv.setTag(null);
        this.carFreeTime.setTag(null);
        this.currentHanshinTypeIv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[10];
        this.amountTv.setTag(null);
        this.maxFreeHourTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[11];
        this.maxFreeHourTv.setTag(null);
        this.couponNumTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[12];
        this.couponNumTv.setTag(null);
        this.consumeTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[14];
        this.consumeTv.setTag(null);
        this.notificationLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.notificationLayout.setTag(null);
        this.consumeLayout = (android.widget.LinearLayout) bindings[3];
        this.consumeLayout.setTag(null);
        this.calculatorLayout = (android.widget.LinearLayout) bindings[4];
        this.calculatorLayout.setTag(null);
        this.couponLayout = (android.widget.LinearLayout) bindings[5];
        this.couponLayout.setTag(null);
        this.labelTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
        this.labelTv.setTag(null);
        this.parkLayout = (android.widget.LinearLayout) bindings[7];
        this.parkLayout.setTag(null);
        this.parkingSpaceNum.setTag(null);
        // Stores this binding on the root view so the root can lead back to it.
        setRootTag(root);
        // listeners
        this.orderClickListener = new ViewClickDispatcher(this, 7);
        this.calculatorClickListener = new ViewClickDispatcher(this, 3);
        this.couponClickListener = new ViewClickDispatcher(this, 8);
        this.notificationClickListener = new ViewClickDispatcher(this, 1);
        this.giftClickListener = new ViewClickDispatcher(this, 9);
        this.labelClickListener = new ViewClickDispatcher(this, 5);
        this.couponListClickListener = new ViewClickDispatcher(this, 4);
        this.parkClickListener = new ViewClickDispatcher(this, 6);
        this.consumeClickListener = new ViewClickDispatcher(this, 2);
        // Schedules the first full pass, which is also the only pass that attaches these
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it in. That bit is part of every mask tested in
                // executeBindings, so the next pass recomputes every value and attaches the
                // listeners, which makes any other bits redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 30 sets the HomeViewModel and id 2 the application view model. Any other
            // id returns false and stores nothing, and a value of the wrong type throws
            // ClassCastException in the cast.
            if (30 == variableId) {
                setVm((com.evnevo.hanshin.module.main.home.HomeViewModel) variable);
            }
            else if (2 == variableId) {
                setApplicationViewModel((com.evnevo.hanshin.HanshinViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.main.home.HomeViewModel Vm) {
        // The model is stored before bit 0x8 is set, so the pass requested below reads the new
        // value. Bit 0x8 lies in masks 0x29 and 0x2c, so carPortInfo and the countdown text are
        // both re-read and re-registered. Null is accepted: the next pass then binds null texts
        // and an amount of 0.0.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding see that the variable changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setApplicationViewModel(@Nullable com.evnevo.hanshin.HanshinViewModel ApplicationViewModel) {
        this.mApplicationViewModel = ApplicationViewModel;
        synchronized(this) {
            // Bit 0x10 lies only in mask 0x32, so only the store icon and its defaultStore
            // registration are refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is carPortInfo, 1 is
        // defaultStore and 2 is the countdown text. Returning true reports a change, and any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHomeCarPortResponse((androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.HomeCarPortResponse>) object, fieldId);
            case 1 :
                return onChangeApplicationViewModelDefaultStore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCountDownStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHomeCarPortResponse(androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.HomeCarPortResponse> VmHomeCarPortResponse, int fieldId) {
        // fieldId 0 marks a change of the whole LiveData value, and only that sets bit 0x1.
        // Through mask 0x29 this re-reads the amount, the maximum free hours and the carport code.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplicationViewModelDefaultStore(androidx.lifecycle.MutableLiveData<java.lang.String> ApplicationViewModelDefaultStore, int fieldId) {
        // Sets bit 0x2, which only mask 0x32 covers, so only the store icon is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountDownStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountDownStr, int fieldId) {
        // Sets bit 0x4, which mask 0x2c covers, so only carFreeTime is rewritten.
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits, and a later pass handles it instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0.0, so views whose inputs are missing still receive a defined
        // value.
        java.lang.String vmCarportCode = null;
        java.lang.Double vmAmount = null;
        com.evnevo.hanshin.module.main.home.HomeViewModel vm = mVm;
        java.lang.String vmMaxFreeHourStr = null;
        androidx.lifecycle.LiveData<com.evnevo.hanshin.net.model.HomeCarPortResponse> vmHomeCarPortResponse = null;
        com.evnevo.hanshin.HanshinViewModel applicationViewModel = mApplicationViewModel;
        androidx.lifecycle.LiveData<java.lang.String> applicationViewModelDefaultStore = null;
        com.evnevo.hanshin.net.model.HomeCarPortResponse vmHomeCarPortResponseGetValue = null;
        java.lang.String vmCountDownStrGetValue = null;
        double vmAmountJavaLangDoubleUnboxed = 0.0;
        java.lang.String applicationViewModelDefaultStoreGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCountDownStr = null;

        // 0x2d is the union of 0x29 and 0x2c. For example, if only defaultStore changed the flags
        // are 0x2, 0x2 & 0x2d is 0, and both view-model reads are skipped.
        if ((dirtyFlags & 0x2dL) != 0) {


            // Mask 0x29 is the full-invalidate bit 0x20, plus vm 0x8, plus carPortInfo 0x1.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.carPortInfo
                        vmHomeCarPortResponse = vm.getCarPortInfo();
                    }
                    // Called even with null, so that slot 0 drops its previous source when vm is
                    // cleared or returns a different LiveData.
                    updateLiveDataRegistration(0, vmHomeCarPortResponse);


                    if (vmHomeCarPortResponse != null) {
                        // read vm.carPortInfo.getValue()
                        vmHomeCarPortResponseGetValue = vmHomeCarPortResponse.getValue();
                    }


                    // A null value leaves all three outputs null, and safeUnbox then turns the
                    // null amount into 0.0.
                    if (vmHomeCarPortResponseGetValue != null) {
                        // read vm.carPortInfo.getValue().getMaxFreeHourStr()
                        vmMaxFreeHourStr = vmHomeCarPortResponseGetValue.getMaxFreeHourStr();
                        // read vm.carPortInfo.getValue().amount
                        vmAmount = vmHomeCarPortResponseGetValue.getAmount();
                        // read vm.carPortInfo.getValue().getCarportCode()
                        vmCarportCode = vmHomeCarPortResponseGetValue.getCarportCode();
                    }


                    // read safeUnbox(vm.carPortInfo.getValue().amount)
                    vmAmountJavaLangDoubleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmAmount);
            }
            // Mask 0x2c is 0x20, plus vm 0x8, plus the countdown text 0x4.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.countDownStr
                        vmCountDownStr = vm.getCountdownText();
                    }
                    // Registered at slot 2, so later value changes reach onChangeVmCountDownStr.
                    updateLiveDataRegistration(2, vmCountDownStr);


                    if (vmCountDownStr != null) {
                        // read vm.countDownStr.getValue()
                        vmCountDownStrGetValue = vmCountDownStr.getValue();
                    }
            }
        }
        // Mask 0x32 is 0x20, plus the application model 0x10, plus defaultStore 0x2; it does not
        // depend on vm.
        if ((dirtyFlags & 0x32L) != 0) {



                if (applicationViewModel != null) {
                    // read ApplicationViewModel.defaultStore
                    applicationViewModelDefaultStore = applicationViewModel.getDefaultStore();
                }
                // Registered at slot 1, so later changes reach
                // onChangeApplicationViewModelDefaultStore.
                updateLiveDataRegistration(1, applicationViewModelDefaultStore);


                if (applicationViewModelDefaultStore != null) {
                    // read ApplicationViewModel.defaultStore.getValue()
                    applicationViewModelDefaultStoreGetValue = applicationViewModelDefaultStore.getValue();
                }
        }
        // Only the full-invalidate bit attaches listeners, and setting them once is enough because
        // the listener fields are final. Traced through the ids: allConsumptionTv reaches
        // bindCouponClick, consumeTv bindGiftClick, consumeLayout bindConsumeClick,
        // calculatorLayout bindCalculatorClick, notificationLayout bindNotificationClick and
        // parkLayout bindParkClick.
        if ((dirtyFlags & 0x20L) != 0) {

            this.allConsumptionTv.setOnClickListener(this.couponClickListener);
            this.couponNumTv.setOnClickListener(this.orderClickListener);
            this.consumeTv.setOnClickListener(this.giftClickListener);
            this.notificationLayout.setOnClickListener(this.notificationClickListener);
            this.consumeLayout.setOnClickListener(this.consumeClickListener);
            this.calculatorLayout.setOnClickListener(this.calculatorClickListener);
            this.couponLayout.setOnClickListener(this.couponListClickListener);
            this.labelTv.setOnClickListener(this.labelClickListener);
            this.parkLayout.setOnClickListener(this.parkClickListener);
        }
        // Each view write uses the same mask as its read, so a value is pushed only in the pass
        // that just recomputed it.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carFreeTime, vmCountDownStrGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.evnevo.hanshin.databinding.BindingAdaptersKt.setHomeStoreType(this.currentHanshinTypeIv, applicationViewModelDefaultStoreGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // amountTv receives 0.0 when vm, carPortInfo, its value or its amount is null.
            com.evnevo.hanshin.utils.BindingAdaptersKt.setFormattedCurrency(this.amountTv, vmAmountJavaLangDoubleUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxFreeHourTv, vmMaxFreeHourStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingSpaceNum, vmCarportCode);
        }
    }

    /**
     * mVm is read once into a local, so one click uses one model even if setVm runs at the same
     * time. While no HomeViewModel is set, every click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.evnevo.hanshin.module.main.home.HomeViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // The cases match the ids given to the dispatchers in the constructor, and an id with
            // no case does nothing.
            switch(sourceId) {
                case 7: {
                    vm.bindOrderClick(callbackArg_0);
                    break;
                }
                case 3: {
                    vm.bindCalculatorClick(callbackArg_0);
                    break;
                }
                case 8: {
                    vm.bindCouponClick(callbackArg_0);
                    break;
                }
                case 1: {
                    vm.bindNotificationClick(callbackArg_0);
                    break;
                }
                case 9: {
                    vm.bindGiftClick(callbackArg_0);
                    break;
                }
                case 5: {
                    vm.bindMyParkingClick(callbackArg_0);
                    break;
                }
                case 4: {
                    vm.bindCouponClickListener(callbackArg_0);
                    break;
                }
                case 6: {
                    vm.bindParkClick(callbackArg_0);
                    break;
                }
                case 2: {
                    vm.bindConsumeClick(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.carPortInfo
        flag 1 (0x2L): ApplicationViewModel.defaultStore
        flag 2 (0x4L): vm.countDownStr
        flag 3 (0x8L): vm
        flag 4 (0x10L): ApplicationViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
