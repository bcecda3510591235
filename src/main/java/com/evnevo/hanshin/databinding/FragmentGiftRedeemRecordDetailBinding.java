/*
 * Declares the typed view handles and the bindable gift record for the redeem-record detail
 * screen, and leaves setItem to the concrete subclass. Every inflate overload ends in
 * inflateInternal with fragment_gift_redeem_record_detail. The two bind overloads wrap an already
 * inflated root view of that layout. The shorter overloads fill in the default binding component
 * before delegating.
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
import com.evnevo.hanshin.net.model.GiftRecordResponse;

public abstract class FragmentGiftRedeemRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonBarLayoutBinding appBar;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final View viewStatusBar;

  /**
   * Holds the record last passed to setItem; the subclass writes it and getItem reads it back, so
   * it is null until a record is set.
   */
  @Bindable
  protected GiftRecordResponse mItem;

  protected FragmentGiftRedeemRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding appBar, LinearLayout llItemContainer,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.llItemContainer = llItemContainer;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Implementations store the record and schedule a rebind of the texts; a null record leaves
   * those text views empty.
   */
  public abstract void setItem(@Nullable GiftRecordResponse item);

  @Nullable
  public GiftRecordResponse getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentGiftRedeemRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftRedeemRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftRedeemRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentGiftRedeemRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_gift_redeem_record_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftRedeemRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentGiftRedeemRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_gift_redeem_record_detail, null, false, component);
  }

  public static FragmentGiftRedeemRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftRedeemRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentGiftRedeemRecordDetailBinding)bind(component, view, R.layout.fragment_gift_redeem_record_detail);
  }
}
