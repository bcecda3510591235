/*
 * Typed view holder for the point-donation screen layout: it keeps the layout's views (two
 * EditTexts, the submit CustomTextView, several text views, an included bar binding) as final
 * fields and the PointDonationViewModel in mVm. The static inflate and bind methods are the entry
 * points; each resolves to ViewDataBinding's inflateInternal or bind with this layout's resource,
 * so callers receive this abstract type while the concrete subclass does the field wiring. The
 * ViewModel is supplied later through setVm, and getVm reads the same field back.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.other.PointDonationViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

/**
 * Abstract so that all wiring and rebinding live in the subclass; callers program against these
 * public fields and the vm accessors.
 */
public abstract class FragmentPointDonationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final CustomTextView customTextView7;

  @NonNull
  public final CustomTextView customTextView8;

  /**
   * Binding of the included bar layout, not a plain View; its own views are reached through this
   * object.
   */
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final EditText pointEt;

  @NonNull
  public final CustomTextView submitDonation;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewStatusBar;

  /**
   * Written only by the subclass's setVm; null until a ViewModel is set, and the subclass treats
   * null as "no data" when rebinding.
   */
  @Bindable
  protected PointDonationViewModel mVm;

  /**
   * Each view arrives already resolved by the subclass and is stored once; the local field count
   * is passed to the base class, which sizes its observer slots from it.
   */
  protected FragmentPointDonationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintLayout, CustomTextView customTextView, CustomTextView customTextView2,
      CustomTextView customTextView4, CustomTextView customTextView7, CustomTextView customTextView8,
      CommonBarLayoutBinding include, LinearLayout linearLayout3, EditText phoneNumberEt,
      EditText pointEt, CustomTextView submitDonation, LinearLayout titleBarLayout, View view,
      View view2, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.customTextView = customTextView;
    this.customTextView2 = customTextView2;
    this.customTextView4 = customTextView4;
    this.customTextView7 = customTextView7;
    this.customTextView8 = customTextView8;
    this.include = include;
    this.linearLayout3 = linearLayout3;
    this.phoneNumberEt = phoneNumberEt;
    this.pointEt = pointEt;
    this.submitDonation = submitDonation;
    this.titleBarLayout = titleBarLayout;
    this.view = view;
    this.view2 = view2;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentPointDonationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointDonationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under the given parent; with attachToRoot false the parent only
    // supplies layout params and the caller adds the root view itself.
    return ViewDataBinding.<FragmentPointDonationLayoutBinding>inflateInternal(inflater, R.layout.fragment_point_donation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointDonationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved here, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointDonationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attach, so the returned root is detached and must be added by the
    // caller.
    return ViewDataBinding.<FragmentPointDonationLayoutBinding>inflateInternal(inflater, R.layout.fragment_point_donation_layout, null, false, component);
  }

  public static FragmentPointDonationLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointDonationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout resource.
    return (FragmentPointDonationLayoutBinding)bind(component, view, R.layout.fragment_point_donation_layout);
  }

  /**
   * Implemented by the subclass, which also marks the vm as changed and schedules a rebind.
   */
  public abstract void setVm(@Nullable PointDonationViewModel vm);

  @Nullable
  public PointDonationViewModel getVm() {
    return mVm;
  }
}
