/*
 * Typed binding for electronic_item_layout. It exposes three id-bearing views (attentionIv,
 * donationItemTv and the isShowDetail LinearLayout) and holds one ElectronicTicketWalletData
 * variable in mItem. A concrete subclass implements setItem and passes the views through the
 * protected constructor. The static inflate and bind helpers load or attach this layout, using the
 * default component when none is given.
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

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.ElectronicTicketWalletData;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ElectronicItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attentionIv;

  @NonNull
  public final CustomTextView donationItemTv;

  @NonNull
  public final LinearLayout isShowDetail;

  @Bindable
  protected ElectronicTicketWalletData mItem;

  /**
   * The views are stored once in final fields. The local field count tells the base class how many
   * observable slots the subclass watches.
   */
  protected ElectronicItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attentionIv, CustomTextView donationItemTv, LinearLayout isShowDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionIv = attentionIv;
    this.donationItemTv = donationItemTv;
    this.isShowDetail = isShowDetail;
  }

  public abstract void setItem(@Nullable ElectronicTicketWalletData item);

  @Nullable
  public ElectronicTicketWalletData getItem() {
    // Returns null until an item has been set.
    return mItem;
  }

  @NonNull
  public static ElectronicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot follows LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElectronicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectronicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller adds the returned root to its
    // hierarchy.
    return ViewDataBinding.<ElectronicItemLayoutBinding>inflateInternal(inflater, R.layout.electronic_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ElectronicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElectronicItemLayoutBinding>inflateInternal(inflater, R.layout.electronic_item_layout, root, attachToRoot, component);
  }

  public static ElectronicItemLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, which should be the root of electronic_item_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectronicItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ElectronicItemLayoutBinding)bind(component, view, R.layout.electronic_item_layout);
  }
}
