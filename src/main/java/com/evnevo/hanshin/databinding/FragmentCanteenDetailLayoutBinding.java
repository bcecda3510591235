/*
 * Declares the typed view and variable surface of the canteen detail screen: public handles to the
 * banner, brand name, phone row, booking text, status-bar spacer and included common bar, plus
 * three bindable variables, item, type and vm. A subclass locates the views, passes them to the
 * constructor and implements the three setters, which decide how each variable reaches the views.
 * The static inflate and bind factories get an instance from the data-binding runtime for the
 * fragment_canteen_detail_layout resource and cast it to this type.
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
import com.evnevo.hanshin.module.canteen.CanteenDetailViewModel;
import com.evnevo.hanshin.net.model.CanteenResponse;
import com.evnevo.hanshin.widget.CustomTextView;
import com.youth.banner.Banner2;

public abstract class FragmentCanteenDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final CustomTextView bookingTv;

  @NonNull
  public final CustomTextView brandNameTv;

  @NonNull
  public final LinearLayout callPhoneLayout;

  @NonNull
  public final Banner2 homeBanner;

  @NonNull
  public final LinearLayout homeBannerIndicator;

  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final View viewStatusBar;

  /**
   * Holds the canteen data shown on screen; only the subclass setter writes it, and getItem
   * returns it as stored, possibly null.
   */
  @Bindable
  protected CanteenResponse mItem;

  @Bindable
  protected String mType;

  @Bindable
  protected CanteenDetailViewModel mVm;

  /**
   * Called by a subclass once every view has been located; _localFieldCount tells the parent how
   * many observed slots to track, and the final fields stay fixed for the life of the binding.
   */
  protected FragmentCanteenDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerLayout, CustomTextView bookingTv,
      CustomTextView brandNameTv, LinearLayout callPhoneLayout, Banner2 homeBanner,
      LinearLayout homeBannerIndicator, CommonBarLayoutBinding include, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.bookingTv = bookingTv;
    this.brandNameTv = brandNameTv;
    this.callPhoneLayout = callPhoneLayout;
    this.homeBanner = homeBanner;
    this.homeBannerIndicator = homeBannerIndicator;
    this.include = include;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setItem(@Nullable CanteenResponse item);

  @Nullable
  public CanteenResponse getItem() {
    return mItem;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setVm(@Nullable CanteenDetailViewModel vm);

  @Nullable
  public CanteenDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default binding component; the root and attachToRoot values go straight to
   * inflateInternal along with this layout's resource id.
   */
  @NonNull
  public static FragmentCanteenDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCanteenDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCanteenDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_canteen_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCanteenDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCanteenDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any parent.
    return (FragmentCanteenDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_canteen_detail_layout, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static FragmentCanteenDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCanteenDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Whatever binding the runtime returns is cast to this type, so a view from a different layout
    // would fail the cast.
    return (FragmentCanteenDetailLayoutBinding)bind(component, view, R.layout.fragment_canteen_detail_layout);
  }
}
