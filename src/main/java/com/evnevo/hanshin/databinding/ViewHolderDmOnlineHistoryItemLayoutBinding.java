/*
 * Declares the typed handle for the view_holder_dm_online_history_item_layout layout: five view
 * references and static helpers that inflate or bind it. Unlike the discount bindings, it declares
 * no bindable variables and no setters, so callers fill the views themselves through the public
 * fields. Each inflate or bind overload reaches ViewDataBinding's inflateInternal or bind with
 * this layout id, and those without a component use DataBindingUtil's default.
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
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderDmOnlineHistoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dmPic;

  @NonNull
  public final CustomTextView dmTime;

  @NonNull
  public final CustomTextView dmTitle;

  @NonNull
  public final LinearLayout imageOutLayout;

  /**
   * The row's outermost layout, filled from bindings slot 0 by the subclass.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Only stores views the subclass already took from its bindings array; the subclass passes 0 for
   * _localFieldCount.
   */
  protected ViewHolderDmOnlineHistoryItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dmPic, CustomTextView dmTime, CustomTextView dmTitle,
      LinearLayout imageOutLayout, LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmPic = dmPic;
    this.dmTime = dmTime;
    this.dmTitle = dmTitle;
    this.imageOutLayout = imageOutLayout;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public static ViewHolderDmOnlineHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDmOnlineHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: inflates with a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDmOnlineHistoryItemLayoutBinding bind(@NonNull View view) {
    // The view must be inflated from view_holder_dm_online_history_item_layout, the layout id the
    // lookup uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderDmOnlineHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDmOnlineHistoryItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_dm_online_history_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHolderDmOnlineHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDmOnlineHistoryItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_dm_online_history_item_layout, null, false, component);
  }

  @Deprecated
  public static ViewHolderDmOnlineHistoryItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDmOnlineHistoryItemLayoutBinding)bind(component, view, R.layout.view_holder_dm_online_history_item_layout);
  }
}
