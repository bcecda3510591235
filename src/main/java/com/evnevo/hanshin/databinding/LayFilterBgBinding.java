/*
 * Abstract binding for the lay_filter_bg layout, exposing a container LinearLayout and a filter
 * text view. It holds two bindable variables: an isHome Boolean and a HomeDiscountsFilterResponse
 * item. Getters return the stored fields, while the subclass implements both setters and decides
 * how the values reach the views. The inflate overloads reach inflateInternal with the
 * lay_filter_bg id and use DataBindingUtil's default component when none is given. bind wraps an
 * already inflated view.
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

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class LayFilterBgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CustomTextView tvFilter;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and code reading it must allow
   * for the null case.
   */
  @Bindable
  protected Boolean mIsHome;

  /**
   * Set only through the subclass's setItem; getItem returns the stored reference.
   */
  @Bindable
  protected HomeDiscountsFilterResponse mItem;

  /**
   * Receives the two views already resolved by the subclass and keeps them as final fields.
   */
  protected LayFilterBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, CustomTextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvFilter = tvFilter;
  }

  /**
   * Left abstract so the implementation can store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setIsHome(@Nullable Boolean isHome);

  @Nullable
  public Boolean getIsHome() {
    return mIsHome;
  }

  public abstract void setItem(@Nullable HomeDiscountsFilterResponse item);

  @Nullable
  public HomeDiscountsFilterResponse getItem() {
    return mItem;
  }

  @NonNull
  public static LayFilterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayFilterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return ViewDataBinding.<LayFilterBgBinding>inflateInternal(inflater, R.layout.lay_filter_bg, root, attachToRoot, component);
  }

  @NonNull
  public static LayFilterBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayFilterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached.
    return ViewDataBinding.<LayFilterBgBinding>inflateInternal(inflater, R.layout.lay_filter_bg, null, false, component);
  }

  public static LayFilterBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayFilterBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is cast to this type.
    return (LayFilterBgBinding)bind(component, view, R.layout.lay_filter_bg);
  }
}
