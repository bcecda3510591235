/*
 * Binds one raffle-coupon list row to a LotteryCouponResponse and forwards row clicks to a
 * BaseItemClickViewModel. The setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later reads those bits, builds the label texts, and picks visibilities
 * and drawables from the coupon status. It then pushes everything into the views it captured in
 * the constructor. The click listener reads mVm and mItem only at click time, so a row's click
 * target is whatever was last set.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.LotteryCouponResponse;
import com.evnevo.hanshin.utils.StringUtil;
import com.evnevo.hanshin.widget.CustomTextView;

public class ViewHolderRaffleCouponItemLayoutBindingImpl extends ViewHolderRaffleCouponItemLayoutBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * Both stay null: this layout has no included layouts and no id-only views, so mapBindings
     * finds every view through its binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final CustomTextView mboundView10;
    @NonNull
    private final CustomTextView mboundView11;
    @NonNull
    private final CustomTextView mboundView13;
    @NonNull
    private final CustomTextView mboundView14;
    @NonNull
    private final CustomTextView mboundView15;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final CustomTextView mboundView18;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final CustomTextView mboundView7;
    @NonNull
    private final CustomTextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback61;

    /**
     * mapBindings walks the inflated tree and fills a 19-slot array indexed by each view's binding
     * tag; the private constructor then takes views out of it by index.
     */
    public ViewHolderRaffleCouponItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewHolderRaffleCouponItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (CustomTextView) bindings[2]
            , (LinearLayout) bindings[8]
            );
        // Clearing each tag after capture removes the binding markers that mapBindings used to
        // locate the views.
        this.losingLotteryLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (CustomTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.prizeLayout.setTag(null);
        this.raffleItemTitle.setTag(null);
        this.unpublishedLayout.setTag(null);
        // setRootTag ties the root view back to this binding, so a bind call on the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback61 = new ViewClickDispatcher(this, 1);
        // Runs last, so the first binding pass sees fully assigned views and the click listener,
        // with every section marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything: it satisfies both the 0x5 mask for item-driven
                // views and the 0x4 check that installs the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a flag set on another thread is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 14 routes to setItem and id 30 to setVm; any other id returns false so the caller knows
     * the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setItem((LotteryCouponResponse) variable);
        }
        else if (30 == variableId) {
            setVm((BaseItemClickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks item-driven views as stale; mItem is written before the flag, so the next
     * executeBindings reads the new item.
     */
    public void setItem(@Nullable LotteryCouponResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither mask checked by executeBindings, so a new vm redraws nothing; the
     * click handler simply reads mVm when it fires.
     */
    public void setVm(@Nullable BaseItemClickViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no field change can ever reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LotteryCouponResponse item = mItem;
        String getTypeText = null;
        String lotteryTimeText = null;
        String createTimeText = null;
        String ticketNumberText = null;
        String rewardLocationText = null;
        String rewardTimeText = null;
        String invoiceAmountText = null;
        String couponStatusTip = null;
        String ticketNumValue = null;
        String lotteryName = null;
        int unpublishedVisibility = 0;
        int positiveStatusVisibility = 0;
        int losingVisibility = 0;
        int prizeVisibility = 0;
        Drawable itemBackground = null;
        Drawable statusDrawable = null;

        // Mask 0x5 covers both a changed item (0x1) and a full invalidation (0x4); a vm-only
        // change skips all of this.
        if ((dirtyFlags & 0x5L) != 0) {
                String getRewardLocation = null;
                String invoiceAmount = null;
                String lotteryTime = null;
                String getRewardTime = null;
                int couponStatus = 0;
                String lotteryTicketCreateTime = null;
                String lotteryTicketNumber = null;
                String getType = null;
                String invoiceAmountString = null;

                // With a null item every source stays null and couponStatus stays 0, so the row
                // renders as a losing coupon and each prefixed label ends in the text "null".
                if (item != null) {
                    getRewardLocation = item.getGetRewardLocation();
                    invoiceAmount = item.getInvoiceAmount();
                    lotteryTime = item.getLotteryTime();
                    couponStatusTip = item.getCouponStatusTip();
                    getRewardTime = item.getGetRewardTime();
                    couponStatus = item.getCouponStatus();
                    lotteryTicketCreateTime = item.getLotteryTicketCreateTime();
                    lotteryTicketNumber = item.getLotteryTicketNumber();
                    getType = item.getGetType();
                    lotteryName = item.getLotteryName();
                    ticketNumValue = item.getTicketNumValue();
                }

                // Each label is a fixed prefix plus the raw field, built with Java string
                // concatenation.
                rewardLocationText = ("\u9818\u734e\u5730\u9ede\uff1a"
                    + getRewardLocation);
                lotteryTimeText = ("\u62bd\u734e\u6642\u9593\uff1a"
                    + lotteryTime);
                rewardTimeText = ("\u9818\u53d6\u671f\u9650\uff1a"
                    + getRewardTime);
                // Status picks the row's sections: 0 shows the losing layout with the fully
                // rounded background; 1 shows the prize layout, the status row and coupon_item_iv;
                // 2 shows the unpublished layout, the status row and the unpublished image. A
                // negative value shows none of these layouts and hides the status row.
                boolean isUnpublished = 2 == couponStatus;
                boolean isCouponStatusPositive = couponStatus > 0;
                boolean isLosing = couponStatus == 0;
                boolean isWon = 1 == couponStatus;
                createTimeText = ("\u7372\u5f97\u65e5\u671f\uff1a"
                    + lotteryTicketCreateTime);
                ticketNumberText = ("\u62bd\u734e\u5238\u865f\uff1a"
                    + lotteryTicketNumber);
                getTypeText = ("\u53d6\u5f97\u65b9\u5f0f\uff1a"
                    + getType);
                // The extra bits are ORed only into the local copy and are not read again in this
                // method.
                if (dirtyFlags != 0) {
                    if (isUnpublished) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if (((dirtyFlags & 0x5L)) != 0) {
                    if (isCouponStatusPositive) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if (((dirtyFlags & 0x5L)) != 0) {
                    if (isLosing) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
                if (((dirtyFlags & 0x5L)) != 0) {
                    if (isWon) {
                            dirtyFlags |= 0x410L;
                    }
                    else {
                            dirtyFlags |= 0x208L;
                    }
                }
            // invoiceAmount stays null when the item or the field is null, and that null is what
            // reaches StringUtil.addComma.
            if(invoiceAmount != null) {
                invoiceAmountString = invoiceAmount.toString();
            }
                unpublishedVisibility = isUnpublished ? View.VISIBLE : View.GONE;
                positiveStatusVisibility = isCouponStatusPositive ? View.VISIBLE : View.GONE;
            // Only a losing coupon uses the fully rounded shape; every other status uses the
            // left-rounded one.
            if(isLosing) {
                itemBackground = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_round_white_total_6);
            }
            else {
                itemBackground = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_round_white_left_6);
            }
                losingVisibility = isLosing ? View.VISIBLE : View.GONE;
                prizeVisibility = isWon ? View.VISIBLE : View.GONE;
                if (isWon) {
                    statusDrawable = AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.coupon_item_iv);
                }
                else {
                    statusDrawable = AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.unpublished);
                }
                // The amount is passed through StringUtil.addComma before a prefix ending in "$"
                // is added.
                invoiceAmountText = ("\u7576\u65e5\u767c\u7968\u7e3d\u91d1\u984d\uff1a$" + StringUtil.addComma(invoiceAmountString));
        }
        // Every item-driven view is written in one block under the same mask, so the texts,
        // visibilities and images always come from the same item.
        if ((dirtyFlags & 0x5L) != 0) {
            this.losingLotteryLayout.setVisibility(losingVisibility);
            ViewBindingAdapter.setBackground(this.mboundView1, itemBackground);
            TextViewBindingAdapter.setText(this.mboundView10, getTypeText);
            TextViewBindingAdapter.setText(this.mboundView11, lotteryTimeText);
            TextViewBindingAdapter.setText(this.mboundView13, createTimeText);
            TextViewBindingAdapter.setText(this.mboundView14, invoiceAmountText);
            // The draw-time label feeds two views, mboundView11 and mboundView15, and the
            // created-time label likewise feeds mboundView13 and mboundView9; a change to either
            // label shows in both places.
            TextViewBindingAdapter.setText(this.mboundView15, lotteryTimeText);
            this.mboundView16.setVisibility(positiveStatusVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView17, statusDrawable);
            TextViewBindingAdapter.setText(this.mboundView18, couponStatusTip);
            TextViewBindingAdapter.setText(this.mboundView3, ticketNumValue);
            TextViewBindingAdapter.setText(this.mboundView5, ticketNumberText);
            TextViewBindingAdapter.setText(this.mboundView6, rewardLocationText);
            TextViewBindingAdapter.setText(this.mboundView7, rewardTimeText);
            TextViewBindingAdapter.setText(this.mboundView9, createTimeText);
            this.prizeLayout.setVisibility(prizeVisibility);
            TextViewBindingAdapter.setText(this.raffleItemTitle, lotteryName);
            this.unpublishedLayout.setVisibility(unpublishedVisibility);
        }
        // Only a full invalidation installs the listener, so it is attached once, on the first
        // pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Both are read when the click happens rather than captured at bind time, so a recycled
        // row reports its current item.
        BaseItemClickViewModel vm = mVm;
        LotteryCouponResponse item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // With no vm set, the click is dropped; item may still be null and is passed through as
        // is.
        if (vmJavaLangObjectNull) {
            vm.onLotteryCouponClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
