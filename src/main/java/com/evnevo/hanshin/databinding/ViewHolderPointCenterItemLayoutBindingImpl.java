/*
 * Binds one PointCenterMerchandiseResponse to a merchandise row: its name, pickup location,
 * exchange points and inventory become text, and its VIP and exchange-over flags drive two
 * visibilities and a background. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings later reads and clears the bits under the
 * object lock and, if either is set, recomputes every value from the item in one pass. Both bits
 * lead to the same full update, so there is no partial refresh per property.
 */
package com.evnevo.hanshin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class ViewHolderPointCenterItemLayoutBindingImpl extends ViewHolderPointCenterItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id, in slots 8 to 10; the lower slots are filled by
        // mapBindings from the layout's own tags.
        sViewsWithIds.put(R.id.item_layout, 8);
        sViewsWithIds.put(R.id.container_layout, 9);
        sViewsWithIds.put(R.id.merchandise_iv, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views have no public field; mboundView3 to mboundView6 receive the name, the pickup
     * location, the background and the points text in executeBindings.
     */
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView6;

    public ViewHolderPointCenterItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array for slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewHolderPointCenterItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[7]
            );
        // Tags on the views that take bound values are cleared once mapBindings has read them.
        this.conversionComplete.setTag(null);
        this.inventoryTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.vipTv.setTag(null);
        setRootTag(root);
        // Schedules a first pass right away, so with no setItem call the row shows the null-item
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so it forces the
                // full update without any item change.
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
        boolean variableSet = true;
        // 14 is the same id setItem passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false, and a value of another type fails the cast with
        // ClassCastException.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.PointCenterMerchandiseResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnevo.hanshin.net.model.PointCenterMerchandiseResponse Item) {
        // Only the flag update takes the lock; several setItem calls before the next frame still
        // lead to one pass, which reads whatever item was stored last.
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
        // Copying and zeroing the flags under the lock lets a setItem call made during this pass
        // set fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.PointCenterMerchandiseResponse item = mItem;
        java.lang.String stringFormatPointInt0ItemExchangePoints = null;
        Drawable mboundView5InflateItemExchangeOverBooleanMtelHanshinRUtilsDrawableShapeGradualSilver6MboundView5ContextAndroidDrawableSelectorGoldSilverBg = null;
        boolean itemExchangeOver = false;
        java.lang.String textViewAndroidStringResidueCount = null;
        int residueCountTvVisibilityBooleanTrueItemIsVip8 = 0;
        boolean itemIsVip = false;
        java.lang.String itemPickupLocation = null;
        java.lang.String itemName = null;
        java.lang.Boolean itemExchangeOver1 = null;
        java.lang.String stringFormatResidueCountItemInventory = null;
        java.lang.Boolean itemIsVip1 = null;
        int itemExchangeOverBooleanTrueMboundView6VisibilityVISIBLEMboundView6VisibilityGONE = 0;
        java.lang.String itemExchangePoints = null;
        java.lang.String stringFormatItemInventory = null;
        java.lang.Integer itemInventory = null;

        // Entered when either bit is set; with a null item the getters are skipped and every value
        // read from it stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass and its result kept in a local for the
                // setters below.
                if (item != null) {
                    // read item.isVip
                    itemIsVip1 = item.isVip();
                    // read item.pickupLocation
                    itemPickupLocation = item.getPickupLocation();
                    // read item.exchangeOver
                    itemExchangeOver1 = item.getExchangeOver();
                    // read item.name
                    itemName = item.getName();
                    // read item.exchangePoints
                    itemExchangePoints = item.getExchangePoints();
                    // read item.inventory
                    itemInventory = item.getInventory();
                }


                // read ViewDataBinding.safeUnbox(item.isVip)
                itemIsVip = androidx.databinding.ViewDataBinding.safeUnbox(itemIsVip1);
                // read ViewDataBinding.safeUnbox(item.exchangeOver)
                itemExchangeOver = androidx.databinding.ViewDataBinding.safeUnbox(itemExchangeOver1);
            // read @string/point_format
            stringFormatPointInt0ItemExchangePoints = mboundView6.getResources().getString(R.string.point_format, itemExchangePoints);
            // read "" + item.inventory
            stringFormatItemInventory = ("" + itemInventory);


            // safeUnbox has already turned a null isVip or exchangeOver into false, so a null item
            // or null flag takes the else branches here.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsVip) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemExchangeOver) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemIsVip ? View.VISIBLE : View.GONE
                residueCountTvVisibilityBooleanTrueItemIsVip8 = ((itemIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemExchangeOver ? View.VISIBLE : View.GONE
                itemExchangeOverBooleanTrueMboundView6VisibilityVISIBLEMboundView6VisibilityGONE = ((itemExchangeOver) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read AppCompatResources.getDrawable(mboundView5.getContext(), itemExchangeOver ? @drawable/shape_gradual_silver_6 : @drawable/selector_gold_silver_bg)
            if (itemExchangeOver) {
                // With exchangeOver true the row background is shape_gradual_silver_6, otherwise
                // selector_gold_silver_bg, each loaded through AppCompatResources against
                // mboundView5's context.
                mboundView5InflateItemExchangeOverBooleanMtelHanshinRUtilsDrawableShapeGradualSilver6MboundView5ContextAndroidDrawableSelectorGoldSilverBg = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.shape_gradual_silver_6);
            } else {
                mboundView5InflateItemExchangeOverBooleanMtelHanshinRUtilsDrawableShapeGradualSilver6MboundView5ContextAndroidDrawableSelectorGoldSilverBg = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.selector_gold_silver_bg);
            }

            // read StringUtil.addComma(stringFormatItemInventory)
            stringFormatResidueCountItemInventory = com.evnevo.hanshin.utils.StringUtil.addComma(stringFormatItemInventory);
                // read @string/residue_count
                textViewAndroidStringResidueCount = inventoryTv.getResources().getString(R.string.residue_count, stringFormatResidueCountItemInventory);
        }
        // Example: an item with isVip true, exchangeOver false and inventory 25 shows vipTv, hides
        // conversionComplete, gets the selector background, and passes the text "25" through
        // StringUtil.addComma into the residue_count string. A null inventory becomes the text
        // "null" before addComma, because of the string concatenation.
        if ((dirtyFlags & 0x3L) != 0) {

            // conversionComplete's visibility follows exchangeOver, and vipTv's visibility below
            // follows isVip, each switching only between VISIBLE and GONE.
            this.conversionComplete.setVisibility(itemExchangeOverBooleanTrueMboundView6VisibilityVISIBLEMboundView6VisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inventoryTv, textViewAndroidStringResidueCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPickupLocation);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5InflateItemExchangeOverBooleanMtelHanshinRUtilsDrawableShapeGradualSilver6MboundView5ContextAndroidDrawableSelectorGoldSilverBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatPointInt0ItemExchangePoints);
            this.vipTv.setVisibility(residueCountTvVisibilityBooleanTrueItemIsVip8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
