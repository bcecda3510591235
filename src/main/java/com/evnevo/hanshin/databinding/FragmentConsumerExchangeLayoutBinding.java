/*
 * Declares the typed view handles and two bindable variables, item and vm, for the
 * fragment_consumer_exchange_layout screen, with static factories to inflate that layout or bind
 * an existing view. Every inflate and bind overload resolves to the library's inflateInternal or
 * bind call on that one layout id. Overloads without a component argument fill in the default
 * component. setItem and setVm are left abstract for the implementing class, while the getters
 * return whatever sits in mItem and mVm.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.consumer.ConsumerExchangeViewModel;
import com.evnevo.hanshin.net.model.ConsumerShopGiftResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentConsumerExchangeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankView;

  @NonNull
  public final CustomTextView bottomLeftTipTv;

  @NonNull
  public final TextView bottomMoneyTv;

  @NonNull
  public final LinearLayout chooseCreditCardLayout;

  @NonNull
  public final LinearLayout chooseInvoiceLayout;

  @NonNull
  public final TextView exchangeTv;

  /**
   * Holds the binding of an included layout as a whole CommonBarLayoutBinding, not a single view,
   * so the bar's own views are reached through this field.
   */
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final LinearLayout leftDescLayout;

  @NonNull
  public final View viewStatusBar;

  /**
   * Response object for this screen. It is protected so the implementing class can write it, and
   * getItem returns it as stored, which is null when nothing has been set.
   */
  @Bindable
  protected ConsumerShopGiftResponse mItem;

  /**
   * View model for this screen, with the same storage and null rules as mItem.
   */
  @Bindable
  protected ConsumerExchangeViewModel mVm;

  /**
   * Receives views and the included binding already resolved by the implementing class, together
   * with its count of observed slots. All fields are final and set once here.
   */
  protected FragmentConsumerExchangeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bankView, CustomTextView bottomLeftTipTv,
      TextView bottomMoneyTv, LinearLayout chooseCreditCardLayout, LinearLayout chooseInvoiceLayout,
      TextView exchangeTv, CommonBarLayoutBinding include, LinearLayout leftDescLayout,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankView = bankView;
    this.bottomLeftTipTv = bottomLeftTipTv;
    this.bottomMoneyTv = bottomMoneyTv;
    this.chooseCreditCardLayout = chooseCreditCardLayout;
    this.chooseInvoiceLayout = chooseInvoiceLayout;
    this.exchangeTv = exchangeTv;
    this.include = include;
    this.leftDescLayout = leftDescLayout;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setItem(@Nullable ConsumerShopGiftResponse item);

  @Nullable
  public ConsumerShopGiftResponse getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable ConsumerExchangeViewModel vm);

  @Nullable
  public ConsumerExchangeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConsumerExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsumerExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsumerExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consumer_exchange_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConsumerExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root stays detached and gets no parent layout params,
    // so the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consumer_exchange_layout, null, false, component);
  }

  public static FragmentConsumerExchangeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsumerExchangeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library bind call returns the base ViewDataBinding type.
    return (FragmentConsumerExchangeLayoutBinding)bind(component, view, R.layout.fragment_consumer_exchange_layout);
  }
}
