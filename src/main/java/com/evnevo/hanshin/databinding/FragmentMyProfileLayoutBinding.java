/*
 * Abstract binding for the my-profile layout. It exposes the layout's bound views as final fields,
 * keeps the nested bar layout's binding, and holds the profile view model that a concrete subclass
 * pushes into the views. The base constructor receives every view already resolved. Each static
 * inflate or bind overload either fills in the default component from DataBindingUtil or passes
 * one in. All of them then go through the ViewDataBinding helpers with the
 * fragment_my_profile_layout resource, which build the concrete binding.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.setting.MyProfileViewModel;
import com.evnevo.hanshin.widget.CircleImageView;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentMyProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final CustomTextView areaTv;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final FrameLayout flSurname;

  @NonNull
  public final CircleImageView headerImageIv;

  @NonNull
  public final ImageView imageView4;

  /**
   * Protected so the subclass's setVm can assign it directly. getVm only returns it, so it stays
   * null until setVm runs.
   */
  @Bindable
  protected MyProfileViewModel mVm;

  /**
   * A binding object for the included bar layout, not a view. Its own views are reached through
   * it.
   */
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final TextView surnameTv;

  @NonNull
  public final Switch toolSwitch;

  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount tells the base class how many observable-source slots the subclass registers.
   * The view arguments arrive already cast from the subclass's mapped bindings array.
   */
  protected FragmentMyProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEt, LinearLayout areaLayout, CustomTextView areaTv, EditText emailEt,
      FrameLayout flSurname, CircleImageView headerImageIv, ImageView imageView4,
      CommonBarLayoutBinding include, TextView surnameTv, Switch toolSwitch,
      View viewStatusBar) {
    // The base class must be set up first, because it sizes the observer slots that later
    // registrations use.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.areaLayout = areaLayout;
    this.areaTv = areaTv;
    this.emailEt = emailEt;
    this.flSurname = flSurname;
    this.headerImageIv = headerImageIv;
    this.imageView4 = imageView4;
    this.include = include;
    this.surnameTv = surnameTv;
    this.toolSwitch = toolSwitch;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Only declared here. The subclass stores the model, marks it changed and requests a rebind, so
   * callers need not trigger a refresh themselves.
   */
  public abstract void setVm(@Nullable MyProfileViewModel vm);

  @Nullable
  public MyProfileViewModel getVm() {
    return mVm;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default binding component.
   */
  @NonNull
  public static FragmentMyProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params from a container are not applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentMyProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below. inflateInternal inflates the layout and
   * returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMyProfileLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_profile_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The default component is filled in before
   * delegating.
   */
  public static FragmentMyProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast. The view must come
    // from fragment_my_profile_layout for the cast to match.
    return (FragmentMyProfileLayoutBinding)bind(component, view, R.layout.fragment_my_profile_layout);
  }
}
