/*
 * Holds typed references to the views of view_holder_point_center_item_layout and one bindable
 * variable, a PointCenterMerchandiseResponse item. Callers create it through the static inflate or
 * bind factories, then pass the item to setItem, which the concrete subclass implements to flag
 * the change and schedule the view updates. The factories without a component delegate to the
 * component-taking overloads with DataBindingUtil.getDefaultComponent(), so every path uses the
 * same layout id.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.PointCenterMerchandiseResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderPointCenterItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final CustomTextView conversionComplete;

  @NonNull
  public final CustomTextView inventoryTv;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ImageView merchandiseIv;

  @NonNull
  public final CustomTextView vipTv;

  /**
   * Current item, read by the subclass when it rebinds; in the shown code only the subclass's
   * setItem writes it, and that setter also flags it dirty.
   */
  @Bindable
  protected PointCenterMerchandiseResponse mItem;

  /**
   * The view arguments arrive in the alphabetical order of their field names, taken by the
   * subclass from its bindings array.
   */
  protected ViewHolderPointCenterItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout, CustomTextView conversionComplete,
      CustomTextView inventoryTv, FrameLayout itemLayout, ImageView merchandiseIv,
      CustomTextView vipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.conversionComplete = conversionComplete;
    this.inventoryTv = inventoryTv;
    this.itemLayout = itemLayout;
    this.merchandiseIv = merchandiseIv;
    this.vipTv = vipTv;
  }

  public static ViewHolderPointCenterItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderPointCenterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation stores the item and requests a rebind, so the views change on the next
   * binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable PointCenterMerchandiseResponse item);

  @Nullable
  public PointCenterMerchandiseResponse getItem() {
    return mItem;
  }

  @Deprecated
  public static ViewHolderPointCenterItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated form taking an explicit component; the cast holds because bind returns the
    // binding type registered for this layout id.
    return (ViewHolderPointCenterItemLayoutBinding)bind(component, view, R.layout.view_holder_point_center_item_layout);
  }

  @Deprecated
  @NonNull
  public static ViewHolderPointCenterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewHolderPointCenterItemLayoutBinding)inflateInternal(inflater, R.layout.view_holder_point_center_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPointCenterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderPointCenterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return (ViewHolderPointCenterItemLayoutBinding)inflateInternal(inflater, R.layout.view_holder_point_center_item_layout, null, false, component);
  }
}
