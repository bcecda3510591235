/*
 * Declares the base binding for the store gift view holder. It exposes the item layout and title
 * view, holds the gift item and the view model as bindable fields, and offers static factories.
 * Each inflate overload ends in inflateInternal with the store gift layout, and the plain
 * overloads fill in the default binding component. bind attaches to a view already inflated from
 * that layout. Subclasses supply setItem and setVm, which decide whether a change triggers a
 * rebind.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel;
import com.evnevo.hanshin.net.model.ShopGiftVO;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderComputerStoreGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CustomTextView titleTv;

  /**
   * The subclass reads this during a bind pass; getItem returns it as last set, which may be null.
   */
  @Bindable
  protected ShopGiftVO mItem;

  /**
   * Kept for getVm; in the subclass shown, setting it never marks the binding dirty.
   */
  @Bindable
  protected ConsumerComputerAllViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ViewHolderComputerStoreGiftLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemLayout, CustomTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.titleTv = titleTv;
  }

  public abstract void setItem(@Nullable ShopGiftVO item);

  @Nullable
  public ShopGiftVO getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable ConsumerComputerAllViewModel vm);

  @Nullable
  public ConsumerComputerAllViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewHolderComputerStoreGiftLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderComputerStoreGiftLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewHolderComputerStoreGiftLayoutBinding)inflateInternal(inflater, R.layout.view_holder_computer_store_gift_layout, null, false, component);
  }

  @NonNull
  public static ViewHolderComputerStoreGiftLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent is used only for inflating, and the caller
    // still adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderComputerStoreGiftLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewHolderComputerStoreGiftLayoutBinding)inflateInternal(inflater, R.layout.view_holder_computer_store_gift_layout, root, attachToRoot, component);
  }

  /**
   * The view must come from the store gift layout, because the layout id passed below is fixed.
   */
  public static ViewHolderComputerStoreGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderComputerStoreGiftLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderComputerStoreGiftLayoutBinding)bind(component, view, R.layout.view_holder_computer_store_gift_layout);
  }
}
