/*
 * Declares the typed view handles and the view-model variable for the
 * fragment_consumer_computer_layout screen, along with static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or the library bind call with that same layout id, so the
 * concrete object returned is chosen by the data binding library. The view fields are fixed once
 * in the constructor, while mVm changes only through setVm, which is left abstract for the
 * implementing class to store the value and schedule a rebind.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentConsumerComputerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat allBankBottomLayout;

  @NonNull
  public final AppCompatTextView checkAllBankTv;

  @NonNull
  public final RecyclerView dataRy;

  @NonNull
  public final ImageView emptyImageIv;

  @NonNull
  public final LinearLayout emptyOutLayout;

  @NonNull
  public final CustomTextView emptyTipTv;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final CustomTextView totalConsumptionTv;

  /**
   * Current view model. It is protected so the implementing class can write it from setVm, and
   * getVm returns it as stored, which is null when nothing has been set.
   */
  @Bindable
  protected ConsumerComputerAllViewModel mVm;

  /**
   * Receives views already located by the implementing class, together with its count of observed
   * slots. Each view field is final and assigned exactly once here.
   */
  protected FragmentConsumerComputerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat allBankBottomLayout,
      AppCompatTextView checkAllBankTv, RecyclerView dataRy, ImageView emptyImageIv,
      LinearLayout emptyOutLayout, CustomTextView emptyTipTv, RecyclerView rvFilter,
      CustomTextView totalConsumptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBankBottomLayout = allBankBottomLayout;
    this.checkAllBankTv = checkAllBankTv;
    this.dataRy = dataRy;
    this.emptyImageIv = emptyImageIv;
    this.emptyOutLayout = emptyOutLayout;
    this.emptyTipTv = emptyTipTv;
    this.rvFilter = rvFilter;
    this.totalConsumptionTv = totalConsumptionTv;
  }

  public abstract void setVm(@Nullable ConsumerComputerAllViewModel vm);

  @Nullable
  public ConsumerComputerAllViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConsumerComputerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsumerComputerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsumerComputerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consumer_computer_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConsumerComputerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false. The inflated root therefore stays detached and gets
    // no parent layout params, and the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consumer_computer_layout, null, false, component);
  }

  public static FragmentConsumerComputerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsumerComputerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library bind call returns the base ViewDataBinding type.
    return (FragmentConsumerComputerLayoutBinding)bind(component, view, R.layout.fragment_consumer_computer_layout);
  }
}
