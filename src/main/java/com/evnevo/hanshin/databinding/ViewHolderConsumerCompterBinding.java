/*
 * Declares typed handles to the views of the view_holder_consumer_compter layout and two bindable
 * variables, an item and a view model. It also provides static factories that either inflate that
 * layout or attach to a view already inflated from it. Each factory funnels into inflateInternal
 * or the base bind with the same layout id. The object returned is the concrete subclass, whose
 * setters write mItem and mVm; the getters here only read those fields back.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel;
import com.evnevo.hanshin.net.model.HomeCalculatorResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderConsumerCompterBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the views the subclass
   * located in the inflated hierarchy.
   */
  @NonNull
  public final CustomTextView iteFullCut;

  @NonNull
  public final CustomTextView iteTitle;

  @NonNull
  public final CustomTextView itemCategory;

  @NonNull
  public final ConstraintLayout itemImageLayout;

  @NonNull
  public final ImageView itemIv;

  /**
   * Written only through the subclass setter; getItem returns it as is, and it is null until
   * something is set.
   */
  @Bindable
  protected HomeCalculatorResponse mItem;

  @Bindable
  protected ConsumerComputerAllViewModel mVm;

  /**
   * Stores the located views; the binding component, root and count of observed local fields go to
   * the base class.
   */
  protected ViewHolderConsumerCompterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView iteFullCut, CustomTextView iteTitle, CustomTextView itemCategory,
      ConstraintLayout itemImageLayout, ImageView itemIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iteFullCut = iteFullCut;
    this.iteTitle = iteTitle;
    this.itemCategory = itemCategory;
    this.itemImageLayout = itemImageLayout;
    this.itemIv = itemIv;
  }

  public abstract void setItem(@Nullable HomeCalculatorResponse item);

  @Nullable
  public HomeCalculatorResponse getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable ConsumerComputerAllViewModel vm);

  @Nullable
  public ConsumerComputerAllViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies the default binding component and forwards, so root and attachToRoot keep their
   * LayoutInflater meaning.
   */
  @NonNull
  public static ViewHolderConsumerCompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderConsumerCompterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderConsumerCompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderConsumerCompterBinding>inflateInternal(inflater, R.layout.view_holder_consumer_compter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHolderConsumerCompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderConsumerCompterBinding>inflateInternal(inflater, R.layout.view_holder_consumer_compter, null, false, component);
  }

  public static ViewHolderConsumerCompterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderConsumerCompterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating one; the layout id passed here tells the base
    // which binding to build for that view.
    return (ViewHolderConsumerCompterBinding)bind(component, view, R.layout.view_holder_consumer_compter);
  }
}
