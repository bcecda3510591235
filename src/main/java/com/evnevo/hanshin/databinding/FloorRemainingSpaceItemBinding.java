/*
 * Gives typed access to the two text views of floor_remaining_space_item and to a bindable
 * RemainingSpaceResponse stored as item. inflate creates the view tree from the layout, and bind
 * attaches to a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setItem and decides how the
 * response fills itemFloor and itemSpaceCount.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.RemainingSpaceResponse;

@SuppressWarnings("unchecked")
public abstract class FloorRemainingSpaceItemBinding extends ViewDataBinding {
  /**
   * itemFloor and itemSpaceCount are set once in the constructor, in that order, and are never
   * reassigned.
   */
  @NonNull
  public final TextView itemFloor;

  @NonNull
  public final TextView itemSpaceCount;

  /**
   * getItem returns this field. It stays null until a subclass's setItem assigns it.
   */
  @Bindable
  protected RemainingSpaceResponse mItem;

  protected FloorRemainingSpaceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemFloor, TextView itemSpaceCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFloor = itemFloor;
    this.itemSpaceCount = itemSpaceCount;
  }

  public abstract void setItem(@Nullable RemainingSpaceResponse item);

  @Nullable
  public RemainingSpaceResponse getItem() {
    return mItem;
  }

  @NonNull
  public static FloorRemainingSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component. When attachToRoot is true,
    // the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloorRemainingSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloorRemainingSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the row from floor_remaining_space_item. The inflateInternal type argument fixes the
    // returned binding type.
    return ViewDataBinding.<FloorRemainingSpaceItemBinding>inflateInternal(inflater, R.layout.floor_remaining_space_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FloorRemainingSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FloorRemainingSpaceItemBinding>inflateInternal(inflater, R.layout.floor_remaining_space_item, null, false, component);
  }

  public static FloorRemainingSpaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloorRemainingSpaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from floor_remaining_space_item.
    return (FloorRemainingSpaceItemBinding)bind(component, view, R.layout.floor_remaining_space_item);
  }
}
