/*
 * Binds a payment-success layout to pic, location and time strings and a Pw object. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits to decide which views to refresh: time and location are formatted into one
 * text view, pic goes to an image loader with a fallback drawable, and three views get click
 * listeners on a full refresh. Bit 0x40 stands for a full refresh. Clicks come back through
 * _internalCallbackOnClick, which forwards them to whichever Pw is stored at that moment.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

/**
 * Implements ClickCallback so the three dispatchers built in the constructor can call back into
 * this binding. mPw, mPic and the other m-prefixed values, along with the money text view, live in
 * the MerchandisePaySuccessLayoutBinding parent.
 */
public class MerchandisePaySuccessLayoutBindingImpl extends MerchandisePaySuccessLayoutBinding implements app.callback.ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only money_tv gets an id-based slot (6). Slots 0 to 5 are filled by mapBindings without
        // an id entry, so 7 slots are needed in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.money_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView3;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView4;
    @NonNull
    private final com.evnevo.hanshin.widget.CustomTextView mboundView5;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public MerchandisePaySuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 7-element view array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MerchandisePaySuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked, which matches the empty switch in
        // onFieldChange. Slot 6 is handed to the parent as the money text view.
        super(bindingComponent, root, 0
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once the view is held in a field, so the tag no longer marks it for
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new app.callback.ViewClickDispatcher(this, 2);
        mCallback82 = new app.callback.ViewClickDispatcher(this, 3);
        mCallback80 = new app.callback.ViewClickDispatcher(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped. That is
                // harmless because every mask in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids must stay in step with each setter's notifyPropertyChanged call. For
        // example, setPw notifies 20 and 20 routes here to setPw. An unknown id returns false.
        if (4 == variableId) {
            setContent((String) variable);
        }
        else if (20 == variableId) {
            setPw((com.evnevo.hanshin.widget.MerchandisePaySuccessPopUpView) variable);
        }
        else if (18 == variableId) {
            setPic((String) variable);
        }
        else if (15 == variableId) {
            setLocation((String) variable);
        }
        else if (24 == variableId) {
            setTime((String) variable);
        }
        else if (16 == variableId) {
            setMoney((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
    }
    @Override
    public void setPw(@Nullable com.evnevo.hanshin.widget.MerchandisePaySuccessPopUpView Pw) {
        this.mPw = Pw;
        synchronized(this) {
            // Bit 0x2 is not part of any mask in executeBindings. The click handler reads mPw only
            // when a click arrives, so a new Pw takes effect on the next click without any view
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPic(@Nullable String Pic) {
        this.mPic = Pic;
        synchronized(this) {
            // Bit 0x4 is tested by the 0x44 mask that reloads the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable String Location) {
        this.mLocation = Location;
        synchronized(this) {
            // Bit 0x8, together with time's 0x10, makes up the 0x58 mask that rebuilds the
            // formatted text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable Float Money) {
        this.mMoney = Money;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evnevo.hanshin.widget.MerchandisePaySuccessPopUpView pw = mPw;
        boolean pwJavaLangObjectNull = false;



        // If mPw is null when a view is clicked, the click is silently ignored.
        pwJavaLangObjectNull = (pw) != (null);
        if (pwJavaLangObjectNull) {



            // The ids match the dispatcher ids from the constructor: 1 closes the popup, 2 goes to
            // detail, and 3 goes to other merchandise.
            switch(sourceId) {
                case 3: {
                    pw.gotoOtherMerchandise();
                    break;
                }
                case 2: {
                    pw.gotoDetail();
                    break;
                }
                case 1: {
                    pw.close();
                    break;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // pic
        java.lang.String pic = mPic;
        // location
        java.lang.String location = mLocation;
        // time
        java.lang.String time = mTime;
        java.lang.String timeCommonUiPaySuccess_content_strMerchandiseDetailMerchandiseDetailTvDetailCommonUiPaySuccess_content_str = null;

        // 0x58 is 0x40, 0x10 and 0x08 combined. For example, after setTime alone the flags are
        // 0x10, and 0x10 & 0x58 is nonzero, so the string is rebuilt from both the current time
        // and the current location.
        if ((dirtyFlags & 0x58L) != 0) {



                // time and location are passed in that order as the format arguments of
                // pay_success_content_str.
                timeCommonUiPaySuccess_content_strMerchandiseDetailMerchandiseDetailTvDetailCommonUiPaySuccess_content_str = mboundView3.getResources().getString(R.string.pay_success_content_str, time, location);
        }
        // Listeners are attached only on a full refresh, because the dispatcher objects never
        // change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback80);
            this.mboundView4.setOnClickListener(mCallback81);
            this.mboundView5.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // pic is passed together with the brand_default drawable, which is resolved from this
            // view's context on each call.
            BindingAdaptersKt.loadImage(this.mboundView2, pic, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.brand_default));
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Uses the same 0x58 mask as the formatting step, so the text is set only in passes
            // where it was just rebuilt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeCommonUiPaySuccess_content_strMerchandiseDetailMerchandiseDetailTvDetailCommonUiPaySuccess_content_str);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
