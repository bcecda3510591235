/*
 * Binds a discount activity response to the detail screen. setItem stores the item and marks it
 * dirty; later executeBindings copies the banner image, brand name, time, address and attention
 * text into views and hands the item's like LiveData to the like icon. Pending work lives in
 * mDirtyFlags, a bit set guarded by synchronized(this): 0x1 means the like LiveData changed, 0x2
 * means a new item was set, and 0x8 means a full refresh. The like LiveData is watched through
 * local field slot 0, so its changes arrive through onFieldChange and rebind only the icon.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDiscountActivityDetailLayoutBindingImpl extends FragmentDiscountActivityDetailLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the remaining view ids to their slots in the bindings array; slots 0 to 6 are the
        // tagged views, and the slot count of 13 in the public constructor covers indices 0
        // through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.viewStatusBar, 7);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.common_root_layout, 8);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.iv_back, 9);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.right_tv, 10);
        sViewsWithIds.put(androidx.media.R.id.right_icon, 11);
        sViewsWithIds.put(com.hanshin.hanshinapp.R.id.discount_introduce, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;

    // data binding flag 
    private long mDirtyFlags = -1L;
    public FragmentDiscountActivityDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDiscountActivityDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super reserves one observable local field, which is the like LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[6]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.webkit.WebView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Tagged views have their lookup tags cleared once they are held in fields.
        this.banner.setTag(null);
        this.bottomAttentionTv.setTag(null);
        this.brandNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rightIconLike.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are filled even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full refresh replaces any partial bits, and
                // 0x8 falls inside both masks checked in executeBindings, so every view is
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false, so the caller learns that the variable does not belong to
        // this layout.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.DiscountActivityResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.discountactivity.DiscountActivityDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.DiscountActivityResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread every text field and register the like LiveData
            // of the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.discountactivity.DiscountActivityDetailViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemLike, int fieldId) {
        // Only a change reported with fieldId 0 marks the icon dirty; any other fieldId returns
        // false and schedules nothing.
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
        // Flags are copied and cleared under the lock, so a flag set while this pass runs is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayTimeStr = null;
        java.lang.String address = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemLike = null;
        com.evnevo.hanshin.net.model.DiscountActivityResponse item = mItem;
        java.lang.String actimg = null;
        java.lang.String attention = null;
        java.lang.String name = null;
        java.lang.Boolean itemLikeValue = null;

        // Example: after only the like LiveData fires, dirtyFlags is 0x1. Because 0x1 & 0xb is
        // nonzero, the like state is reread, but 0x1 & 0xa is zero, so the banner and texts are
        // left alone.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                // A null item leaves all strings null, so the text views are cleared rather than
                // keeping the previous item's values.
                if (item != null) {
                    displayTimeStr = item.getDisplayTimeStr();
                    actimg = item.getActimg();
                    attention = item.getAttention();
                    address = item.getAddress();
                    name = item.getName();
                }
            }

                if (item != null) {
                    itemLike = item.getLike();
                }
                // observe the like state so later changes trigger a rebind
                updateLiveDataRegistration(0, itemLike);

                if (itemLike != null) {
                    itemLikeValue = itemLike.getValue();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdaptersKt.loadImage(this.banner, actimg, androidx.appcompat.content.res.AppCompatResources.getDrawable(banner.getContext(), com.hanshin.hanshinapp.R.drawable.discount_activity_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomAttentionTv, attention);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameTv, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, displayTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, address);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs for a new item, a full refresh or a like change, and passes the LiveData itself
            // rather than its unwrapped value.
            BindingAdaptersKt.likeBlack(this.rightIconLike, itemLike);
        }
    }
}
