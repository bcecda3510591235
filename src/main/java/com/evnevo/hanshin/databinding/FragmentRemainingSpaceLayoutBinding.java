/*
 * Declares the typed view holder for the remaining-space layout: one final field for each view the
 * code reaches by name, plus three bindable values that control how the tabs and store buttons
 * look. Callers get an instance from bind, which wraps a view tree already inflated, or from an
 * inflate overload, which inflates R.layout.fragment_remaining_space_layout first. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take it as an Object. The setters are abstract and implemented by
 * FragmentRemainingSpaceLayoutBindingImpl, which writes each value into the protected field below;
 * the getters read those fields back.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;
import com.evnevo.hanshin.widget.RemainingSpaceDialogFragment;

public abstract class FragmentRemainingSpaceLayoutBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor and never reassigned; this field name keeps the
   * capital K of the view id Kaohsiung_layout.
   */
  @NonNull
  public final LinearLayoutCompat KaohsiungLayout;

  @NonNull
  public final AppCompatTextView carSpaceTitle;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final LinearLayoutCompat eggLastContainerLayout;

  @NonNull
  public final AppCompatImageView hanshinEggIv;

  @NonNull
  public final LinearLayoutCompat hanshinEggLayout;

  @NonNull
  public final CustomTextView hanshinEggTotalSpace;

  @NonNull
  public final LinearLayoutCompat hanshinIntercontinentalLayout;

  @NonNull
  public final AppCompatImageView hanshinMallIv;

  @NonNull
  public final LinearLayoutCompat hanshinMallLayout;

  @NonNull
  public final CustomTextView hanshinMallTotalSpace;

  @NonNull
  public final CustomTextView indoorTotalTv;

  @NonNull
  public final LinearLayoutCompat intercontinentalLastContainerLayout;

  @NonNull
  public final LinearLayoutCompat mallLastContainerLayout;

  @NonNull
  public final LinearLayoutCompat multistoreyParkingGarageTab;

  @NonNull
  public final LinearLayoutCompat parkingInsideTab;

  @NonNull
  public final LinearLayoutCompat refreshLayout;

  @NonNull
  public final LinearLayoutCompat remainingSpaceListLayout;

  @NonNull
  public final HorizontalScrollView storeScrollView;

  @NonNull
  public final LinearLayoutCompat taichungTabLayout;

  @NonNull
  public final CustomTextView threeDimensionalTotalTv;

  /**
   * The Impl compares this value only with "0" and "1", so any other string, or null, leaves
   * neither tab selected.
   */
  @Bindable
  protected String mTaichungTabIndex;

  /**
   * Compared with equals against string literals, so a value such as "01" or " 1" counts as no
   * store.
   */
  @Bindable
  protected String mCurrentStore;

  /**
   * Setting this value marks nothing dirty, so changing it alone never redraws any view.
   */
  @Bindable
  protected RemainingSpaceDialogFragment mFm;

  /**
   * Receives views the subclass has already located and stores them; _localFieldCount is the
   * number of observable fields the binding watches, and the Impl passes 0.
   */
  protected FragmentRemainingSpaceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat Kaohsiung_layout, AppCompatTextView car_space_title,
      AppCompatImageView close_iv, LinearLayoutCompat egg_last_container_layout,
      AppCompatImageView hanshin_egg_iv, LinearLayoutCompat hanshin_egg_layout,
      CustomTextView hanshin_egg_total_space, LinearLayoutCompat hanshin_intercontinental_layout,
      AppCompatImageView hanshin_mall_iv, LinearLayoutCompat hanshin_mall_layout,
      CustomTextView hanshin_mall_total_space, CustomTextView indoorTotalTv,
      LinearLayoutCompat intercontinental_last_container_layout,
      LinearLayoutCompat mall_last_container_layout, LinearLayoutCompat multistorey_parking_garage_tab,
      LinearLayoutCompat parking_inside_tab, LinearLayoutCompat refresh_layout,
      LinearLayoutCompat remaining_space_list_layout, HorizontalScrollView storeScrollView,
      LinearLayoutCompat taichung_tab_layout, CustomTextView threeDimensionalTotalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KaohsiungLayout = Kaohsiung_layout;
    this.carSpaceTitle = car_space_title;
    this.closeIv = close_iv;
    this.eggLastContainerLayout = egg_last_container_layout;
    this.hanshinEggIv = hanshin_egg_iv;
    this.hanshinEggLayout = hanshin_egg_layout;
    this.hanshinEggTotalSpace = hanshin_egg_total_space;
    this.hanshinIntercontinentalLayout = hanshin_intercontinental_layout;
    this.hanshinMallIv = hanshin_mall_iv;
    this.hanshinMallLayout = hanshin_mall_layout;
    this.hanshinMallTotalSpace = hanshin_mall_total_space;
    this.indoorTotalTv = indoorTotalTv;
    this.intercontinentalLastContainerLayout = intercontinental_last_container_layout;
    this.mallLastContainerLayout = mall_last_container_layout;
    this.multistoreyParkingGarageTab = multistorey_parking_garage_tab;
    this.parkingInsideTab = parking_inside_tab;
    this.refreshLayout = refresh_layout;
    this.remainingSpaceListLayout = remaining_space_list_layout;
    this.storeScrollView = storeScrollView;
    this.taichungTabLayout = taichung_tab_layout;
    this.threeDimensionalTotalTv = threeDimensionalTotalTv;
  }

  /**
   * Binds to a view tree already inflated from this layout, using the default component currently
   * set on DataBindingUtil.
   */
  public static FragmentRemainingSpaceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRemainingSpaceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create; the cast assumes the result is this
    // class or a subclass.
    return (FragmentRemainingSpaceLayoutBinding)bind(component, view, R.layout.fragment_remaining_space_layout);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRemainingSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRemainingSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRemainingSpaceLayoutBinding)inflateInternal(inflater, R.layout.fragment_remaining_space_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemainingSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRemainingSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return (FragmentRemainingSpaceLayoutBinding)inflateInternal(inflater, R.layout.fragment_remaining_space_layout, null, false, component);
  }

  /**
   * The Impl stores the value and redraws the two tab labels and their underlines on the next
   * rebind.
   */
  public abstract void setTaichungTabIndex(@Nullable String TaichungTabIndex);

  /**
   * Returns the last value passed to the setter, not anything read back from the views.
   */
  @Nullable
  public String getTaichungTabIndex() {
    return mTaichungTabIndex;
  }

  /**
   * "1", "2" and "4" highlight the mall, egg and intercontinental stores; any other value, null
   * included, leaves all three grey.
   */
  public abstract void setCurrentStore(@Nullable String CurrentStore);

  @Nullable
  public String getCurrentStore() {
    return mCurrentStore;
  }

  /**
   * The Impl assigns the field and does nothing else, with no rebind request.
   */
  public abstract void setFm(@Nullable RemainingSpaceDialogFragment Fm);

  @Nullable
  public RemainingSpaceDialogFragment getFm() {
    return mFm;
  }
}
