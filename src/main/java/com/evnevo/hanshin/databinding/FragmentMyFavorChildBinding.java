/*
 * Declares the binding for the favourites child layout. It exposes an included empty-state
 * binding, the LinearLayout around it, a RecyclerView and a bindable MyFavorChildViewModel. Each
 * static factory ends in inflateInternal or ViewDataBinding.bind with the fragment_my_favor_child
 * layout id, and the data binding runtime builds the concrete subclass. The non-deprecated
 * overloads pass the default component, so callers that never registered a DataBindingComponent
 * get the same result as the explicit-component forms.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.myfavor.MyFavorChildViewModel;

@SuppressWarnings("unused")
public abstract class FragmentMyFavorChildBinding extends ViewDataBinding {

  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayout emptyOutLayout;

  @NonNull
  public final RecyclerView recordRy;

  /**
   * May be null until a view model is set. Only the subclass's setVm assigns it, and getVm reads
   * it back unchanged.
   */
  @Bindable
  protected MyFavorChildViewModel mVm;

  protected FragmentMyFavorChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayoutBinding emptyLayout, LinearLayout emptyOutLayout, RecyclerView recordRy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyOutLayout = emptyOutLayout;
    this.recordRy = recordRy;
  }

  public abstract void setVm(@Nullable MyFavorChildViewModel vm);

  @Nullable
  public MyFavorChildViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyFavorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that this three-argument form behaves like the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyFavorChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyFavorChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFavorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFavorChildBinding>inflateInternal(inflater, R.layout.fragment_my_favor_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyFavorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent's layout parameters are applied and the root
    // stays detached.
    return ViewDataBinding.<FragmentMyFavorChildBinding>inflateInternal(inflater, R.layout.fragment_my_favor_child, null, false, component);
  }

  @Deprecated
  public static FragmentMyFavorChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyFavorChildBinding)bind(component, view, R.layout.fragment_my_favor_child);
  }
}
