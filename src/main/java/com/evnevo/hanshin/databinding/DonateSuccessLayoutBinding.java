/*
 * Gives typed access to the six named views of the donate_success_layout layout, which declares no
 * data variables. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, using DataBindingUtil's default component when none is passed. The
 * concrete subclass hands the view references in through the protected constructor.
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

public abstract class DonateSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CustomTextView contentTv;

  @NonNull
  public final ImageView displayImageIv;

  @NonNull
  public final CustomTextView notifyOther;

  @NonNull
  public final CustomTextView recordTv;

  @NonNull
  public final CustomTextView titleTv;

  /**
   * Each view reference is stored once in a final field, so callers can keep using the same
   * objects for the life of the binding.
   */
  protected DonateSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, CustomTextView contentTv, ImageView displayImageIv,
      CustomTextView notifyOther, CustomTextView recordTv, CustomTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.displayImageIv = displayImageIv;
    this.notifyOther = notifyOther;
    this.recordTv = recordTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DonateSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DonateSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DonateSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<DonateSuccessLayoutBinding>inflateInternal(inflater, R.layout.donate_success_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DonateSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DonateSuccessLayoutBinding>inflateInternal(inflater, R.layout.donate_success_layout, root, attachToRoot, component);
  }

  public static DonateSuccessLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component. The view is expected to be the
    // root of donate_success_layout, because that layout id selects the binding class for the
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DonateSuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DonateSuccessLayoutBinding)bind(component, view, R.layout.donate_success_layout);
  }
}
