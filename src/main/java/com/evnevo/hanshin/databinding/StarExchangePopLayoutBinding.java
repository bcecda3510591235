/*
 * Declares the view handles and the pop-up variable for the star_exchange_pop_layout screen, along
 * with the static entry points that create it. Every inflate overload resolves to inflateInternal
 * with that layout resource and uses the default binding component when none is given. The bind
 * overloads wrap a view already inflated from the same layout. The concrete subclass supplies
 * setPw and all binding behaviour.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CreditCardPopUpView;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class StarExchangePopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CustomTextView confirmTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RecyclerView listRy;

  @NonNull
  public final NestedScrollView rootScrollLayout;

  /**
   * Holds the pop-up given to setPw, typed as CreditCardPopUpView. getPw reads it back and returns
   * null until it is set.
   */
  @Bindable
  protected CreditCardPopUpView mPw;

  /**
   * The view arguments come from the subclass, which pulls them out of the mapped layout by slot
   * index. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected StarExchangePopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, CustomTextView confirmTv, LinearLayout itemLayout, RecyclerView listRy,
      NestedScrollView rootScrollLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.itemLayout = itemLayout;
    this.listRy = listRy;
    this.rootScrollLayout = rootScrollLayout;
  }

  public abstract void setPw(@Nullable CreditCardPopUpView Pw);

  @Nullable
  public CreditCardPopUpView getPw() {
    return mPw;
  }

  @NonNull
  public static StarExchangePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated view to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarExchangePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached and no parent supplies its root's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StarExchangePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StarExchangePopLayoutBinding>inflateInternal(inflater, R.layout.star_exchange_pop_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StarExchangePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StarExchangePopLayoutBinding>inflateInternal(inflater, R.layout.star_exchange_pop_layout, root, attachToRoot, component);
  }

  public static StarExchangePopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarExchangePopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is built for star_exchange_pop_layout and cast to this type.
    return (StarExchangePopLayoutBinding)bind(component, view, R.layout.star_exchange_pop_layout);
  }
}
