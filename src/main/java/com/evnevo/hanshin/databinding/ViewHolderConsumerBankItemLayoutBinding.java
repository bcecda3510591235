/*
 * Declares the base binding for the consumer bank row. Thirteen views of the layout are exposed as
 * final fields, the bank gift merge item is the single bindable value, and static factories create
 * or attach the binding. The inflate overloads without a component pass the default one, and every
 * overload reaches inflateInternal with the bank item layout. bind wraps a view already inflated
 * from that layout. setItem is left to the subclass, which decides how a new item reaches the
 * views.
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
import com.evnevo.hanshin.net.model.BankGiftMergeVO;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderConsumerBankItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankLogoIv;

  @NonNull
  public final CustomTextView cardNumberTv;

  @NonNull
  public final LinearLayout couponExchangeLayout;

  @NonNull
  public final CustomTextView currentConsumption;

  @NonNull
  public final CustomTextView exchangeFinishTv;

  @NonNull
  public final LinearLayout exchangeLayout;

  @NonNull
  public final CustomTextView exchangeMoneyTv;

  @NonNull
  public final CustomTextView exchangeNowTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CustomTextView moreCardDesc;

  @NonNull
  public final LinearLayout quotaOutLayout;

  @NonNull
  public final LinearLayout rootBgLayout;

  @NonNull
  public final CustomTextView todayExchangeTv;

  /**
   * Holds the last item passed to setItem, null until then; the subclass reads it during a bind
   * pass.
   */
  @Bindable
  protected BankGiftMergeVO mItem;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order; the subclass
   * fills each one from the binding array by slot index.
   */
  protected ViewHolderConsumerBankItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bankLogoIv, CustomTextView cardNumberTv,
      LinearLayout couponExchangeLayout, CustomTextView currentConsumption,
      CustomTextView exchangeFinishTv, LinearLayout exchangeLayout, CustomTextView exchangeMoneyTv,
      CustomTextView exchangeNowTv, LinearLayout itemLayout, CustomTextView moreCardDesc,
      LinearLayout quotaOutLayout, LinearLayout rootBgLayout, CustomTextView todayExchangeTv) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLogoIv = bankLogoIv;
    this.cardNumberTv = cardNumberTv;
    this.couponExchangeLayout = couponExchangeLayout;
    this.currentConsumption = currentConsumption;
    this.exchangeFinishTv = exchangeFinishTv;
    this.exchangeLayout = exchangeLayout;
    this.exchangeMoneyTv = exchangeMoneyTv;
    this.exchangeNowTv = exchangeNowTv;
    this.itemLayout = itemLayout;
    this.moreCardDesc = moreCardDesc;
    this.quotaOutLayout = quotaOutLayout;
    this.rootBgLayout = rootBgLayout;
    this.todayExchangeTv = todayExchangeTv;
  }

  public abstract void setItem(@Nullable BankGiftMergeVO item);

  @Nullable
  public BankGiftMergeVO getItem() {
    return mItem;
  }

  @NonNull
  public static ViewHolderConsumerBankItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderConsumerBankItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout id is fixed, so the cast holds only because inflateInternal builds the binding
    // for that layout.
    return (ViewHolderConsumerBankItemLayoutBinding)inflateInternal(inflater, R.layout.view_holder_consumer_bank_item_layout, null, false, component);
  }

  @NonNull
  public static ViewHolderConsumerBankItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only guides inflation, and the caller still
    // adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderConsumerBankItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewHolderConsumerBankItemLayoutBinding)inflateInternal(inflater, R.layout.view_holder_consumer_bank_item_layout, root, attachToRoot, component);
  }

  /**
   * Attaches to an existing view with the default component instead of inflating a new one.
   */
  public static ViewHolderConsumerBankItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderConsumerBankItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderConsumerBankItemLayoutBinding)bind(component, view, R.layout.view_holder_consumer_bank_item_layout);
  }
}
