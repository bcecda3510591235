/*
 * Binds one canteen row: it puts a CanteenResponse's picture, name, floor and dish name into the
 * row's views, shows the shadow image only when the search flag is true, and sends a tap on the
 * row to the view model with the item's id. Each of the three setters stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings later reads and clears the bits under the
 * instance lock and updates only the views whose inputs changed. Bit 0x1 is the item, 0x2 the
 * search flag, 0x4 the view model and 0x8 a full refresh from invalidateAll.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHolderCanteenItemBindingImpl extends ViewHolderCanteenItemBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    public ViewHolderCanteenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is scanned into 6 slots: slot 0 is the root FrameLayout, slot 1 is shadowBgIv
        // and slots 2 to 5 are the picture and three text views. No id map is passed, so every
        // view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderCanteenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each found view's binding tag is cleared here, after mapBindings has used it to find
        // that view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.shadowBgIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new ViewClickDispatcher(this, 1);
        // Starting with a full refresh lets the first executeBindings attach the click listener
        // and fill every view, even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so earlier setter bits are replaced. Nothing is
                // lost, because 0x8 alone passes every check in executeBindings (0x9, 0xa and
                // 0x8).
                mDirtyFlags = 0x8L;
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
        // The variable id picks the setter. An unknown id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type fails at the cast.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.CanteenResponse) variable);
        }
        else if (12 == variableId) {
            setIsSearch((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.base.BaseItemClickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnevo.hanshin.net.model.CanteenResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setIsSearch(@Nullable java.lang.Boolean IsSearch) {
        this.mIsSearch = IsSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setVm(@Nullable com.evnevo.hanshin.base.BaseItemClickViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x4, so setting the view model changes no
            // view. The click handler reads mVm only when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the same lock means that a setter running on
        // another thread during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.CanteenResponse item = mItem;
        java.lang.Boolean isSearch = mIsSearch;
        String itemName = null;
        String itemDishName = null;
        String itemPic = null;
        String itemFloor = null;

        // 0x9 means the item changed or a full refresh is pending. For example, after
        // setIsSearch(true) alone the flags are 0x2, 0x2 & 0x9 is 0, and the four item views keep
        // their old content.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.dishName
                    itemDishName = item.getDishName();
                    // read item.pic
                    itemPic = item.getPic();
                    // read item.floor
                    itemFloor = item.getFloor();
                }
        }
        // read safeUnbox(isSearch)
        boolean isSearch_value = androidx.databinding.ViewDataBinding.safeUnbox(isSearch);
        // read safeUnbox(isSearch) ? View.VISIBLE : View.GONE
        int isSearchVisibleViewGone = (androidx.databinding.ViewDataBinding.safeUnbox(isSearch)) ? 0 : 8;

        if ((dirtyFlags & 0xaL) != 0) {
            if(isSearch_value) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh: once
            // after construction, or again after invalidateAll.
            this.mboundView0.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // When the item is null, all four values stay null and are passed on as null.
            BindingAdaptersKt.loadImage(this.mboundView2, itemPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDishName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Continuing the 0x2 example, 0x2 & 0xa is not 0, so only shadowBgIv is updated, and
            // it becomes visible.
            this.shadowBgIv.setVisibility(isSearchVisibleViewGone);
        }
    }

    /**
     * Runs on a tap on the row and ignores sourceId. It copies mVm and mItem into locals when the
     * tap arrives and does nothing unless both are non-null. It then passes the tapped view and
     * the item's id to onCouponIdClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // vm
        com.evnevo.hanshin.base.BaseItemClickViewModel vm = mVm;
        // item
        com.evnevo.hanshin.net.model.CanteenResponse item = mItem;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                vm.onCouponIdClick(callbackArg_0, item.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
