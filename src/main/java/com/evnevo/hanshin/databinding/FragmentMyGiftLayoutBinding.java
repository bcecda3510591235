/*
 * Declares the binding for fragment_my_gift_layout, with references to a common bar include, an
 * empty-state include, a RecyclerView and a status bar view, plus the bindable vm variable. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object overloads, and those hand the layout id to ViewDataBinding. setVm is left for
 * a subclass to implement.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.my_gift.MyGiftListViewModel;

public abstract class FragmentMyGiftLayoutBinding extends ViewDataBinding {
    /**
     * include and listEmpty hold the bindings of the included layouts rather than plain views.
     */
    @NonNull
    public final CommonBarLayoutBinding include;
    @NonNull
    public final EmptyLayoutBinding listEmpty;
    @NonNull
    public final RecyclerView myGiftRy;
    @NonNull
    public final View viewStatusBar;
  @Bindable
  protected MyGiftListViewModel mVm;

  protected FragmentMyGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBarLayoutBinding include, EmptyLayoutBinding listEmpty, RecyclerView myGiftRy,
      View viewStatusBar) {
    // _localFieldCount sizes the base class's table of observed fields and is supplied by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.listEmpty = listEmpty;
    this.myGiftRy = myGiftRy;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setVm(@Nullable MyGiftListViewModel vm);

  @Nullable
  public MyGiftListViewModel getVm() {
    // Returns the last value stored in mVm, which may be null.
    return mVm;
  }

  @NonNull
  public static FragmentMyGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<FragmentMyGiftLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_gift_layout, null, false, component);
  }

  @NonNull
  public static FragmentMyGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params; the layout is added to it only if attachToRoot
    // is true.
    return ViewDataBinding.<FragmentMyGiftLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_gift_layout, root, attachToRoot, component);
  }

  public static FragmentMyGiftLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_gift_layout.
    return (FragmentMyGiftLayoutBinding)bind(component, view, R.layout.fragment_my_gift_layout);
  }
}
