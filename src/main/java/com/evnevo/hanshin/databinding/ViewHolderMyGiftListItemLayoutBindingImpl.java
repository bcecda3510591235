/*
 * Writes a PrintingActivityListResponse into the gift list item views in a deferred pass. setItem
 * stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll replaces the
 * flags with 0x2. executeBindings later takes and clears the flags under the object lock. When bit
 * 0x1 or 0x2 is set, it reads the item's getters and writes five texts and the star drawable. The
 * methods share mDirtyFlags and synchronize on this whenever they read or write it.
 */
package com.evnevo.hanshin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;

public class ViewHolderMyGiftListItemLayoutBindingImpl extends ViewHolderMyGiftListItemLayoutBinding {

    /**
     * image_iv is the only view found by id and goes to slot 7; the private constructor reads
     * slots 0 to 7 from the array mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_iv, 7);
    }
    // views
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView6;

    public ViewHolderMyGiftListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots match the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHolderMyGiftListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            );
        // Once the views have been mapped, their tags are reset to null.
        this.itemRootLayout.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.startCount.setTag(null);
        this.startIv.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding, so that binding the same root again finds this
        // instance.
        setRootTag(root);
        // Forces a first pass before any item is set. With a null item the time reads "null-null",
        // the drawable is orange_start, and the other texts are null except the countdown, which
        // holds null between its literals.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x2 lies inside the 0x3 mask, so the next pass
                // rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException from the cast.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.PrintingActivityListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag is set and the rebind is requested, so the scheduled
     * pass reads the new item; notifyPropertyChanged tells observers of id 14.
     */
    public void setItem(@Nullable com.evnevo.hanshin.net.model.PrintingActivityListResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setItem that arrives during
        // the pass sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxItemExchangeType = null;
        com.evnevo.hanshin.net.model.PrintingActivityListResponse item = mItem;
        java.lang.String itemActivityEndTime = null;
        java.lang.String javaLangIntegerItemExpireActivyDayToString = null;
        java.lang.String itemActivityStartTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemExchangeTypeInt1 = false;
        java.lang.String itemActivityEndTimeJavaLangStringActivityStartTime = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxItemExchangeTypeInt11Drawable = null;
        java.lang.Integer itemExpireActivyDay = null;
        java.lang.String itemExchangeCountStr = null;
        java.lang.String itemActiveName = null;
        java.lang.String itemStoreTypeStr = null;
        java.lang.String javaLangStringItemExpireActivyDayToString = null;

        // 0x1 (item changed) or 0x2 (invalidateAll) means every derived value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.activityEndTime
                    itemActivityEndTime = item.getActivityEndTime();
                    // read item.expireActivyDay
                    itemExpireActivyDay = item.getExpireActivyDay();
                    // read item.exchangeCountStr
                    itemExchangeCountStr = item.getExchangeCountStr();
                    // read item.activityStartTime
                    itemActivityStartTime = item.getActivityStartTime();
                    // read item.storeTypeStr
                    itemStoreTypeStr = item.getStoreTypeStr();
                    // read item.exchangeType
                    androidxDatabindingViewDataBindingSafeUnboxItemExchangeType = item.getExchangeType();
                    // read item.activeName
                    itemActiveName = item.getActiveName();
                }


                // If expireActivyDay is null this stays null, and the string concatenation below
                // renders it as "null".
                if (itemExpireActivyDay != null) {
                    // read item.expireActivyDay.toString()
                    javaLangIntegerItemExpireActivyDayToString = itemExpireActivyDay.toString();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.exchangeType) == 1
                androidxDatabindingViewDataBindingSafeUnboxItemExchangeTypeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxItemExchangeType) == 1;
            // read (item.activityStartTime) + ("-")
            itemActivityEndTimeJavaLangStringActivityStartTime = (itemActivityStartTime) + ("-");
            // read ("活動倒數 ") + (item.expireActivyDay.toString())
            javaLangStringItemExpireActivyDayToString = ("活動倒數 ") + (javaLangIntegerItemExpireActivyDayToString);
                // Bits 0x4 or 0x8 mark the drawable branch taken, and they are set only in the
                // local copy.
                if(dirtyFlags != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemExchangeTypeInt1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                // read ((item.activityStartTime) + ("-")) + (item.activityEndTime)
                itemActivityEndTimeJavaLangStringActivityStartTime = (itemActivityEndTimeJavaLangStringActivityStartTime) + (itemActivityEndTime);
            // read androidxDatabindingViewDataBindingSafeUnboxItemExchangeTypeInt1 ? @drawable/orange_follower : @drawable/orange_start
            androidxDatabindingViewDataBindingSafeUnboxItemExchangeTypeInt11Drawable = AppCompatResources.getDrawable(startIv.getContext(), (androidxDatabindingViewDataBindingSafeUnboxItemExchangeTypeInt1) ? (R.drawable.orange_follower) : (R.drawable.orange_start));
            // read (("活動倒數 ") + (item.expireActivyDay.toString())) + (" 天")
            javaLangIntegerItemExpireActivyDayToString = (javaLangStringItemExpireActivyDayToString) + (" 天");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This uses the same mask as the computation above, so views are written only when
            // their values were just recomputed.
            TextViewBindingAdapter.setText(this.mboundView1, itemStoreTypeStr);
            TextViewBindingAdapter.setText(this.mboundView6, javaLangIntegerItemExpireActivyDayToString);
            TextViewBindingAdapter.setText(this.startCount, itemExchangeCountStr);
            ImageViewBindingAdapter.setImageDrawable(this.startIv, androidxDatabindingViewDataBindingSafeUnboxItemExchangeTypeInt11Drawable);
            TextViewBindingAdapter.setText(this.time, itemActivityEndTimeJavaLangStringActivityStartTime);
            TextViewBindingAdapter.setText(this.title, itemActiveName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): androidxDatabindingViewDataBindingSafeUnboxItemExchangeTypeInt1 ? @drawable/orange_follower : @drawable/orange_start
        flag 3 (0x8L): androidxDatabindingViewDataBindingSafeUnboxItemExchangeTypeInt1 ? @drawable/orange_follower : @drawable/orange_start
    flag mapping end*/
}
