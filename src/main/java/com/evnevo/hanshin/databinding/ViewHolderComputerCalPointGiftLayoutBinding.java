/*
 * Abstract binding for view_holder_computer_cal_point_gift_layout: it keeps final references to
 * nine views of that layout plus a bindable ConsumerComputerAllViewModel. Its static inflate and
 * bind factories hand the layout id to ViewDataBinding, which returns the concrete subclass. That
 * subclass fills the view fields through the protected constructor and implements setVm.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class ViewHolderComputerCalPointGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView activeKindName;

  @NonNull
  public final CustomTextView descTv;

  @NonNull
  public final CustomTextView exchangeTextTv;

  @NonNull
  public final ImageView featureImage;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout normalStatusLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootBgLayout;

  @NonNull
  public final CustomTextView titleTv;

  /**
   * Written only by the subclass's setVm and read back by getVm.
   */
  @Bindable
  protected ConsumerComputerAllViewModel mVm;

  /**
   * Each view comes from the subclass's binding array and is stored unchanged; _localFieldCount
   * goes straight to ViewDataBinding as the number of observable fields it should track.
   */
  protected ViewHolderComputerCalPointGiftLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView activeKindName, CustomTextView descTv,
      CustomTextView exchangeTextTv, ImageView featureImage, LinearLayout itemLayout,
      LinearLayout normalStatusLayout, ProgressBar progressBar, LinearLayout rootBgLayout,
      CustomTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeKindName = activeKindName;
    this.descTv = descTv;
    this.exchangeTextTv = exchangeTextTv;
    this.featureImage = featureImage;
    this.itemLayout = itemLayout;
    this.normalStatusLayout = normalStatusLayout;
    this.progressBar = progressBar;
    this.rootBgLayout = rootBgLayout;
    this.titleTv = titleTv;
  }

  public abstract void setVm(@Nullable ConsumerComputerAllViewModel vm);

  @Nullable
  public ConsumerComputerAllViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default DataBindingComponent, so callers need not pass one.
   */
  @NonNull
  public static ViewHolderComputerCalPointGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component; the result attaches to root only when attachToRoot
   * is true.
   */
  @Deprecated
  @NonNull
  public static ViewHolderComputerCalPointGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderComputerCalPointGiftLayoutBinding>inflateInternal(inflater, R.layout.view_holder_computer_cal_point_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderComputerCalPointGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderComputerCalPointGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ViewHolderComputerCalPointGiftLayoutBinding>inflateInternal(inflater, R.layout.view_holder_computer_cal_point_gift_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, this returns its binding instead of inflating a
   * new one.
   */
  public static ViewHolderComputerCalPointGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderComputerCalPointGiftLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which concrete binding class to build for the
    // view.
    return (ViewHolderComputerCalPointGiftLayoutBinding)bind(component, view, R.layout.view_holder_computer_cal_point_gift_layout);
  }
}
