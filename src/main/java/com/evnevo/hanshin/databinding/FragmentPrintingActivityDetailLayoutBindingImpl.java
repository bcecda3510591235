/*
 * Binds a printing-activity detail screen. A list-response item fills a set of text views and an
 * icon, and the view model's exchange flag decides which of two views is enabled. The setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the view groups whose bits were set. Two
 * click listeners feed _internalCallbackOnClick, which sets the view model's flag, and the
 * included title bar binding is kept in step for invalidation, pending checks, lifecycle owner and
 * each binding pass.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickCallback so the two ViewClickDispatcher listeners built in the constructor can
 * report clicks back to _internalCallbackOnClick with their ids.
 */
public class FragmentPrintingActivityDetailLayoutBindingImpl extends FragmentPrintingActivityDetailLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 is the size of the bindings array that mapBindings fills: slots 0 to 13 are the
        // tagged views kept as mboundView fields, slot 14 is the included title bar, and slots 15
        // to 22 are the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The title bar layout is included inside the view at slot 1, and its binding lands in
        // slot 14, which the constructor passes to the superclass as titleBar.
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_two_right_iv_layout"},
            new int[] {14},
            new int[] {com.hanshin.hanshinapp.R.layout.common_bar_two_right_iv_layout});
        // Each id maps to the bindings slot that will hold that view, so the casts in the private
        // constructor must use the same slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 15);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.banner_layout, 16);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.banner, 17);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.banner_indicator, 18);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.tv_donate, 19);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.exchange_layout, 20);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.commodity_ry, 21);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.content_tv, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView10;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView11;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView12;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView13;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView7;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView8;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public FragmentPrintingActivityDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 23-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPrintingActivityDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: index 0 is the title bar and index 1 is
        // the view model's exchange flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner2) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (CommonBarTwoRightIvLayoutBinding) bindings[14]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[19]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared, so the layout's binding tags do not remain on
        // the live views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.evnevo.hanshin.widget.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evnevo.hanshin.widget.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.evnevo.hanshin.widget.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.evnevo.hanshin.widget.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.hanshin.widget.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.evnevo.hanshin.widget.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.evnevo.hanshin.widget.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included title bar, so its changes arrive in onFieldChange as local field
        // 0.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback65 = new ViewClickDispatcher(this, 2);
        mCallback64 = new ViewClickDispatcher(this, 1);
        // Sets the full-refresh bit, so the first pass binds every view and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value; 0x10 lies
                // in both the 0x14 item mask and the 0x1a view-model mask and is also tested on
                // its own, so the next pass refreshes all texts, enable states and listeners.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so executeBindingsOn rebinds it fully in the
        // same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if either its own bits or the title bar's bindings are
            // still waiting.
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
        // Ids 14 and 30 are the same ids the setters pass to notifyPropertyChanged; any other id
        // leaves both fields untouched and returns false, telling the caller the variable does not
        // belong to this layout.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.PrintingActivityListResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.my_gift.MyGiftActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.PrintingActivityListResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is only in the item mask 0x14, so setting an item never re-reads the view
            // model's flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.my_gift.MyGiftActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the 0x1a mask, so a new view model makes the next pass fetch and
            // re-register its flag LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title bar observes its LiveData with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given at registration: 0 from setContainedBinding, 1 from
        // updateLiveDataRegistration; returning false reports that nothing here changed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((CommonBarTwoRightIvLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmIsExchange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(CommonBarTwoRightIvLayoutBinding TitleBar, int fieldId) {
        // Only fieldId 0 marks the binding dirty; 0x1 is in neither mask, so the pass it schedules
        // only reaches the title bar through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsExchange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsExchange, int fieldId) {
        // A new value of the flag LiveData arrives as fieldId 0 and sets 0x2, which is in the 0x1a
        // mask, so the enable states get recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so bits set by a setter while views are
        // being updated stay for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so each group below works from the same item and view model
        // for the whole pass.
        com.evnevo.hanshin.net.model.PrintingActivityListResponse item = mItem;
        com.evnevo.hanshin.module.my_gift.MyGiftActivityViewModel vm = mVm;
        java.lang.Integer itemExpireActivyDay = null;
        java.lang.String itemStoreTypeStr = null;
        java.lang.Integer itemExchangeType = null;
        java.lang.String itemActiveName = null;
        java.lang.String itemActivityEndTime = null;
        java.lang.String itemSummary = null;
        java.lang.Integer itemExpireExchangeDay = null;
        java.lang.String itemExchangeEndTime = null;
        java.lang.String itemExchangeTotalCountStr = null;
        java.lang.String itemActivityStartTime = null;
        java.lang.String itemExchangeStartTime = null;
        java.lang.String itemExpireActivyDayString = null;
        java.lang.String itemExpireExchangeDayString = null;
        boolean itemExchangeTypeIsOne = false;
        java.lang.String collectTitle = null;
        android.graphics.drawable.Drawable exchangeTypeDrawable = null;
        java.lang.String activityTime = null;
        java.lang.String exchangeTime = null;
        androidx.lifecycle.LiveData vmExchangeFlag = null;
        boolean vmExchangeFlagValue = false;
        boolean vmExchangeFlagOff = false;

        // The item group runs when an item was set (0x4) or on a full refresh (0x10); with a null
        // item every getter is skipped and each local stays null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (item != null) {
                    // read item.expireActivyDay
                    itemExpireActivyDay = item.getExpireActivyDay();
                    // read item.storeTypeStr
                    itemStoreTypeStr = item.getStoreTypeStr();
                    // read item.exchangeType
                    itemExchangeType = item.getExchangeType();
                    // read item.activeName
                    itemActiveName = item.getActiveName();
                    // read item.activityEndTime
                    itemActivityEndTime = item.getActivityEndTime();
                    // read item.summary
                    itemSummary = item.getSummary();
                    // read item.expireExchangeDay
                    itemExpireExchangeDay = item.getExpireExchangeDay();
                    // read item.exchangeEndTime
                    itemExchangeEndTime = item.getExchangeEndTime();
                    // read item.exchangeTotalCountStr
                    itemExchangeTotalCountStr = item.getExchangeTotalCountStr();
                    // read item.activityStartTime
                    itemActivityStartTime = item.getActivityStartTime();
                    // read item.exchangeStartTime
                    itemExchangeStartTime = item.getExchangeStartTime();
                }


                // A day count is converted only when present; a missing count leaves its text view
                // set to null.
                if (itemExpireActivyDay != null) {
                    // read item.expireActivyDay.toString()
                    itemExpireActivyDayString = itemExpireActivyDay.toString();
                }


                // read item.exchangeType == 1
                itemExchangeTypeIsOne = (safeUnbox(itemExchangeType) == 1) ? true : false;

                if (itemExpireExchangeDay != null) {
                    // read item.expireExchangeDay.toString()
                    itemExpireExchangeDayString = itemExpireExchangeDay.toString();
                }
                // safeUnbox turns a null exchange type into 0, so only an exchange type of exactly
                // 1 picks the first title literal and orange_follower, while 0, 2 or a missing
                // value picks the second title and orange_start; the concatenated time strings
                // print missing times as the word null, so a null item yields the prefix followed
                // by null-null.
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemExchangeTypeIsOne) {
                            dirtyFlags |= 0x1100L;
                    }
                    else {
                            dirtyFlags |= 0x880L;
                    }
                }


                // read item.exchangeType == 1 ? "我的集花" : "我的集星"
                collectTitle = (itemExchangeTypeIsOne) ? ("我的集花") : ("我的集星");
                // read item.exchangeType == 1 ? @drawable/orange_follower : @drawable/orange_start
                exchangeTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), (itemExchangeTypeIsOne) ? (com.hanshin.hanshinapp.R.drawable.orange_follower) : (com.hanshin.hanshinapp.R.drawable.orange_start));
                // read ("活動時間：" + item.activityStartTime + "-" + item.activityEndTime)
                activityTime = "活動時間：" + (itemActivityStartTime) + "-" + (itemActivityEndTime);
                // read ("換購時間：" + item.exchangeStartTime + "-" + item.exchangeEndTime)
                exchangeTime = "換購時間：" + (itemExchangeStartTime) + "-" + (itemExchangeEndTime);
        }

        // The view-model group runs on a flag change (0x2), a new view model (0x8) or a full
        // refresh (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {


                if (vm != null) {
                    // read vm.exchangeFlag
                    vmExchangeFlag = vm.getExchangeFlag();
                }
                // Moves the observation at local field 1 to the current flag LiveData; with a null
                // view model it passes null, so no flag is observed and the value below falls back
                // to false.
                updateLiveDataRegistration(1, vmExchangeFlag);

                // read vm.exchangeFlag.getValue()
                vmExchangeFlagValue = safeUnbox(vmExchangeFlag != null ? (java.lang.Boolean) vmExchangeFlag.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmExchangeFlagValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(!vmExchangeFlagValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read !vm.exchangeFlag.getValue()
                vmExchangeFlagOff = !vmExchangeFlagValue;
        }

        // Text and image views are touched only when the item group was computed, so a flag-only
        // change leaves them as they are.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, exchangeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStoreTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemActiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, collectTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemExchangeTotalCountStr);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, exchangeTypeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemExpireActivyDayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemExpireExchangeDayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, activityTime);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Exactly one of the two views is enabled at a time: a true flag enables mboundView11,
            // while a false or missing flag enables mboundView12.
            this.mboundView11.setEnabled(vmExchangeFlagValue);
            this.mboundView12.setEnabled(vmExchangeFlagOff);
        }
        // Listeners are attached only on a full refresh, because the two callback objects never
        // change after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView11.setOnClickListener(mCallback64);
            this.mboundView12.setOnClickListener(mCallback65);
        }
        // The included title bar runs its own pending bindings in the same pass, after this
        // layout's views.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.evnevo.hanshin.module.my_gift.MyGiftActivityViewModel vm = mVm;



        // The local copy keeps the null check and the call on the same view model. Case 1 comes
        // from mboundView11, which is enabled only while the flag is true, and sets the flag to
        // false; case 2 comes from mboundView12 and sets it to true. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                if (vm != null) {

                    vm.setExchangeFlag(false);
                }
                break;
            }
            case 2: {
                // vm != null
                if (vm != null) {


                    vm.setExchangeFlag(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): vm.exchangeFlag
        flag 2 (0x4L): item
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
