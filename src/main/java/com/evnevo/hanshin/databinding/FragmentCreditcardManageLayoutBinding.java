/*
 * Gives typed access to the fragment_creditcard_manage_layout views. The layout's views are
 * exposed as final fields, and the bar include is held as a nested binding rather than a view. It
 * also keeps one bindable view-model reference. The static inflate and bind methods all end in
 * ViewDataBinding with this layout id, so the data binding component decides which concrete
 * subclass does the view lookup. The overloads without a component argument just supply
 * DataBindingUtil's default component.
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
import com.evnevo.hanshin.module.credit_card.CreditCardManageViewModel;

public abstract class FragmentCreditcardManageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bindOtherCardLayout;

  @NonNull
  public final RecyclerView creditCardManageRy;

  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected CreditCardManageViewModel mVm;

  /**
   * Views arrive already looked up by the subclass; _localFieldCount tells the base class how many
   * observable slots the subclass will watch.
   */
  protected FragmentCreditcardManageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bindOtherCardLayout, RecyclerView creditCardManageRy,
      CommonBarLayoutBinding include, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindOtherCardLayout = bindOtherCardLayout;
    this.creditCardManageRy = creditCardManageRy;
    this.include = include;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setVm(@Nullable CreditCardManageViewModel vm);

  @Nullable
  public CreditCardManageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreditcardManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditcardManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout params until a caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditcardManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditcardManageLayoutBinding>inflateInternal(inflater, R.layout.fragment_creditcard_manage_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreditcardManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditcardManageLayoutBinding>inflateInternal(inflater, R.layout.fragment_creditcard_manage_layout, null, false, component);
  }

  public static FragmentCreditcardManageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditcardManageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup keyed by the layout id returns a general ViewDataBinding, so the result is
    // narrowed to this type.
    return (FragmentCreditcardManageLayoutBinding)bind(component, view, R.layout.fragment_creditcard_manage_layout);
  }
}
