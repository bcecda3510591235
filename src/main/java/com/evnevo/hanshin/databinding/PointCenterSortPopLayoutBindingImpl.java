/*
 * Binds a sort-choice popup to the PointCenterSortDialogFragment held in mFm. Each pass reads the
 * fragment's observable currentSelected value and, for each of four options, shows that option's
 * image and disables its text only when the value matches. Six click listeners send taps back to
 * the fragment. Changes arrive as three dirty bits: 0x1 when the watched ObservableInt fires, 0x2
 * when setFm replaces the fragment, and 0x4 from invalidateAll. executeBindings takes and clears
 * the bits under the lock and then updates the views.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class PointCenterSortPopLayoutBindingImpl extends PointCenterSortPopLayoutBinding implements app.callback.ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get the slots after the tagged ones:
        // root_scroll_layout goes to slot 15 and item_layout to slot 16, and the constructor hands
        // both to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_scroll_layout, 15);
        sViewsWithIds.put(R.id.item_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The four option rows each form a layout, text and image group: layout2/text3/image4 for
     * value 0, layout5/text6/image7 for 1, layout8/text9/image10 for 2, and
     * layout11/text12/image13 for 3.
     */
    @NonNull
    private final android.widget.ImageView image10;
    @NonNull
    private final android.widget.LinearLayout layout11;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView text12;
    @NonNull
    private final android.widget.ImageView image13;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView text14;
    @NonNull
    private final android.widget.LinearLayout layout2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView text3;
    @NonNull
    private final android.widget.ImageView image4;
    @NonNull
    private final android.widget.LinearLayout layout5;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView text6;
    @NonNull
    private final android.widget.ImageView image7;
    @NonNull
    private final android.widget.LinearLayout layout8;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView text9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener69;
    /**
     * Each listener is a ViewClickDispatcher built with this binding and a source id from 1 to 6.
     * The number in a field name is not that id; clickListener69, for example, carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener67;
    @Nullable
    private final android.view.View.OnClickListener clickListener70;
    @Nullable
    private final android.view.View.OnClickListener clickListener68;
    @Nullable
    private final android.view.View.OnClickListener clickListener66;
    @Nullable
    private final android.view.View.OnClickListener clickListener71;

    /**
     * mapBindings walks root and fills a 17-slot array, slots 0 to 16, which the private
     * constructor then casts.
     */
    public PointCenterSortPopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PointCenterSortPopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observable fields, matching registration slot 0 used for
        // currentSelected. Slot 1 is the close image, and slots 16 and 15 are the item layout and
        // the scroll view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            );
        // Each view's tag is cleared once it has been placed in its slot.
        this.closeIv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image10 = (android.widget.ImageView) bindings[10];
        this.image10.setTag(null);
        this.layout11 = (android.widget.LinearLayout) bindings[11];
        this.layout11.setTag(null);
        this.text12 = (com.evnevo.hanshin.widget.CustomTextView) bindings[12];
        this.text12.setTag(null);
        this.image13 = (android.widget.ImageView) bindings[13];
        this.image13.setTag(null);
        this.text14 = (com.evnevo.hanshin.widget.CustomTextView) bindings[14];
        this.text14.setTag(null);
        this.layout2 = (android.widget.LinearLayout) bindings[2];
        this.layout2.setTag(null);
        this.text3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.text3.setTag(null);
        this.image4 = (android.widget.ImageView) bindings[4];
        this.image4.setTag(null);
        this.layout5 = (android.widget.LinearLayout) bindings[5];
        this.layout5.setTag(null);
        this.text6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
        this.text6.setTag(null);
        this.image7 = (android.widget.ImageView) bindings[7];
        this.image7.setTag(null);
        this.layout8 = (android.widget.LinearLayout) bindings[8];
        this.layout8.setTag(null);
        this.text9 = (com.evnevo.hanshin.widget.CustomTextView) bindings[9];
        this.text9.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        clickListener69 = new app.callback.ViewClickDispatcher(this, 4);
        clickListener67 = new app.callback.ViewClickDispatcher(this, 2);
        clickListener70 = new app.callback.ViewClickDispatcher(this, 5);
        clickListener68 = new app.callback.ViewClickDispatcher(this, 3);
        clickListener66 = new app.callback.ViewClickDispatcher(this, 1);
        clickListener71 = new app.callback.ViewClickDispatcher(this, 6);
        // Runs after the listeners exist because the first pass, flagged 0x4, attaches them and
        // computes the starting option state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 or 0x2 is dropped. That loses nothing
        // because 0x4 already falls inside the 0x7 mask that recomputes everything, and it also
        // reattaches the listeners.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable accepted and is the same id setFm announces. Other ids return
        // false, and a value of the wrong type for id 7 throws ClassCastException at the cast.
        if (7 == variableId) {
            setFm((com.evnevo.hanshin.widget.PointCenterSortDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFm(@Nullable com.evnevo.hanshin.widget.PointCenterSortDialogFragment Fm) {
        // Null is allowed, and the next pass then reads the selection as 0.
        this.mFm = Fm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableInt registered in executeBindings. A true result tells
        // the base binding a rebind is needed, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFmCurrentSelected((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFmCurrentSelected(androidx.databinding.ObservableInt FmCurrentSelected, int fieldId) {
        // ObservableInt.set reports changes with field id 0, so only that id marks bit 0x1.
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
        // The bits are copied and cleared in one locked step, so a change that arrives while views
        // are updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when Fm or its observable is null: the selection reads as 0, so
        // option 0's image4 shows and text3 is disabled.
        int fmCurrentSelected = 0;
        androidx.databinding.ObservableInt fmCurrentSelectedGetVal = null;
        boolean text12Enable = false;
        int fmCurrentSelectedTextView12AndroidDrawableVisibleGone = 0;
        boolean text3Enable = false;
        int fmCurrentSelectedTextView3AndroidDrawableVisibleGone = 0;
        int fmCurrentSelectedTextView3AndroidDrawableVisibleGone0 = 0;
        boolean boolFm0 = false;
        int fmCurrentSelectedTextView12AndroidDrawableVisibleGone1 = 0;
        boolean fmCurrentSelectedTextView12AndroidDrawableVisibleGone0 = false;
        boolean text6Enable = false;
        com.evnevo.hanshin.widget.PointCenterSortDialogFragment Fm = mFm;
        boolean boolFmCurrentSelected1 = false;
        boolean boolFmCurrentSelected0 = false;
        boolean boolFmCurrentSelected2 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Fm != null) {
                    // read Fm.currentSelected
                    fmCurrentSelectedGetVal = Fm.getCurrentSelected();
                }
                // Registering on every pass moves the listener to whichever ObservableInt the
                // current fragment returns. Passing null drops the old registration, so an old
                // fragment's value no longer marks this binding dirty.
                updateRegistration(0, fmCurrentSelectedGetVal);


                if (fmCurrentSelectedGetVal != null) {
                    // read Fm.currentSelected.get()
                    fmCurrentSelected = fmCurrentSelectedGetVal.get();
                }


                // read Fm.currentSelected.get() == 3
                boolFmCurrentSelected1 = (fmCurrentSelected) == (3);
                // read Fm.currentSelected.get() == 1
                boolFmCurrentSelected0 = (fmCurrentSelected) == (1);
                // read Fm.currentSelected.get() == 2
                boolFm0 = (fmCurrentSelected) == (2);
                // read Fm.currentSelected.get() == 0
                boolFmCurrentSelected2 = (fmCurrentSelected) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(boolFmCurrentSelected1) {
                        dirtyFlags |= 0x4040L;
                }
                else {
                        dirtyFlags |= 0x2020L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(boolFmCurrentSelected0) {
                        dirtyFlags |= 0x1100L;
                }
                else {
                        dirtyFlags |= 0x880L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(boolFm0) {
                        dirtyFlags |= 0x40400L;
                }
                else {
                        dirtyFlags |= 0x20200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(boolFmCurrentSelected2) {
                        dirtyFlags |= 0x10010L;
                }
                else {
                        dirtyFlags |= 0x8008L;
                }
            }
                // read !(Fm.currentSelected.get() == 3)
                text12Enable = !boolFmCurrentSelected1;
                // read (Fm.currentSelected.get() == 3) ? View.VISIBLE : View.GONE
                fmCurrentSelectedTextView12AndroidDrawableVisibleGone = ((boolFmCurrentSelected1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !(Fm.currentSelected.get() == 1)
                text6Enable = !boolFmCurrentSelected0;
                // read (Fm.currentSelected.get() == 1) ? View.VISIBLE : View.GONE
                fmCurrentSelectedTextView3AndroidDrawableVisibleGone = ((boolFmCurrentSelected0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !(Fm.currentSelected.get() == 2)
                fmCurrentSelectedTextView12AndroidDrawableVisibleGone0 = !boolFm0;
                // read (Fm.currentSelected.get() == 2) ? View.VISIBLE : View.GONE
                fmCurrentSelectedTextView12AndroidDrawableVisibleGone1 = ((boolFm0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !(Fm.currentSelected.get() == 0)
                text3Enable = !boolFmCurrentSelected2;
                // read (Fm.currentSelected.get() == 0) ? View.VISIBLE : View.GONE
                fmCurrentSelectedTextView3AndroidDrawableVisibleGone0 = ((boolFmCurrentSelected2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after full
        // invalidations. They need not change with Fm because each click reads mFm when it
        // happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeIv.setOnClickListener(clickListener66);
            this.layout11.setOnClickListener(clickListener70);
            this.text14.setOnClickListener(clickListener71);
            this.layout2.setOnClickListener(clickListener67);
            this.layout5.setOnClickListener(clickListener68);
            this.layout8.setOnClickListener(clickListener69);
        }
        // Example: currentSelected 2 shows image10 and disables text9, hides image4, image7 and
        // image13, and enables text3, text6 and text12. A value outside 0 to 3 hides all four
        // images and enables all four texts. Follow the assignments, not the local names; for
        // example, fmCurrentSelectedTextView12AndroidDrawableVisibleGone1 drives image10.
        if ((dirtyFlags & 0x7L) != 0) {

            this.image10.setVisibility(fmCurrentSelectedTextView12AndroidDrawableVisibleGone1);
            this.text12.setEnabled(text12Enable);
            this.image13.setVisibility(fmCurrentSelectedTextView12AndroidDrawableVisibleGone);
            this.text3.setEnabled(text3Enable);
            this.image4.setVisibility(fmCurrentSelectedTextView3AndroidDrawableVisibleGone0);
            this.text6.setEnabled(text6Enable);
            this.image7.setVisibility(fmCurrentSelectedTextView3AndroidDrawableVisibleGone);
            this.text9.setEnabled(fmCurrentSelectedTextView12AndroidDrawableVisibleGone0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFm at click time and does nothing while it is null. Id 1 (close image)
        // calls closeMethod. Ids 2 to 5 (layout2, layout5, layout8, layout11) call itemSelected(0)
        // to itemSelected(3). Id 6 (text14) calls confirmClick.
        switch(sourceId) {
            case 1: {
                // fm
                com.evnevo.hanshin.widget.PointCenterSortDialogFragment fm = mFm;
                // fm != null
                boolean fmJavaLangObjectNull = false;



                fmJavaLangObjectNull = (fm) != (null);
                if (fmJavaLangObjectNull) {





                    fm.closeMethod();
                }
                break;
            }
            case 2: {
                // fm
                com.evnevo.hanshin.widget.PointCenterSortDialogFragment fm = mFm;
                // fm != null
                boolean fmJavaLangObjectNull = false;



                fmJavaLangObjectNull = (fm) != (null);
                if (fmJavaLangObjectNull) {




                    // Index 0, passed for layout2, is the same value executeBindings tests to show
                    // image4 and disable text3.
                    fm.itemSelected(0);
                }
                break;
            }
            case 3: {
                // fm
                com.evnevo.hanshin.widget.PointCenterSortDialogFragment fm = mFm;
                // fm != null
                boolean fmJavaLangObjectNull = false;



                fmJavaLangObjectNull = (fm) != (null);
                if (fmJavaLangObjectNull) {




                    fm.itemSelected(1);
                }
                break;
            }
            case 4: {
                // fm
                com.evnevo.hanshin.widget.PointCenterSortDialogFragment fm = mFm;
                // fm != null
                boolean fmJavaLangObjectNull = false;



                fmJavaLangObjectNull = (fm) != (null);
                if (fmJavaLangObjectNull) {




                    fm.itemSelected(2);
                }
                break;
            }
            case 5: {
                // fm
                com.evnevo.hanshin.widget.PointCenterSortDialogFragment fm = mFm;
                // fm != null
                boolean fmJavaLangObjectNull = false;



                fmJavaLangObjectNull = (fm) != (null);
                if (fmJavaLangObjectNull) {




                    fm.itemSelected(3);
                }
                break;
            }
            case 6: {
                // fm
                com.evnevo.hanshin.widget.PointCenterSortDialogFragment fm = mFm;
                // fm != null
                boolean fmJavaLangObjectNull = false;



                fmJavaLangObjectNull = (fm) != (null);
                if (fmJavaLangObjectNull) {





                    fm.confirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
