/*
 * Declares the notification screen's binding: public final handles for its views and two included
 * layouts, a bindable view-model slot, and static factories that either inflate
 * fragment_notification_layout or bind an existing view. A subclass fills the fields through the
 * constructor and decides what setVm does. getVm only returns what was stored.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.notification.NotificationViewModel;

public abstract class FragmentNotificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayoutBinding emptyOutLayout;

  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final LinearLayoutCompat notificationEmptyLayout;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final RecyclerView notificationRy;

  @NonNull
  public final NestedScrollView notificationScrollView;

  @NonNull
  public final RecyclerView notificationTypeRy;

  @NonNull
  public final View viewStatusBar;

  /**
   * Read through getVm and written by a subclass's setVm; it is null until a view model is set.
   */
  @Bindable
  protected NotificationViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; each view
   * argument is stored exactly as passed.
   */
  protected FragmentNotificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayoutBinding emptyOutLayout, CommonBarLayoutBinding include,
      LinearLayoutCompat notificationEmptyLayout, LinearLayout notificationLayout,
      RecyclerView notificationRy, NestedScrollView notificationScrollView,
      RecyclerView notificationTypeRy, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyOutLayout = emptyOutLayout;
    this.include = include;
    this.notificationEmptyLayout = notificationEmptyLayout;
    this.notificationLayout = notificationLayout;
    this.notificationRy = notificationRy;
    this.notificationScrollView = notificationScrollView;
    this.notificationTypeRy = notificationTypeRy;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setVm(@Nullable NotificationViewModel vm);

  @Nullable
  public NotificationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new tree is added to root, and with
    // false root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding the library builds for
    // it, typed as this class.
    return ViewDataBinding.<FragmentNotificationLayoutBinding>inflateInternal(inflater, R.layout.fragment_notification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentNotificationLayoutBinding>inflateInternal(inflater, R.layout.fragment_notification_layout, null, false, component);
  }

  public static FragmentNotificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_notification_layout, since the library
    // picks the binding class from that layout id.
    return (FragmentNotificationLayoutBinding)bind(component, view, R.layout.fragment_notification_layout);
  }
}
