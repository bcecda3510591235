/*
 * Holds typed references to the views of the notification item layout and a bindable Notification
 * item, and offers static factories that inflate or bind that layout. Each overload that takes no
 * binding component passes DataBindingUtil's default component on to its deprecated twin. That
 * twin calls the ViewDataBinding helper with R.layout.view_holder_notification_item_layout and
 * casts the result. setItem is left to the subclass, and getItem returns only what that subclass
 * has stored in mItem.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.Notification;
import com.evnevo.hanshin.widget.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class ViewHolderNotificationItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Typed as a plain View rather than an ImageView, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final View isReadIv;

    /**
     * Root of the item layout.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final CustomTextView messageTv;

    @NonNull
    public final ImageView notificationIv;

    @NonNull
    public final CustomTextView sendTime;

    @NonNull
    public final CustomTextView title;

    /**
     * Backing field for getItem; stays null until a subclass's setItem assigns it.
     */
    @Bindable
    protected Notification mItem;

    /**
     * Receives the views already resolved from the inflated layout; _localFieldCount goes to
     * ViewDataBinding as the number of observable fields it tracks.
     */
    protected ViewHolderNotificationItemLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout contentLayout, View isReadIv, LinearLayout itemLayout,
        LinearLayout messageLayout, CustomTextView messageTv, ImageView notificationIv,
        CustomTextView sendTime, CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.isReadIv = isReadIv;
        this.itemLayout = itemLayout;
        this.messageLayout = messageLayout;
        this.messageTv = messageTv;
        this.notificationIv = notificationIv;
        this.sendTime = sendTime;
        this.title = title;
    }

    /**
     * The subclass decides whether storing the item also triggers a rebind.
     */
    public abstract void setItem(@Nullable Notification item);

    @Nullable
    public Notification getItem() {
        return mItem;
    }

    @NonNull
    public static ViewHolderNotificationItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates detached: the parent is null and attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderNotificationItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewHolderNotificationItemLayoutBinding)ViewDataBinding.<ViewHolderNotificationItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_notification_item_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ViewHolderNotificationItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller chooses the parent and whether the inflated view is attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderNotificationItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ViewHolderNotificationItemLayoutBinding)ViewDataBinding.<ViewHolderNotificationItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_notification_item_layout, root, attachToRoot, bindingComponent);
    }

    public static ViewHolderNotificationItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderNotificationItemLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the notification item layout.
        return (ViewHolderNotificationItemLayoutBinding)bind(bindingComponent, view, R.layout.view_holder_notification_item_layout);
    }
}
