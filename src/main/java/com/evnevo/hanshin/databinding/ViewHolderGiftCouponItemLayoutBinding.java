/*
 * Declares an abstract binding for a gift coupon row. It exposes four views as final fields, three
 * linear layouts and a title text view. It also holds two bindable variables, a GiftCouponResponse
 * item and a BaseItemClickViewModel. Getters return the stored variables, while the setters are
 * abstract and each concrete subclass must implement them. The static inflate and bind factories
 * build or attach the binding for the coupon row layout, forwarding the default component when
 * none is given.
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
import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.GiftCouponResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderGiftCouponItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout outDateLayout;

  @NonNull
  public final LinearLayout prizeLayout;

  @NonNull
  public final CustomTextView raffleItemTitle;

  @NonNull
  public final LinearLayout usedLayout;

  /**
   * Holds whatever was last passed to setItem, null until then; getItem returns this same
   * reference.
   */
  @Bindable
  protected GiftCouponResponse mItem;

  /**
   * Typed as the base click view model, so an instance of any subclass of it can be bound here.
   */
  @Bindable
  protected BaseItemClickViewModel mVm;

  /**
   * The view parameters must be passed in this exact order; three of them are LinearLayout, so
   * swapped arguments would still compile and land in the wrong fields.
   */
  protected ViewHolderGiftCouponItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout outDateLayout, LinearLayout prizeLayout,
      CustomTextView raffleItemTitle, LinearLayout usedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outDateLayout = outDateLayout;
    this.prizeLayout = prizeLayout;
    this.raffleItemTitle = raffleItemTitle;
    this.usedLayout = usedLayout;
  }

  @NonNull
  public static ViewHolderGiftCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderGiftCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns an unattached row without parent layout params.
    return ViewDataBinding.<ViewHolderGiftCouponItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_gift_coupon_item_layout, null, false, component);
  }

  @NonNull
  public static ViewHolderGiftCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderGiftCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderGiftCouponItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_gift_coupon_item_layout, root, attachToRoot, component);
  }

  public static ViewHolderGiftCouponItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderGiftCouponItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderGiftCouponItemLayoutBinding)bind(component, view, R.layout.view_holder_gift_coupon_item_layout);
  }

  /**
   * Abstract, so a concrete subclass decides how storing the item marks the row for rebinding.
   */
  public abstract void setItem(@Nullable GiftCouponResponse item);

  @Nullable
  public GiftCouponResponse getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable BaseItemClickViewModel vm);

  @Nullable
  public BaseItemClickViewModel getVm() {
    return mVm;
  }
}
