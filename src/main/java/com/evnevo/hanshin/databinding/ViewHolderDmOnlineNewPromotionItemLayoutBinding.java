/*
 * Declares an abstract view binding for one promotion list row. It holds final references to five
 * of the row's views: an image, two text views and two linear layouts. Static factories either
 * inflate the row layout or attach to a view already inflated from it. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin, which calls ViewDataBinding's inflateInternal or bind with the same layout resource. The
 * concrete subclass locates the views and hands them to the protected constructor.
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

public abstract class ViewHolderDmOnlineNewPromotionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dmPic;

  @NonNull
  public final CustomTextView dmTime;

  @NonNull
  public final CustomTextView dmTitle;

  @NonNull
  public final LinearLayout imageOutLayout;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * The views arrive already located and are stored unchanged; _localFieldCount is the number of
   * observable fields ViewDataBinding tracks, and the concrete subclass passes 0.
   */
  protected ViewHolderDmOnlineNewPromotionItemLayoutBinding(Object _bindingComponent, View _root,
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
  public static ViewHolderDmOnlineNewPromotionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderDmOnlineNewPromotionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row whose root gets no layout
    // params from any parent.
    return ViewDataBinding.<ViewHolderDmOnlineNewPromotionItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_dm_online_new_promotion_item_layout, null, false, component);
  }

  @NonNull
  public static ViewHolderDmOnlineNewPromotionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderDmOnlineNewPromotionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDmOnlineNewPromotionItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_dm_online_new_promotion_item_layout, root, attachToRoot, component);
  }

  public static ViewHolderDmOnlineNewPromotionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDmOnlineNewPromotionItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view must have been inflated from this
    // same row layout.
    return (ViewHolderDmOnlineNewPromotionItemLayoutBinding)bind(component, view, R.layout.view_holder_dm_online_new_promotion_item_layout);
  }
}
