/*
 * Declares the binding for the donation layout. It holds that layout's views (two EditText fields,
 * several CustomTextView fields, a NoScrollWebView, a plain View and an included
 * CommonBarLayoutBinding title bar) and the bindable item and view-model fields. The setters are
 * left abstract for a subclass. The static inflate and bind helpers all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_printing_donate, using DataBindingUtil's default
 * component when none is given.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.my_gift.PrintingDonateViewModel;
import com.evnevo.hanshin.net.model.PrintingActivityListResponse;
import com.evnevo.hanshin.widget.CustomTextView;
import com.evnevo.hanshin.widget.NoScrollWebView;

public abstract class FragmentPrintingDonateBinding extends ViewDataBinding {
  @NonNull
  public final EditText donateMoneyEt;

  @NonNull
  public final CustomTextView donateTv;

  @NonNull
  public final CustomTextView errorTv;

  @NonNull
  public final CustomTextView phoneErrorTv;

  @NonNull
  public final EditText phoneEt;

  @Bindable
  protected PrintingActivityListResponse mItem;

  @Bindable
  protected PrintingDonateViewModel mVm;

  @NonNull
  public final CommonBarLayoutBinding titleBar;

  @NonNull
  public final NoScrollWebView transferContent;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass may register; the
   * views arrive already looked up, so this constructor only stores them.
   */
  protected FragmentPrintingDonateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText donateMoneyEt, CustomTextView donateTv, CustomTextView errorTv,
      CustomTextView phoneErrorTv, EditText phoneEt, CommonBarLayoutBinding titleBar,
      NoScrollWebView transferContent, CustomTextView tvTotal, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donateMoneyEt = donateMoneyEt;
    this.donateTv = donateTv;
    this.errorTv = errorTv;
    this.phoneErrorTv = phoneErrorTv;
    this.phoneEt = phoneEt;
    this.titleBar = titleBar;
    this.transferContent = transferContent;
    this.tvTotal = tvTotal;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Abstract so an implementing class can mark itself dirty and request a rebind when the item
   * changes; getItem just returns the last stored value, or null before any set.
   */
  public abstract void setItem(@Nullable PrintingActivityListResponse item);

  @Nullable
  public PrintingActivityListResponse getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, for the view model.
   */
  public abstract void setVm(@Nullable PrintingDonateViewModel vm);

  @Nullable
  public PrintingDonateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPrintingDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attach flag through unchanged, so they act as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrintingDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintingDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_printing_donate and returns the binding for its root view.
    return ViewDataBinding.<FragmentPrintingDonateBinding>inflateInternal(inflater, R.layout.fragment_printing_donate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrintingDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is detached and has no layout params from
    // a parent.
    return ViewDataBinding.<FragmentPrintingDonateBinding>inflateInternal(inflater, R.layout.fragment_printing_donate, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentPrintingDonateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintingDonateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_printing_donate.
    return (FragmentPrintingDonateBinding)bind(component, view, R.layout.fragment_printing_donate);
  }
}
