/*
 * Binds the account screen to an AccountViewModel. It reads four observed values from the view
 * model (member info, point text, last name and head image URL) and writes them into text views,
 * formatted counters and avatar visibility. It also routes ten click listeners back to the view
 * model's navigate methods. All pending work is held in one bitmask, mDirtyFlags, guarded by
 * synchronized(this). setVm, invalidateAll and the onChange handlers set bits in it, and
 * executeBindings takes a snapshot, clears it, and refreshes only the views whose bits are set.
 * The constructor must end with invalidateAll so the first pass attaches listeners and binds every
 * value.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

/**
 * Implements ClickCallback so each ViewClickDispatcher created in the constructor can pass its
 * source number back to _internalCallbackOnClick, which maps that number to a view model method.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 18 to 38 of the bindings array, for views found by id rather than
        // by binding tag. Each slot must match the index cast in the private constructor:
        // R.id.center_iv goes to slot 19, which is passed to the base class as bindings[19], an
        // AppCompatImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_change_store_layout, 18);
        sViewsWithIds.put(R.id.center_iv, 19);
        sViewsWithIds.put(R.id.arrow_down_iv, 20);
        sViewsWithIds.put(R.id.member_level_ly, 21);
        sViewsWithIds.put(R.id.notification_count, 22);
        sViewsWithIds.put(R.id.canteenBookingLy, 23);
        sViewsWithIds.put(R.id.myPointLayout, 24);
        sViewsWithIds.put(R.id.creditCardManageLayout, 25);
        sViewsWithIds.put(R.id.wait_order_count, 26);
        sViewsWithIds.put(R.id.pointRecordLayout, 27);
        sViewsWithIds.put(R.id.raffleCouponLayout, 28);
        sViewsWithIds.put(R.id.motorcycle_navigation, 29);
        sViewsWithIds.put(R.id.car_navigation, 30);
        sViewsWithIds.put(R.id.myCarSpaceLayout, 31);
        sViewsWithIds.put(R.id.parkingPaymentRecordLayout, 32);
        sViewsWithIds.put(R.id.myVipCardLayout, 33);
        sViewsWithIds.put(R.id.wattingInformationLayout, 34);
        sViewsWithIds.put(R.id.myFavorLayout, 35);
        sViewsWithIds.put(R.id.pointDonationLayout, 36);
        sViewsWithIds.put(R.id.ll_invoice, 37);
        sViewsWithIds.put(R.id.dmOnlineLayout, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the exchange coupon count, formatted as currency by setFormattedCurrency.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows the balance coupon count, also formatted as currency.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView13;
    /**
     * Shows the point string exactly as the view model supplies it, with no formatting.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Avatar image. It is visible only when the head image URL is non-empty, and surnameTv takes
     * its place otherwise.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CircleImageView mboundView2;
    /**
     * Username text. Clicking it opens the profile through source number 2.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Discount coupon count, written through setFormattedNumber rather than the currency
     * formatter.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Field names follow callback numbers, but the source number each one carries is the name's
     * number minus 93. mCallback94 carries 1 and mCallback103 carries 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    /**
     * mapBindings walks the root view and fills a 39-slot array (indices 0 to 38) from binding
     * tags and the sViewsWithIds table. The private constructor then reads views out of that
     * array.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the shared views to the base class, keeps the expression-bound ones in private fields,
     * creates the listeners, and schedules the first full binding pass.
     */
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed fields. It matches local field ids 0 to 3 in onFieldChange
        // and the registration slots used in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            );
        // Clears the marker tag that mapBindings used to find each expression-bound view.
        this.accountScrollView.setTag(null);
        this.flSurname.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evnevo.hanshin.widget.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.evnevo.hanshin.widget.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.evnevo.hanshin.widget.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.hanshin.widget.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.evnevo.hanshin.widget.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.memberLevel.setTag(null);
        this.surnameTv.setTag(null);
        // Attaches this binding to the root view so that a later binding lookup on the root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback100 = new ViewClickDispatcher(this, 7);
        mCallback99 = new ViewClickDispatcher(this, 6);
        mCallback94 = new ViewClickDispatcher(this, 1);
        mCallback101 = new ViewClickDispatcher(this, 8);
        mCallback95 = new ViewClickDispatcher(this, 2);
        mCallback102 = new ViewClickDispatcher(this, 9);
        mCallback96 = new ViewClickDispatcher(this, 3);
        mCallback103 = new ViewClickDispatcher(this, 10);
        mCallback98 = new ViewClickDispatcher(this, 5);
        mCallback97 = new ViewClickDispatcher(this, 4);
        // Replaces the initial all-ones mask with 0x20 and requests a rebind. Every mask tested in
        // executeBindings includes 0x20, so the first pass sets all listeners and all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending single bits are discarded because 0x20
                // alone already satisfies every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's 0x20 before the first pass, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is handled here. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.main.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.main.account.AccountViewModel Vm) {
        // Stores the view model before marking it dirty. Bit 0x10 appears in all four value masks
        // (0x31, 0x32, 0x34, 0x38), so each value is re-read from the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces the change under the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings: 0 is
        // member info, 1 is point text, 2 is last name and 3 is head image URL. Any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMemberInfoResponse((androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.MemberInfoResponse>) object, fieldId);
            case 1 :
                return onChangeVmMyPointStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHeadImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMemberInfoResponse(androidx.lifecycle.MutableLiveData<com.evnevo.hanshin.net.model.MemberInfoResponse> VmMemberInfoResponse, int fieldId) {
        // fieldId 0 means the whole observed value changed. Setting bit 0x1 and returning true
        // makes only the member-info views refresh on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyPointStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmMyPointStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastName(androidx.databinding.ObservableField<java.lang.String> VmLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeadImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmHeadImageUrl, int fieldId) {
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
        // Works on a local copy so that all branch tests below see one consistent set of bits.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the mask inside the lock, before any value is read. A change that arrives
            // during this pass then sets new bits and gets its own later pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0. With a null view model, the texts are therefore set to
        // null, the counters to 0, and the head image takes the empty branch.
        androidx.lifecycle.LiveData<java.lang.String> VmHeadImageUrl = null;
        com.evnevo.hanshin.module.main.account.AccountViewModel vm = mVm;
        int vmMemberInfoResponseBalanceCouponNum = 0;
        java.lang.String vmMyPointStr = null;
        java.lang.String vmLastName = null;
        java.lang.String vmMemberInfoResponseUsername = null;
        int vmMemberInfoResponseDiscountCouponNum = 0;
        androidx.lifecycle.LiveData<java.lang.String> VmMyPointStr = null;
        int vmExchangeCouponNumSafeUnboxVmMemberInfoResponseGetExchangeCouponNum = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmHeadImageUrlGetValue = null;
        boolean vmHeadImageUrlGetValueIsEmpty = false;
        int vmHeadImageUrlGetValueIsEmptyVmHeadImageUrlGetValueInt8Int0 = 0;
        androidx.lifecycle.LiveData<com.evnevo.hanshin.net.model.MemberInfoResponse> VmMemberInfoResponse = null;
        androidx.databinding.ObservableField<java.lang.String> VmLastName = null;
        java.lang.String vmMemberInfoResponseMemberLevelName = null;
        com.evnevo.hanshin.net.model.MemberInfoResponse vmMemberInfoResponse = null;
        java.lang.Integer vmMemberInfoResponseExchangeCouponNumBoxed = null;
        java.lang.Integer vmMemberInfoResponseBalanceCouponNumBoxed = null;
        java.lang.Integer vmMemberInfoResponseDiscountCouponNumBoxed = null;
        int vmHeadImageUrlGetValueIsEmptyVmHeadImageUrlGetValueInt8Int81 = 0;

        // 0x3f covers bits 0x1 through 0x20, so this is true when any value group may need
        // reading.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the member info changed (0x1), the view model was replaced (0x10) or
            // everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.memberInfoResponse
                        VmMemberInfoResponse = vm.getMemberInfoResponse();
                    }
                // Runs even when the LiveData is null, so the observer is moved off any previous
                // LiveData. Slot 0 is the one onFieldChange routes to
                // onChangeVmMemberInfoResponse.
                updateLiveDataRegistration(0, VmMemberInfoResponse);


                if (VmMemberInfoResponse != null) {
                    // read vm.memberInfoResponse.getValue()
                    vmMemberInfoResponse = VmMemberInfoResponse.getValue();
                }


                // A null member info leaves the username, level name and three counts at null and
                // 0.
                if (vmMemberInfoResponse != null) {
                    // read vm.memberInfoResponse.getExchangeCouponNum()
                    vmMemberInfoResponseExchangeCouponNumBoxed = vmMemberInfoResponse.getExchangeCouponNum();
                    // read vm.memberInfoResponse.getUsername()
                    vmMemberInfoResponseUsername = vmMemberInfoResponse.getUsername();
                    // read vm.memberInfoResponse.getMemberLevelName()
                    vmMemberInfoResponseMemberLevelName = vmMemberInfoResponse.getMemberLevelName();
                    // read vm.memberInfoResponse.getDiscountCouponNum()
                    vmMemberInfoResponseDiscountCouponNumBoxed = vmMemberInfoResponse.getDiscountCouponNum();
                    // read vm.memberInfoResponse.getBalanceCouponNum()
                    vmMemberInfoResponseBalanceCouponNumBoxed = vmMemberInfoResponse.getBalanceCouponNum();


                    // read safeUnbox(vm.memberInfoResponse.getExchangeCouponNum())
                    vmExchangeCouponNumSafeUnboxVmMemberInfoResponseGetExchangeCouponNum = androidx.databinding.ViewDataBinding.safeUnbox(vmMemberInfoResponseExchangeCouponNumBoxed);
                    // read safeUnbox(vm.memberInfoResponse.getBalanceCouponNum())
                    vmMemberInfoResponseBalanceCouponNum = androidx.databinding.ViewDataBinding.safeUnbox(vmMemberInfoResponseBalanceCouponNumBoxed);
                    // read safeUnbox(vm.memberInfoResponse.getDiscountCouponNum())
                    vmMemberInfoResponseDiscountCouponNum = androidx.databinding.ViewDataBinding.safeUnbox(vmMemberInfoResponseDiscountCouponNumBoxed);
                }
            }
            // 0x32 means the point text changed, the view model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.myPointStr
                        VmMyPointStr = vm.getMyPointStr();
                    }
                updateLiveDataRegistration(1, VmMyPointStr);


                if (VmMyPointStr != null) {
                    // read vm.myPointStr.getValue()
                    vmMyPointStr = VmMyPointStr.getValue();
                }
            }
            // 0x34 handles the last name. It is an ObservableField rather than LiveData, so it
            // registers through updateRegistration in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.lastName
                        VmLastName = vm.getLastName();
                    }
                updateRegistration(2, VmLastName);


                if (VmLastName != null) {
                    // read vm.lastName.get()
                    vmLastName = VmLastName.get();
                }
            }
            // 0x38 handles the head image URL, which decides both the image and which of the
            // avatar or surname views is shown.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.headImageUrl
                        VmHeadImageUrl = vm.getHeadImageUrl();
                    }
                updateLiveDataRegistration(3, VmHeadImageUrl);


                if (VmHeadImageUrl != null) {
                    // read vm.headImageUrl.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmHeadImageUrlGetValue = VmHeadImageUrl.getValue();
                }


                // TextUtils.isEmpty is true for both null and "", so a missing URL counts as
                // empty.
                vmHeadImageUrlGetValueIsEmpty = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxVmHeadImageUrlGetValue);
                if ((dirtyFlags & 0x38L) != 0) {
                    if(vmHeadImageUrlGetValueIsEmpty) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }


                    // 8 is View.GONE and 0 is View.VISIBLE. With an empty URL the avatar gets 8
                    // and surnameTv gets 0; with a non-empty URL they swap, so exactly one of the
                    // two is shown.
                    vmHeadImageUrlGetValueIsEmptyVmHeadImageUrlGetValueInt8Int81 = ((vmHeadImageUrlGetValueIsEmpty) ? (8) : (0));
                    vmHeadImageUrlGetValueIsEmptyVmHeadImageUrlGetValueInt8Int0 = ((vmHeadImageUrlGetValueIsEmpty) ? (0) : (8));
            }
        }
        // Listeners are attached only on a full invalidate, which the constructor guarantees for
        // the first pass, because the listener objects never change.
        if ((dirtyFlags & 0x20L) != 0) {

            // flSurname (source 1) and mboundView4 (source 2) both lead to navigateToMyProfile.
            this.flSurname.setOnClickListener(mCallback94);
            this.mboundView10.setOnClickListener(mCallback99);
            this.mboundView12.setOnClickListener(mCallback100);
            this.mboundView15.setOnClickListener(mCallback101);
            this.mboundView16.setOnClickListener(mCallback102);
            this.mboundView17.setOnClickListener(mCallback103);
            this.mboundView4.setOnClickListener(mCallback95);
            this.mboundView6.setOnClickListener(mCallback96);
            this.mboundView7.setOnClickListener(mCallback97);
            this.mboundView8.setOnClickListener(mCallback98);
        }
        // Writes all member-info values together. Exchange and balance counts go through the
        // currency formatter, the discount count through the number formatter, and the username
        // and level name as plain text.
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox has already turned a null count into 0, so the formatter always receives
            // an int.
            com.evnevo.hanshin.databinding.BindingAdaptersKt.setFormattedCurrency(this.mboundView11, vmExchangeCouponNumSafeUnboxVmMemberInfoResponseGetExchangeCouponNum);
            com.evnevo.hanshin.databinding.BindingAdaptersKt.setFormattedCurrency(this.mboundView13, vmMemberInfoResponseBalanceCouponNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMemberInfoResponseUsername);
            com.evnevo.hanshin.databinding.BindingAdaptersKt.setFormattedNumber(this.mboundView9, vmMemberInfoResponseDiscountCouponNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberLevel, vmMemberInfoResponseMemberLevelName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Sets the text directly, so a null point string reaches setText unchanged.
            this.mboundView14.setText(vmMyPointStr);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility and image loading run in the same pass. loadAvatarImage is called with
            // the URL even when it is empty and the avatar has just been set to GONE.
            this.mboundView2.setVisibility(vmHeadImageUrlGetValueIsEmptyVmHeadImageUrlGetValueInt8Int81);
            BindingAdaptersKt.loadAvatarImage(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmHeadImageUrlGetValue);
            // surnameTv stands in for the avatar when there is no image URL. Its text comes
            // separately from the lastName branch below.
            this.surnameTv.setVisibility(vmHeadImageUrlGetValueIsEmptyVmHeadImageUrlGetValueInt8Int0);
        }
        // Runs independently of the URL branch, so the surname text stays current even while
        // surnameTv is hidden.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surnameTv, vmLastName);
        }
    }

    /**
     * Maps source numbers to view model calls: 1 and 2 go to profile, 3 to notifications, 4 to
     * orders, 5 to settings, 6 to trade history, 7 to store type one, 8 to store type zero, 9 to
     * coupons and 10 to the gift list. A click made while the view model is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is attached to flSurname.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.main.account.AccountViewModel vm = mVm;



                // mVm is read once into a local so the null check and the call use the same
                // instance even if setVm runs in between.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.navigateToMyProfile(callbackArg_0);
                }
                break;
            }
            // Source 6 is attached to mboundView10.
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.main.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.navigateToTradeHistory(callbackArg_0);
                }
                break;
            }
            // Source 3 is attached to the mboundView6 ConstraintLayout.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.main.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.navigateToNotification(callbackArg_0);
                }
                break;
            }
            // Source 9 is attached to mboundView16.
            case 9: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.main.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.navigateToCoupons(callbackArg_0);
                }
                break;
            }
            // Source 8 is attached to mboundView15.
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.main.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.navigateToStoreTypeZero(callbackArg_0);
                }
                break;
            }
            // Source 7 is attached to mboundView12.
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.main.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.navigateToStoreTypeOne(callbackArg_0);
                }
                break;
            }
            // Source 5 is attached to mboundView8.
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.main.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.navigateToSetting(callbackArg_0);
                }
                break;
            }
            // Source 4 is attached to mboundView7.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.main.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.navigateToOrder(callbackArg_0);
                }
                break;
            }
            // Source 10 is attached to mboundView17.
            case 10: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.main.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.navigateToMyGiftList(callbackArg_0);
                }
                break;
            }
            // Source 2 comes from the username view mboundView4 and opens the same profile screen
            // as source 1.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.evnevo.hanshin.module.main.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.navigateToMyProfile(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
