/*
 * Fills the commodity detail screen from a PrintingActivityCommodityListResponse. The name,
 * subtitle, a start-end time range, the summary and a money-formatted cost go into five text
 * views. setItem raises bit 0x2 and requests a rebind. executeBindings reads and clears the flags,
 * rebuilds every string from the item when bit 0x2 or 0x8 is set, and then runs the included title
 * bar's bindings. Bit 0x1 tracks the title bar and bit 0x8 marks a full refresh from
 * invalidateAll.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragmentMyGiftCommodityDetailLayoutBindingImpl extends FragmentMyGiftCommodityDetailLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root LinearLayout, 1 to 5 are the text views bound to the item (2 is
        // costTv), 6 is the included common_bar_two_right_iv_layout whose include tag is on the
        // root, and 7 to 17 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_bar_two_right_iv_layout"},
            new int[] {6},
            new int[] {R.layout.common_bar_two_right_iv_layout});
        // Maps views that have an id but no expression from their resource id to their slot, so
        // mapBindings can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 7);
        sViewsWithIds.put(R.id.banner_layout, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.banner_indicator, 10);
        sViewsWithIds.put(R.id.exchange_price_layout, 11);
        sViewsWithIds.put(R.id.exchange_info_tv, 12);
        sViewsWithIds.put(R.id.purchase_description, 13);
        sViewsWithIds.put(R.id.note_tv, 14);
        sViewsWithIds.put(R.id.purchase_goods_ly, 15);
        sViewsWithIds.put(R.id.recommend_commodity_ry, 16);
        sViewsWithIds.put(R.id.need_purchase, 17);
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces the value with
     * 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;

    public FragmentMyGiftCommodityDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyGiftCommodityDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the title bar, matching the single case in onFieldChange;
        // the arguments follow the superclass order rather than slot order, so banner comes from
        // slot 9 and bannerIndicator from slot 10.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner2) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[17]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[14]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.evnevo.hanshin.databinding.CommonBarTwoRightIvLayoutBinding) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags on the views that take expressions.
        this.costTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the title bar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules the first full pass, which fills the text views from whatever item is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which lies in the 0xa mask, so every text is
                // rebuilt; the title bar is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while this binding or the title bar still has unrun bindings.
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
        // 14 is the id of the "item" variable, 30 the id of "vm"
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.my_gift.MyGiftActivityDetailViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies in the 0xa mask, so the next pass rebuilds all five texts;
            // notifyPropertyChanged(14) reports the item change to listeners of this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.my_gift.MyGiftActivityDetailViewModel Vm) {
        // No dirty bit is raised and no pass is scheduled here, so getVm returns the new value at
        // once but no view is refreshed.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same owner, so any LiveData it observes follows this lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.evnevo.hanshin.databinding.CommonBarTwoRightIvLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.evnevo.hanshin.databinding.CommonBarTwoRightIvLayoutBinding TitleBar, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xa mask, so a title bar change leaves the texts
                    // alone and only reruns the title bar's bindings.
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
            // Taking and clearing the flags under the lock means a change during this pass raises
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemGetCost = null;
        java.lang.String stringValueOfItemCost = null;
        java.lang.String itemGetSubtitle = null;
        java.lang.String itemGetGainStartTimeEndDatetime = null;
        java.lang.String itemGetPresentName = null;
        com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse Item = mItem;
        java.lang.String itemSubtitleToString = null;
        java.lang.String itemGetSummary = null;
        java.lang.String itemGainStartTimeRange = null;
        java.lang.String stringUtilMoneyFormatItemCost = null;
        java.lang.String itemGetGainStartTimeStartDatetime = null;
        java.lang.String itemGainStartTimeStartDatetimeWithDash = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item, all six values read here stay null.
                if (Item != null) {
                    // read item.gainStartTimeStartDatetime
                    itemGetGainStartTimeStartDatetime = Item.getGainStartTimeStartDatetime();
                    // read item.subtitle
                    itemGetSubtitle = Item.getSubtitle();
                    // read item.gainStartTimeEndDatetime
                    itemGetGainStartTimeEndDatetime = Item.getGainStartTimeEndDatetime();
                    // read item.summary
                    itemGetSummary = Item.getSummary();
                    // read item.cost
                    itemGetCost = Item.getCost();
                    // read item.presentName
                    itemGetPresentName = Item.getPresentName();
                }


                // read item.gainStartTimeStartDatetime + "-"
                itemGainStartTimeStartDatetimeWithDash = itemGetGainStartTimeStartDatetime + "-";


                // subtitle and cost are converted to String only when they are non-null, so
                // stringValueOfItemCost stays null when the cost is missing.
                if (itemGetSubtitle != null) {
                    // read item.subtitle.toString()
                    itemSubtitleToString = itemGetSubtitle.toString();
                }

                // moneyFormat receives the cost in String form, so a cost of 1500 reaches it as
                // "1500"; the range text is the start value, a dash, then the end value.
                if (itemGetCost != null) {
                    // read item.cost.toString()
                    stringValueOfItemCost = itemGetCost.toString();
                }


                // read item.gainStartTimeStartDatetime + "-" + item.gainStartTimeEndDatetime
                itemGainStartTimeRange = itemGainStartTimeStartDatetimeWithDash + itemGetGainStartTimeEndDatetime;


                // read com.evnevo.hanshin.utils.StringUtil.moneyFormat(item.cost.toString())
                stringUtilMoneyFormatItemCost = com.evnevo.hanshin.utils.StringUtil.moneyFormat(stringValueOfItemCost);
        }
        // Texts are set only when the item changed or a full refresh was requested: costTv gets
        // the formatted cost, and the other four views get the name, subtitle, range and summary.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costTv, stringUtilMoneyFormatItemCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetPresentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubtitleToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGainStartTimeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemGetSummary);
        }
        // Runs the title bar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(titleBar);
    }
}
