/*
 * Declares typed view references for the home card layout and the static ways to obtain a binding
 * for it. A subclass passes the views it has located to the protected constructor, which stores
 * each one in a final field. The inflate overloads create views from
 * R.layout.fragment_home_card_layout, while bind attaches to an already inflated view. The
 * overloads without a component argument forward to the deprecated ones, passing DataBindingUtil's
 * default component.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;

/**
 * The fields are final and set once in the constructor; nothing in this class writes data to the
 * views.
 */
public abstract class FragmentHomeCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout itemRootLayoutFroConstraintLayout;

  @NonNull
  public final LinearLayout memberCardAndPaymentLayout;

  @NonNull
  public final AppCompatTextView memberLevel;

  @NonNull
  public final LinearLayoutCompat memberLevelLy;

  @NonNull
  public final AppCompatTextView memberName;

  @NonNull
  public final CustomTextView memberOrPayBtn;

  @NonNull
  public final TextView memberPoint;

  @NonNull
  public final LinearLayoutCompat pointRecordClickLayoutRecordClickLayout;

  @NonNull
  public final AppCompatImageView qrIv;

  @NonNull
  public final AppCompatTextView textView7;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the card
   * implementation passes 0.
   */
  protected FragmentHomeCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgImage, FrameLayout frameLayout,
      ConstraintLayout itemRootLayoutFroConstraintLayout, LinearLayout memberCardAndPaymentLayout,
      AppCompatTextView memberLevel, LinearLayoutCompat memberLevelLy,
      AppCompatTextView memberName, CustomTextView memberOrPayBtn, TextView memberPoint,
      LinearLayoutCompat pointRecordClickLayoutRecordClickLayout, AppCompatImageView qrIv,
      AppCompatTextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.frameLayout = frameLayout;
    this.itemRootLayoutFroConstraintLayout = itemRootLayoutFroConstraintLayout;
    this.memberCardAndPaymentLayout = memberCardAndPaymentLayout;
    this.memberLevel = memberLevel;
    this.memberLevelLy = memberLevelLy;
    this.memberName = memberName;
    this.memberOrPayBtn = memberOrPayBtn;
    this.memberPoint = memberPoint;
    this.pointRecordClickLayoutRecordClickLayout = pointRecordClickLayoutRecordClickLayout;
    this.qrIv = qrIv;
    this.textView7 = textView7;
  }

  @NonNull
  public static FragmentHomeCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A layout that does not map to this binding type fails in the cast with ClassCastException.
    return (FragmentHomeCardLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_card_layout, null, false, component);
  }

  @NonNull
  public static FragmentHomeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach choice go unchanged to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeCardLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_card_layout, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_home_card_layout, using the default component.
   */
  public static FragmentHomeCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding is created for this layout.
    return (FragmentHomeCardLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_card_layout);
  }
}
