/*
 * Fills a commodity row from a CommodityResponse: the VIP badge's visibility, the name, the gain
 * address, the price with a "$ " prefix, and a like icon that follows the item's like LiveData.
 * setItem sets bit 0x2 and requests a rebind. executeBindings registers item.getLike() as local
 * field 0, and each change to it comes back through onFieldChange to onChangeItemLike, which sets
 * bit 0x1. Bit 0x4 is a full refresh from invalidateAll. executeBindings takes and clears the bits
 * under the lock, recomputes only what the set bits need and writes only those views.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class ViewHolderCommodityItemLayoutBindingImpl extends ViewHolderCommodityItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three views that have ids but no expressions get slots 6 to 8, so mapBindings can
        // fill its 9 slots by id as well as by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.member_level_ly, 6);
        sViewsWithIds.put(R.id.container_layout, 7);
        sViewsWithIds.put(R.id.merchandise_iv, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;

    public ViewHolderCommodityItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHolderCommodityItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, index 0, used for the like LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        // Only views found by binding tag have their tag cleared here: the root (slot 0), likeIv
        // (slot 1) and slots 2 to 5. Slots 6 to 8 were found by id.
        this.itemLayout.setTag(null);
        this.likeIv.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 and 0x7 checks, so a full refresh recomputes every view.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted. Any other id returns false and leaves everything unchanged.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.CommodityResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnevo.hanshin.net.model.CommodityResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the like LiveData registered in executeBindings. Changes on any other
                // slot return false and cause no rebind.
                return onChangeItemLike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemLike, int fieldId) {
        // Only fieldId 0 marks the like bit. Returning true tells the base class that this change
        // needs a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemIsVip = null;
        java.lang.String floor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemLike = null;
        android.graphics.drawable.Drawable ItemLikeJavaLangObjectNullLikeIvAndroidDrawableClickLikeLikeIvAndroidDrawableUnLike = null;
        com.evnevo.hanshin.net.model.CommodityResponse item = mItem;
        java.lang.String itemGainAddressItemPrice = null;
        java.lang.String itemName = null;
        int itemIsVipVisibleViewGone = 0;
        java.lang.String itemPrice = null;
        java.lang.Boolean ItemLikeJavaLangObjectNull = false;
        java.lang.String stringUtilAddCommaItemPrice = null;

        // 0x6 means a new item or a full refresh. With a null item every value stays null, isVip
        // unboxes to false and the badge gets 8 (GONE).
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.isVip
                    itemIsVip = item.isVip();
                    // read item.gainAddress
                    itemGainAddressItemPrice = item.getGainAddress();
                    // read item.name
                    itemName = item.getName();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read safeUnbox(item.isVip)
                boolean itemIsVip_value = androidx.databinding.ViewDataBinding.safeUnbox(itemIsVip);
                // read StringUtil.addComma(item.price)
                stringUtilAddCommaItemPrice = com.evnevo.hanshin.utils.StringUtil.addComma(itemPrice);
                // read safeUnbox(item.isVip) ? View.VISIBLE : View.GONE
                itemIsVipVisibleViewGone = (androidx.databinding.ViewDataBinding.safeUnbox(itemIsVip)) ? 0 : 8;
                // read '$ ' + StringUtil.addComma(item.price)
                floor = ("$ ") + (stringUtilAddCommaItemPrice);

                if((dirtyFlags & 0x6L) != 0) {
                        if(itemIsVip_value) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
        }
        // 0x7 also covers a like change on its own. For example, with only 0x1 set the text block
        // is skipped and just the like icon is recomputed from the current item.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.like
                    itemLike = item.getLike();
                }
                // Registering slot 0 again replaces the earlier registration, so after an item
                // switch the old item's LiveData no longer marks this row dirty. A null item
                // registers null.
                updateLiveDataRegistration(0, itemLike);


                // An empty LiveData or a null value unboxes to false and selects un_like. Only a
                // true value selects click_like.
                if (itemLike != null) {
                    // read item.like.getValue()
                    ItemLikeJavaLangObjectNull = itemLike.getValue();
                }
                // read safeUnbox(item.like.getValue())
                boolean itemLikeJavaLangObjectNull_value = androidx.databinding.ViewDataBinding.safeUnbox(ItemLikeJavaLangObjectNull);

                if((dirtyFlags & 0x7L) != 0) {
                        if(itemLikeJavaLangObjectNull_value) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }


                // read safeUnbox(item.like.getValue()) ? @drawable/click_like : @drawable/un_like
                ItemLikeJavaLangObjectNullLikeIvAndroidDrawableClickLikeLikeIvAndroidDrawableUnLike = (itemLikeJavaLangObjectNull_value) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIv.getContext(), R.drawable.click_like)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIv.getContext(), R.drawable.un_like));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // likeIv is written on every pass that touched the item or its like, even when only
            // the like value changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIv, ItemLikeJavaLangObjectNullLikeIvAndroidDrawableClickLikeLikeIvAndroidDrawableUnLike);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These four views depend only on the item, so a change to the like value alone never
            // rewrites them.
            this.mboundView2.setVisibility(itemIsVipVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGainAddressItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, floor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
