/*
 * Declares an abstract binding for one FQA content row. It holds three bindable variables: a
 * Boolean last-row flag, an H5ContentResponse item and an FQAViewModel. Getters return the stored
 * fields directly, while each setter is abstract so the subclass can mark a dirty bit and request
 * a rebind. Static inflate and bind factories build the binding from the row layout resource, the
 * shorter overloads forwarding the default component to the deprecated ones.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.setting.FQAViewModel;
import com.evnevo.hanshin.net.model.H5ContentResponse;

public abstract class ViewHolderFqaContentLayoutBinding extends ViewDataBinding {
  /**
   * Boxed so it can be null; the subclass unboxes a null value as false when it binds.
   */
  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected H5ContentResponse mItem;

  @Bindable
  protected FQAViewModel mVm;

  /**
   * No view fields are exposed here, so the constructor only passes the root and the observable
   * field count on.
   */
  protected ViewHolderFqaContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHolderFqaContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderFqaContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderFqaContentLayoutBinding>inflateInternal(inflater, R.layout.view_holder_fqa_content_layout, null, false, component);
  }

  @NonNull
  public static ViewHolderFqaContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderFqaContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderFqaContentLayoutBinding>inflateInternal(inflater, R.layout.view_holder_fqa_content_layout, root, attachToRoot, component);
  }

  public static ViewHolderFqaContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderFqaContentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderFqaContentLayoutBinding)bind(component, view, R.layout.view_holder_fqa_content_layout);
  }

  /**
   * Abstract so the subclass can flag the row for rebinding; the getter below only reads the last
   * value set.
   */
  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setItem(@Nullable H5ContentResponse item);

  @Nullable
  public H5ContentResponse getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable FQAViewModel vm);

  @Nullable
  public FQAViewModel getVm() {
    return mVm;
  }
}
