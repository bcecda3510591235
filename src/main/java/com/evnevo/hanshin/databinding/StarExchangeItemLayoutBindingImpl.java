/*
 * Binds one selectable entry in a star exchange list. The item's formatted text goes into a title
 * view, and its selected state picks the card's elevation and stroke colour. setItem stores the
 * item, sets a dirty bit and requests a rebind. executeBindings later reads and clears the dirty
 * bits under the same lock and pushes the derived values to the views. The pop-up passed to setPw
 * is only stored and changes no view here.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class StarExchangeItemLayoutBindingImpl extends StarExchangeItemLayoutBinding  {

    /**
     * There are no included layouts, and only select_iv is found by id, into slot 3 of the
     * bindings array; slots 0 to 2 come from the binding tags set in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_iv, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView titleTv;

    /**
     * Four slots: 0 is the item layout, 1 the card, 2 the title and 3 the selection icon. The
     * casts in the private constructor depend on this order.
     */
    public StarExchangeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StarExchangeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the lookup tags the layout set for binding leaves these views' tags free for
        // other code.
        this.itemLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.titleTv = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 on its own is the
                // full-rebind bit, and it lies inside the 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 goes to setPw and 14 goes to setItem. Any other id returns false so the
        // caller knows it was not taken, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (20 == variableId) {
            setPw((com.evnevo.hanshin.widget.StarExchangePopUpView) variable);
        }
        else if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.StarExchange) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPw(@Nullable com.evnevo.hanshin.widget.StarExchangePopUpView Pw) {
        // Only stored: no dirty bit is set and no rebind is requested, so this call refreshes no
        // view.
        this.mPw = Pw;
    }
    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.StarExchange Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed. It is set under the lock before requestRebind so
            // that the pending pass sees it.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that a setItem arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFormatStr = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsSelected = false;
        float androidxDatabindingViewDataBindingSafeUnboxCardViewCardElevation = 0f;
        int cardViewColor = 0;
        com.evnevo.hanshin.net.model.StarExchange item = mItem;

        // The 0x6 mask covers the item bit and the full-rebind bit; with neither set, nothing is
        // read or written.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the text null and selected false, which gives the unselected
                // look.
                if (item != null) {
                    // read item.formatStr
                    itemFormatStr = item.getFormatStr();
                    // read item.isSelected()
                    androidxDatabindingViewDataBindingSafeUnboxItemIsSelected = item.isSelected();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemIsSelected) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isSelected())
                androidxDatabindingViewDataBindingSafeUnboxItemIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxItemIsSelected);
                // read safeUnbox(item.isSelected()) ? @dimen/dp_0 : @dimen/dp_3
                androidxDatabindingViewDataBindingSafeUnboxCardViewCardElevation = ((androidxDatabindingViewDataBindingSafeUnboxItemIsSelected) ? (cardView.getResources().getDimension(R.dimen.dp_0)) : (cardView.getResources().getDimension(R.dimen.dp_3)));
                // read safeUnbox(item.isSelected()) ? @color/orange_81 : @color/white
                cardViewColor = ((androidxDatabindingViewDataBindingSafeUnboxItemIsSelected) ? (getColorFromResource(cardView, R.color.orange_81)) : (getColorFromResource(cardView, com.jaldavo.hanshin.R.color.white)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a selected item gets elevation dp_0 and an orange_81 stroke. An unselected
            // item gets dp_3 and a white stroke, and a null item gets that too, plus null title
            // text.
            this.cardView.setCardElevation(androidxDatabindingViewDataBindingSafeUnboxCardViewCardElevation);
            this.cardView.setStrokeColor(cardViewColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemFormatStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
