/*
 * Binds one store gift entry to its row: from the gift item it reads an image address, two texts
 * and a percentage, which fill an image view, two text views and a progress bar. setItem records
 * dirty bit 0x1 and asks for a rebind, and invalidateAll records bit 0x4. executeBindings
 * snapshots and clears the flags under the lock, then rewrites all four views when either bit is
 * set. The view model is stored but sets no bit, so it never drives a view. With no ids mapped,
 * all five views come from layout tags.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class ViewHolderComputerStoreGiftLayoutBindingImpl extends ViewHolderComputerStoreGiftLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; every slot is filled from the tags in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public ViewHolderComputerStoreGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the image, title, text and progress views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHolderComputerStoreGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            );
        // Clears the binding tags the layout placed on each captured view once it is held in a
        // field.
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.titleTv.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 goes to setItem and id 30 goes to setVm; any other id returns false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.ShopGiftVO) variable);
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
    public void setItem(@Nullable com.evnevo.hanshin.net.model.ShopGiftVO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 14 before scheduling the rebind that reads the new
        // item.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel Vm) {
        // Stores the model without a dirty bit or a rebind request, so no view changes.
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
            // Copying and zeroing inside the lock means a setItem that runs during the pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemActiveKindImage = null;
        java.lang.String itemMinTitle = null;
        com.evnevo.hanshin.net.model.ShopGiftVO item = mItem;
        java.lang.String itemTitle = null;
        int itemConsumeNumberPercentageInt0 = 0;

        // 0x5 combines the item bit 0x1 and the invalidate bit 0x4. For example, after setItem the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so the item is read.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the strings null and the percentage 0, so the texts clear and
                // the progress bar drops to 0.
                if (item != null) {
                    // read item.minTitle
                    itemMinTitle = item.getMinTitle();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.ActiveKindImage
                    itemActiveKindImage = item.getActiveKindImage();
                    // read item.ConsumeNumberPercentage
                    java.lang.Integer itemConsumeNumberPercentage = item.getConsumeNumberPercentage();

                    // read safeUnbox(item.ConsumeNumberPercentage)
                    itemConsumeNumberPercentageInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemConsumeNumberPercentage);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // loadImage receives the consumer_default drawable alongside the image address, which
            // is null when the item is null.
            com.evnevo.hanshin.databinding.BindingAdaptersKt.loadImage(this.mboundView1, itemActiveKindImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.consumer_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMinTitle);
            // safeUnbox turns a null percentage into 0 rather than throwing.
            this.mboundView4.setProgress(itemConsumeNumberPercentageInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
