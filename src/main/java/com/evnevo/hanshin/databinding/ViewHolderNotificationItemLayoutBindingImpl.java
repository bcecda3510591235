/*
 * Maps the notification item layout's views into the public fields but writes no item data into
 * them. setItem only stores the item, without setting a dirty bit or requesting a rebind, and
 * executeBindings just clears the flags. As a result, a Notification reaches the views only if
 * other code writes to the public view fields.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public class ViewHolderNotificationItemLayoutBindingImpl extends ViewHolderNotificationItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven views are found by id, in slots 1 to 7, and the root itemLayout is slot 0. The id
        // for title comes from androidx.media.R rather than the app's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.isReadIv, 2);
        sViewsWithIds.put(R.id.messageLayout, 3);
        sViewsWithIds.put(androidx.media.R.id.title, 4);
        sViewsWithIds.put(R.id.messageTv, 5);
        sViewsWithIds.put(R.id.sendTime, 6);
        sViewsWithIds.put(R.id.notification_iv, 7);
    }

    public ViewHolderNotificationItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHolderNotificationItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[6]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            );
        // The tag is reset only on the root; the other views were located by id.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Requests a pass, but because executeBindings writes no view, that pass only
                // clears the flags.
                mDirtyFlags = 0x2L;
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
        // Only variable id 14 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the item for getItem; it sends no notifyPropertyChanged and requests no rebind.
     */
    public void setItem(@Nullable com.evnevo.hanshin.net.model.Notification Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after each pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
