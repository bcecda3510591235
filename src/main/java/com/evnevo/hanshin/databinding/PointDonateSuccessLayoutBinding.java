/*
 * Declares the typed view holder for point_donate_success_layout, exposing the close image and
 * three text views as final fields. Its static bind and inflate factories go through the
 * data-binding base class. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the layout
 * id and cast the result.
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

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class PointDonateSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CustomTextView contentTv;

  @NonNull
  public final CustomTextView notifyOther;

  @NonNull
  public final CustomTextView recordTv;

  /**
   * The subclass supplies each view from its mapped slot. _localFieldCount goes straight to the
   * base class as the number of observable fields to watch.
   */
  protected PointDonateSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, CustomTextView contentTv, CustomTextView notifyOther,
      CustomTextView recordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.notifyOther = notifyOther;
    this.recordTv = recordTv;
  }

  public static PointDonateSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointDonateSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; root also supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointDonateSuccessLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PointDonateSuccessLayoutBinding)bind(component, view, R.layout.point_donate_success_layout);
  }

  @Deprecated
  @NonNull
  public static PointDonateSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PointDonateSuccessLayoutBinding)inflateInternal(inflater, R.layout.point_donate_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PointDonateSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointDonateSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the root
    // element gets no layout params from a parent.
    return (PointDonateSuccessLayoutBinding)inflateInternal(inflater, R.layout.point_donate_success_layout, null, false, component);
  }
}
