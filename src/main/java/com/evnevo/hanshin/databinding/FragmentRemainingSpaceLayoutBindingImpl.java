/*
 * Turns three bindable values into view state for the remaining-space layout. The constructor has
 * mapBindings collect 26 views into an array, hands the named ones to the base class and keeps
 * five more: the root, two tab labels and two underline views. It then calls invalidateAll so the
 * first pass draws from the current values. Setters record a bit in mDirtyFlags and request a
 * rebind; executeBindings later snapshots and clears those bits, recomputes only the groups whose
 * bits are set, then pushes colours, visibility and drawables to the views. All reads and writes
 * of mDirtyFlags happen under the instance lock.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class FragmentRemainingSpaceLayoutBindingImpl extends FragmentRemainingSpaceLayoutBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, 10 to 25; the constructor casts
        // each slot to the type of the matching base-class field, so these slots must stay in step
        // with those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 10);
        sViewsWithIds.put(R.id.storeScrollView, 11);
        sViewsWithIds.put(R.id.hanshin_mall_total_space, 12);
        sViewsWithIds.put(R.id.mall_last_container_layout, 13);
        sViewsWithIds.put(R.id.hanshin_egg_total_space, 14);
        sViewsWithIds.put(R.id.egg_last_container_layout, 15);
        sViewsWithIds.put(R.id.indoorTotalTv, 16);
        sViewsWithIds.put(R.id.threeDimensionalTotalTv, 17);
        sViewsWithIds.put(R.id.intercontinental_last_container_layout, 18);
        sViewsWithIds.put(R.id.taichung_tab_layout, 19);
        sViewsWithIds.put(R.id.parking_inside_tab, 20);
        sViewsWithIds.put(R.id.multistorey_parking_garage_tab, 21);
        sViewsWithIds.put(R.id.Kaohsiung_layout, 22);
        sViewsWithIds.put(R.id.car_space_title, 23);
        sViewsWithIds.put(R.id.remaining_space_list_layout, 24);
        sViewsWithIds.put(R.id.refresh_layout, 25);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Label of the first tab: gold_141 when mTaichungTabIndex is "0", text_98 otherwise.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Visible only for tab "0"; INVISIBLE rather than GONE keeps its space, so the row does not
     * shift when the selection moves.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Label of the second tab: gold_141 when mTaichungTabIndex is "1", text_98 otherwise.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Visible only for tab "1", hidden with INVISIBLE for the same reason as mboundView7.
     */
    @NonNull
    private final android.view.View mboundView9;

    public FragmentRemainingSpaceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count. The array must be built inside the argument list because Java
        // requires this(...) to be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentRemainingSpaceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[12]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[17]
            );
        // Clearing the tags once the views are found frees them for other uses; every view in
        // slots 0 to 9 is cleared here or just below.
        this.hanshinEggIv.setTag(null);
        this.hanshinEggLayout.setTag(null);
        this.hanshinIntercontinentalLayout.setTag(null);
        this.hanshinMallIv.setTag(null);
        this.hanshinMallLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root can find this
        // instance.
        setRootTag(root);
        // Without this the tabs and store buttons would keep their look from the layout file until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which both masks in executeBindings include (0x9 and 0xa), so
                // one pass recomputes the tab group and the store group. It replaces the field's
                // initial all-ones value and any pending bits rather than ORing them, which loses
                // nothing because flag 3 already covers both groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after any setter or invalidateAll until executeBindings takes and clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a value by its numeric variable id instead of a named setter. An unknown id returns
     * false and changes nothing; a value of the wrong type fails on the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setTaichungTabIndex((String) variable);
        }
        else if (5 == variableId) {
            setCurrentStore((String) variable);
        }
        else if (7 == variableId) {
            setFm((com.evnevo.hanshin.widget.RemainingSpaceDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaichungTabIndex(@Nullable String TaichungTabIndex) {
        this.mTaichungTabIndex = TaichungTabIndex;
        synchronized(this) {
            // Flag 0 lies only in mask 0x9: 0x1 & 0x9 is 0x1 but 0x1 & 0xa is 0, so the next pass
            // redraws the tab views and leaves the store drawables alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that this variable changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setCurrentStore(@Nullable String CurrentStore) {
        this.mCurrentStore = CurrentStore;
        synchronized(this) {
            // Flag 1 lies only in mask 0xa: 0x2 & 0xa is 0x2 and 0x2 & 0x9 is 0, so only the store
            // views are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Unlike the two setters above, this sets no flag and requests no rebind; executeBindings
     * never reads mFm, so nothing on screen depends on it.
     */
    public void setFm(@Nullable com.evnevo.hanshin.widget.RemainingSpaceDialogFragment Fm) {
        this.mFm = Fm;
    }

    /**
     * Always false, because the binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means a setter that runs during the
        // rest of this method sets fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock; a value set after the snapshot is picked up by the
        // rebind its own setter requested.
        java.lang.String taichungTabIndex = mTaichungTabIndex;
        boolean taichungTabIndex0 = false;
        java.lang.String currentStore = mCurrentStore;
        boolean taichungTabIndex1 = false;
        int mboundView7Visibility = 0;
        int mboundView6TextColor = 0;
        int mboundView9Visibility = 0;
        int mboundView8TextColor = 0;
        android.graphics.drawable.Drawable hanshinEggIvDrawable = null;
        android.graphics.drawable.Drawable hanshinEggLayoutBackground = null;
        boolean currentStoreEqual2 = false;
        android.graphics.drawable.Drawable hanshinMallIvDrawable = null;
        android.graphics.drawable.Drawable hanshinMallLayoutBackground = null;
        boolean currentStoreEqual1 = false;
        boolean currentStoreEqual4 = false;
        android.graphics.drawable.Drawable hanshinIntercontinentalLayoutBackground = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // Null skips the comparisons and leaves both booleans false. For "1": mboundView6 gets
            // text_98 and mboundView7 INVISIBLE, mboundView8 gets gold_141 and mboundView9
            // VISIBLE. For null or "2": both labels get text_98 and both underlines are hidden.
            if (taichungTabIndex != null) {
                taichungTabIndex0 = taichungTabIndex.equals("0");
                taichungTabIndex1 = taichungTabIndex.equals("1");
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= taichungTabIndex0 ? 0x2800L : 0x1400L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= taichungTabIndex1 ? 0x20020L : 0x10010L;
            }
            // the selected tab shows its underline and gold text
            mboundView7Visibility = taichungTabIndex0 ? View.VISIBLE : View.INVISIBLE;
            mboundView6TextColor = taichungTabIndex0 ? getColorFromResource(mboundView6, R.color.gold_141)
                    : getColorFromResource(mboundView6, R.color.text_98);
            mboundView8TextColor = taichungTabIndex1 ? getColorFromResource(mboundView8, R.color.gold_141)
                    : getColorFromResource(mboundView8, R.color.text_98);
            mboundView9Visibility = taichungTabIndex1 ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Each button is tested on its own, so at most one is orange. For "2", the egg button
            // loads hanshin_egg_orange and orange_combined_shape, and the other two buttons get
            // grey_combined_shape, with the black icon on the mall button. The intercontinental
            // button changes only its background because it has no icon field.
            if (currentStore != null) {
                currentStoreEqual2 = currentStore.equals("2");
                currentStoreEqual1 = currentStore.equals("1");
                currentStoreEqual4 = currentStore.equals("4");
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= currentStoreEqual2 ? 0x280000L : 0x140000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= currentStoreEqual1 ? 0x8080L : 0x4040L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= currentStoreEqual4 ? 0x200L : 0x100L;
            }
            // the selected store is highlighted in orange
            hanshinEggIvDrawable = AppCompatResources.getDrawable(this.hanshinEggIv.getContext(),
                    currentStoreEqual2 ? R.drawable.hanshin_egg_orange : R.drawable.hanshin_egg_black);
            hanshinEggLayoutBackground = AppCompatResources.getDrawable(this.hanshinEggLayout.getContext(),
                    currentStoreEqual2 ? R.drawable.orange_combined_shape : R.drawable.grey_combined_shape);
            hanshinMallIvDrawable = AppCompatResources.getDrawable(this.hanshinMallIv.getContext(),
                    currentStoreEqual1 ? R.drawable.hanshin_mall_orange : R.drawable.hanshin_mall_black);
            hanshinMallLayoutBackground = AppCompatResources.getDrawable(this.hanshinMallLayout.getContext(),
                    currentStoreEqual1 ? R.drawable.orange_combined_shape : R.drawable.grey_combined_shape);
            hanshinIntercontinentalLayoutBackground = AppCompatResources.getDrawable(this.hanshinIntercontinentalLayout.getContext(),
                    currentStoreEqual4 ? R.drawable.orange_combined_shape : R.drawable.grey_combined_shape);
        }

        // Views are written only after every value is computed, and only for groups whose bits
        // were in the snapshot, so a tab change does not reload the store drawables.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView8.setTextColor(mboundView8TextColor);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Each drawable was loaded from its own view's context, so theme attributes resolve as
            // they would for that view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hanshinEggIv, hanshinEggIvDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hanshinEggLayout, hanshinEggLayoutBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hanshinIntercontinentalLayout, hanshinIntercontinentalLayoutBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hanshinMallIv, hanshinMallIvDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hanshinMallLayout, hanshinMallLayoutBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taichungTabIndex
        flag 1 (0x2L): currentStore
        flag 3 (0x8L): null
    flag mapping end*/
}
