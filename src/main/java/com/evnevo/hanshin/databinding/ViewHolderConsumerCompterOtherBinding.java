/*
 * Declares typed handles and two bindable variables for the view_holder_consumer_compter_other
 * layout, a row with a title and category but no full-cut text. Static factories inflate that
 * layout or attach to a view already inflated from it. All of them pass through inflateInternal or
 * the base bind with the same layout id. The concrete subclass supplies the setters for mItem and
 * mVm, and the getters read those fields.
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

public abstract class ViewHolderConsumerCompterOtherBinding extends ViewDataBinding {
  /**
   * Final handles, filled once by the constructor from the views the subclass found by resource
   * id.
   */
  @NonNull
  public final CustomTextView iteTitle;

  @NonNull
  public final CustomTextView itemCategory;

  @NonNull
  public final ConstraintLayout itemImageLayout;

  @NonNull
  public final ImageView itemIv;

  /**
   * Holds whatever setItem last stored, null before the first call; getItem returns it unchanged.
   */
  @Bindable
  protected HomeCalculatorResponse mItem;

  @Bindable
  protected ConsumerComputerAllViewModel mVm;

  /**
   * Stores the four located views after handing the component, root and observed-field count to
   * the base class.
   */
  protected ViewHolderConsumerCompterOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView iteTitle, CustomTextView itemCategory,
      ConstraintLayout itemImageLayout, ImageView itemIv) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static ViewHolderConsumerCompterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, using the default binding component.
   */
  @NonNull
  public static ViewHolderConsumerCompterOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderConsumerCompterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderConsumerCompterOtherBinding>inflateInternal(inflater, R.layout.view_holder_consumer_compter_other, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHolderConsumerCompterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderConsumerCompterOtherBinding>inflateInternal(inflater, R.layout.view_holder_consumer_compter_other, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of creating one; the cast below relies on the layout
   * id choosing this binding type.
   */
  public static ViewHolderConsumerCompterOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderConsumerCompterOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderConsumerCompterOtherBinding)bind(component, view, R.layout.view_holder_consumer_compter_other);
  }
}
