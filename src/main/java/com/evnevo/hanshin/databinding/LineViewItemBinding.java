/*
 * Base binding for the line_view_item layout. It holds final references to four views and offers
 * static inflate and bind factories that all resolve to that one layout resource. Each factory
 * without a component argument delegates to its overload with DataBindingUtil's default component.
 * The view references come in through the constructor from the concrete subclass.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class LineViewItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final CustomTextView leftDescribe;

  @NonNull
  public final ImageView middleIv;

  @NonNull
  public final View topLine;

  /**
   * The view arguments arrive already located by the subclass, and _localFieldCount is passed on
   * unchanged to ViewDataBinding.
   */
  protected LineViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, CustomTextView leftDescribe, ImageView middleIv, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.leftDescribe = leftDescribe;
    this.middleIv = middleIv;
    this.topLine = topLine;
  }

  @NonNull
  public static LineViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LineViewItemBinding>inflateInternal(inflater, R.layout.line_view_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LineViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<LineViewItemBinding>inflateInternal(inflater, R.layout.line_view_item, null, false, bindingComponent);
  }

  public static LineViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineViewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only when view is the root of a line_view_item layout.
    return (LineViewItemBinding)bind(bindingComponent, view, R.layout.line_view_item);
  }
}
