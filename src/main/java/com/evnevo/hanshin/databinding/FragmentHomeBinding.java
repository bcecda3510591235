/*
 * Connects the home screen layout to typed view references and to two bindable view models. The
 * static inflate methods build the layout through ViewDataBinding.inflateInternal, and the bind
 * methods attach to a view that is already inflated. The shorter overloads pass DataBindingUtil's
 * default component to the forms that take a component. The constructor stores each view once. A
 * concrete subclass implements the two setters, which fill the protected fields that the getters
 * read.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.HanshinViewModel;
import com.evnevo.hanshin.module.main.home.HomeViewModel;
import com.evnevo.hanshin.widget.CustomTextView;
import com.youth.banner.Banner2;

/**
 * The class is abstract, so callers get instances only through the static inflate and bind
 * methods, which return the concrete subclass. Code that uses it touches only the public final
 * view fields and the view-model accessors.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView allConsumptionTv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomTextView balanceCouponNumTv;

  @NonNull
  public final LinearLayout bannerControlLayout;

  @NonNull
  public final ImageView carArrowIv;

  @NonNull
  public final TextView carExceptionTip;

  @NonNull
  public final CustomTextView carFreeTime;

  @NonNull
  public final RecyclerView carIntervalRy;

  @NonNull
  public final LinearLayout cardConsumptionStatusLayout;

  @NonNull
  public final LinearLayout changeHanshinTypeLayout;

  @NonNull
  public final LinearLayoutCompat changeStoreLayout;

  @NonNull
  public final AppCompatTextView changeStoreTipTv;

  @NonNull
  public final AppCompatTextView changeStoreTv;

  @NonNull
  public final AppCompatImageView closeChangeStoreLayoutIv;

  @NonNull
  public final RecyclerView consumptionRy;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView currentHanshinTypeIv;

  @NonNull
  public final ProgressBar currentProgressBar;

  @NonNull
  public final LinearLayout currentProgressItemLayout;

  @NonNull
  public final NestedScrollView dicountAreaLayout;

  @NonNull
  public final RecyclerView discountActivityRy;

  @NonNull
  public final CustomTextView discountCouponNumTv;

  @NonNull
  public final LinearLayout discountTitleLayout;

  @NonNull
  public final CustomTextView exchangeCouponNumTv;

  @NonNull
  public final Banner2 homeBanner;

  @NonNull
  public final LinearLayout homeBannerIndicator;

  @NonNull
  public final RecyclerView homeCardRy;

  @NonNull
  public final RecyclerView homeShortcutMenuRy;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final NestedScrollView moreThanSixLayout;

  @NonNull
  public final LinearLayout myCarSpaceLayout;

  @NonNull
  public final View notificationCount;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final RecyclerView orderRy;

  @NonNull
  public final ImageView parkingSpaceIv;

  @NonNull
  public final CustomTextView parkingSpaceNum;

  @NonNull
  public final View recyclerScrollPositionView;

  @NonNull
  public final RelativeLayout relHotScrollBar;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final LinearLayoutCompat shortcutMenuLayout;

  @NonNull
  public final LinearLayout sixLengthLayout;

  @NonNull
  public final LinearLayout spaceFoldLayout;

  @NonNull
  public final View viewStatusBar;

  /**
   * This holds the application-level view model that the subclass setter stores.
   * getApplicationViewModel returns it as is, so it may be null if no model has been set.
   */
  @Bindable
  protected HanshinViewModel mApplicationViewModel;

  /**
   * This holds the screen's own view model and is read back through getVm. Like the field above,
   * it is protected so that the subclass setter can write it directly.
   */
  @Bindable
  protected HomeViewModel mVm;

  /**
   * The constructor arguments are positional and follow the field order. Many of them share a
   * type, such as the LinearLayout, RecyclerView and CustomTextView parameters. Swapping two of
   * these still compiles but silently wires the wrong view to a field, so keep the order in step
   * with the field list.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView allConsumptionTv, AppBarLayout appbar, CustomTextView balanceCouponNumTv,
      LinearLayout bannerControlLayout, ImageView carArrowIv, TextView carExceptionTip,
      CustomTextView carFreeTime, RecyclerView carIntervalRy,
      LinearLayout cardConsumptionStatusLayout, LinearLayout changeHanshinTypeLayout,
      LinearLayoutCompat changeStoreLayout, AppCompatTextView changeStoreTipTv,
      AppCompatTextView changeStoreTv, AppCompatImageView closeChangeStoreLayoutIv,
      RecyclerView consumptionRy, CoordinatorLayout coordinator, ImageView currentHanshinTypeIv,
      ProgressBar currentProgressBar, LinearLayout currentProgressItemLayout,
      NestedScrollView dicountAreaLayout, RecyclerView discountActivityRy,
      CustomTextView discountCouponNumTv, LinearLayout discountTitleLayout,
      CustomTextView exchangeCouponNumTv, Banner2 homeBanner, LinearLayout homeBannerIndicator,
      RecyclerView homeCardRy, RecyclerView homeShortcutMenuRy,
      CollapsingToolbarLayout mainCollapsing, NestedScrollView moreThanSixLayout,
      LinearLayout myCarSpaceLayout, View notificationCount, LinearLayout orderLayout,
      RecyclerView orderRy, ImageView parkingSpaceIv, CustomTextView parkingSpaceNum,
      View recyclerScrollPositionView, RelativeLayout relHotScrollBar, RecyclerView rvFilter,
      LinearLayoutCompat shortcutMenuLayout, LinearLayout sixLengthLayout,
      LinearLayout spaceFoldLayout, View viewStatusBar) {
    // The call to super must come first in Java. It hands the component, the root view and the
    // count of local observable fields to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.allConsumptionTv = allConsumptionTv;
    this.appbar = appbar;
    this.balanceCouponNumTv = balanceCouponNumTv;
    this.bannerControlLayout = bannerControlLayout;
    this.carArrowIv = carArrowIv;
    this.carExceptionTip = carExceptionTip;
    this.carFreeTime = carFreeTime;
    this.carIntervalRy = carIntervalRy;
    this.cardConsumptionStatusLayout = cardConsumptionStatusLayout;
    this.changeHanshinTypeLayout = changeHanshinTypeLayout;
    this.changeStoreLayout = changeStoreLayout;
    this.changeStoreTipTv = changeStoreTipTv;
    this.changeStoreTv = changeStoreTv;
    this.closeChangeStoreLayoutIv = closeChangeStoreLayoutIv;
    this.consumptionRy = consumptionRy;
    this.coordinator = coordinator;
    this.currentHanshinTypeIv = currentHanshinTypeIv;
    this.currentProgressBar = currentProgressBar;
    this.currentProgressItemLayout = currentProgressItemLayout;
    this.dicountAreaLayout = dicountAreaLayout;
    this.discountActivityRy = discountActivityRy;
    this.discountCouponNumTv = discountCouponNumTv;
    this.discountTitleLayout = discountTitleLayout;
    this.exchangeCouponNumTv = exchangeCouponNumTv;
    this.homeBanner = homeBanner;
    this.homeBannerIndicator = homeBannerIndicator;
    this.homeCardRy = homeCardRy;
    this.homeShortcutMenuRy = homeShortcutMenuRy;
    this.mainCollapsing = mainCollapsing;
    this.moreThanSixLayout = moreThanSixLayout;
    this.myCarSpaceLayout = myCarSpaceLayout;
    this.notificationCount = notificationCount;
    this.orderLayout = orderLayout;
    this.orderRy = orderRy;
    this.parkingSpaceIv = parkingSpaceIv;
    this.parkingSpaceNum = parkingSpaceNum;
    this.recyclerScrollPositionView = recyclerScrollPositionView;
    this.relHotScrollBar = relHotScrollBar;
    this.rvFilter = rvFilter;
    this.shortcutMenuLayout = shortcutMenuLayout;
    this.sixLengthLayout = sixLengthLayout;
    this.spaceFoldLayout = spaceFoldLayout;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * This is abstract because only the subclass knows which layout expressions depend on the
   * application model and how to refresh them. The parameter is marked nullable.
   */
  public abstract void setApplicationViewModel(@Nullable HanshinViewModel applicationViewModel);

  public abstract void setVm(@Nullable HomeViewModel vm);

  /**
   * This returns whatever the last setter call stored, with no copy and no fallback.
   */
  @Nullable
  public HanshinViewModel getApplicationViewModel() {
    return mApplicationViewModel;
  }

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  /**
   * If attachToRoot is true and root is not null, the inflated view is added to root. If root is
   * given but attachToRoot is false, LayoutInflater uses root only to build the layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the result is inflated detached: the delegate passes a null root and false.
   * This suits a fragment whose view the caller returns and adds itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the fragment_home view tree already exists. The view should be the root of that
   * layout, because the lookup below is keyed on R.layout.fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload always produces the fragment_home
    // tree, whatever the caller passes.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false means the new view has no parent and no parent-derived layout
    // params until someone adds it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it to this class. It
    // relies on the layout id mapping to a FragmentHomeBinding subclass.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
