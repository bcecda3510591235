/*
 * Keeps the discount-activity list row's title and time text in step with its item variable
 * through a bitmask of pending changes. setItem stores the item, sets bit 0x1 under the instance
 * lock and requests a rebind. executeBindings takes and clears the mask. When bit 0x1 or the
 * full-refresh bit 0x8 is set, it writes the item's display time and name into the two text views.
 * Position and vm are only stored and never read here, and no click listener is installed.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class ViewHolderDiscountActivityListLayoutBindingImpl extends ViewHolderDiscountActivityListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Image, card and like image are looked up by id into slots 3, 4 and 5; slot 0 is the root
        // layout, 1 the title and 2 the time.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.discount_image_iv, 3);
        sViewsWithIds.put(R.id.cv1, 4);
        sViewsWithIds.put(R.id.like_image, 5);
    }

    public ViewHolderDiscountActivityListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching indices 0 to 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderDiscountActivityListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.wj.android.colorcardview.CardView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        // Only views that receive bound values, plus the root, get their tags cleared; nothing is
        // bound to the image.
        this.discountTime.setTag(null);
        this.discountTitle.setTag(null);
        this.itemRootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x8 so the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0x9 test in executeBindings, so it is enough for a full
                // refresh.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14, 19 and 30 select item, position and vm; any other id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.DiscountActivityResponse) variable);
        }
        else if (19 == variableId) {
            setPosition((Integer) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.base.BaseItemClickViewModel) variable);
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
            // Example: mask 0 becomes 0x1; 0x1 & 0x9 is nonzero, so the next pass rewrites time
            // and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores; no dirty bit or rebind follows, and nothing in this class reads it.
        this.mPosition = Position;
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.base.BaseItemClickViewModel Vm) {
        // Like setPosition, this only stores: the row binds no value from vm and installs no
        // listener.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask under the lock lets a setter that runs during this pass
            // set a fresh bit rather than have it wiped.
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.DiscountActivityResponse item = mItem;
        java.lang.String javaLangObjectToString = null;
        java.lang.String itemDisplayTimeStr = null;
        java.lang.String stringValueOfItemName = null;

        if ((dirtyFlags & 0x9L) != 0) {


                // With a null item both strings stay null and both text views are set to null.
                if (item != null) {
                    // read item.displayTimeStr
                    itemDisplayTimeStr = item.getDisplayTimeStr();
                    // read item.name
                    javaLangObjectToString = item.getName();
                }


                // toString on the String name returns the same text, so a name "Spring Sale"
                // becomes the title "Spring Sale"; a null name leaves the title null instead of
                // throwing.
                if (javaLangObjectToString != null) {
                    // read item.name.toString()
                    stringValueOfItemName = javaLangObjectToString.toString();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTime, itemDisplayTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTitle, stringValueOfItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
