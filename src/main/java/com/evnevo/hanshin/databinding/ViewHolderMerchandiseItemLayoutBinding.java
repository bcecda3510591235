/*
 * Declares the base binding for a merchandise row. It holds the row's container, item frame, like
 * icon, member-level layout and product image as final fields, along with the bindable item shown
 * in the row. A concrete subclass must implement setItem, while getItem returns whatever was last
 * stored in mItem, or null before any item is set. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given, and all of them reach
 * view_holder_merchandise_item_layout.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.MerchandiseResponse;

public abstract class ViewHolderMerchandiseItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ImageView likeIv;

  @Bindable
  protected MerchandiseResponse mItem;

  @NonNull
  public final RelativeLayout memberLevelLy;

  @NonNull
  public final ImageView merchandiseIv;

  protected ViewHolderMerchandiseItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, FrameLayout itemLayout,
      ImageView likeIv, RelativeLayout memberLevelLy, ImageView merchandiseIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.itemLayout = itemLayout;
    this.likeIv = likeIv;
    this.memberLevelLy = memberLevelLy;
    this.merchandiseIv = merchandiseIv;
  }

  /**
   * Abstract, so storing a new item, marking it dirty and rebinding are left to the concrete
   * class.
   */
  public abstract void setItem(@Nullable MerchandiseResponse item);

  @Nullable
  public MerchandiseResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ViewHolderMerchandiseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderMerchandiseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderMerchandiseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the layout use that parent's layout parameters
    // without being added to it.
    return ViewDataBinding.<ViewHolderMerchandiseItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_merchandise_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHolderMerchandiseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderMerchandiseItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_merchandise_item_layout, null, false, component);
  }

  public static ViewHolderMerchandiseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderMerchandiseItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from the merchandise item layout.
    return (ViewHolderMerchandiseItemLayoutBinding)bind(component, view, R.layout.view_holder_merchandise_item_layout);
  }
}
