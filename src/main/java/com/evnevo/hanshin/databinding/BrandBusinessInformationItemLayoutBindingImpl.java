/*
 * Shows one BusinessInfoResponse in a list item: four text views get its address, business time,
 * phone number and customer phone number, and a click on mboundView1 calls vm.openMap. setItem and
 * setVm each set a dirty bit and request a rebind. executeBindings calls the item's four getters
 * only when the item bit or the initial bit is set. The vm is read only when a click arrives,
 * never during binding, so setting a new vm changes no view.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

/**
 * Binding for brand_business_information_item_layout.
 */
public class BrandBusinessInformationItemLayoutBindingImpl extends BrandBusinessInformationItemLayoutBinding implements app.callback.ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 of the mapBindings array; slots 0 to 5 are filled from the views' binding
        // tags.
        sViewsWithIds.put(R.id.phone_layout, 6);
        sViewsWithIds.put(R.id.service_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BrandBusinessInformationItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 for the tagged views, 6 and 7 for the id views given to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BrandBusinessInformationItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: item and vm are plain variables, not observables, so a change inside
        // them is not seen; only a call to setItem or setVm leads to a rebind.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.ViewClickDispatcher(this, 1);
        // Scheduled after mCallback1 exists, so the first pass can attach it to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit 0x4 is set. It is inside mask 0x5, so the first pass also
                // writes the item texts, and they are empty if no item has been set yet.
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
        // 14 and 30 are the ids that setItem and setVm report through notifyPropertyChanged; any
        // other id returns false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.BusinessInfoResponse) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.main.brand.BrandBusinessInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evnevo.hanshin.net.model.BusinessInfoResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so the next pass reads all four strings again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setVm(@Nullable com.evnevo.hanshin.module.main.brand.BrandBusinessInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in neither 0x4 nor 0x5, so the pass it triggers changes no view; the new
            // vm is used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter that runs during this pass set a
            // new bit and schedule another pass.
            mDirtyFlags = 0;
        }
        // These null defaults remain when item is null, and setText then clears all four views.
        java.lang.String itemAddress = null;
        java.lang.String itemBusinessTime = null;
        java.lang.String itemPhoneNo = null;
        java.lang.String itemCustomerPhoneno = null;
        com.evnevo.hanshin.net.model.BusinessInfoResponse item = mItem;

        // 0x5 is the item bit plus the initial bit. For example, setItem alone gives 0x1, and 0x1
        // & 0x5 is 1, so the strings are read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.businessTime
                    itemBusinessTime = item.getBusinessTime();
                    // read item.phoneNo
                    itemPhoneNo = item.getPhoneNo();
                    // read item.customerPhoneno
                    itemCustomerPhoneno = item.getCustomerPhoneno();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the reads above. TextViewBindingAdapter.setText skips the update
        // when the text is unchanged, so binding the same item again leaves the views as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBusinessTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPhoneNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCustomerPhoneno);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.evnevo.hanshin.module.main.brand.BrandBusinessInformationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, and a null vm makes the click do nothing. sourceId is not
        // checked because mCallback1 is the only callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // The clicked view, mboundView1, is passed on to openMap.
            vm.openMap(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
