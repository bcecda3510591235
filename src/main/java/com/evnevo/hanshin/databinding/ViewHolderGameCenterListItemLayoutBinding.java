/*
 * Declares an abstract binding for one game center list row, exposing its image view and the row's
 * outer linear layout as final fields. Static inflate overloads create the row from its layout
 * resource, either detached or under a given parent. The bind overloads attach to a view already
 * inflated from that layout. Each overload without a component fetches DataBindingUtil's default
 * one and delegates to its deprecated counterpart. There are no bindable variables, so any content
 * must be set on the views directly.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;

public abstract class ViewHolderGameCenterListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameItemIv;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * The subclass passes bindings[1] as the image and the root at index 0 as itemLayout.
   */
  protected ViewHolderGameCenterListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gameItemIv, LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameItemIv = gameItemIv;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public static ViewHolderGameCenterListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderGameCenterListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderGameCenterListItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_game_center_list_item_layout, null, false, component);
  }

  @NonNull
  public static ViewHolderGameCenterListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderGameCenterListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned row is left
    // unattached.
    return ViewDataBinding.<ViewHolderGameCenterListItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_game_center_list_item_layout, root, attachToRoot, component);
  }

  public static ViewHolderGameCenterListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderGameCenterListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this row layout for the cast to hold.
    return (ViewHolderGameCenterListItemLayoutBinding)bind(component, view, R.layout.view_holder_game_center_list_item_layout);
  }
}
