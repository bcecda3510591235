/*
 * Concrete binding for the discount-activity row: it pushes the item's actimg image, display time
 * and name to the views, and it tracks the item's like LiveData so the like icon refreshes when
 * that value changes. Setters set dirty bits and request a rebind. executeBindings copies the bits
 * under the lock and updates only the view groups whose mask matches. Two ViewClickDispatcher
 * listeners are constructed with this binding and source ids 1 and 2, which match the cases of
 * _internalCallbackOnClick. That method reads mVm and mItem when the click happens, so a view
 * model set after binding is still used.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.wj.android.colorcardview.CardView;

import com.hanshin.hanshinapp.R;

public class ViewHolderMyFavorDiscountActivityListLayoutBindingImpl extends ViewHolderMyFavorDiscountActivityListLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is found by resource id, at index 5; the other views come from indexes 0
        // to 4.
        sViewsWithIds.put(R.id.cv1, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView likeIv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 1, attached to itemRootLayout in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewHolderMyFavorDiscountActivityListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5 read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderMyFavorDiscountActivityListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is used for the item's like LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.discountImageIv.setTag(null);
        this.discountTime.setTag(null);
        this.discountTitle.setTag(null);
        this.itemRootLayout.setTag(null);
        this.likeIv = (android.widget.ImageView) bindings[4];
        this.likeIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickDispatcher(this, 2);
        mCallback2 = new ViewClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of all three masks (0x13, 0x12, 0x10), so a full invalidation
                // rebinds the texts, the image, the like icon and the click listeners.
                mDirtyFlags = 0x10L;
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
        // Ids 14, 19 and 30 route to setItem, setPosition and setVm; any other id returns false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.MyFavorActivityResponse) variable);
        }
        else if (19 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.base.BaseItemClickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnevo.hanshin.net.model.MyFavorActivityResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 passes masks 0x13 and 0x12, so the image, texts and like registration are
            // all redone for the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mPosition, so changing it updates no view.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    /**
     * Bit 0x8 is in none of the masks checked by executeBindings, so this rebind changes no view;
     * clicks pick up the new view model by reading mVm directly.
     */
    public void setVm(@Nullable com.evnevo.hanshin.base.BaseItemClickViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the item's like LiveData, registered by updateLiveDataRegistration
                // in executeBindings.
                return onChangeItemLike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemLike, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit passes mask 0x13 but not 0x12, so the like icon is
        // refreshed while the image and texts are left untouched.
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
        java.lang.Boolean itemLikeGetValue = null;
        java.lang.String mItemGetActimg = null;
        java.lang.String mItemName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemLike = null;
        java.lang.String mItemDisplayTimeStr = null;
        com.evnevo.hanshin.net.model.MyFavorActivityResponse mItem = this.mItem;

        // Mask 0x13: entered for a like change, a new item or a full invalidation.
        if ((dirtyFlags & 0x13L) != 0) {


            // Mask 0x12: only a new item or a full invalidation re-reads the image URL, name and
            // time; a like change alone skips this.
            if ((dirtyFlags & 0x12L) != 0) {

                    // For a null item, the image URL, name and time stay null.
                    if (mItem != null) {
                        // read mItem.actimg
                        mItemGetActimg = mItem.getActimg();
                        // read mItem.name
                        mItemName = mItem.getName();
                    }

                if (mItemName != null) {
                    // read mItem.name.toString()
                    mItemName = mItemName.toString();
                }
                    if (mItem != null) {
                        // read mItem.displayTimeStr
                        mItemDisplayTimeStr = mItem.getDisplayTimeStr();
                    }
            }

                        // read mItem != null ? mItem.like : null
                        itemLike = ((mItem != null) ? (mItem.getLike()) : (null));
                // This replaces whatever LiveData slot 0 held before, so after setItem only the
                // current item's like value triggers rebinds; a null item leaves nothing
                // registered in that slot.
                updateLiveDataRegistration(0, itemLike);


                if (itemLike != null) {
                    // read mItem.like.getValue()
                    itemLikeGetValue = itemLike.getValue();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The discount_activity_default drawable is resolved from the image view's context and
            // passed to loadImage alongside the URL.
            com.evnevo.hanshin.databinding.BindingAdaptersKt.loadImage(this.discountImageIv, mItemGetActimg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.discountImageIv.getContext(), R.drawable.discount_activity_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTime, mItemDisplayTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTitle, mItemName);
        }
        // Listeners are attached only on passes that carry bit 0x10, which invalidateAll sets;
        // later item changes keep the same listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemRootLayout.setOnClickListener(mCallback2);
            this.likeIv.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // likeGrey receives the LiveData object itself, or null when there is no item, not its
            // current value.
            com.evnevo.hanshin.databinding.BindingAdaptersKt.likeGrey(this.likeIv, itemLike);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Row click: the view model is called only when both the view model and the item are
            // set and the item's id is non-null; otherwise the click does nothing.
            case 1: {
                com.evnevo.hanshin.base.BaseItemClickViewModel vm = mVm;
                com.evnevo.hanshin.net.model.MyFavorActivityResponse item = this.mItem;
                if (vm != null && item != null) {
                    // read item.id
                    java.lang.String mItemId = item.getId();
                    if (mItemId != null) {
                        vm.onRecordIdClick(callbackArg_0, mItemId.toString());
                    }
                }
                break;
            }
            // Like-icon click: only the view model must be non-null; the item is passed as is,
            // even when it is null.
            case 2: {
                com.evnevo.hanshin.base.BaseItemClickViewModel vm = mVm;
                com.evnevo.hanshin.net.model.MyFavorActivityResponse item = this.mItem;
                if (vm != null) {
                    vm.onFavorActivityClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.like
        flag 1 (0x2L): item
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
