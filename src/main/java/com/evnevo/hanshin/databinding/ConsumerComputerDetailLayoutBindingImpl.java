/*
 * Fills a detail screen from one response item and two image address strings, writing titles,
 * summary, time, a progress value, a banner's visibility and two images into views found in the
 * inflated layout. Each setter stores its value, sets a bit in a shared dirty mask under the
 * object lock, and requests a rebind. executeBindings takes and clears that mask, computes values
 * only for the groups whose bits are set, and then applies them. It always finishes by running the
 * included title bar binding. setVm only stores the view model: it sets no bit and requests no
 * rebind.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class ConsumerComputerDetailLayoutBindingImpl extends ConsumerComputerDetailLayoutBinding {

    /**
     * Records one included layout: the view at slot 1 contains an include, placed in slot 10 and
     * inflated from common_bar_layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 24 matches the bindings array size that mapBindings fills in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout"},
            new int[] {10},
            new int[] {R.layout.common_bar_layout});
        // Maps view ids to slots 11 through 23 of the bindings array. Slots 0 to 10 are filled by
        // mapBindings from the root and the include, not from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 11);
        sViewsWithIds.put(R.id.storeLimitWayLayout, 12);
        sViewsWithIds.put(R.id.storeLimitWayTv, 13);
        sViewsWithIds.put(R.id.storeLimitWay_item_tv, 14);
        sViewsWithIds.put(R.id.bottom_attention_tv, 15);
        sViewsWithIds.put(R.id.bottom_line, 16);
        sViewsWithIds.put(R.id.bottom_bar_container, 17);
        sViewsWithIds.put(R.id.bottom_layout, 18);
        sViewsWithIds.put(R.id.left_desc_layout, 19);
        sViewsWithIds.put(R.id.bottom_left_tip_tv, 20);
        sViewsWithIds.put(R.id.bottom_money_tv, 21);
        sViewsWithIds.put(R.id.exchange_tv, 22);
        sViewsWithIds.put(R.id.gift_tip, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view into a 24-element array. The private constructor then casts
     * each slot to its view type.
     */
    public ConsumerComputerDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ConsumerComputerDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the include, which onFieldChange
        // treats as local field 0. The casts must follow the superclass constructor's parameter
        // order, so bindings[5] becomes the first view and bindings[11] the last.
        super(bindingComponent, root, 1
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[7]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[9]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.webkit.WebView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Each bound view has its tag cleared once it has been mapped.
        this.activityBigName.setTag(null);
        this.activityName.setTag(null);
        this.activitySummary.setTag(null);
        this.activityTime.setTag(null);
        this.bannerImageLayout.setTag(null);
        this.bannerIv.setTag(null);
        this.consumeNumberPercentage.setTag(null);
        this.detailItemIv.setTag(null);
        // Registers the include's binding as a child of this one.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBarLayout.setTag(null);
        // invalidateAll runs last, after every view field is assigned, and schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Each group mask tested in executeBindings (0x22,
                // 0x28, 0x30) contains it, so after this call all three groups are recomputed and
                // reapplied.
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this mask is nonzero or the include still has pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids: 14 is item, 30 is vm, 8 is imageItem and 1 is activeKindImage. Any other
        // id returns false. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.ComputerCommonDetailResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.consumer.ConsumerCommonDetailViewModel) variable);
        }
        else if (8 == variableId) {
            setImageItem((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActiveKindImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.ComputerCommonDetailResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item group. The notified id 14 is the same one that setVariable
            // routes to this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.consumer.ConsumerCommonDetailViewModel Vm) {
        // Only stores the value. Nothing is marked dirty, so no view changes until another setter
        // or invalidateAll triggers a bind.
        this.mVm = Vm;
    }
    @Override
    public void setImageItem(@Nullable java.lang.String ImageItem) {
        this.mImageItem = ImageItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setActiveKindImage(@Nullable java.lang.String ActiveKindImage) {
        this.mActiveKindImage = ActiveKindImage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the include as well.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled. Other ids report no change.
        switch(localFieldId) {
            case 0 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other field id on the include is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.net.model.ComputerCommonDetailResponse item = mItem;
        java.lang.String imageItem = mImageItem;
        java.lang.String activeKindImage = mActiveKindImage;
        java.lang.String itemSummary = null;
        java.lang.String itemTimeFormat = null;
        java.lang.Integer itemConsumeNumberPercentage = null;
        int itemConsumeNumberPercentageUnboxed = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemActiveName = null;
        boolean imageItemEmpty = false;
        int bannerImageLayoutVmV = 0;

        // The item group runs when bit 0x2 or 0x20 is set. With a null item all strings stay null,
        // and safeUnbox turns the null percentage into 0. For example, a percentage of 75 gives
        // progress 75, and a missing one gives 0.
        if ((dirtyFlags & 0x22L) != 0) {



                if (item != null) {
                    // read item.timeFormat
                    itemTimeFormat = item.getTimeFormat();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.consumeNumberPercentage
                    itemConsumeNumberPercentage = item.getConsumeNumberPercentage();
                    // read item.activeName
                    itemActiveName = item.getActiveName();
                    // read item.summary
                    itemSummary = item.getSummary();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.consumeNumberPercentage)
                itemConsumeNumberPercentageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemConsumeNumberPercentage);
        }
        // The imageItem group runs on bit 0x8 or 0x20. The banner layout is VISIBLE when imageItem
        // is null or "", and GONE for any non-empty string such as "a.png".
        if ((dirtyFlags & 0x28L) != 0) {



                // read TextUtils.isEmpty(imageItem)
                imageItemEmpty = android.text.TextUtils.isEmpty(imageItem);
            if((dirtyFlags & 0x28L) != 0) {
                if(imageItemEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(imageItem) ? View.VISIBLE : View.GONE
                bannerImageLayoutVmV = ((imageItemEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text and progress are applied with the same mask as the read step above. This keeps the
        // locals it uses in step with that step.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityBigName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityName, itemActiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activitySummary, itemSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTime, itemTimeFormat);
            this.consumeNumberPercentage.setProgress(itemConsumeNumberPercentageUnboxed);
        }
        // loadImage receives imageItem even when it is empty. The visibility set just before
        // decides whether the banner layout shows.
        if ((dirtyFlags & 0x28L) != 0) {

            this.bannerImageLayout.setVisibility(bannerImageLayoutVmV);
            BindingAdaptersKt.loadImage(this.bannerIv, imageItem);
        }
        // Runs on bit 0x10 (activeKindImage) or 0x20. The consumer_default drawable, loaded
        // through AppCompatResources with the view's context, is passed as the third argument.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdaptersKt.loadImage(this.detailItemIv, activeKindImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.detailItemIv.getContext(), R.drawable.consumer_default));
        }
        // The include's bindings run on every pass, whatever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): item
        flag 3 (0x8L): imageItem
        flag 4 (0x10L): activeKindImage
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(imageItem) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): TextUtils.isEmpty(imageItem) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
