/*
 * Declares the order detail screen's binding. It holds handles for the code display views, a
 * countdown text and two included layouts, plus two bindable slots for the order item and its view
 * model, and static factories for fragment_order_detail_layout. A subclass supplies setItem and
 * setVm and decides how a change in either reaches the views. The getters only return the stored
 * references.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.order.OrderDetailViewModel;
import com.evnevo.hanshin.net.model.OrderItemResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentOrderDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView barCodeContentTv;

  @NonNull
  public final ImageView barCodeIv;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final ViewHoldOrderIntervalItemLayoutBinding orderProgressLayout;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final View viewStatusBar;

  /**
   * Order data for the layout; null until a subclass's setItem stores one.
   */
  @Bindable
  protected OrderItemResponse mItem;

  /**
   * Screen view model, set separately from mItem, so either may be null while the other is set.
   */
  @Bindable
  protected OrderDetailViewModel mVm;

  /**
   * Each argument is stored as given; the two includes arrive as bindings rather than views, so
   * their own views are reached through those bindings.
   */
  protected FragmentOrderDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView barCodeContentTv, ImageView barCodeIv,
      LinearLayout codeLayout, CommonBarLayoutBinding include,
      ViewHoldOrderIntervalItemLayoutBinding orderProgressLayout, ImageView qrCodeIv,
      TextView tvCountDown, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeContentTv = barCodeContentTv;
    this.barCodeIv = barCodeIv;
    this.codeLayout = codeLayout;
    this.include = include;
    this.orderProgressLayout = orderProgressLayout;
    this.qrCodeIv = qrCodeIv;
    this.tvCountDown = tvCountDown;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setItem(@Nullable OrderItemResponse item);

  @Nullable
  public OrderItemResponse getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable OrderDetailViewModel vm);

  @Nullable
  public OrderDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the tree is added to root
    // or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding the library builds for
    // it, typed as this class.
    return ViewDataBinding.<FragmentOrderDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_order_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentOrderDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_order_detail_layout, null, false, component);
  }

  public static FragmentOrderDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_order_detail_layout, since the library
    // chooses the binding class from that layout id.
    return (FragmentOrderDetailLayoutBinding)bind(component, view, R.layout.fragment_order_detail_layout);
  }
}
