/*
 * Holds typed references to the views of the exchang_success_layout layout and to one bindable
 * GiftCommodityExchangeResponse that fills them. The static inflate overloads create the view tree
 * and the binding together, while bind wraps a view tree that already exists. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the longer ones, so every
 * path ends in inflateInternal or bind with the same layout id. A concrete subclass supplies
 * setItem and decides what the value writes into the views.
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
import com.evnevo.hanshin.net.model.GiftCommodityExchangeResponse;
import com.evnevo.hanshin.widget.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class ExchangSuccessLayoutBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned once in the constructor from the mapped views and are never
   * reassigned, so callers can attach listeners or set text on them directly.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CustomTextView contentTv;

  @NonNull
  public final CustomTextView goldTv;

  @NonNull
  public final CustomTextView recordTv;

  /**
   * getItem returns this field and only a subclass's setItem assigns it, so it stays null until
   * setItem is called.
   */
  @Bindable
  protected GiftCommodityExchangeResponse mItem;

  protected ExchangSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, CustomTextView contentTv, CustomTextView goldTv,
      CustomTextView recordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.goldTv = goldTv;
    this.recordTv = recordTv;
  }

  public abstract void setItem(@Nullable GiftCommodityExchangeResponse item);

  @Nullable
  public GiftCommodityExchangeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ExchangSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExchangSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The overloads without a component reach this one through the default
    // component, and attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<ExchangSuccessLayoutBinding>inflateInternal(inflater, R.layout.exchang_success_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExchangSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExchangSuccessLayoutBinding>inflateInternal(inflater, R.layout.exchang_success_layout, null, false, component);
  }

  public static ExchangSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangSuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from exchang_success_layout, because the
    // layout id chooses which binding class is created.
    return (ExchangSuccessLayoutBinding)bind(component, view, R.layout.exchang_success_layout);
  }
}
