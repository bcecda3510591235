/*
 * Binds an FQA content row: the item's dict name goes into the text view, the last-row flag hides
 * or shows a second view, and a click on the root is routed to the view model. Each setter stores
 * its value, ORs in its own dirty bit (item 0x1, isLast 0x2, vm 0x4) and requests a rebind.
 * executeBindings later snapshots and clears the bits under the lock, recomputes only the values
 * whose bits are set and writes them to the views. The click listener is a ViewClickDispatcher
 * that calls back into _internalCallbackOnClick, which reads the current item and vm at click
 * time.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnevo.hanshin.module.setting.FQAViewModel;
import com.evnevo.hanshin.net.model.H5ContentResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public class ViewHolderFqaContentLayoutBindingImpl extends ViewHolderFqaContentLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final View mboundView2;
    @Nullable
    private final View.OnClickListener mCallback91;

    public ViewHolderFqaContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views, indexes 0 to 2; sViewsWithIds is null because no view
        // here is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderFqaContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so the first binding pass has it ready to
        // set; the 1 is the source id given to the dispatcher.
        mCallback91 = new ViewClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the click-listener bit is set here; the item, isLast and vm bits come from
                // their setters.
                mDirtyFlags = 0x8L;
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
        // Ids 14, 11 and 30 map to item, isLast and vm; any other id returns false so the caller
        // learns this layout has no such variable.
        if (14 == variableId) {
            setItem((H5ContentResponse) variable);
        }
        else if (11 == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (30 == variableId) {
            setVm((FQAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable H5ContentResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change under the same id that setVariable uses for item, then schedules
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable FQAViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // setVm marks 0x4, but no branch in executeBindings tests that bit; the vm is used only by
        // the click callback.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLast = mIsLast;
        String itemDictName = null;
        H5ContentResponse item = mItem;
        int viewHolderFqaContentLayoutIsLastBooleanViewGONEViewVISIBLE = 0;
        boolean isLastGetValue = false;

        // 0xa covers isLast (0x2) and the initial 0x8. Example: right after construction only 0x8
        // is set and mIsLast is null, so safeUnbox gives false and the second view is VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                isLastGetValue = ViewDataBinding.safeUnbox(isLast);


                if((dirtyFlags & 0xaL) != 0) {
                    if(isLastGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // the divider is hidden on the last item
                viewHolderFqaContentLayoutIsLastBooleanViewGONEViewVISIBLE = ((isLastGetValue) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x9 covers item (0x1) and the initial 0x8; a null item leaves itemDictName null, and
        // that null is passed to the text adapter.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    itemDictName = item.getDictName();
                }
        }
        // The listener is set only on a pass where 0x8 is set, which only invalidateAll does.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback91);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemDictName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setVisibility(viewHolderFqaContentLayoutIsLastBooleanViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The fields are read at click time, so a row given a new item passes that item even
        // before executeBindings has run.
        H5ContentResponse item = mItem;
        FQAViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);




        // Without a view model the click does nothing; a null item is still passed through when vm
        // is set.
        if (vmJavaLangObjectNull) {


            vm.openContentDetail(callbackArg_0, item);
        }
    }
}
