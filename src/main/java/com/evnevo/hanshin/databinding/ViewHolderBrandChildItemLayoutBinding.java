/*
 * Declares typed fields for the views of a brand list row (three custom text views, a card and a
 * logo image) and static entry points that inflate or attach layout
 * view_holder_brand_child_item_layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those end in inflateInternal or bind with the
 * same layout id, which yields the concrete binding. The row declares no bindable variables, so
 * callers fill the views directly through these fields.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderBrandChildItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView brandDesc;

  @NonNull
  public final CustomTextView brandFloorTv;

  @NonNull
  public final CustomTextView brandTit;

  @NonNull
  public final MaterialCardView layoutMCView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Each view field is final and set once here from the views the subclass finds in the layout.
   * Parameter order must match the subclass's casts.
   */
  protected ViewHolderBrandChildItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView brandDesc, CustomTextView brandFloorTv,
      CustomTextView brandTit, MaterialCardView layoutMCView, ImageView logoImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandDesc = brandDesc;
    this.brandFloorTv = brandFloorTv;
    this.brandTit = brandTit;
    this.layoutMCView = layoutMCView;
    this.logoImageView = logoImageView;
  }

  @NonNull
  public static ViewHolderBrandChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderBrandChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBrandChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderBrandChildItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_brand_child_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHolderBrandChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row unattached, so no parent layout params
    // are applied.
    return ViewDataBinding.<ViewHolderBrandChildItemLayoutBinding>inflateInternal(inflater, R.layout.view_holder_brand_child_item_layout, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated instead of creating a new one.
   */
  public static ViewHolderBrandChildItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderBrandChildItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderBrandChildItemLayoutBinding)bind(component, view, R.layout.view_holder_brand_child_item_layout);
  }
}
