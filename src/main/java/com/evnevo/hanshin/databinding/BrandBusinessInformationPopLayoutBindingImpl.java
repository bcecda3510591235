/*
 * Keeps the ViewPager in this popup layout on the page held by an ObservableInt that the bound
 * dialog fragment exposes, and hands the close image, ViewPager and TabLayout to the base class as
 * plain view references. Either setFm or a change in that ObservableInt sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears those bits, registers the current
 * observable as local field 0, reads its value and passes it to pageIndex for infoVp.
 * invalidateAll sets a bit of its own, so the first pass runs even before any fragment is set.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

/**
 * Binding for brand_business_information_pop_layout.
 */
public class BrandBusinessInformationPopLayoutBindingImpl extends BrandBusinessInformationPopLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings builds; slot 0 is the root
        // LinearLayout, so these ids take slots 1 to 3, and the constructor casts them in that
        // order.
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.info_vp, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BrandBusinessInformationPopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BrandBusinessInformationPopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is declared; executeBindings uses it as slot 0 for
        // fm.currentPage.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.antiless.support.widget.TabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the root has been mapped, and setRootTag then links this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for no variable, and it still passes the 0x7 test in
                // executeBindings, so a full pass reads fm and its page even when fm is null.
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
        // 7 is the id for fm, the same id that setFm sends through notifyPropertyChanged; any
        // other id leaves mFm unchanged and returns false.
        if (7 == variableId) {
            setFm((com.evnevo.hanshin.widget.BrandBusinessInformationDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable com.evnevo.hanshin.widget.BrandBusinessInformationDialogFragment Fm) {
        this.mFm = Fm;
        synchronized(this) {
            // 0x2 marks fm as changed, so the next pass re-reads fm.currentPage and moves the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the ObservableInt that updateRegistration(0, ...) registers in
            // executeBindings.
            case 0 :
                return onChangeFmCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFmCurrentPage(androidx.databinding.ObservableInt FmCurrentPage, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, sets bit 0x1; any other field
        // id is reported as no change.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.hanshin.widget.BrandBusinessInformationDialogFragment fm = mFm;
        androidx.databinding.ObservableInt fmCurrentPage = null;
        int fmCurrentPageGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (fm != null) {
                    // read fm.currentPage
                    fmCurrentPage = fm.getCurrentPage();
                }
                // This runs on each pass so the listener follows whichever observable fm returns
                // now; when fm or its currentPage is null, passing null drops the old
                // registration.
                updateRegistration(0, fmCurrentPage);


                // If fm is null, or its currentPage is null, fmCurrentPageGet stays 0 and
                // pageIndex is given page 0.
                if (fmCurrentPage != null) {
                    // read fm.currentPage.get()
                    fmCurrentPageGet = fmCurrentPage.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.evnevo.hanshin.databinding.BindingAdaptersKt.pageIndex(this.infoVp, fmCurrentPageGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fm.currentPage
        flag 1 (0x2L): fm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
