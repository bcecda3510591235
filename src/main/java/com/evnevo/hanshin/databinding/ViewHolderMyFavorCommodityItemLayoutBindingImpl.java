/*
 * Binds one favourite-commodity response onto a list row: its name and gainAddress text, its price
 * string passed through StringUtil.addComma with "$ " in front, and a like icon chosen from its
 * like flag. setItem, or setVariable with id 14, stores the item, sets a dirty bit and requests a
 * rebind. executeBindings later copies and clears the dirty bits under the object lock, reads the
 * item once and writes all four views. The constructor sorts the mapped view array into superclass
 * fields and three local text views, then invalidates everything, so the row binds even before any
 * item is set.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class ViewHolderMyFavorCommodityItemLayoutBindingImpl extends ViewHolderMyFavorCommodityItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id, each paired with its index in the bindings array; the
     * constructor reads indexes 5, 6 and 7 for exactly these three views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.member_level_ly, 5);
        sViewsWithIds.put(R.id.container_layout, 6);
        sViewsWithIds.put(R.id.merchandise_iv, 7);
    }
    // views
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView nameTv;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView gainAddressTv;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView priceTv;

    public ViewHolderMyFavorCommodityItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 must exceed the highest index used (7); a smaller count would make
        // the constructor's bindings[7] read fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHolderMyFavorCommodityItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has an empty switch; the casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.itemLayout.setTag(null);
        this.likeIv.setTag(null);
        this.nameTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.nameTv.setTag(null);
        this.gainAddressTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.gainAddressTv.setTag(null);
        this.priceTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.priceTv.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 set and mItem still null, so the text views get null
        // values and the like icon falls back to un_like.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: a full rebind covers every view anyway, and bit 0x2
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 14 is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.MyFavorCommodityResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnevo.hanshin.net.model.MyFavorCommodityResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask, so the next binding pass re-reads every field of the
            // new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was ever registered, so no change can request
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that arrives during this pass
            // sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean lLike = null;
        int isLikeVmGetLikeViewAndroidDrawableClicLikeViewAndroidDrawableUnLike = 0;
        java.lang.String lPriceStr = null;
        java.lang.String lName = null;
        android.graphics.drawable.Drawable likeViewAndroidGetDrawableLike = null;
        java.lang.String stringAddCommaIsLikeVmGetPriceStr = null;
        java.lang.String lGainAddress = null;
        // The item is read into a local once, so every view in this pass comes from the same
        // object even if setItem replaces the field meanwhile.
        com.evnevo.hanshin.net.model.MyFavorCommodityResponse mItem = this.mItem;
        boolean isLike = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item every local stays null; safeUnbox then turns the null Boolean
                // into false.
                if (mItem != null) {
                    // read mItem.like
                    lLike = mItem.getLike();
                    // read mItem.priceStr
                    lPriceStr = mItem.getPriceStr();
                    // read mItem.name
                    lName = mItem.getName();
                    // read mItem.gainAddress
                    lGainAddress = mItem.getGainAddress();
                }


                // read safeUnbox(mItem.like)
                isLike = androidx.databinding.ViewDataBinding.safeUnbox(lLike);
                // read StringUtil.addComma(mItem.priceStr)
                stringAddCommaIsLikeVmGetPriceStr = com.evnevo.hanshin.utils.StringUtil.addComma(lPriceStr);


                if((dirtyFlags & 0x3L) != 0) {
                    // Example: getLike() returning null or false gives isLike false, which selects
                    // un_like; only true selects click_like.
                    if(isLike) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                        // read isLike ? R.drawable.click_like : R.drawable.un_like
                        isLikeVmGetLikeViewAndroidDrawableClicLikeViewAndroidDrawableUnLike = ((isLike) ? (R.drawable.click_like) : (R.drawable.un_like));

                // read AppCompatResources.getDrawable(likeIv.getContext(), isLike ? R.drawable.click_like : R.drawable.un_like)
                likeViewAndroidGetDrawableLike = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.likeIv.getContext(), isLikeVmGetLikeViewAndroidDrawableClicLikeViewAndroidDrawableUnLike);
        }
        // With a single variable, any dirty bit rewrites all four views together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIv, likeViewAndroidGetDrawableLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, lName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gainAddressTv, lGainAddress);
            // Example: if addComma returns "1,200", the price view shows "$ 1,200".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, ("$ ") + (stringAddCommaIsLikeVmGetPriceStr));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !item.like, drawable R.drawable.un_like
        flag 3 (0x8L): item.like, drawable R.drawable.click_like
    flag mapping end*/
}
