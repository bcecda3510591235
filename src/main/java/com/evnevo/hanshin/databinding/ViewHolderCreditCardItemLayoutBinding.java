/*
 * Declares typed handles for the credit card row layout, view_holder_credit_card_item_layout,
 * along with a bindable CreditCardItemBean and CreditCardManageViewModel. Static factories inflate
 * that layout or attach to an existing view of it. All of them reach inflateInternal or the base
 * bind with the same layout id. The concrete subclass implements the setters, which store the
 * values these getters return.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.credit_card.CreditCardManageViewModel;
import com.evnevo.hanshin.net.model.CreditCardItemBean;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderCreditCardItemLayoutBinding extends ViewDataBinding {
  /**
   * brandName, deleteIv and itemCardView are final and are set once in the constructor from views
   * already located in the inflated layout.
   */
  @NonNull
  public final CustomTextView brandName;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final MaterialCardView itemCardView;

  /**
   * Both variables start null and change only through the subclass setters, each of which also
   * schedules a rebind.
   */
  @Bindable
  protected CreditCardItemBean mItem;

  @Bindable
  protected CreditCardManageViewModel mVm;

  /**
   * Keeps the three views after the base class receives the component, root and observed-field
   * count.
   */
  protected ViewHolderCreditCardItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView brandName, ImageView deleteIv,
      MaterialCardView itemCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.deleteIv = deleteIv;
    this.itemCardView = itemCardView;
  }

  public abstract void setItem(@Nullable CreditCardItemBean item);

  @Nullable
  public CreditCardItemBean getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable CreditCardManageViewModel vm);

  @Nullable
  public CreditCardManageViewModel getVm() {
    return mVm;
  }

  /**
   * Adds the default binding component and forwards; attachToRoot decides whether the new row
   * joins root.
   */
  @NonNull
  public static ViewHolderCreditCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderCreditCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCreditCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCreditCardItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_credit_card_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHolderCreditCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCreditCardItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_credit_card_item_layout, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere from this layout instead of creating a new one.
   */
  public static ViewHolderCreditCardItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCreditCardItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderCreditCardItemLayoutBinding)bind(component, view, R.layout.view_holder_credit_card_item_layout);
  }
}
