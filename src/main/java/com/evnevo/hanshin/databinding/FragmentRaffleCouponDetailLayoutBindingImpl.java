/*
 * Binds one LotteryCouponResponse onto the raffle coupon detail screen. Its text fields go into
 * text views, and its coupon status chooses which of two sections is visible. setItem sets a dirty
 * bit and asks for a rebind. executeBindings then copies and clears the bits under the lock. If
 * the item bit or the full-invalidate bit is set, it reads every item field and writes every view
 * in one pass. No observable fields are registered, so only setItem and invalidateAll cause a
 * refresh.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentRaffleCouponDetailLayoutBindingImpl extends FragmentRaffleCouponDetailLayoutBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. The array maps their ids to slots 13
        // to 19 of the bindings array, so mapBindings can place them and the superclass
        // constructor can read them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 13);
        sViewsWithIds.put(R.id.relativeLayout2, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.linearLayout4, 16);
        sViewsWithIds.put(R.id.imageView, 17);
        sViewsWithIds.put(R.id.invoice_layout, 18);
        sViewsWithIds.put(R.id.invoice_data_layout, 19);
    }
    /**
     * Root view in slot 0. Each other mboundView field is the view in the slot named by its
     * suffix, and executeBindings writes item data into it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView10;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView11;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView6;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView7;
    /**
     * Shown only when couponStatus is 2, hidden otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView9;

    public FragmentRaffleCouponDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an array of 20 slots, one per bound
        // or id-mapped view. The private constructor then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRaffleCouponDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields because the item is a plain object, then hands the
        // listed slots to the superclass fields in the order it declares them.
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Clearing the tags removes the markers that located these views during mapBindings, so
        // only the root keeps a binding tag through setRootTag.
        this.couponAnnouncements.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.evnevo.hanshin.widget.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evnevo.hanshin.widget.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.hanshin.widget.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.evnevo.hanshin.widget.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.prizeLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass with only the full-invalidate bit set; the null item leaves the text
        // views empty and both status sections GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the full-invalidate bit. With the item bit 0x1 it makes the mask 0x5 that
        // executeBindings tests, so either bit refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or setItem, means the views may still show older
            // data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a generic variable id to the typed setter; an id this layout does not use returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.LotteryCouponResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.coupon.raffle.RaffleCouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.LotteryCouponResponse Item) {
        this.mItem = Item;
        // The bit is set under the same lock executeBindings uses to read and clear, so a change
        // that arrives during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.coupon.raffle.RaffleCouponDetailViewModel Vm) {
        // Only stores the view model: no dirty bit is set and no rebind is requested, so this call
        // alone refreshes no view.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setItem call during the pass sets fresh
        // bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.LotteryCouponResponse item = mItem;
        java.lang.String itemGetRewardLocation = null;
        int itemCouponStatus = 0;
        java.lang.String itemLotteryTicketCreateTime = null;
        java.lang.String itemLotteryTicketNumber = null;
        java.lang.String itemGetType = null;
        java.lang.String itemLotteryName = null;
        java.lang.String itemLotteryTime = null;
        int itemCouponStatusInt2ViewVISIBLEViewGONE = 0;
        java.lang.String itemNote = null;
        java.lang.String itemGetRewardTime = null;
        java.lang.String itemDetailTicketNum = null;
        int itemCouponStatusInt1ViewVISIBLEViewGONE = 0;
        boolean itemCouponStatusInt2 = false;
        boolean itemCouponStatusInt1 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null and couponStatus stays 0. All text
                // views are then cleared and both status sections end up GONE.
                if (item != null) {
                    // read item.getGetRewardLocation()
                    itemGetRewardLocation = item.getGetRewardLocation();
                    // read item.couponStatus
                    itemCouponStatus = item.getCouponStatus();
                    // read item.getLotteryTicketCreateTime()
                    itemLotteryTicketCreateTime = item.getLotteryTicketCreateTime();
                    // read item.getLotteryTicketNumber()
                    itemLotteryTicketNumber = item.getLotteryTicketNumber();
                    // read item.getGetType()
                    itemGetType = item.getGetType();
                    // read item.getLotteryName()
                    itemLotteryName = item.getLotteryName();
                    // read item.getLotteryTime()
                    itemLotteryTime = item.getLotteryTime();
                    // read item.getNote()
                    itemNote = item.getNote();
                    // read item.getGetRewardTime()
                    itemGetRewardTime = item.getGetRewardTime();
                    // read item.getDetailTicketNum()
                    itemDetailTicketNum = item.getDetailTicketNum();
                }


                // read (item.couponStatus) == (2)
                itemCouponStatusInt2 = (itemCouponStatus) == (2);
                // read (item.couponStatus) == (1)
                itemCouponStatusInt1 = (itemCouponStatus) == (1);
                // The bits 0x8/0x10 and 0x20/0x40 mark, in this pass's local copy only, which
                // branch of each status test applied.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemCouponStatusInt2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(itemCouponStatusInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read (item.couponStatus) == (2) ? View.VISIBLE : View.GONE
                itemCouponStatusInt2ViewVISIBLEViewGONE = (itemCouponStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (item.couponStatus) == (1) ? View.VISIBLE : View.GONE
                itemCouponStatusInt1ViewVISIBLEViewGONE = (itemCouponStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Example: couponStatus 2 shows mboundView8 and hides prizeLayout, 1 does the reverse, and
        // 0 or any other value hides both.
        if ((dirtyFlags & 0x5L) != 0) {

            // couponAnnouncements shows the item's note.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponAnnouncements, itemNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLotteryName);
            // mboundView10 and mboundView6 both show the value of getGetType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemGetType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemLotteryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDetailTicketNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemLotteryTicketNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemGetRewardLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemGetType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemGetRewardTime);
            this.mboundView8.setVisibility(itemCouponStatusInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemLotteryTicketCreateTime);
            this.prizeLayout.setVisibility(itemCouponStatusInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
