/*
 * Base binding for line_view_item_horizontal. It exposes six views (four plain line views, an
 * image and a text) and stores two bindable inputs: a StepLineBean item and an Integer position.
 * Static inflate and bind factories all resolve to that layout, using DataBindingUtil's default
 * component when none is passed. Getters return the stored fields as they are, while the setters
 * are left to the subclass so it can mark its dirty flags and schedule a rebind.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.StepLineBean;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class LineViewItemHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final CustomTextView describe;

  @NonNull
  public final View leftFirstLine;

  @NonNull
  public final View leftSecondLine;

  @NonNull
  public final ImageView middleIv;

  @NonNull
  public final View rightLine;

  /**
   * Both inputs stay null until their setter runs. The subclass's executeBindings treats a null
   * item as all flags false and a null position as 0.
   */
  @Bindable
  protected StepLineBean mItem;

  @Bindable
  protected Integer mPosition;

  protected LineViewItemHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, CustomTextView describe, View leftFirstLine,
      View leftSecondLine, ImageView middleIv, View rightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.describe = describe;
    this.leftFirstLine = leftFirstLine;
    this.leftSecondLine = leftSecondLine;
    this.middleIv = middleIv;
    this.rightLine = rightLine;
  }

  @NonNull
  public static LineViewItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineViewItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; either way the returned
    // binding wraps the new view.
    return ViewDataBinding.<LineViewItemHorizontalBinding>inflateInternal(inflater, R.layout.line_view_item_horizontal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LineViewItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineViewItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LineViewItemHorizontalBinding>inflateInternal(inflater, R.layout.line_view_item_horizontal, null, false, bindingComponent);
  }

  public static LineViewItemHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineViewItemHorizontalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LineViewItemHorizontalBinding)bind(bindingComponent, view, R.layout.line_view_item_horizontal);
  }

  @Nullable
  public StepLineBean getItem() {
    return mItem;
  }

  /**
   * The subclass implementation stores the item, sets its dirty bit, notifies the property and
   * requests a rebind; getItem only reads the field back.
   */
  public abstract void setItem(@Nullable StepLineBean Item);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * As with setItem, the override stores the value and schedules a rebind. The values 0 and -1 are
   * the positions the views react to specially.
   */
  public abstract void setPosition(@Nullable Integer Position);
}
