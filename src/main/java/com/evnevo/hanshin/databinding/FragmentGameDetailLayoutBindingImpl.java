/*
 * Binds a GameResponse item and a GameDetailViewModel to a layout of image and text views. The
 * item fills the banner image, the title, the attention text, an explanation text and two counts,
 * each count ending in "次". The view model supplies a LiveData string for pointTv. Setters and
 * LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and rewrites only the views whose mask matches, so a new item
 * never touches pointTv and a new view model never touches the item views.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentGameDetailLayoutBindingImpl extends FragmentGameDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go to slots 8 to 12 of the array that mapBindings returns.
        // Slot 0 is the root and slots 1 to 7 are the views with binding expressions, found
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.share_icon, 10);
        sViewsWithIds.put(R.id.expire_layout, 11);
        sViewsWithIds.put(R.id.play_game_tv, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView6;

    public FragmentGameDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the slot array, one more than the highest index used (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGameDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the point-text LiveData, used
        // by updateLiveDataRegistration and onFieldChange. The casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[12]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that marked these views for mapBindings; setRootTag then ties this
        // binding to the root view.
        this.bannerIv.setTag(null);
        this.bottomAttentionTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pointTv.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xa and 0xd, so the next pass refreshes every view.
                // Plain assignment is enough because this bit already covers the other three.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a variable id to its typed setter: 14 selects item and 30 selects vm. Any other id
     * returns false, telling the caller this layout has no such variable. A value of the wrong
     * type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.GameResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.game.GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnevo.hanshin.net.model.GameResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa, so a new item refreshes the banner and the six item
            // texts but not pointTv.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs property listeners on the binding. requestRebind schedules
        // executeBindings rather than running it on this call.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setVm(@Nullable com.evnevo.hanshin.module.game.GameDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 matches mask 0xd, so the next pass reads getPointText from the new view
            // model again and moves the slot-0 observer to the LiveData it returns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMyPoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMyPoint(androidx.lifecycle.MutableLiveData<java.lang.String> VmMyPoint, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class request a
        // rebind of pointTv.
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
        // Reads and clears the flags in one locked step, so a setter called during this pass sets
        // fresh bits and triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemActiveExplain = null;
        com.evnevo.hanshin.net.model.GameResponse item = mItem;
        java.lang.String stringValueOfVmMyPointGetValue = null;
        java.lang.String itemGamePointCountGamePointCount = null;
        com.evnevo.hanshin.module.game.GameDetailViewModel vm = mVm;
        java.lang.String stringValueOfItemGamePointCountTodayGamePointJavaLangStringTimes = null;
        java.lang.String itemAttentionMatters = null;
        java.lang.String stringValueOfItemGamePointCountGamePointCountJavaLangStringTimes = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMyPoint = null;
        java.lang.String itemGamePointCountGamePointCountLangString = null;
        java.lang.String itemGamePointCountGamePointCountTodayGamePoint = null;
        java.lang.String itemGamePointCountGamePointCountTodayGamePointLangString = null;
        java.lang.String itemDetailImage = null;
        java.lang.String itemName = null;
        com.evnevo.hanshin.net.model.GamePointCountVO itemGamePointCount = null;

        // Example: after setItem alone the flags are 0x2. Then 0x2 & 0xa = 0x2, so this block
        // runs, while 0x2 & 0xd = 0, so the view-model block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item every item string stays null, and the six item-bound views are
                // then set from those nulls.
                if (item != null) {
                    // read item.activeExplain
                    itemActiveExplain = item.getActiveExplain();
                    // read item.gamePointCountVO
                    itemGamePointCount = item.getGamePointCountVO();
                    // read item.attentionMatters
                    itemAttentionMatters = item.getAttentionMatters();
                    // read item.detailImage
                    itemDetailImage = item.getDetailImage();
                    // read item.name
                    itemName = item.getName();
                }


                // With no count object both counts stay null before they reach
                // StringUtil.addComma.
                if (itemGamePointCount != null) {
                    // read item.gamePointCountVO.gamePointCount
                    itemGamePointCountGamePointCount = itemGamePointCount.getGamePointCount();
                    // read item.gamePointCountVO.todayGamePoint
                    itemGamePointCountGamePointCountTodayGamePoint = itemGamePointCount.getTodayGamePoint();
                }


                // read StringUtil.addComma(item.gamePointCountVO.gamePointCount)
                itemGamePointCountGamePointCountLangString = com.evnevo.hanshin.utils.StringUtil.addComma(itemGamePointCountGamePointCount);
                // read StringUtil.addComma(item.gamePointCountVO.todayGamePoint)
                itemGamePointCountGamePointCountTodayGamePointLangString = com.evnevo.hanshin.utils.StringUtil.addComma(itemGamePointCountGamePointCountTodayGamePoint);


                // read StringUtil.addComma(item.gamePointCountVO.gamePointCount) + "次"
                stringValueOfItemGamePointCountGamePointCountJavaLangStringTimes = (itemGamePointCountGamePointCountLangString) + ("次");
                // read StringUtil.addComma(item.gamePointCountVO.todayGamePoint) + "次"
                stringValueOfItemGamePointCountTodayGamePointJavaLangStringTimes = (itemGamePointCountGamePointCountTodayGamePointLangString) + ("次");
        }
        // 0xd combines 0x1 (LiveData value changed), 0x4 (new vm) and 0x8 (invalidate all).
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.myPoint
                    vmMyPoint = vm.getPointText();
                }
                // Runs even when vm or its LiveData is null; passing null removes the observer
                // from the previous LiveData, so a replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, vmMyPoint);


                // Reads the value current at this moment. Later values arrive through
                // onChangeVmMyPoint, which sets 0x1 and leads back here.
                if (vmMyPoint != null) {
                    // read vm.myPoint.getValue()
                    stringValueOfVmMyPointGetValue = vmMyPoint.getValue();
                }
        }
        // Uses the same mask as the block that computed these values, so each view is written only
        // with strings read in this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdaptersKt.loadImage(this.bannerIv, itemDetailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomAttentionTv, itemAttentionMatters);
            // The today count goes to mboundView4 and the overall count to mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfItemGamePointCountTodayGamePointJavaLangStringTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfItemGamePointCountGamePointCountJavaLangStringTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemActiveExplain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointTv, stringValueOfVmMyPointGetValue);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.myPoint
        flag 1 (0x2L): item
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
