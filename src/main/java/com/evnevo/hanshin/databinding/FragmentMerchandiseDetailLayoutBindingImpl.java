/*
 * Fills the merchandise detail views from a CommodityResponse and routes exchange-button taps to
 * the view model. Setters and the LiveData change callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the view groups whose bits are set. The item's like LiveData is registered as observed slot
 * 0, so a change to it comes back through onFieldChange and refreshes just the like icon. The view
 * model is not read while binding; the click callback fetches it at tap time.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragmentMerchandiseDetailLayoutBindingImpl extends FragmentMerchandiseDetailLayoutBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * This layout includes no nested layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 14 to 21 hold views found by id, and
        // slots 0 to 13 are filled from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(androidx.media.R.id.right_icon, 16);
        sViewsWithIds.put(R.id.banner_layout, 17);
        sViewsWithIds.put(R.id.banner2, 18);
        sViewsWithIds.put(R.id.banner_indicator, 19);
        sViewsWithIds.put(R.id.recommend_commodity_ry, 20);
        sViewsWithIds.put(R.id.bottom_left_tip_tv, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView10;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView6;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView7;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView8;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public FragmentMerchandiseDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 22-slot array indexed by the
        // numbers used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMerchandiseDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed slot, which item.like uses.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner2) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[21]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[12]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[14]
            );
        // Clearing the tags removes the layout's binding markers once the views have been mapped.
        this.bottomMoneyTv.setTag(null);
        this.costTv.setTag(null);
        this.exchangeTv.setTag(null);
        this.likeIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.evnevo.hanshin.widget.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evnevo.hanshin.widget.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.hanshin.widget.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.evnevo.hanshin.widget.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.evnevo.hanshin.widget.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mClickCallback = new ViewClickDispatcher(this, 1);
        // Replaces the all-ones starting value with bit 0x8 alone, so the first executeBindings
        // runs every section, including the one that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bit set by a like change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets callers set variables by numeric id: 14 goes to setItem, 30 goes to setVm, and any
        // other id returns false so the caller knows it was not handled.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.CommodityResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.merchandise.MerchandiseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.CommodityResponse Item) {
        // Bit 0x2 marks the item texts, the vip visibility and the like registration for refresh.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.merchandise.MerchandiseDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls outside the 0xb, 0xa and 0x8 masks tested in executeBindings, so a new
            // view model refreshes no view; taps pick it up because the callback reads mVm at that
            // moment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item's like LiveData, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemLike, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true makes the base class schedule a rebind.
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
        // The flags are read and cleared together under the lock, so a setter that runs during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.CommodityResponse item = mItem;
        java.lang.String itemCost = null;
        java.lang.String itemGainEndTime = null;
        java.lang.String itemDesc = null;
        java.lang.String itemSummary = null;
        java.lang.Boolean itemLikeGetValue = null;
        java.lang.String stringFormatItemGetCostItemCostInt0 = null;
        java.lang.String stringBuilderItemGetRedeemStartDateTimeSpaceHyphenItemGetRedeemEndDateTime = null;
        java.lang.String stringBuilderItemGainStartTimeHyphenItemGainEndTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemLike = null;
        java.lang.String itemRedeemEndDatetime = null;
        java.lang.String itemName = null;
        java.lang.String stringFormatTemp = null;
        java.lang.String stringFormatItemBottomMoney = null;
        java.lang.String stringFormatItemPriceItemPriceInt = null;
        int itemVipBooleanVISIBLEViewGONE = 0;
        java.lang.String stringValueOfItemGainStartTimeHyphen = null;
        java.lang.String itemRedeemStartDatetime = null;
        java.lang.String itemContent = null;
        java.lang.String itemPrice = null;
        java.lang.String itemGainAddress = null;
        java.lang.String itemGainStartTime = null;
        java.lang.String temp = null;
        java.lang.Boolean itemVip = null;
        boolean safeUnboxItemVip = false;

        // 0xb covers item.like, item and the initial bit, and the text work inside is further
        // limited to 0xa. For example, a like change gives dirtyFlags 0x1: 0x1 & 0xb is nonzero,
        // so this block runs, but 0x1 & 0xa is 0, so no text is rebuilt and only the like icon is
        // rebound.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                // With a null item every string stays null and vip stays null, which safeUnbox
                // turns into false. Example: if addComma turns price "1000" into "1,000",
                // bottomMoneyTv gets "＄1,000" and mboundView4 gets "$ 1,000", while cost gets the
                // same full-width prefix.
                if (item != null) {
                    // read item.gainEndTime
                    itemGainEndTime = item.getGainEndTime();
                    // read item.gainAddress
                    itemGainAddress = item.getGainAddress();
                    // read item.summary
                    itemSummary = item.getSummary();
                    // read item.cost
                    itemCost = item.getCost();
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.redeemEndDatetime
                    itemRedeemEndDatetime = item.getRedeemEndDatetime();
                    // read item.redeemStartDatetime
                    itemRedeemStartDatetime = item.getRedeemStartDatetime();
                    // read item.vip
                    itemVip = item.isVip();
                    // read item.name
                    itemName = item.getName();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.gainStartTime
                    itemGainStartTime = item.getGainStartTime();
                }

                // read StringUtil.addComma(item.cost)
                stringFormatItemGetCostItemCostInt0 = com.evnevo.hanshin.utils.StringUtil.addComma(itemCost);
                // read item.redeemStartDatetime + " - "
                temp = itemRedeemStartDatetime + " - ";
                // read safeUnbox(item.vip)
                safeUnboxItemVip = androidx.databinding.ViewDataBinding.safeUnbox(itemVip);
                // read StringUtil.addComma(item.price)
                stringFormatTemp = com.evnevo.hanshin.utils.StringUtil.addComma(itemPrice);
                // read item.gainStartTime + " - "
                stringValueOfItemGainStartTimeHyphen = itemGainStartTime + " - ";

                // read "＄" + StringUtil.addComma(item.cost)
                stringFormatItemGetCostItemCostInt0 = "\uff04" + stringFormatItemGetCostItemCostInt0;
                // read item.redeemStartDatetime + " - " + item.redeemEndDatetime
                stringBuilderItemGetRedeemStartDateTimeSpaceHyphenItemGetRedeemEndDateTime = temp + itemRedeemEndDatetime;
                // read "＄" + StringUtil.addComma(item.price)
                stringFormatItemBottomMoney = "\uff04" + stringFormatTemp;
                // read "$ " + StringUtil.addComma(item.price)
                stringFormatItemPriceItemPriceInt = "$ " + stringFormatTemp;
                // read item.gainStartTime + " - " + item.gainEndTime
                stringBuilderItemGainStartTimeHyphenItemGainEndTime = stringValueOfItemGainStartTimeHyphen + itemGainEndTime;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (safeUnboxItemVip) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read item.vip ? View.VISIBLE:View.GONE
                itemVipBooleanVISIBLEViewGONE = ((safeUnboxItemVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // item.like is read again on every pass through this block, so the registration below
            // follows the current item's LiveData.
            if (item != null) {
                // read item.like
                itemLike = item.getLike();
            }
            // Points observed slot 0 at the current LiveData and drops any earlier one; passing
            // null leaves the slot watching nothing.
            updateLiveDataRegistration(0, itemLike);

            if (itemLike != null) {
                // read item.like.getValue()
                itemLikeGetValue = itemLike.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomMoneyTv, stringFormatItemBottomMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costTv, stringFormatItemGetCostItemCostInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemSummary);
            // Content goes through the app's setHtmlText adapter instead of plain setText.
            BindingAdaptersKt.setHtmlText(this.mboundView11, itemContent);
            // A non-vip item gets GONE, so the image also gives up its space in the layout.
            this.mboundView2.setVisibility(itemVipBooleanVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatItemPriceItemPriceInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringBuilderItemGetRedeemStartDateTimeSpaceHyphenItemGetRedeemEndDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemGainAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringBuilderItemGainStartTimeHyphenItemGainEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemDesc);
        }
        // Only the initial bit attaches the listener, so it is set once after each invalidateAll
        // and then stays across item changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.exchangeTv.setOnClickListener(mClickCallback);
        }
        // Runs after a like change as well as after an item change, and passes the LiveData, which
        // may be null, to likeBlack.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            BindingAdaptersKt.likeBlack(this.likeIv, itemLike);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.evnevo.hanshin.module.merchandise.MerchandiseDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm is copied to a local first, so the null test and the call see the same reference even
        // if setVm runs on another thread; with no view model the tap is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.openCommodityAction(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.like
        flag 1 (0x2L): item
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): item.vip ? View.VISIBLE:View.GONE
        flag 5 (0x20L): item.vip ? View.VISIBLE:View.GONE
    flag mapping end*/
}
