/*
 * Abstract binding type for a discount-activity row layout. It holds public references to the
 * card, image, time and title views and to the root LinearLayout. It also holds three bindable
 * variables, an item, a position and a view model, whose setters the concrete subclass supplies.
 * Every static inflate and bind entry point resolves to the layout resource
 * view_holder_my_favor_discount_activity_list_layout. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), so callers get a typed binding without naming the
 * implementing class.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wj.android.colorcardview.CardView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.MyFavorActivityResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderMyFavorDiscountActivityListLayoutBinding extends ViewDataBinding {

  /**
   * View references are final and assigned once in the constructor, so they stay fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final CardView cv1;

  @NonNull
  public final ImageView discountImageIv;

  @NonNull
  public final CustomTextView discountTime;

  @NonNull
  public final CustomTextView discountTitle;

  @NonNull
  public final LinearLayout itemRootLayout;

  /**
   * Protected so that the subclass's binding pass and click handling can read the current item
   * directly; getItem returns this same reference.
   */
  @Bindable
  protected MyFavorActivityResponse mItem;

  /**
   * Holds the last position passed to setPosition; getPosition simply returns it.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The view model that the subclass's click handling reads at click time.
   */
  @Bindable
  protected BaseItemClickViewModel mVm;

  /**
   * The subclass passes views cast from its mapped bindings array in this parameter order;
   * _localFieldCount tells the base how many observable slots it will register.
   */
  protected ViewHolderMyFavorDiscountActivityListLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView cv1, ImageView discountImageIv,
      CustomTextView discountTime, CustomTextView discountTitle, LinearLayout itemRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv1 = cv1;
    this.discountImageIv = discountImageIv;
    this.discountTime = discountTime;
    this.discountTitle = discountTitle;
    this.itemRootLayout = itemRootLayout;
  }

  /**
   * Implementations store the item and, in the shown subclass, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable MyFavorActivityResponse item);

  @Nullable
  public MyFavorActivityResponse getItem() {
    return mItem;
  }

  /**
   * Implementations decide whether a position change triggers any rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setVm(@Nullable BaseItemClickViewModel vm);

  @Nullable
  public BaseItemClickViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewHolderMyFavorDiscountActivityListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   *
   * @param bindingComponent The component holding the dependency to bind the layout.
   */
  @NonNull
  @Deprecated
  public static ViewHolderMyFavorDiscountActivityListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot follows LayoutInflater's meaning: when true, the inflated row is added to root.
    return ViewDataBinding.<ViewHolderMyFavorDiscountActivityListLayoutBinding>inflateInternal(inflater, R.layout.view_holder_my_favor_discount_activity_list_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewHolderMyFavorDiscountActivityListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   *
   * @param bindingComponent The component holding the dependency to bind the layout.
   */
  @NonNull
  @Deprecated
  public static ViewHolderMyFavorDiscountActivityListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment; the caller is responsible for adding the row to a
    // container.
    return ViewDataBinding.<ViewHolderMyFavorDiscountActivityListLayoutBinding>inflateInternal(inflater, R.layout.view_holder_my_favor_discount_activity_list_layout, null, false, bindingComponent);
  }

  public static ViewHolderMyFavorDiscountActivityListLayoutBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   *
   * @param bindingComponent The component holding the dependency to bind the layout.
   */
  @Deprecated
  public static ViewHolderMyFavorDiscountActivityListLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of this layout; the result of the base bind is cast to
    // this type.
    return (ViewHolderMyFavorDiscountActivityListLayoutBinding)bind(bindingComponent, view, R.layout.view_holder_my_favor_discount_activity_list_layout);
  }
}
