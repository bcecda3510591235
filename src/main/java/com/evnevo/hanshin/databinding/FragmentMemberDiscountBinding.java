/*
 * Declares the data binding for the member discount layout. It holds a reference to each
 * id-bearing view and the bindable view model, and offers static inflate and bind factories that
 * create the concrete binding for R.layout.fragment_member_discount. Setting the view model is
 * left to the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.main.memberDiscount.MemberDiscountViewModel;
import com.youth.banner.Banner2;

public abstract class FragmentMemberDiscountBinding extends ViewDataBinding {
  @NonNull
  public final Banner2 banner2;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final RecyclerView gameCenterRy;

  @NonNull
  public final LinearLayout gameLayout;

  @NonNull
  public final LinearLayout homeBannerIndicator;

  @NonNull
  public final RecyclerView merchandiseRy;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Protected so the generated subclass sets it in setVm. getVm returns it, and returns null
   * before any view model is set.
   */
  @Bindable
  protected MemberDiscountViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The views arrive already looked up by the subclass.
   */
  protected FragmentMemberDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner2 banner2, LinearLayout bannerLayout, RecyclerView gameCenterRy, LinearLayout gameLayout,
      LinearLayout homeBannerIndicator, RecyclerView merchandiseRy, RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner2 = banner2;
    this.bannerLayout = bannerLayout;
    this.gameCenterRy = gameCenterRy;
    this.gameLayout = gameLayout;
    this.homeBannerIndicator = homeBannerIndicator;
    this.merchandiseRy = merchandiseRy;
    this.rvFilter = rvFilter;
  }

  public abstract void setVm(@Nullable MemberDiscountViewModel vm);

  @Nullable
  public MemberDiscountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMemberDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root is only used for layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentMemberDiscountBinding>inflateInternal(inflater, R.layout.fragment_member_discount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is inflated detached.
    return ViewDataBinding.<FragmentMemberDiscountBinding>inflateInternal(inflater, R.layout.fragment_member_discount, null, false, component);
  }

  public static FragmentMemberDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (FragmentMemberDiscountBinding)bind(component, view, R.layout.fragment_member_discount);
  }
}
