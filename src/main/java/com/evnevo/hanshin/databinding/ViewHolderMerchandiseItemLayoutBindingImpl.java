/*
 * Binds a merchandise row: from the item it shows the name, the location and a price prefixed with
 * "$ " after StringUtil.addComma, and it switches the like icon between the click_like and un_like
 * drawables. setItem stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears the flags under the lock and, when either bit is
 * set, recomputes all four values and writes them to the views. Four container views are located
 * by id only and are not bound to anything.
 */
package com.evnevo.hanshin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.MerchandiseResponse;
import com.evnevo.hanshin.utils.StringUtil;
import com.evnevo.hanshin.widget.CustomTextView;

public class ViewHolderMerchandiseItemLayoutBindingImpl extends ViewHolderMerchandiseItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 5 to 8 of the nine-slot array; slot 0 is the root, slot 1
        // the like icon and slots 2 to 4 the three text views.
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.member_level_ly, 6);
        sViewsWithIds.put(R.id.container_layout, 7);
        sViewsWithIds.put(R.id.merchandise_iv, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;

    public ViewHolderMerchandiseItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHolderMerchandiseItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: container from slot 7, item frame from slot
        // 5, like icon from slot 1, member-level layout from slot 6 and product image from slot 8.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[8]
            );
        this.likeIv.setTag(null);
        // The root and the three text views are bound but not exposed by the base class, so they
        // are kept in private fields here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh uses 0x2, which lies inside the 0x3 mask, so the first pass draws
                // the row even with no item, giving null name and location and the un_like icon.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only binding id 14 is accepted; any other id returns false so the caller knows nothing
        // was stored.
        if (14 == variableId) {
            setItem((MerchandiseResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable MerchandiseResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is set under the lock, so it cannot be lost to a concurrent executeBindings
            // that is clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemPrice = null;
        Boolean itemIsLike = null;
        Drawable likeDrawable = null;
        String itemName = null;
        boolean itemIsLikeUnboxed = false;
        String itemLocation = null;
        String itemPriceWithComma = null;
        MerchandiseResponse item = mItem;
        String priceText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.isLike
                    itemIsLike = item.isLike();
                    // read item.name
                    itemName = item.getName();
                    // read item.location
                    itemLocation = item.getLocation();
                }
                // read ViewDataBinding.safeUnbox(item.isLike)
                itemIsLikeUnboxed = ViewDataBinding.safeUnbox(itemIsLike);
                // read StringUtil.addComma(item.price)
                itemPriceWithComma = StringUtil.addComma(itemPrice);
            // By this point safeUnbox has turned a null isLike, or a missing item, into false, so
            // such rows get the un_like drawable; the drawable is loaded through
            // AppCompatResources with the like icon's own context.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLikeUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.isLike ? R.drawable.click_like : R.drawable.un_like
                likeDrawable = itemIsLikeUnboxed ? AppCompatResources.getDrawable(likeIv.getContext(), R.drawable.click_like) : AppCompatResources.getDrawable(likeIv.getContext(), R.drawable.un_like);
                // read "$ " + StringUtil.addComma(item.price)
                priceText = "$ "+itemPriceWithComma;
        }
        // Example: if addComma returns "1,200" for the item's price, the price view shows "$
        // 1,200"; all four views are written together whenever bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.likeIv, likeDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemLocation);
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll runs after this initializer and
     * replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
