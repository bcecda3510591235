/*
 * Declares the typed binding for item_shortcut_menu_layout. It has no variables and exposes its
 * image and title views as final fields, which calling code fills in directly. The subclass finds
 * both views and passes them to the constructor. The static inflate and bind methods supply the
 * default component when none is given and produce an instance for this layout id.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

/**
 * Base binding class for item_shortcut_menu_layout.
 */
public abstract class ItemShortcutMenuLayoutBinding extends ViewDataBinding {
    /**
     * No binding expression writes to this view, so its image comes from calling code.
     */
    @NonNull
    public final android.widget.ImageView menuImage;
    /**
     * Same for the title: no expression sets its text here.
     */
    @NonNull
    public final com.evnevo.hanshin.widget.CustomTextView menuTitle;

    /**
     * The views come in the order image then title, matching the slots the subclass reads.
     */
    protected ItemShortcutMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView menuImage
        , com.evnevo.hanshin.widget.CustomTextView menuTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuImage = menuImage;
        this.menuTitle = menuTitle;
    }

    @NonNull
    public static ItemShortcutMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShortcutMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<ItemShortcutMenuLayoutBinding>inflateInternal(inflater, R.layout.item_shortcut_menu_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShortcutMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShortcutMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<ItemShortcutMenuLayoutBinding>inflateInternal(inflater, R.layout.item_shortcut_menu_layout, null, false, component);
    }
    public static ItemShortcutMenuLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShortcutMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from item_shortcut_menu_layout.
        return (ItemShortcutMenuLayoutBinding) bind(component, view, R.layout.item_shortcut_menu_layout);
    }
}
