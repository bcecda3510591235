/*
 * Finds the row's views once, then keeps them in step with the bound item. setItem and
 * invalidateAll each set a bit in mDirtyFlags and ask for a rebind. A later executeBindings takes
 * and clears those bits under the object's lock, then writes the bank text and the checked state
 * to the views. The lock guards only the flag word; the item field itself is written outside it.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class ViewHolderOwnCreditCardLayoutBindingImpl extends ViewHolderOwnCreditCardLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The inner layout is the only view found by id, landing in slot 3; slots 0 to 2 hold the
        // root, the text view and the image, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ViewHolderOwnCreditCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all, matching indices 0 to 3 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderOwnCreditCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the lookup tag on each captured view once it has been mapped into its field.
        this.bankNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Requests a first full pass so the views show the item, or empty defaults, before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; executeBindings tests mask 0x3, so this redraws
                // both views even when no item was ever set.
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
        // Stays true only for the item's id; any other id returns false so the caller learns the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 14 is the binding id of "item"
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.H5ContentResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnevo.hanshin.net.model.H5ContentResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records an item change; 0x1 & 0x3 is non-zero, so the next pass rewrites
            // both views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property changed, before the rebind is
        // requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means a setter that runs during this pass
            // sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDictName = null;
        boolean itemChecked = false;
        java.lang.Boolean itemCheck = null;
        com.evnevo.hanshin.net.model.H5ContentResponse item = mItem;
        java.lang.String itemBusinessCode = null;
        java.lang.String itemBusinessCodeItemDictName = null;

        // Either an item change or a full refresh recomputes the values; with a null item the
        // three fields read below stay null and the checked flag ends up false.
        if ((dirtyFlags & 0x3L) != 0) {



                // For example businessCode "X1" and dictName "Gold" produce the text "X1 Gold",
                // and a null check value is turned into false by safeUnbox.
                if (item != null) {
                    // read item.dictName
                    itemDictName = item.getDictName();
                    // read item.businessCode
                    itemBusinessCode = item.getBusinessCode();
                    // read item.check
                    itemCheck = item.isCheck();
                }


                // read (item.businessCode) + (" ") + (item.dictName)
                itemBusinessCodeItemDictName = (((itemBusinessCode) + (" "))) + (itemDictName);
                // read item.check, false when null
                itemChecked = safeUnbox(itemCheck);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text view gets the joined code and name, while the image view receives the
            // checked flag through the app's ownCreditCardSelected adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameTv, itemBusinessCodeItemDictName);
            BindingAdaptersKt.ownCreditCardSelected(this.mboundView2, itemChecked);
        }
    }
    /**
     * Starts with every bit set; the constructor body then overwrites it with 0x2 through
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
