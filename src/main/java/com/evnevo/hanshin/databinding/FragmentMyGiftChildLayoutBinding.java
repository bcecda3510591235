/*
 * Declares the binding for the gift list child layout. It exposes an included empty-state binding,
 * a RecyclerView and a bindable MyGiftListChildViewModel. The static inflate and bind overloads
 * funnel into inflateInternal or ViewDataBinding.bind with fragment_my_gift_child_layout, and the
 * data binding runtime supplies the concrete subclass. The three-argument inflate, one-argument
 * inflate and one-argument bind forms pass the default component, so they match the deprecated
 * overloads called with that component.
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
import com.evnevo.hanshin.module.my_gift.MyGiftListChildViewModel;

@SuppressWarnings("unused")
public abstract class FragmentMyGiftChildLayoutBinding extends ViewDataBinding {

  @NonNull
  public final EmptyLayoutBinding listEmpty;

  @NonNull
  public final RecyclerView myGiftRy;

  /**
   * Stays null until setVm is called on the concrete binding. getVm returns the stored reference
   * unchanged.
   */
  @Bindable
  protected MyGiftListChildViewModel mVm;

  protected FragmentMyGiftChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayoutBinding listEmpty, RecyclerView myGiftRy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listEmpty = listEmpty;
    this.myGiftRy = myGiftRy;
  }

  public abstract void setVm(@Nullable MyGiftListChildViewModel vm);

  @Nullable
  public MyGiftListChildViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyGiftChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyGiftChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so no parent layout parameters apply and the caller
    // must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyGiftChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGiftChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but does not receive the
    // inflated view as a child.
    return ViewDataBinding.<FragmentMyGiftChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_gift_child_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyGiftChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGiftChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_gift_child_layout, null, false, component);
  }

  @Deprecated
  public static FragmentMyGiftChildLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the concrete binding from the given view and this layout id, and the
    // result is cast to this type.
    return (FragmentMyGiftChildLayoutBinding)bind(component, view, R.layout.fragment_my_gift_child_layout);
  }
}
