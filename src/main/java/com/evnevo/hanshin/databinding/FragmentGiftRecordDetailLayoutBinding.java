/*
 * Declares the view handles and view-model slot for the gift record detail layout: the included
 * common bar, the included trade history stamp section, the scroll view around it and the status
 * bar view. Static factories inflate fragment_gift_record_detail_layout or bind views that already
 * exist. In both cases the data binding library returns the concrete subclass, which fills these
 * fields through the protected constructor and passes mVm on to the stamp section.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.history.gift.GiftRecordDetailViewModel;

public abstract class FragmentGiftRecordDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final TradeHistoryTypeStampBinding loContent;

  @NonNull
  public final NestedScrollView scvContent;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected GiftRecordDetailViewModel mVm;

  /**
   * include and loContent are bindings, not views; the concrete class passes 2 for
   * _localFieldCount, one slot for each of them.
   */
  protected FragmentGiftRecordDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding include, TradeHistoryTypeStampBinding loContent,
      NestedScrollView scvContent, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.loContent = loContent;
    this.scvContent = scvContent;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * The concrete class stores mVm here and sets the dirty bit that forwards it to loContent on the
   * next pass.
   */
  public abstract void setVm(@Nullable GiftRecordDetailViewModel vm);

  @Nullable
  public GiftRecordDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGiftRecordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftRecordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only valid for views inflated from fragment_gift_record_detail_layout, because the result is
   * cast to this type.
   */
  public static FragmentGiftRecordDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftRecordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftRecordDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_gift_record_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftRecordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftRecordDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_gift_record_detail_layout, null, false, component);
  }

  @Deprecated
  public static FragmentGiftRecordDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component may be null, in which case the library binds without one.
    return (FragmentGiftRecordDetailLayoutBinding)bind(component, view, R.layout.fragment_gift_record_detail_layout);
  }
}
