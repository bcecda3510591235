/*
 * Binds one gift coupon entry from a GiftCouponResponse onto a row of fifteen views, and sends
 * taps on the row root to the view model. Setters record what changed as bits in mDirtyFlags (0x1
 * item, 0x2 vm, 0x4 full refresh) and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, then writes texts, drawables and visibilities. The item's
 * status chooses which of three layouts shows and which drawables are used. The click path reads
 * mVm and mItem at tap time rather than from anything stored in the views.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

/**
 * _internalCallbackOnClick, overridden below, comes from ClickCallback; the ViewClickDispatcher
 * built in the constructor is handed this object as that callback.
 */
public class ViewHolderGiftCouponItemLayoutBindingImpl extends ViewHolderGiftCouponItemLayoutBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * Both tables stay null, so mapBindings gets no include or id-only lookup data for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N] from the mapped array; being private and final, only this
     * class touches them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView11;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView6;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView8;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * The array has 15 slots and every index from 0 to 14 is cast and tagged below, so a view
     * missing from the layout would fail at its setTag call.
     */
    public ViewHolderGiftCouponItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewHolderGiftCouponItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.evnevo.hanshin.widget.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.evnevo.hanshin.widget.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.evnevo.hanshin.widget.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.evnevo.hanshin.widget.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.evnevo.hanshin.widget.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.outDateLayout.setTag(null);
        this.prizeLayout.setTag(null);
        this.raffleItemTitle.setTag(null);
        this.usedLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ViewClickDispatcher(this, 1);
        // Runs last, after mCallback14 exists, so the first pass (bit 0x4) can attach it to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone passes both the listener check and the
                // 0x5 data mask, so one pass rebinds everything. During construction it also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setVm, even though no view changes for 0x2
            // alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 30 are the ids also sent to notifyPropertyChanged for item and vm; any other id
        // returns false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.GiftCouponResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.base.BaseItemClickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.GiftCouponResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.base.BaseItemClickViewModel Vm) {
        // Bit 0x2 lies outside both the 0x4 and 0x5 masks, so a new vm updates no view. It still
        // takes effect because the click handler reads mVm on each tap.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked, since this class creates a single dispatcher with id 1. A null vm
     * drops the tap, while a null item is still passed to onGiftCouponClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.evnevo.hanshin.base.BaseItemClickViewModel vm = mVm;
        // item
        com.evnevo.hanshin.net.model.GiftCouponResponse item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onGiftCouponClick(callbackArg_0, item);
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing inside the lock means a setter running during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.getName()
        java.lang.String itemName = null;
        // status == 0
        boolean statusEq0 = false;
        // item.pic
        java.lang.String itemPic = null;
        // status == 0 ? coupon_item_iv : unpublished
        Drawable image = null;
        // status == 0 ? shape_round_white_total_6 : shape_round_white_left_6
        Drawable background = null;
        // item.status
        java.lang.Integer status = null;
        // status == 2
        boolean statusEq2 = false;
        // item.couponStatusTip
        java.lang.String itemCouponStatusTip = null;
        // item.getGainAddress()
        java.lang.String gainAddress = null;
        // useTime + " 已使用"
        java.lang.String useTime已使用 = null;
        // "使用期限 " + item.useExpire
        java.lang.String stringBuilderToStringReturn = null;
        // item.useExpire + " 已過期"
        java.lang.String itemUseExpireElo = null;
        // item.useExpire
        java.lang.String itemUseExpire = null;
        // status == 3
        boolean statusEq3 = false;
        // item.useTime
        java.lang.String useTime = null;
        // status == 2 ? View.VISIBLE : View.GONE
        int usedVisibility = 0;
        // status == 3 ? View.VISIBLE : View.GONE
        int outDateVisibility = 0;
        // status == 0 ? View.VISIBLE : View.GONE
        int prizeVisibility = 0;
        // item
        com.evnevo.hanshin.net.model.GiftCouponResponse item = mItem;

        // Entered on an item change (0x1) or a full refresh (0x4). With a null item every read
        // stays null, and the concatenations below then print the word null before or after the
        // fixed text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.getGainAddress()
                    gainAddress = item.getGainAddress();
                    // read item.useTime
                    useTime = item.getUseTime();
                    // read item.useExpire
                    itemUseExpire = item.getUseExpire();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.pic
                    itemPic = item.getPic();
                    // read item.couponStatusTip
                    itemCouponStatusTip = item.getCouponStatusTip();
                    // read item.status
                    status = item.getStatus();
                }

                // read useTime + " 已使用"
                useTime已使用 = useTime + " \u5df2\u4f7f\u7528";
                // read item.useExpire + " 已過期"
                itemUseExpireElo = itemUseExpire + " \u5df2\u904e\u671f";
                // read "使用期限 " + item.useExpire
                stringBuilderToStringReturn = "\u4f7f\u7528\u671f\u9650 " + itemUseExpire;

                // a missing status counts as 0
                int statusValue = ViewDataBinding.safeUnbox(status);
                // read status == 0
                statusEq0 = statusValue == 0;
                // read status == 3
                statusEq3 = 3 == statusValue;
                // read status == 2
                statusEq2 = 2 == statusValue;
            // These bits only record, in the local copy, which branch each status test took; later
            // checks look at 0x4 and 0x5 only. For example, status 0 adds 0x100, 0x400 and 0x1000.
            if((dirtyFlags & 0x5L) != 0) {
                if(statusEq0) {
                    dirtyFlags |= 0x100L | 0x400L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x80L | 0x200L | 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusEq3) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusEq2) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
                // read status == 0 ? View.VISIBLE : View.GONE
                prizeVisibility = statusEq0 ? View.VISIBLE : View.GONE;
                // read status == 0 ? shape_round_white_total_6 : shape_round_white_left_6
                background = AppCompatResources.getDrawable(mboundView1.getContext(), statusEq0 ? R.drawable.shape_round_white_total_6 : R.drawable.shape_round_white_left_6);
                // read status == 0 ? coupon_item_iv : unpublished
                image = AppCompatResources.getDrawable(mboundView13.getContext(), statusEq0 ? R.drawable.coupon_item_iv : R.drawable.unpublished);
                // read status == 3 ? View.VISIBLE : View.GONE
                outDateVisibility = statusEq3 ? View.VISIBLE : View.GONE;
                // read status == 2 ? View.VISIBLE : View.GONE
                usedVisibility = statusEq2 ? View.VISIBLE : View.GONE;
        }

        // Only a full refresh attaches the listener, that is the first pass or a later
        // invalidateAll; item or vm changes never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback14);
        }

        // Example: with status 2, usedLayout shows while prizeLayout and outDateLayout are gone,
        // mboundView1 gets shape_round_white_left_6 and mboundView13 gets unpublished. With status
        // 1, all three layouts are gone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, background);
            // gainAddress is written to three views (11, 5 and 8), and useExpire feeds two
            // different strings (12 and 6).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, gainAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemUseExpireElo);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemCouponStatusTip);
            // loadImage gets the pic string plus the brand_default drawable resolved from the
            // image view's own context.
            BindingAdaptersKt.loadImage(this.mboundView2, itemPic, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.brand_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, gainAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringBuilderToStringReturn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, gainAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, useTime已使用);
            this.outDateLayout.setVisibility(outDateVisibility);
            this.prizeLayout.setVisibility(prizeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.raffleItemTitle, itemName);
            this.usedLayout.setVisibility(usedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
