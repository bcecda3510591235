/*
 * Binds a recommended-commodity row to a CommodityResponse, showing its name, gain address and
 * comma-formatted price, and swapping the like icon as the item's like LiveData changes. The dirty
 * bits split the work: 0x1 is a like change, 0x2 is a new item and 0x4 is a full invalidation.
 * executeBindings re-registers observation of the current item's like LiveData in slot 0 on each
 * icon pass. onFieldChange turns a value change in that slot into bit 0x1 and a fresh pass.
 */
package com.evnevo.hanshin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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
import androidx.lifecycle.MutableLiveData;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.CommodityResponse;
import com.evnevo.hanshin.utils.StringUtil;
import com.evnevo.hanshin.widget.CustomTextView;

public class ViewHolderRecommendCommodityItemLayoutBindingImpl extends ViewHolderRecommendCommodityItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry ids but no binding expressions, so mapBindings is told their
        // array slots (5, 6, 7) explicitly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_level_ly, 5);
        sViewsWithIds.put(R.id.container_layout, 6);
        sViewsWithIds.put(R.id.merchandise_iv, 7);
    }
    // views
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;

    /**
     * The binding array has eight slots: indices 0 to 4 come from binding tags and 5 to 7 from the
     * id map above.
     */
    public ViewHolderRecommendCommodityItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHolderRecommendCommodityItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the item's like LiveData in slot 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[7]
            );
        // Views without binding expressions, such as containerLayout and merchandiseIv, have no
        // tag to clear.
        this.itemLayout.setTag(null);
        this.likeIv.setTag(null);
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
                // 0x4 matches both the 0x7 and the 0x6 masks, so a full pass updates the like icon
                // and all three texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 14 is accepted here; any other id returns false.
        boolean variableSet = true;
        if (14 == variableId) {
            setItem((CommodityResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CommodityResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new item refreshes the texts and also re-subscribes
            // the like LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change in any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLike((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLike(MutableLiveData<Boolean> ItemLike, int fieldId) {
        // Only fieldId 0 is treated as a change; it marks just the icon bit 0x1 and returns true
        // so that a rebind is scheduled.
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
        // The snapshot is cleared under the lock, so a LiveData change that lands mid-pass is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemPrice = null;
        MutableLiveData<Boolean> itemLike = null;
        String itemName = null;
        boolean itemLikeValue = false;
        CommodityResponse item = mItem;
        Drawable likeDrawable = null;
        Boolean boxBooleanItemLikeGetValue = null;
        String itemGainAddress = null;

        // Mask 0x7 means a like change alone (0x1) re-reads only the icon and leaves the texts
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.getLike()
                    itemLike = item.getLike();
                }
                // Runs even when itemLike is null, so slot 0 follows the current item and stops
                // reflecting the previous item's LiveData.
                updateLiveDataRegistration(0, itemLike);

                if (itemLike != null) {
                    // read item.getLike().getValue()
                    boxBooleanItemLikeGetValue = itemLike.getValue();
                }
                // safeUnbox turns a null item, LiveData or value into false, so a missing like
                // state shows the un_like icon.
                itemLikeValue = ViewDataBinding.safeUnbox(boxBooleanItemLikeGetValue);
                if (dirtyFlags != 0) {
                    if (itemLikeValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // true selects click_like and false selects un_like; for example, a LiveData
                // holding TRUE shows click_like.
                if (itemLikeValue) {
                    likeDrawable = AppCompatResources.getDrawable(likeIv.getContext(), R.drawable.click_like);
                }
                else {
                    likeDrawable = AppCompatResources.getDrawable(likeIv.getContext(), R.drawable.un_like);
                }
        }
        // Mask 0x6 skips the text work when only the like flag changed.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getGainAddress()
                    itemGainAddress = item.getGainAddress();
                    // read item.getPrice()
                    itemPrice = item.getPrice();
                }

                // read "$ " + (StringUtil.addComma(item.Price))
                itemPrice = ("$ "
                    + StringUtil.addComma(itemPrice));
        }
        // The icon is written whenever any of the three bits is set, matching the mask that
        // computed likeDrawable.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.likeIv, likeDrawable);
        }
        // The price view receives the "$ " prefix plus StringUtil.addComma's result, even when the
        // item or its price is null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemGainAddress);
            TextViewBindingAdapter.setText(this.mboundView4, itemPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
