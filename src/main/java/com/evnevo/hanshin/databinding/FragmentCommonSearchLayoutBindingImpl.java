/*
 * Binds the search fragment's views to a CommonSearchViewModel. The keyword field decides whether
 * the hot-search list or the search results area is shown. Setting vm or invalidating marks
 * mDirtyFlags and requests a rebind. executeBindings then registers on the keyword
 * ObservableField, so later edits to it come back through onFieldChange. A single click dispatcher
 * forwards taps on the first image view to the model's onBackClick.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.base.BaseSearchViewModel;

public class FragmentCommonSearchLayoutBindingImpl extends FragmentCommonSearchLayoutBinding implements ViewClickDispatcher.ClickCallback {

    /**
     * This layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 9 are found by view id. Slots 0 to 5 are found by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hot_search_ry, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.data_layout, 8);
        sViewsWithIds.put(R.id.brand_vp, 9);
    }

    /**
     * Bits: 0x1 means the keyword field changed, 0x2 means vm was replaced and 0x4 means a full
     * invalidation. 0x7 covers all of them.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The only dispatcher, with source id 1, which is why the click handler does not check
     * sourceId.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public FragmentCommonSearchLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCommonSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // There is one observable slot, 0, which holds the keyword ObservableField.
        super(bindingComponent, root, 1
                , (androidx.viewpager.widget.ViewPager) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (com.antiless.support.widget.TabLayout) bindings[7]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.deleteIv.setTag(null);
        this.hotSearchLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.searchContentEt.setTag(null);
        this.searchViewpagerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ViewClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both tested masks, 0x7 and 0x4, so both the listener and the content
            // rebind.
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
        // There is no included layout, so only this binding's own flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // This is the same id that setVm passes to notifyPropertyChanged. Any other id returns
        // false.
        if (30 == variableId) {
            setVm((com.evnevo.hanshin.module.search.CommonSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable com.evnevo.hanshin.module.search.CommonSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls under 0x7 but not under 0x4, so a new vm refreshes the text and visibility
            // without reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchContent(androidx.databinding.ObservableField<java.lang.String> VmSearchContent, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the keyword dirty.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear happens under the lock, so changes made during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchContentGetValue = null;
        boolean vmSearchContentGetValueEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmSearchContent = null;
        int vmSearchContentGetValueEmptyHotSearchLayoutVisibleHotSearchLayoutGone = 0;
        int vmSearchContentGetValueEmptyGoneVisible = 0;
        // The model is read through BaseSearchViewModel, and getKeyword comes from that type.
        BaseSearchViewModel Vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.searchContent
                    vmSearchContent = Vm.getKeyword();
                }
                // Passing null when vm is absent removes the observer left from any earlier
                // keyword field.
                updateRegistration(0, vmSearchContent);


                if (vmSearchContent != null) {
                    // read vm.searchContent.get()
                    vmSearchContentGetValue = vmSearchContent.get();
                }


                // read android.text.TextUtils.isEmpty(vm.searchContent.get())
                vmSearchContentGetValueEmpty = android.text.TextUtils.isEmpty(vmSearchContentGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmSearchContentGetValueEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read android.text.TextUtils.isEmpty(vm.searchContent.get()) ? View.VISIBLE : View.GONE
                vmSearchContentGetValueEmptyHotSearchLayoutVisibleHotSearchLayoutGone = vmSearchContentGetValueEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // read android.text.TextUtils.isEmpty(vm.searchContent.get()) ? View.GONE : View.VISIBLE
                vmSearchContentGetValueEmptyGoneVisible = vmSearchContentGetValueEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation, because mClickCallback never
            // changes.
            this.mboundView1.setOnClickListener(mClickCallback);
        }
        // A null or empty keyword shows hotSearchLayout and hides deleteIv and
        // searchViewpagerLayout. A keyword such as "abc" reverses all three.
        if ((dirtyFlags & 0x7L) != 0) {

            this.deleteIv.setVisibility(vmSearchContentGetValueEmptyGoneVisible);
            this.hotSearchLayout.setVisibility(vmSearchContentGetValueEmptyHotSearchLayoutVisibleHotSearchLayoutGone);
            // The adapter leaves the EditText alone when its text already matches. This keeps a
            // rebind after typing from resetting the content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchContentEt, vmSearchContentGetValue);
            this.searchViewpagerLayout.setVisibility(vmSearchContentGetValueEmptyGoneVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.evnevo.hanshin.module.search.CommonSearchViewModel Vm = mVm;



        // vm != null
        vmJavaLangObjectNull = (Vm) != (null);
        // vm != null
        if (vmJavaLangObjectNull) {


            // The tap is ignored while vm is null. Otherwise the tapped view is passed straight to
            // onBackClick.
            if (Vm != null) {
                Vm.onBackClick(callbackArg_0);
            }
        }
    }
}
