/*
 * Keeps the discount-activity row's views in step with its item and vm variables by using a
 * bitmask of pending changes. setItem and setVm store the value, set a dirty bit under the
 * instance lock and request a rebind. executeBindings later takes and clears the mask. When the
 * item bit or the full-refresh bit is set, it pushes the item's time, title and image url into the
 * views, and it attaches the click listener only on a full refresh. The root's listener is built
 * with this binding as its callback, and _internalCallbackOnClick forwards the item's id to the
 * view model when both are present. Bits: 0x1 item, 0x4 vm, 0x8 full refresh.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class ViewHolderDiscountActivityBindingImpl extends ViewHolderDiscountActivityBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cv1 and like_iv are looked up by id, into slots 4 and 5; the constructor reads slot
        // 0 as the root layout, 1 as the image, 2 as the title and 3 as the time.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv1, 4);
        sViewsWithIds.put(R.id.like_iv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Built once in the constructor with this binding as its ClickCallback and source id 1, which
     * _internalCallbackOnClick does not read.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ViewHolderDiscountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match indices 0 to 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderDiscountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, in line with onFieldChange below always returning false.
        super(bindingComponent, root, 0
            , (cn.wj.android.colorcardview.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags that marked the bound views and, below, the root, so no view keeps its
        // layout tag.
        this.discountImageIv.setTag(null);
        this.discountTime.setTag(null);
        this.discountTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // listeners
        mCallback = new ViewClickDispatcher(this, 1);
        // The field initializer leaves every bit set; this replaces the mask with 0x8 so the first
        // pass fills every view and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes both tests in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit remains, including straight after construction, until
        // executeBindings zeroes the mask.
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
        // Routes by numeric id to the typed setter; any other id returns false, and a value of the
        // wrong type makes the cast throw ClassCastException.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.HomeDiscountActivityResponse) variable);
        }
        else if (19 == variableId) {
            setPosition((Integer) variable);
        }
        else if (30 == variableId) {
            setVm((com.evnevo.hanshin.base.BaseItemClickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.HomeDiscountActivityResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: with mask 0, setItem leaves 0x1; in executeBindings 0x1 & 0x9 is nonzero so
            // texts and image refresh, while 0x1 & 0x8 is zero so the listener is not reassigned.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value: no dirty bit, notify or rebind, and executeBindings never reads
        // it.
        this.mPosition = Position;
    }
    @Override
    public void setVm(@Nullable com.evnevo.hanshin.base.BaseItemClickViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 matches neither test in executeBindings, so a vm change alone refreshes no view;
            // the new vm still takes effect because the click handler reads mVm at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        java.lang.String itemTitle = null;
        java.lang.String itemUrl = null;
        // Read once so all three views are filled from the same item even if setItem runs
        // meanwhile.
        com.evnevo.hanshin.net.model.HomeDiscountActivityResponse item = mItem;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves time, title and url null, so both texts are set to null and
                // loadImage gets a null url.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.url
                    itemUrl = item.getUrl();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The default drawable is resolved on each pass and passed to loadImage together with
            // the url.
            BindingAdaptersKt.loadImage(this.discountImageIv, itemUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(discountImageIv.getContext(), R.drawable.discount_activity_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTime, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTitle, itemTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, after construction or invalidateAll; otherwise the same
            // listener instance stays attached.
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.evnevo.hanshin.base.BaseItemClickViewModel vm = mVm;
        // item
        com.evnevo.hanshin.net.model.HomeDiscountActivityResponse item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Both are read when the click happens, not at bind time, so the latest setItem and setVm
        // values are used.
        itemJavaLangObjectNull = (item) != (null);
        vmJavaLangObjectNull = (vm) != (null);
        // If either vm or item is null the click does nothing.
        if (vmJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {



                // Passes the clicked view and the item's id; position is not sent.
                vm.onRecordIdClick(callbackArg_0, item.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
