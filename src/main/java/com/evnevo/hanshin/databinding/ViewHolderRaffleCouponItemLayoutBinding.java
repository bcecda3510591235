/*
 * Declares the binding for a raffle coupon row in view_holder_raffle_coupon_item_layout: three
 * LinearLayouts and a title CustomTextView, plus the bound LotteryCouponResponse and
 * BaseItemClickViewModel. Callers get an instance from inflate or bind, which hand the layout
 * resource to ViewDataBinding. Data is then supplied through setItem and setVm, which a subclass
 * must implement. The getters return the last stored value, which may be null.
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
import com.evnevo.hanshin.net.model.LotteryCouponResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderRaffleCouponItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout losingLotteryLayout;

  @NonNull
  public final LinearLayout prizeLayout;

  @NonNull
  public final CustomTextView raffleItemTitle;

  @NonNull
  public final LinearLayout unpublishedLayout;

  /**
   * Starts null and is returned by getItem. Assigning it is left to the subclass's setItem.
   */
  @Bindable
  protected LotteryCouponResponse mItem;

  @Bindable
  protected BaseItemClickViewModel mVm;

  /**
   * Stores the views passed in by the subclass in final fields, so they are fixed for the life of
   * the binding.
   */
  protected ViewHolderRaffleCouponItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout losingLotteryLayout, LinearLayout prizeLayout,
      CustomTextView raffleItemTitle, LinearLayout unpublishedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.losingLotteryLayout = losingLotteryLayout;
    this.prizeLayout = prizeLayout;
    this.raffleItemTitle = raffleItemTitle;
    this.unpublishedLayout = unpublishedLayout;
  }

  public abstract void setItem(@Nullable LotteryCouponResponse item);

  @Nullable
  public LotteryCouponResponse getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable BaseItemClickViewModel vm);

  @Nullable
  public BaseItemClickViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewHolderRaffleCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true the inflated view is added
    // to root; otherwise root can still supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderRaffleCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderRaffleCouponItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_raffle_coupon_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderRaffleCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderRaffleCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<ViewHolderRaffleCouponItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_raffle_coupon_item_layout, null, false, component);
  }

  public static ViewHolderRaffleCouponItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderRaffleCouponItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout resource and casts it to
    // this type.
    return (ViewHolderRaffleCouponItemLayoutBinding)bind(component, view, R.layout.view_holder_raffle_coupon_item_layout);
  }
}
