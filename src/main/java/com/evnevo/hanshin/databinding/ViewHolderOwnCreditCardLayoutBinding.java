/*
 * Holds the views and the bindable item for the view_holder_own_credit_card_layout row, and offers
 * static factories that produce the binding by inflating that layout or by attaching to a view
 * already inflated from it. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the component overloads. Those overloads call inflateInternal or bind
 * with the layout resource. The concrete subclass then finds the views and writes the item's
 * values into them.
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
import com.evnevo.hanshin.net.model.H5ContentResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderOwnCreditCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView bankNameTv;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Current row item, stored by the subclass's setItem and read during each binding pass; it is
   * null until a caller sets one.
   */
  @Bindable
  protected H5ContentResponse mItem;

  /**
   * The subclass locates these views before calling here, so the two public view fields stay fixed
   * for the binding's whole lifetime.
   */
  protected ViewHolderOwnCreditCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView bankNameTv, LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNameTv = bankNameTv;
    this.itemLayout = itemLayout;
  }

  public abstract void setItem(@Nullable H5ContentResponse item);

  @Nullable
  public H5ContentResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ViewHolderOwnCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderOwnCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater use its layout params, and with attachToRoot true the
    // inflated row is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderOwnCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderOwnCreditCardLayoutBinding>inflateInternal(inflater, R.layout.view_holder_own_credit_card_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHolderOwnCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewHolderOwnCreditCardLayoutBinding>inflateInternal(inflater, R.layout.view_holder_own_credit_card_layout, null, false, component);
  }

  public static ViewHolderOwnCreditCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderOwnCreditCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type, so the view must have been inflated from this same layout
    // resource.
    return (ViewHolderOwnCreditCardLayoutBinding)bind(component, view, R.layout.view_holder_own_credit_card_layout);
  }
}
