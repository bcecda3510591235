/*
 * Fills the canteen detail screen from a CanteenResponse: name, brand description, phone, floor,
 * business hours and summary go into text views, and the banner block and brand-description row
 * are hidden when their data is empty. Setting item or vm marks a dirty bit and schedules a
 * rebind; executeBindings copies and clears the bits, recomputes the item values when the item
 * changed or a full invalidation is pending, then refreshes the included common bar. Clicks on one
 * row go through a ViewClickDispatcher to this class, which calls openBrandLink on the current
 * view model if one is set.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;
import com.youth.banner.Banner2;

public class FragmentCanteenDetailLayoutBindingImpl extends FragmentCanteenDetailLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots: 0 is the root, 1 to 9 are views driven by expressions, 10 is the included
        // common_bar_layout, and 11 to 15 are views reached only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_bar_layout"},
            new int[] {10},
            new int[] {R.layout.common_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 11);
        sViewsWithIds.put(R.id.home_banner, 12);
        sViewsWithIds.put(R.id.home_banner_indicator, 13);
        sViewsWithIds.put(R.id.call_phone_layout, 14);
        sViewsWithIds.put(R.id.booking_tv, 15);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final CustomTextView mboundView7;
    @NonNull
    private final CustomTextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback45;

    /**
     * Bit meanings: 0x1 is a common bar change, 0x2 item set, 0x4 vm set and 0x10 a full
     * invalidation; the -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentCanteenDetailLayoutBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCanteenDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, for example slot 1 becomes
        // bannerLayout and slot 15 bookingTv; the count of 1 is the single observed field, the
        // included common bar.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[2]
            , (LinearLayout) bindings[14]
            , (Banner2) bindings[12]
            , (LinearLayout) bindings[13]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.bannerLayout.setTag(null);
        this.brandNameTv.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new ViewClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x10 on its own makes every block of executeBindings run, including the
            // listener attachment, which nothing else triggers.
            mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: item, 30: vm, 27: type
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.CanteenResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.canteen.CanteenDetailViewModel) variable);
        }
        else if (27 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.CanteenResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 14, item; requestRebind then schedules executeBindings
        // rather than running it at once.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        // The type is only stored: no dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.mType = Type;
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.module.canteen.CanteenDetailViewModel Vm) {
        // Bit 0x4 is not tested in executeBindings; the click handler reads mVm when the click
        // happens, so a new vm takes effect without any view update.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means some property of the common bar changed; it sets 0x1 and returns true to
     * request a rebind.
     */
    private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
        // 0: any property of the included binding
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
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read into a local once, so every value in this pass comes from the same
        // object even if setItem runs meanwhile.
        com.evnevo.hanshin.net.model.CanteenResponse item = mItem;
        int mboundView3ViewGONEViewVISIBLE = 0;
        int itemGetPicsSize0ViewGONEViewVISIBLE = 0;
        java.lang.String itemGetName = null;
        java.lang.String itemGetFloor = null;
        java.lang.String itemGetSummary = null;
        java.lang.String itemGetBusinessTime = null;
        java.lang.String itemGetBrandDis = null;
        java.util.List<java.lang.String> javaLangIterableJavaLangStringGetPics = null;
        java.lang.String itemGetPhone = null;
        int javaLangIterableJavaLangStringGetPicsSize = 0;
        boolean boolItemBrandDisIsEmpty = false;
        boolean boolJavaLangIterableJavaLangStringGetPicsSize0 = false;

        // 0x12 covers an item change (0x2) or a full invalidation (0x10); a vm or common bar
        // change alone skips this block and leaves the texts as they were.
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null item every string stays null and the pics list stays null, so all
                // texts are cleared and both optional blocks are hidden.
                if (item != null) {
                    // read item.getName()
                    itemGetName = item.getName();
                    // read item.getFloor()
                    itemGetFloor = item.getFloor();
                    // read item.getSummary()
                    itemGetSummary = item.getSummary();
                    // read item.getBusinessTime()
                    itemGetBusinessTime = item.getBusinessTime();
                    // read item.getBrandDis()
                    itemGetBrandDis = item.getBrandDis();
                    // read item.getPics()
                    javaLangIterableJavaLangStringGetPics = item.getPics();
                    // read item.getPhone()
                    itemGetPhone = item.getPhone();
                }


                // A null pics list leaves the size at 0, so it is handled the same as an empty
                // list and the banner is hidden.
                if (javaLangIterableJavaLangStringGetPics != null) {
                    // read item.getPics().size()
                    javaLangIterableJavaLangStringGetPicsSize = javaLangIterableJavaLangStringGetPics.size();
                }
                // read TextUtils.isEmpty(item.getBrandDis())
                boolItemBrandDisIsEmpty = android.text.TextUtils.isEmpty(itemGetBrandDis);


                // read item.getPics().size() == 0
                boolJavaLangIterableJavaLangStringGetPicsSize0 = (javaLangIterableJavaLangStringGetPicsSize) == (0);
            // These bits are set on the local copy only and record which branch each condition
            // took; mDirtyFlags is not changed.
            if((dirtyFlags & 0x12L) != 0) {
                if(boolJavaLangIterableJavaLangStringGetPicsSize0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(boolItemBrandDisIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.getPics().size() == 0 ? View.GONE : View.VISIBLE
                itemGetPicsSize0ViewGONEViewVISIBLE = ((boolJavaLangIterableJavaLangStringGetPicsSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read (isEmpty(item.getBrandDis()) ? View.GONE : View.VISIBLE)
                mboundView3ViewGONEViewVISIBLE = ((boolItemBrandDisIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: pics with three entries gives size 3, so bannerLayout is VISIBLE; a brandDis of
        // "" or null makes TextUtils.isEmpty true, so mboundView3 is GONE and mboundView5 still
        // gets that empty text.
        if ((dirtyFlags & 0x12L) != 0) {

            this.bannerLayout.setVisibility((itemGetPicsSize0ViewGONEViewVISIBLE));
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so a repeat pass with the same item does not reset the texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameTv, itemGetName);
            this.mboundView3.setVisibility(mboundView3ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemGetBrandDis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemGetPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemGetFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemGetBusinessTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemGetSummary);
        }
        // The listener is set only on a full invalidation, which the constructor performs, and it
        // stays attached through later item or vm changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback45);
        }
        // Runs on every pass, so the common bar is refreshed even when only its bit 0x1 was set.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaNullObject = false;
        // The vm is read into a local once so the null check and the call use the same object;
        // sourceId is not checked, since id 1 is the only dispatcher this class creates.
        com.evnevo.hanshin.module.canteen.CanteenDetailViewModel vm = mVm;



        vmJavaNullObject = (vm) != (null);
        if (vmJavaNullObject) {



            // A click while no vm is set does nothing.
            vm.openBrandLink();
        }
    }
}
