/*
 * Declares the typed handle for the merchandise detail layout. Twelve public final fields expose
 * views picked out of the inflated hierarchy, and two bindable slots hold the commodity record and
 * the detail view model. Callers get an instance through an inflate overload, each of which ends
 * in inflateInternal with the fragment_merchandise_detail_layout resource, or through bind for a
 * view already built from that layout. The subclass implements setItem and setVm so that they
 * store the value and schedule a rebind. The getters only return the stored references and start
 * no binding work.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.merchandise.MerchandiseDetailViewModel;
import com.evnevo.hanshin.net.model.CommodityResponse;
import com.evnevo.hanshin.widget.CustomTextView;
import com.youth.banner.Banner2;

public abstract class FragmentMerchandiseDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner2 banner2;

  @NonNull
  public final LinearLayout bannerIndicator;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final CustomTextView bottomLeftTipTv;

  @NonNull
  public final CustomTextView bottomMoneyTv;

  @NonNull
  public final CustomTextView costTv;

  @NonNull
  public final CustomTextView exchangeTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final RecyclerView recommendCommodityRy;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final View viewStatusBar;

  /**
   * Commodity shown by the layout; the subclass's setItem writes it and also marks it dirty, so
   * assigning the field directly would leave the views unchanged.
   */
  @Bindable
  protected CommodityResponse mItem;

  /**
   * Detail view model, read by the subclass only when the exchange button is tapped, never while
   * binding views.
   */
  @Bindable
  protected MerchandiseDetailViewModel mVm;

  /**
   * Stores views that the subclass has already located; _localFieldCount sizes the base class's
   * table of observed values.
   */
  protected FragmentMerchandiseDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner2 banner2, LinearLayout bannerIndicator,
      RelativeLayout bannerLayout, CustomTextView bottomLeftTipTv, CustomTextView bottomMoneyTv,
      CustomTextView costTv, CustomTextView exchangeTv, ImageView ivBack, ImageView likeIv,
      RecyclerView recommendCommodityRy, ImageView rightIcon, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner2 = banner2;
    this.bannerIndicator = bannerIndicator;
    this.bannerLayout = bannerLayout;
    this.bottomLeftTipTv = bottomLeftTipTv;
    this.bottomMoneyTv = bottomMoneyTv;
    this.costTv = costTv;
    this.exchangeTv = exchangeTv;
    this.ivBack = ivBack;
    this.likeIv = likeIv;
    this.recommendCommodityRy = recommendCommodityRy;
    this.rightIcon = rightIcon;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * The subclass stores the item, sets its dirty bit and requests a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable CommodityResponse item);

  @Nullable
  public CommodityResponse getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable MerchandiseDetailViewModel vm);

  @Nullable
  public MerchandiseDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMerchandiseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which stays null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMerchandiseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchandiseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The overloads converge here and on the four-argument form; both pass this layout id to
    // inflateInternal, which inflates the views and builds the matching binding.
    return ViewDataBinding.<FragmentMerchandiseDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_merchandise_detail_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMerchandiseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchandiseDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_merchandise_detail_layout, root, attachToRoot, component);
  }

  public static FragmentMerchandiseDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchandiseDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentMerchandiseDetailLayoutBinding)bind(component, view, R.layout.fragment_merchandise_detail_layout);
  }
}
