/*
 * Abstract binding for a canteen row. It exposes a shadow background ImageView and three bindable
 * variables: an isSearch Boolean, a CanteenResponse item and a BaseItemClickViewModel. These are
 * read through getters and written only through abstract setters that an implementation must
 * supply. Static inflate and bind overloads tie the binding to layout view_holder_canteen_item,
 * falling back to the default component when none is given.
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

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.CanteenResponse;

public abstract class ViewHolderCanteenItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shadowBgIv;

  /**
   * A Boolean object, so it can be null as well as true or false. getIsSearch returns null until a
   * value is set.
   */
  @Bindable
  protected Boolean mIsSearch;

  @Bindable
  protected CanteenResponse mItem;

  @Bindable
  protected BaseItemClickViewModel mVm;

  /**
   * Only shadowBgIv is exposed as a view field, and it is assigned once here.
   */
  protected ViewHolderCanteenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shadowBgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowBgIv = shadowBgIv;
  }

  public abstract void setIsSearch(@Nullable Boolean isSearch);

  @Nullable
  public Boolean getIsSearch() {
    return mIsSearch;
  }

  public abstract void setItem(@Nullable CanteenResponse item);

  @Nullable
  public CanteenResponse getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable BaseItemClickViewModel vm);

  @Nullable
  public BaseItemClickViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewHolderCanteenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderCanteenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCanteenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies the layout params, and attachToRoot decides whether the row is also
    // added to it.
    return ViewDataBinding.<ViewHolderCanteenItemBinding>inflateInternal(inflater, R.layout.view_holder_canteen_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHolderCanteenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ViewHolderCanteenItemBinding>inflateInternal(inflater, R.layout.view_holder_canteen_item, null, false, component);
  }

  public static ViewHolderCanteenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCanteenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for this layout to the canteen type.
    return (ViewHolderCanteenItemBinding)bind(component, view, R.layout.view_holder_canteen_item);
  }
}
