/*
 * Binds one credit card row: the card's name and display text go to two text views, and its
 * default flag picks the card's stroke color and which of two panels shows. Two
 * ViewClickDispatcher listeners, built with ids 1 and 2, route taps back into
 * _internalCallbackOnClick. That method reads the current view model and item and calls
 * setDefaultCard2 or confirmDelete. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings rewrites the item-driven views on bit 0x1 or 0x4, and attaches the listeners
 * only on the 0x4 pass that invalidateAll starts.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class ViewHolderCreditCardItemLayoutBindingImpl extends ViewHolderCreditCardItemLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all seven views are found through the tags the layout placed on them, at
        // slots 0 to 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public ViewHolderCreditCardItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHolderCreditCardItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes brandName, 6 deleteIv and 1 itemCardView; slot 0 is the root, and slots 3
        // to 5 are held privately below.
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.brandName.setTag(null);
        this.deleteIv.setTag(null);
        this.itemCardView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new ViewClickDispatcher(this, 1);
        mCallback93 = new ViewClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.CreditCardItemBean) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.credit_card.CreditCardManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.CreditCardItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.credit_card.CreditCardManageViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x2 matches neither mask in executeBindings, so changing the view model rewrites no
        // view; the click handler reads mVm at tap time instead.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reached from mboundView5, the panel shown only for a card that is not the default.
            // With a null view model the tap does nothing, while a null item is passed through.
            case 1: {
                // localize variables for thread safety
                // vm
                com.evnevo.hanshin.module.credit_card.CreditCardManageViewModel vm = mVm;
                // item
                com.evnevo.hanshin.net.model.CreditCardItemBean item = mItem;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.setDefaultCard2(item);
                }
                break;
            }
            // Reached from deleteIv; the tapped view is handed to confirmDelete along with the
            // item.
            case 2: {
                // localize variables for thread safety
                // vm
                com.evnevo.hanshin.module.credit_card.CreditCardManageViewModel vm = mVm;
                // item
                com.evnevo.hanshin.net.model.CreditCardItemBean item = mItem;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.confirmDelete(callbackArg_0, item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass leaves its
            // bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.CreditCardItemBean item = mItem;
        boolean itemDefault = false;
        java.lang.String itemDisplay = null;
        java.lang.String itemName = null;
        int itemCardViewStrokeColor = 0;
        int mboundView4AndroidVisibilityVISIBLEViewGONE = 0;
        int mboundView5AndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.Boolean itemDefaultJavaLangObjectNull = null;

        // Mask 0x5 means the item changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.default
                    itemDefaultJavaLangObjectNull = item.isDefault();
                    // read item.display
                    itemDisplay = item.getDisplay();
                    // read item.name
                    itemName = item.getName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.default)
                itemDefault = androidx.databinding.ViewDataBinding.safeUnbox(itemDefaultJavaLangObjectNull);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDefault) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.default) ? @color/orange_81 : @color/white
                itemCardViewStrokeColor = ((androidx.databinding.ViewDataBinding.safeUnbox(itemDefaultJavaLangObjectNull)) ? (getColorFromResource(itemCardView, R.color.orange_81)) : (getColorFromResource(itemCardView, com.jaldavo.hanshin.R.color.white)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.default) ? View.VISIBLE : View.GONE
                mboundView4AndroidVisibilityVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(itemDefaultJavaLangObjectNull)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.default) ? View.GONE : View.VISIBLE
                mboundView5AndroidVisibilityVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(itemDefaultJavaLangObjectNull)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, with a null item every safeUnbox yields false, so both texts become null,
        // the stroke is white, mboundView4 is gone and mboundView5 shows.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, itemName);
            // setStrokeColor needs a resolved color int, which getColorFromResource produced above
            // from itemCardView's resources.
            this.itemCardView.setStrokeColor(itemCardViewStrokeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDisplay);
            // The two panels are exclusive: a default card shows mboundView4, and any other card
            // shows mboundView5, which carries the set-default tap.
            this.mboundView4.setVisibility(mboundView4AndroidVisibilityVISIBLEViewGONE);
            this.mboundView5.setVisibility(mboundView5AndroidVisibilityVISIBLEViewGONE);
        }
        // Listeners are set only on the invalidateAll pass; item or view model changes alone never
        // reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteIv.setOnClickListener(mCallback93);
            this.mboundView5.setOnClickListener(mCallback92);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
