/*
 * Fills the consumer calculator row from a HomeCalculatorResponse: title, category and full-cut
 * text go to three text views, and its progress value goes to a progress bar. Setting the item
 * marks bit 0x1 in mDirtyFlags and asks for a rebind, and invalidateAll marks bit 0x4.
 * executeBindings later takes and clears the flags under the instance lock. It rewrites the views
 * when either bit was set, reading the item once into locals.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class ViewHolderConsumerCompterBindingImpl extends ViewHolderConsumerCompterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are found by resource id, at slots 5 and 6 of the bindings array;
        // slots 0 to 4 come from the tags the layout placed on the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image_layout, 5);
        sViewsWithIds.put(R.id.item_iv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public ViewHolderConsumerCompterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, one slot per view, before the private constructor
        // casts the slots into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHolderConsumerCompterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange returns false. Slot 3 becomes
        // iteFullCut, 2 iteTitle and 1 itemCategory.
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.iteFullCut.setTag(null);
        this.iteTitle.setTag(null);
        this.itemCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 and the first binding pass still writes every view.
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
        // Id 14 routes to setItem and 30 to setVm; any other id returns false, so the caller knows
        // this layout has no such variable.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.HomeCalculatorResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.HomeCalculatorResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 14 that setVariable accepts for the item, so listeners for that
        // property hear of the change.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel Vm) {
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
            // Taking and clearing the flags under the lock means a setItem call made during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.HomeCalculatorResponse item = mItem;
        java.lang.Integer itemProgress = null;
        java.lang.String itemFullCut = null;
        java.lang.String itemTitle = null;
        int progressSafeUnbox = 0;
        java.lang.String itemCategory = null;

        // Mask 0x5 covers the item bit and the invalidateAll bit. With a null item every text
        // stays null and safeUnbox turns the null progress into 0, so the bar shows 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.full_cut
                    itemFullCut = item.getFull_cut();
                    // read item.progress
                    itemProgress = item.getProgress();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.category
                    itemCategory = item.getCategory();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.progress)
                progressSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemProgress);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iteFullCut, itemFullCut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iteTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCategory, itemCategory);
            this.mboundView4.setProgress(progressSafeUnbox);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
