/*
 * Binds the invoice popup layout to an InvoicePopUpView. The phone code and paper number LiveData
 * fill the two EditTexts, and the integer invoice choose type decides which input section is
 * visible, which tab is highlighted and which label is shown. Three click listeners send taps on
 * the two type tabs and the send button back to the popup through _internalCallbackOnClick.
 * Updates take two steps: setPw or an observed field change sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then snapshots and clears those bits, updates only the views whose
 * bits are set, and re-registers observers on the current pw's fields.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.InvoicePopUpView;

public class InvoicePopLayoutBindingImpl extends InvoicePopLayoutBinding implements ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id and placed at these slots of the 15-slot bindings
        // array; slots 0 through 8 hold the other views the constructor reads.
        sViewsWithIds.put(R.id.close_iv, 9);
        sViewsWithIds.put(R.id.root_scroll_layout, 10);
        sViewsWithIds.put(R.id.item_layout, 11);
        sViewsWithIds.put(R.id.open_rg, 12);
        sViewsWithIds.put(R.id.no_rbtn, 13);
        sViewsWithIds.put(R.id.yes_rbtn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView1;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public InvoicePopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, with one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InvoicePopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the three observer slots that executeBindings registers and onFieldChange
        // receives.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[8]
            , (android.widget.RadioButton) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the tags of the base-class views that take bindings as well, so each bound view's
        // tag is free once mapping is done.
        this.paperCodeEt.setTag(null);
        this.paperLayout.setTag(null);
        this.phoneCarrierLayout.setTag(null);
        this.phoneCodeEt.setTag(null);
        this.sendOutTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new ViewClickDispatcher(this, 3);
        // The second argument matches a case in _internalCallbackOnClick: 1 selects type 0, 2
        // selects type 1 and 3 sends out.
        mCallback33 = new ViewClickDispatcher(this, 1);
        mCallback34 = new ViewClickDispatcher(this, 2);
        // Comes after the listeners are created, because the binding pass it requests attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but 0x20 is part of every mask tested in executeBindings
                // (0x31, 0x32, 0x34 and 0x20), so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Ids 14 and 20 select item and pw; any other id leaves variableSet false, which the
        // method returns.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.InvoiceItemResponse) variable);
        }
        else if (20 == variableId) {
            setPw((com.evnevo.hanshin.widget.InvoicePopUpView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.InvoiceItemResponse Item) {
        // Only stores the value: no bit is set and no rebind is requested, and executeBindings
        // reads only mPw, so the views do not change when the item changes.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in executeBindings: 0 for the phone code, 1 for the
        // paper number and 2 for the choose type.
        switch (localFieldId) {
            case 0 :
                return onChangePwPhoneCodeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePwPaperNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePwInvoiceChooseType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePwPhoneCodeNumber(androidx.lifecycle.MutableLiveData<java.lang.String> PwPhoneCodeNumber, int fieldId) {
        // Only fieldId 0 sets a bit and returns true; other ids return false without setting
        // anything. The two methods below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePwPaperNumber(androidx.lifecycle.MutableLiveData<java.lang.String> PwPaperNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePwInvoiceChooseType(androidx.databinding.ObservableInt PwInvoiceChooseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPw(@Nullable com.evnevo.hanshin.widget.InvoicePopUpView Pw) {
        this.mPw = Pw;
        synchronized(this) {
            // Bit 0x10 is in 0x31, 0x32 and 0x34, so a new pw reruns all three pw-derived blocks
            // and moves the observers onto its fields.
            mDirtyFlags |= 0x10L;
        }
        // 20 is the same id that setVariable maps to pw.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evnevo.hanshin.widget.InvoicePopUpView pw = mPw;
        boolean pwJavaLangObjectNull = false;

        pwJavaLangObjectNull = (pw) != (null);
        // With no pw attached, taps on all three views are ignored.
        if (pwJavaLangObjectNull) {
            switch(sourceId) {
                case 3: {
                    pw.sendOutClick();
                    break;
                }
                case 1: {
                    // Tab mboundView1 (source 1) selects type 0, which executeBindings treats as
                    // the paper choice.
                    pw.changeInvoiceType(0);
                    break;
                }
                case 2: {
                    // Tab mboundView2 (source 2) selects type 1, the phone carrier choice.
                    pw.changeInvoiceType(1);
                    break;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshot and cleared under the lock, so a change that arrives while
            // the views update sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        InvoicePopUpView pw = mPw;
        ObservableInt pwInvoiceChooseType = null;
        Drawable mboundView1Background = null;
        int paperLayoutVisibility = 0;
        String pwPhoneCodeNumberGetValue = null;
        String pwPaperNumberGetValue = null;
        int phoneCarrierLayoutVisibility = 0;
        String mboundView4Text = null;
        Drawable mboundView2Background = null;

        // 0x37 is the union of every defined bit; with none of them set, all value computation is
        // skipped.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> pwPhoneCodeNumber = ((pw) != (null)) ? (pw.getPhoneCodeNumber()) : (null);
                // Registers slot 0 on whatever LiveData pw now exposes, so a later change to it
                // comes back through onFieldChange case 0.
                updateLiveDataRegistration(0, pwPhoneCodeNumber);
                if (pwPhoneCodeNumber != null) {
                    // A null pw, LiveData or value leaves the string null for the setText call
                    // below.
                    pwPhoneCodeNumberGetValue = pwPhoneCodeNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> pwPaperNumber = ((pw) != (null)) ? (pw.getPaperNumber()) : (null);
                updateLiveDataRegistration(1, pwPaperNumber);
                if (pwPaperNumber != null) {
                    pwPaperNumberGetValue = pwPaperNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (pw != null) {
                    pwInvoiceChooseType = pw.getInvoiceChooseType();
                }
                // Slot 2 uses updateRegistration because ObservableInt is an Observable, not a
                // LiveData.
                updateRegistration(2, pwInvoiceChooseType);
                // Stays 0 when pw or its field is null, so a missing pw produces the paper layout,
                // the highlighted first tab and the unify_code label.
                int pwInvoiceChooseTypeInt = 0;
                if (pwInvoiceChooseType != null) {
                    pwInvoiceChooseTypeInt = pwInvoiceChooseType.get();
                }
                // type 1 shows the phone carrier input, type 0 the paper input
                boolean pwInvoiceChooseTypeIsPhone = (pwInvoiceChooseTypeInt) == (1);
                boolean pwInvoiceChooseTypeIsPaper = (pwInvoiceChooseTypeInt) == (0);
                if((dirtyFlags & 0x34L) != 0) {
                    if(pwInvoiceChooseTypeIsPhone) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(pwInvoiceChooseTypeIsPaper) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Example: type 1 makes phoneCarrierLayout VISIBLE, paperLayout GONE, mboundView2
                // orange and mboundView1 grey. A value other than 0 or 1, say 2, makes both
                // layouts GONE and both tabs grey.
                phoneCarrierLayoutVisibility = ((pwInvoiceChooseTypeIsPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                Context mboundView2Context = mboundView2.getContext();
                mboundView2Background = ((pwInvoiceChooseTypeIsPhone) ? (AppCompatResources.getDrawable(mboundView2Context, R.drawable.shape_orange_line)) : (AppCompatResources.getDrawable(mboundView2Context, R.drawable.shape_grey_line_225)));
                paperLayoutVisibility = ((pwInvoiceChooseTypeIsPaper) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView1Background = ((pwInvoiceChooseTypeIsPaper) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_orange_line)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_grey_line_225)));
                // Any value but 0 falls through to the phone_carrier label, including values other
                // than 1.
                if (pwInvoiceChooseTypeIsPaper) {
                    mboundView4Text = mboundView4.getResources().getString(R.string.unify_code);
                }
                else {
                    mboundView4Text = mboundView4.getResources().getString(R.string.phone_carrier);
                }
            }
        }
        // These five views depend only on the choose-type, pw or invalidate-all bits, so a change
        // to either text leaves them alone.
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.paperLayout.setVisibility(paperLayoutVisibility);
            this.phoneCarrierLayout.setVisibility(phoneCarrierLayoutVisibility);
        }
        // Listeners are attached only on an invalidate-all pass; they keep working after pw
        // changes because they read mPw at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback34);
            this.sendOutTv.setOnClickListener(mCallback35);
        }
        // 0x32 covers a paper number change, a new pw or invalidate all; 0x31 below does the same
        // for the phone code.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.paperCodeEt, pwPaperNumberGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.phoneCodeEt, pwPhoneCodeNumberGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pw.phoneCodeNumber
        flag 1 (0x2L): pw.paperNumber
        flag 2 (0x4L): pw.invoiceChooseType
        flag 4 (0x10L): pw
        flag 5 (0x20L): invalidate all
    */
}
