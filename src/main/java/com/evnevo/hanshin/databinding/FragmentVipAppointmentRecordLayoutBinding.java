/*
 * Declares the typed view holder for the VIP appointment record layout: a common bar include, a
 * TabLayout, a ViewPager and two plain views, with no bindable variables. A concrete subclass
 * supplies these through the protected constructor. The static inflate and bind overloads create
 * or attach an instance for R.layout.fragment_vip_appointment_record_layout. The short forms add
 * DataBindingUtil's default component before delegating to the deprecated ones.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;

public abstract class FragmentVipAppointmentRecordLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding for the included common bar; its views are reached through it, not directly
   * on this class.
   */
  @NonNull
  public final CommonBarLayoutBinding include;

  /**
   * This TabLayout comes from com.antiless.support.widget, so its API is that package's, not the
   * Material library's.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Fields are assigned exactly as passed, in alphabetical parameter order; the subclass decides
   * which inflated view fills each one.
   */
  protected FragmentVipAppointmentRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding include, TabLayout tabLayout, View vDivider2,
      View viewStatusBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.vDivider2 = vDivider2;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  @NonNull
  public static FragmentVipAppointmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipAppointmentRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipAppointmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the result takes root's layout params but is not
    // added to it.
    return ViewDataBinding.<FragmentVipAppointmentRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_vip_appointment_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipAppointmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentVipAppointmentRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_vip_appointment_record_layout, null, false, component);
  }

  public static FragmentVipAppointmentRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipAppointmentRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (FragmentVipAppointmentRecordLayoutBinding)bind(component, view, R.layout.fragment_vip_appointment_record_layout);
  }
}
