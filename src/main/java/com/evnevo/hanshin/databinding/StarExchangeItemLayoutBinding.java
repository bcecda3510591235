/*
 * Declares the typed view holder for star_exchange_item_layout. It holds an item LinearLayout and
 * a selection ImageView, plus two bindable variables: a StarExchange item and a
 * StarExchangePopUpView. Subclasses must implement setItem and setPw, and the getters return mItem
 * and mPw as last stored. The bind and inflate factories default the component to
 * DataBindingUtil.getDefaultComponent() and cast the base class result back to this type.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.StarExchange;
import com.evnevo.hanshin.widget.StarExchangePopUpView;

public abstract class StarExchangeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView selectIv;

  /**
   * Protected so a concrete subclass can write it in setItem; it stays null until assigned.
   */
  @Bindable
  protected StarExchange mItem;

  @Bindable
  protected StarExchangePopUpView mPw;

  protected StarExchangeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView selectIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.selectIv = selectIv;
  }

  public abstract void setItem(@Nullable StarExchange item);

  @Nullable
  public StarExchange getItem() {
    return mItem;
  }

  public abstract void setPw(@Nullable StarExchangePopUpView pw);

  @Nullable
  public StarExchangePopUpView getPw() {
    return mPw;
  }

  public static StarExchangeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarExchangeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and inflates star_exchange_item_layout, adding it to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarExchangeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StarExchangeItemLayoutBinding)bind(component, view, R.layout.star_exchange_item_layout);
  }

  @Deprecated
  @NonNull
  public static StarExchangeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StarExchangeItemLayoutBinding)inflateInternal(inflater, R.layout.star_exchange_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StarExchangeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StarExchangeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root element gets no
    // parent layout params.
    return (StarExchangeItemLayoutBinding)inflateInternal(inflater, R.layout.star_exchange_item_layout, null, false, component);
  }
}
