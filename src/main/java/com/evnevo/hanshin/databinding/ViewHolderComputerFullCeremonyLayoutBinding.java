/*
 * Abstract binding for view_holder_computer_full_ceremony_layout, with the same nine view fields
 * and the same bindable ConsumerComputerAllViewModel as the gift binding. Its static inflate and
 * bind factories pass this layout id to ViewDataBinding, which returns the concrete subclass. That
 * subclass supplies the views through the protected constructor and implements setVm.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderComputerFullCeremonyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView activeKindName;

  @NonNull
  public final CustomTextView descTv;

  @NonNull
  public final CustomTextView exchangeTextTv;

  @NonNull
  public final ImageView featureImage;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout normalStatusLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootBgLayout;

  @NonNull
  public final CustomTextView titleTv;

  /**
   * Set through the subclass's setVm and returned by getVm; it is null until a model is set.
   */
  @Bindable
  protected ConsumerComputerAllViewModel mVm;

  /**
   * The views arrive from the subclass's binding array in parameter order and are stored as given;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ViewHolderComputerFullCeremonyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView activeKindName, CustomTextView descTv,
      CustomTextView exchangeTextTv, ImageView featureImage, LinearLayout itemLayout,
      LinearLayout normalStatusLayout, ProgressBar progressBar, LinearLayout rootBgLayout,
      CustomTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeKindName = activeKindName;
    this.descTv = descTv;
    this.exchangeTextTv = exchangeTextTv;
    this.featureImage = featureImage;
    this.itemLayout = itemLayout;
    this.normalStatusLayout = normalStatusLayout;
    this.progressBar = progressBar;
    this.rootBgLayout = rootBgLayout;
    this.titleTv = titleTv;
  }

  public abstract void setVm(@Nullable ConsumerComputerAllViewModel vm);

  @Nullable
  public ConsumerComputerAllViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates this layout under root with the default DataBindingComponent.
   */
  @NonNull
  public static ViewHolderComputerFullCeremonyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderComputerFullCeremonyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewHolderComputerFullCeremonyLayoutBinding>inflateInternal(inflater, R.layout.view_holder_computer_full_ceremony_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderComputerFullCeremonyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderComputerFullCeremonyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ViewHolderComputerFullCeremonyLayoutBinding>inflateInternal(inflater, R.layout.view_holder_computer_full_ceremony_layout, null, false, component);
  }

  /**
   * Returns the binding of a view that was already inflated from this layout.
   */
  public static ViewHolderComputerFullCeremonyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderComputerFullCeremonyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding library pick the concrete class for this view.
    return (ViewHolderComputerFullCeremonyLayoutBinding)bind(component, view, R.layout.view_holder_computer_full_ceremony_layout);
  }
}
