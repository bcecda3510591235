/*
 * Binds one credit-card list row to a CreditCardItemBean and a CreditCardPopUpView, recording
 * which inputs changed as bits in mDirtyFlags so that executeBindings only rewrites views whose
 * inputs moved. setItem and setPw set bits 0x4 and 0x8, a change in the observed pw.id field or
 * item.select LiveData sets 0x1 or 0x2 through onFieldChange, and invalidateAll sets 0x10.
 * executeBindings takes the bits under the lock, reads the inputs, moves its observers to the
 * current sources and writes the card text, the default badge, the card stroke color and the check
 * icon. A click on the card passes the current item to pw.onItemClick.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class CreditCardItemLayoutBindingImpl extends CreditCardItemLayoutBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-slot map for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public CreditCardItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: slots 0 to 2 become the private views below, and slots 3 and
        // 4 go to the base class as cardNumber and cardPreinstall.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreditCardItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching index 0 (pw.id) and index 1
        // (item.select) used by onFieldChange and the register calls in executeBindings.
        super(bindingComponent, root, 2
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            );
        // The tag of each bound view is cleared once its reference is stored.
        this.cardNumber.setTag(null);
        this.cardPreinstall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new ViewClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10, rather than OR-ing it in, replaces the all-ones starting value. Every
        // mask in executeBindings (0x14, 0x16, 0x1d, 0x10) contains 0x10, so this single bit
        // forces every view to refresh.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits set by field changes that have not been
        // bound yet.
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
        // Only ids 14 and 20 are accepted, and they are the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.CreditCardItemBean) variable);
        }
        else if (20 == variableId) {
            setPw((com.evnevo.hanshin.widget.CreditCardPopUpView) variable);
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
            // Bit 0x4 lies in all three value masks, 0x14, 0x16 and 0x1d, because the text, badge,
            // stroke and check icon all come from item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPw(@Nullable com.evnevo.hanshin.widget.CreditCardPopUpView Pw) {
        this.mPw = Pw;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x1d, so a new pw recomputes only the check icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the base class to schedule a rebind. Unknown indices return false.
        switch (localFieldId) {
            case 0 :
                return onChangePwId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePwId(androidx.databinding.ObservableField<java.lang.String> Pw_id, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the binding dirty. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in 0x1d, so a new pw id value recomputes only the check
                    // icon.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Item_select, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in 0x16, so a select change updates only the stroke
                    // color.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.CreditCardItemBean item = mItem;
        com.evnevo.hanshin.widget.CreditCardPopUpView pw = mPw;
        java.lang.String itemKey = null;
        boolean ItemIsDefault = false;
        java.lang.String itemCardPopDisplay = null;
        boolean ItemSelect = false;
        int ItemSelectMboundView1AndroidColorWhiteMboundView1AndroidColorOrange_81 = 0;
        android.graphics.drawable.Drawable darwbleAndroidDrawableIdOrangeChooseDrawableAndroidDrawableIdUnChoose = null;
        java.lang.String PwId = null;
        int ItemIsDefaultVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> Item_select = null;
        boolean ItemKeyEqualsPwId = false;
        androidx.databinding.ObservableField<java.lang.String> Pw_id = null;
        android.graphics.drawable.Drawable darwbleAndroidDrawableIdOrangeChooseDrawableAndroidDrawableIdUnChoose1 = null;

        // 0x1f is the union of all five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // item.key is read under 0x1d rather than 0x14, because the check icon compares it
            // with pw.id. A change to pw or pw.id alone still needs the key.
            if (((dirtyFlags & 0x1dL) != 0)) {
                    if (item != null) {
                        // read item.key
                        itemKey = item.getKey();
                    }
            }
            if (((dirtyFlags & 0x14L) != 0)) {
                    if (item != null) {
                        // read item.isDefault()
                        ItemIsDefault = safeUnbox(item.isDefault());
                        // read item.cardPopDisplay
                        itemCardPopDisplay = item.getCardPopDisplay();
                    }
                if((dirtyFlags & 0x14L) != 0) {
                    if(ItemIsDefault) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // For example, isDefault true gives VISIBLE, while false or a null item gives
                    // GONE.
                    ItemIsDefaultVISIBLEGONE = ((ItemIsDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x16L) != 0)) {
                    if (item != null) {
                        // read item.select
                        Item_select = item.getSelect();
                    }
                    // Registering on every pass moves the observer from the previous item's select
                    // LiveData to the current one. A null item or select drops it.
                    updateLiveDataRegistration(1, Item_select);


                    if (Item_select != null) {
                        // read item.select.getValue()
                        ItemSelect = safeUnbox(Item_select.getValue());
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(ItemSelect) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // selected cards get an orange stroke, others a white one
                    ItemSelectMboundView1AndroidColorWhiteMboundView1AndroidColorOrange_81 = ((ItemSelect) ? (getColorFromResource(mboundView1, R.color.orange_81)) : (getColorFromResource(mboundView1, com.jaldavo.hanshin.R.color.white)));
            }
            if (((dirtyFlags & 0x1dL) != 0)) {
                    if (pw != null) {
                        // read pw.id
                        Pw_id = pw.getId();
                    }
                    // This does the same for pw.id at index 0. Later set() calls on that field
                    // come back through onChangePwId.
                    updateRegistration(0, Pw_id);


                    if (Pw_id != null) {
                        // read pw.id.get()
                        PwId = Pw_id.get();
                    }


                    // read item.key.equals(pw.id.get())
                    ItemKeyEqualsPwId = (itemKey != null) ? itemKey.equals(PwId) : false;
                if((dirtyFlags & 0x1dL) != 0) {
                        if(ItemKeyEqualsPwId) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                darwbleAndroidDrawableIdOrangeChooseDrawableAndroidDrawableIdUnChoose = ((ItemKeyEqualsPwId) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.orange_choose)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.un_choose)));
                darwbleAndroidDrawableIdOrangeChooseDrawableAndroidDrawableIdUnChoose1 = darwbleAndroidDrawableIdOrangeChooseDrawableAndroidDrawableIdUnChoose;
            }
        }
        // Each view write is gated by the same mask that computed its value, so an unchanged input
        // leaves its view untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, itemCardPopDisplay);
            this.cardPreinstall.setVisibility(ItemIsDefaultVISIBLEGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes after construction, so it is attached only on full
            // invalidation.
            this.mboundView1.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView1.setStrokeColor(ItemSelectMboundView1AndroidColorWhiteMboundView1AndroidColorOrange_81);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, darwbleAndroidDrawableIdOrangeChooseDrawableAndroidDrawableIdUnChoose1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Item
        com.evnevo.hanshin.net.model.CreditCardItemBean item = mItem;
        // pw != null
        boolean pwJavaLangObjectNull = false;
        // pw
        com.evnevo.hanshin.widget.CreditCardPopUpView pw = mPw;



        // mItem and mPw are read once into locals. Without a popup view the click does nothing,
        // while a null item is passed on as it is.
        pwJavaLangObjectNull = (pw) != (null);
        if (pwJavaLangObjectNull) {




            pw.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
