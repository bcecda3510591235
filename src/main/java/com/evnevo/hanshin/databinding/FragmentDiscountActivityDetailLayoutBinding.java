/*
 * Gives typed access to the fragment_discount_activity_detail_layout views through ten final
 * fields: image views, custom text views, a web view, a RelativeLayout and a plain View. It also
 * holds two bindable values, a DiscountActivityResponse item and a view model. Both live in
 * protected fields that only the abstract setters of a concrete subclass fill, and the getters
 * return whatever was last set, null before that. Every inflate and bind overload resolves to
 * ViewDataBinding with this layout id. Those without a component argument use DataBindingUtil's
 * default component.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.discountactivity.DiscountActivityDetailViewModel;
import com.evnevo.hanshin.net.model.DiscountActivityResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentDiscountActivityDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final CustomTextView bottomAttentionTv;

  @NonNull
  public final CustomTextView brandNameTv;

  @NonNull
  public final RelativeLayout commonRootLayout;

  @NonNull
  public final WebView discountIntroduce;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightIconLike;

  @NonNull
  public final CustomTextView rightTv;

  @NonNull
  public final View viewStatusBar;

  /**
   * Separate from mVm; either may be set on its own, and either may stay null.
   */
  @Bindable
  protected DiscountActivityResponse mItem;

  @Bindable
  protected DiscountActivityDetailViewModel mVm;

  /**
   * Views arrive in name order from the concrete subclass lookup; _localFieldCount sizes the base
   * class table of observed fields.
   */
  protected FragmentDiscountActivityDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView banner, CustomTextView bottomAttentionTv,
      CustomTextView brandNameTv, RelativeLayout commonRootLayout, WebView discountIntroduce,
      ImageView ivBack, ImageView rightIcon, ImageView rightIconLike, CustomTextView rightTv,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomAttentionTv = bottomAttentionTv;
    this.brandNameTv = brandNameTv;
    this.commonRootLayout = commonRootLayout;
    this.discountIntroduce = discountIntroduce;
    this.ivBack = ivBack;
    this.rightIcon = rightIcon;
    this.rightIconLike = rightIconLike;
    this.rightTv = rightTv;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Abstract, so whether setting the item schedules a rebind is decided by the concrete binding.
   */
  public abstract void setItem(@Nullable DiscountActivityResponse item);

  @Nullable
  public DiscountActivityResponse getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable DiscountActivityDetailViewModel vm);

  @Nullable
  public DiscountActivityDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDiscountActivityDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which decides which concrete binding class is built.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscountActivityDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountActivityDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both layout-based inflate paths end here with the same layout id; root and attachToRoot keep
    // their usual inflater meaning.
    return ViewDataBinding.<FragmentDiscountActivityDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_discount_activity_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountActivityDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above but with no parent, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<FragmentDiscountActivityDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_discount_activity_detail_layout, null, false, component);
  }

  public static FragmentDiscountActivityDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscountActivityDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base lookup result, which is keyed by this layout id, to this binding type.
    return (FragmentDiscountActivityDetailLayoutBinding)bind(component, view, R.layout.fragment_discount_activity_detail_layout);
  }
}
