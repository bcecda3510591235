/*
 * Declares the view handles and view-model slot for the gift record child layout, and offers
 * static factories that either inflate the layout or bind views already inflated from it. Each
 * factory ends in the data binding library, which returns the concrete subclass. That subclass
 * fills the three final view fields through the protected constructor and stores the model in mVm
 * from its own setVm.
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
import com.evnevo.hanshin.module.history.gift.GiftRecordChildViewModel;

public abstract class FragmentGiftRecordChildBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayout emptyOutLayout;

  @NonNull
  public final RecyclerView recordRy;

  @Bindable
  protected GiftRecordChildViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the concrete class passes
   * two, one for the included empty layout and one for the record type LiveData.
   */
  protected FragmentGiftRecordChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayoutBinding emptyLayout, LinearLayout emptyOutLayout, RecyclerView recordRy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyOutLayout = emptyOutLayout;
    this.recordRy = recordRy;
  }

  /**
   * Abstract so the concrete class can set its dirty bit and request a rebind as well as storing
   * mVm.
   */
  public abstract void setVm(@Nullable GiftRecordChildViewModel vm);

  @Nullable
  public GiftRecordChildViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGiftRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_gift_record_child, since the result is cast to this type.
   */
  public static FragmentGiftRecordChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftRecordChildBinding>inflateInternal(inflater, R.layout.fragment_gift_record_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftRecordChildBinding>inflateInternal(inflater, R.layout.fragment_gift_record_child, null, false, component);
  }

  @Deprecated
  public static FragmentGiftRecordChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftRecordChildBinding)bind(component, view, R.layout.fragment_gift_record_child);
  }
}
