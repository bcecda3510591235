/*
 * Keeps a filter label's background in step with a boolean home flag. Each setter stores its
 * value, raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock and swaps tvFilter's background drawable. Bit 0x2 marks the
 * home flag and 0x4 is written by invalidateAll, so the constructor's invalidateAll call forces
 * one full bind of the initial state.
 */
package com.evnevo.hanshin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public class LayFilterBgBindingImpl extends LayFilterBgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ll_container is found by id, into slot 2. The root fills slot 0 and tvFilter,
        // located by its binding tag, fills slot 1, which is why mapBindings below is asked for 3
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayFilterBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayFilterBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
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
        // Routes the numeric variable id to its setter: 14 goes to setItem and 10 to setIsHome.
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (14 == variableId) {
            setItem((HomeDiscountsFilterResponse) variable);
        }
        else if (10 == variableId) {
            setIsHome((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HomeDiscountsFilterResponse Item) {
        this.mItem = Item;
    }
    public void setIsHome(@Nullable Boolean IsHome) {
        this.mIsHome = IsHome;
        synchronized(this) {
            // Setting bit 0x2 is what lets the next executeBindings pass its 0x6 check and
            // recompute the background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a setter that runs during the pass
        // marks a fresh change for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isHome = mIsHome;
        Drawable filterBackground = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isHome)
                boolean isHomeBoolean = ViewDataBinding.safeUnbox(isHome);
            if((dirtyFlags & 0x6L) != 0) {
                if(isHomeBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A null flag unboxes to false and gives selector_filter_gold_greywhite_bg. For
                // example, setIsHome(true) leaves dirtyFlags at 0x2; 0x2 & 0x6 is nonzero, so
                // selector_filter_bg is chosen.
                filterBackground = AppCompatResources.getDrawable(this.tvFilter.getContext(), (isHomeBoolean) ? R.drawable.selector_filter_bg : R.drawable.selector_filter_gold_greywhite_bg);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setBackground(this.tvFilter, filterBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
