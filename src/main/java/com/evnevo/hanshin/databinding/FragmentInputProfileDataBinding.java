/*
 * Exposes typed references to the fragment_input_profile_data layout: its text inputs and their
 * layouts, two plain Views and two CustomTextViews. It also holds the two view models the layout
 * reads. The setters for those view models are abstract; FragmentInputProfileDataBindingImpl
 * stores the value, marks it dirty and schedules a rebind, while the getters here only return the
 * stored field. The bind and inflate overloads funnel into the deprecated forms, which pass
 * fragment_input_profile_data to the base class's bind or inflateInternal and cast the result.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.HanshinViewModel;
import com.evnevo.hanshin.module.login.InputProfileDataViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentInputProfileDataBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputEditText areaEt;

  @NonNull
  public final View areaTransparentView;

  @NonNull
  public final TextInputEditText birthdayEt;

  @NonNull
  public final TextInputLayout birthdayInputLayout;

  @NonNull
  public final View birthdayTransparentView;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputEditText firstNameET;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameET;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputEditText recommendEt;

  @NonNull
  public final TextInputLayout recommendInputLayout;

  @NonNull
  public final CustomTextView registerInfo;

  @NonNull
  public final CustomTextView submitInfo;

  /**
   * Change this only through setApplicationViewModel. Assigning the field directly skips the dirty
   * bit and the rebind, so the views would keep showing old values.
   */
  @Bindable
  protected HanshinViewModel mApplicationViewModel;

  /**
   * The same rule applies here: write it through setVm, so that the next binding pass reads this
   * view model's LiveData and observes it.
   */
  @Bindable
  protected InputProfileDataViewModel mVm;

  protected FragmentInputProfileDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressEt, TextInputEditText areaEt,
      View areaTransparentView, TextInputEditText birthdayEt, TextInputLayout birthdayInputLayout,
      View birthdayTransparentView, TextInputEditText emailEt, TextInputEditText firstNameET,
      TextInputLayout firstNameInputLayout, TextInputEditText lastNameET,
      TextInputLayout lastNameInputLayout, TextInputEditText recommendEt,
      TextInputLayout recommendInputLayout, CustomTextView registerInfo,
      CustomTextView submitInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.areaEt = areaEt;
    this.areaTransparentView = areaTransparentView;
    this.birthdayEt = birthdayEt;
    this.birthdayInputLayout = birthdayInputLayout;
    this.birthdayTransparentView = birthdayTransparentView;
    this.emailEt = emailEt;
    this.firstNameET = firstNameET;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameET = lastNameET;
    this.lastNameInputLayout = lastNameInputLayout;
    this.recommendEt = recommendEt;
    this.recommendInputLayout = recommendInputLayout;
    this.registerInfo = registerInfo;
    this.submitInfo = submitInfo;
  }

  /**
   * Null is accepted. The next pass then hands a null defaultStore value to the bound image view.
   */
  public abstract void setApplicationViewModel(@Nullable HanshinViewModel applicationViewModel);

  @Nullable
  public HanshinViewModel getApplicationViewModel() {
    return mApplicationViewModel;
  }

  /**
   * With a null vm the four click handlers do nothing, and the next pass binds the birthday,
   * referNoError and sex views from null values.
   */
  public abstract void setVm(@Nullable InputProfileDataViewModel vm);

  @Nullable
  public InputProfileDataViewModel getVm() {
    return mVm;
  }

  public static FragmentInputProfileDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputProfileDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a fragment_input_profile_data inflation, because the base
    // class result is cast to this type.
    return (FragmentInputProfileDataBinding)bind(component, view, R.layout.fragment_input_profile_data);
  }

  @Deprecated
  @NonNull
  public static FragmentInputProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInputProfileDataBinding)inflateInternal(inflater, R.layout.fragment_input_profile_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return (FragmentInputProfileDataBinding)inflateInternal(inflater, R.layout.fragment_input_profile_data, null, false, component);
  }
}
