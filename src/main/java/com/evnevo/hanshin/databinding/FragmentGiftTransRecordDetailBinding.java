/*
 * Declares the typed handles and the bindable gift record for the transfer-record detail screen,
 * and leaves setItem to the concrete subclass. Each inflate overload ends in inflateInternal with
 * fragment_gift_trans_record_detail. The bind overloads wrap an existing root view of that layout,
 * and the default component is supplied when none is given. Only the bar and the status bar view
 * are exposed as fields.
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

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.GiftRecordResponse;

public abstract class FragmentGiftTransRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonBarLayoutBinding appBar;

  @NonNull
  public final View viewStatusBar;

  /**
   * Set by the subclass's setItem and returned by getItem; null until a record is set.
   */
  @Bindable
  protected GiftRecordResponse mItem;

  protected FragmentGiftTransRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding appBar, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Implementations store the record and request a rebind of the six detail texts.
   */
  public abstract void setItem(@Nullable GiftRecordResponse item);

  @Nullable
  public GiftRecordResponse getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentGiftTransRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftTransRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftTransRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentGiftTransRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_gift_trans_record_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftTransRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftTransRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_gift_trans_record_detail, null, false, component);
  }

  public static FragmentGiftTransRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftTransRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentGiftTransRecordDetailBinding)bind(component, view, R.layout.fragment_gift_trans_record_detail);
  }
}
