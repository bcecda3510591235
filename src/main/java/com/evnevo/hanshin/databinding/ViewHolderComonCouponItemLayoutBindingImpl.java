/*
 * Binds one coupon list row to a CommonCouponResponse and sends row taps to a
 * BaseItemClickViewModel. setItem and setVm store their value, set a bit in mDirtyFlags (1 for the
 * item, 2 for the vm) and request a rebind, while invalidateAll sets bit 4. executeBindings later
 * takes and clears those bits under the lock. It rewrites texts, images and visibility only when
 * bit 1 or 4 is set, and it attaches the click listener only on bit 4. The item's status number
 * picks which of the four state layouts, if any, is shown and which drawables are used.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.evnevo.hanshin.net.model.CommonCouponResponse;
import com.evnevo.hanshin.widget.CustomTextView;

/**
 * ViewClickDispatcher calls back into _internalCallbackOnClick, so the row's click listener needs
 * no separate inner class.
 */
public class ViewHolderComonCouponItemLayoutBindingImpl extends ViewHolderComonCouponItemLayoutBinding implements ViewClickDispatcher.ClickCallback {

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
    private final CustomTextView mboundView11;
    @NonNull
    private final CustomTextView mboundView12;
    @NonNull
    private final CustomTextView mboundView14;
    @NonNull
    private final CustomTextView mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final CustomTextView mboundView17;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final CustomTextView mboundView8;
    @NonNull
    private final CustomTextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback26;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderComonCouponItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 18 bound views into an array indexed 0 to 17, which the private
        // constructor below casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ViewHolderComonCouponItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 13, 4, 3 and 10 become the named layout fields of the base class; a local field
        // count of 0 means no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (LinearLayout)bindings[7], (LinearLayout)bindings[13], (LinearLayout)bindings[4], (CustomTextView)bindings[3], (LinearLayout)bindings[10]);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        ineffectiveLayout.setTag(null);
        mboundView0 = (LinearLayout)bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout)bindings[1];
        mboundView1.setTag(null);
        mboundView11 = (CustomTextView)bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (CustomTextView)bindings[12];
        mboundView12.setTag(null);
        mboundView14 = (CustomTextView)bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (CustomTextView)bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (ImageView)bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (CustomTextView)bindings[17];
        mboundView17.setTag(null);
        mboundView2 = (ImageView)bindings[2];
        mboundView2.setTag(null);
        mboundView5 = (CustomTextView)bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (CustomTextView)bindings[6];
        mboundView6.setTag(null);
        mboundView8 = (CustomTextView)bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (CustomTextView)bindings[9];
        mboundView9.setTag(null);
        pastLayout.setTag(null);
        prizeLayout.setTag(null);
        raffleItemTitle.setTag(null);
        unpublishedLayout.setTag(null);
        setRootTag(root);
        // Built once with source id 1 and attached to the root row in executeBindings; the shown
        // code never replaces it.
        mCallback26 = new ViewClickDispatcher(this, 1);
        // Sets bit 4, so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The vm and item are read when the tap happens, so values set after the last rebind still
        // apply; a null vm turns the tap into a no-op, while a null item is passed on as it is.
        BaseItemClickViewModel vm = this.mVm;
        CommonCouponResponse item = this.mItem;
        if (vm != null) {
            vm.onCommonCouponClick(callbackArg, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable CommonCouponResponse Item) {
        // Bit 1 makes the next executeBindings recompute every item-derived view.
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 14 is the same id that setVariable routes to setItem.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable BaseItemClickViewModel Vm) {
        // Bit 2 is not among the bits executeBindings tests (masks 5 and 4), so a new vm redraws
        // nothing and only changes who receives the next click.
        this.mVm = Vm;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids other than 14 and 30 return false, telling the caller that this layout has no such
        // variable.
        if (14 == variableId) {
            this.setItem((CommonCouponResponse)value);
            return true;
        }

        if (30 == variableId) {
            this.setVm((BaseItemClickViewModel)value);
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, but 4 matches both the view mask 5 and the listener
            // mask 4, so no pending work is lost.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the setters, so a flag set on another thread is seen here.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits inside one lock means a setter that runs during the
            // rest of this method leaves a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommonCouponResponse itemModel = this.mItem;
        // Worked example: after setItem the flags are 1, so 1 & 5 = 1 redraws the views and 1 & 4
        // = 0 leaves the listener; after invalidateAll the flags are 4, so both happen.
        long itemDirty = dirtyFlags & 5L;
        String startTime = null;
        Drawable backgroundDrawable = null;
        String pic;
        String couponStatusTip;
        int pastVisibility;
        String usedText;
        int unpublishedVisibility;
        int ineffectiveVisibility;
        String expireLimitText;
        String startText;
        String expiredText;
        String gainAddress;
        String name;
        Drawable statusDrawable;
        int prizeVisibility;
        if (itemDirty != 0L) {
            String useTime;
            String useExpire;
            Integer status;
            // With a null item every source value, including the status, is null.
            if (itemModel != null) {
                gainAddress = itemModel.getGainAddress();
                startTime = itemModel.getStartTime();
                useTime = itemModel.getUseTime();
                useExpire = itemModel.getUseExpire();
                pic = itemModel.getPic();
                couponStatusTip = itemModel.getCouponStatusTip();
                status = itemModel.getStatus();
                name = itemModel.getName();
            } else {
                gainAddress = null;
                name = null;
                useTime = null;
                useExpire = null;
                pic = null;
                couponStatusTip = null;
                status = null;
            }
            // The date labels join the item's times to fixed text; useExpire feeds both the
            // expired label and the limit label.
            startText = startTime + " 即將生效";
            usedText = useTime + " 已使用";
            expiredText = useExpire + " 已過期";
            expireLimitText = "使用期限 " + useExpire;
            // safeUnbox turns a null status into 0, so a null item or a missing status shows the
            // prize layout and the prize drawables; a status such as 5 makes all four flags false,
            // and every state layout goes GONE.
            int statusValue = ViewDataBinding.safeUnbox(status);
            // status 0 shows the prize layout, 1 ineffective, 2 unpublished, 3 past
            boolean showPrize = statusValue == 0;
            boolean showPast = 3 == statusValue;
            boolean showUnpublished = 2 == statusValue;
            boolean showIneffective = 1 == statusValue;
            if (itemDirty != 0L) {
                dirtyFlags |= showPast ? 4096L : 2048L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= showUnpublished ? 1024L : 512L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= showIneffective ? 64L : 32L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= showPrize ? 16656L : 8328L;
            }
            // Each state layout is VISIBLE or GONE, and for status 0 to 3 exactly one is VISIBLE.
            pastVisibility = showPast ? View.VISIBLE : View.GONE;
            unpublishedVisibility = showUnpublished ? View.VISIBLE : View.GONE;
            ineffectiveVisibility = showIneffective ? View.VISIBLE : View.GONE;
            prizeVisibility = showPrize ? View.VISIBLE : View.GONE;
            // Only status 0 gets coupon_item_iv; statuses 1, 2, 3 and any other value all get the
            // unpublished drawable.
            if (showPrize) {
                statusDrawable = AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.coupon_item_iv);
            } else {
                statusDrawable = AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.unpublished);
            }
            // Status 0 picks one rounded white background for the row and every other status picks
            // the other.
            backgroundDrawable = AppCompatResources.getDrawable(mboundView1.getContext(),
                    showPrize ? R.drawable.shape_round_white_total_6 : R.drawable.shape_round_white_left_6);
        } else {
            // These are placeholders only: without bit 1 or 4 the block that applies them is
            // skipped, so the visibility value 0 (which equals VISIBLE) never reaches a view.
            name = null;
            gainAddress = null;
            usedText = null;
            expiredText = null;
            statusDrawable = null;
            expireLimitText = null;
            startText = null;
            pic = null;
            couponStatusTip = null;
            prizeVisibility = 0;
            unpublishedVisibility = 0;
            pastVisibility = 0;
            ineffectiveVisibility = 0;
        }
        // This uses the same mask as itemDirty, so views change only when the item changed or
        // everything was invalidated.
        if ((dirtyFlags & 5L) != 0L) {
            ineffectiveLayout.setVisibility(ineffectiveVisibility);
            ViewBindingAdapter.setBackground(mboundView1, backgroundDrawable);
            // The same gainAddress text goes to four views: 11, 14, 5 and 8.
            TextViewBindingAdapter.setText(mboundView11, gainAddress);
            TextViewBindingAdapter.setText(mboundView12, usedText);
            TextViewBindingAdapter.setText(mboundView14, gainAddress);
            TextViewBindingAdapter.setText(mboundView15, expiredText);
            ImageViewBindingAdapter.setImageDrawable(mboundView16, statusDrawable);
            TextViewBindingAdapter.setText(mboundView17, couponStatusTip);
            // The item's pic is passed with the brand_default drawable as the second argument.
            BindingAdaptersKt.loadImage(mboundView2, pic,
                    AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.brand_default));
            TextViewBindingAdapter.setText(mboundView5, gainAddress);
            TextViewBindingAdapter.setText(mboundView6, expireLimitText);
            TextViewBindingAdapter.setText(mboundView8, gainAddress);
            TextViewBindingAdapter.setText(mboundView9, startText);
            pastLayout.setVisibility(pastVisibility);
            prizeLayout.setVisibility(prizeVisibility);
            TextViewBindingAdapter.setText(raffleItemTitle, name);
            unpublishedLayout.setVisibility(unpublishedVisibility);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The listener never changes after construction, so it is set only on a full
            // invalidate and not on every item change.
            mboundView0.setOnClickListener(mCallback26);
        }
    }
}
