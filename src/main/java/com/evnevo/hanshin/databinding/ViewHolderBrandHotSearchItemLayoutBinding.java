/*
 * Abstract binding for a hot-search row. It exposes two bindable variables, a HotSearchResponse
 * item and a BaseSearchViewModel, with getters that read the protected fields. The setters are
 * abstract, so the implementation can raise its dirty bits and request a rebind. Static inflate
 * and bind overloads resolve to layout view_holder_brand_hot_search_item_layout and use the
 * default component when none is given.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.base.BaseSearchViewModel;
import com.evnevo.hanshin.net.model.HotSearchResponse;

public abstract class ViewHolderBrandHotSearchItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected HotSearchResponse mItem;

  @Bindable
  protected BaseSearchViewModel mVm;

  /**
   * Exposes no view fields, so the implementation keeps the row's views private.
   */
  protected ViewHolderBrandHotSearchItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can mark the item dirty and schedule a rebind alongside storing
   * it.
   */
  public abstract void setItem(@Nullable HotSearchResponse item);

  @Nullable
  public HotSearchResponse getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable BaseSearchViewModel vm);

  @Nullable
  public BaseSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewHolderBrandHotSearchItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderBrandHotSearchItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBrandHotSearchItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderBrandHotSearchItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_brand_hot_search_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHolderBrandHotSearchItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ViewHolderBrandHotSearchItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_brand_hot_search_item_layout, null, false, component);
  }

  public static ViewHolderBrandHotSearchItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderBrandHotSearchItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderBrandHotSearchItemLayoutBinding)bind(component, view, R.layout.view_holder_brand_hot_search_item_layout);
  }
}
