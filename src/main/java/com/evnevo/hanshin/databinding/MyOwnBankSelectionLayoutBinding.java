/*
 * Declares the views of the my_own_bank_selection_layout screen as public fields, along with one
 * bindable Vm value, and offers static inflate and bind factories. setVm is abstract, so a
 * subclass decides how a new Vm marks dirty state, and getVm returns only what was last stored.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.consumer.BankSelectionViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

/**
 * Callers receive the concrete subclass from inflate or bind and use these fields to reach the
 * search box, list, back icon and title.
 */
public abstract class MyOwnBankSelectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonRootLayout;

  @NonNull
  public final RecyclerView creditCardRy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewStatusBar;

  /**
   * Written by the subclass's setVm. It stays null until set.
   */
  @Bindable
  protected BankSelectionViewModel mVm;

  /**
   * The view arguments are assigned positionally, so any subclass must pass them in exactly this
   * order. _localFieldCount is the number of observable values the subclass tracks.
   */
  protected MyOwnBankSelectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout commonRootLayout, RecyclerView creditCardRy,
      ImageView ivBack, EditText searchEt, CustomTextView title, TextView tvRight,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRootLayout = commonRootLayout;
    this.creditCardRy = creditCardRy;
    this.ivBack = ivBack;
    this.searchEt = searchEt;
    this.title = title;
    this.tvRight = tvRight;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setVm(@Nullable BankSelectionViewModel vm);

  @Nullable
  public BankSelectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MyOwnBankSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyOwnBankSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyOwnBankSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the layout parent, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<MyOwnBankSelectionLayoutBinding>inflateInternal(inflater, R.layout.my_own_bank_selection_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyOwnBankSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view in a
    // container itself.
    return ViewDataBinding.<MyOwnBankSelectionLayoutBinding>inflateInternal(inflater, R.layout.my_own_bank_selection_layout, null, false, component);
  }

  public static MyOwnBankSelectionLayoutBinding bind(@NonNull View view) {
    // view must be the root of this layout, because the lookup and the cast below depend on that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOwnBankSelectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyOwnBankSelectionLayoutBinding)bind(component, view, R.layout.my_own_bank_selection_layout);
  }
}
