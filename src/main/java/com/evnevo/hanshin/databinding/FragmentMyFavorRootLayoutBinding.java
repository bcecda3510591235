/*
 * Declares the binding for the favourites root layout. It exposes an included common bar binding,
 * a TabLayout, a status-bar view and a ViewPager, with a bindable MyFavorRootViewModel. Every
 * static factory resolves to fragment_my_favor_root_layout through the data binding runtime, which
 * creates the concrete subclass. The non-deprecated overloads supply the default component, so
 * callers need not pass one.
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
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.myfavor.MyFavorRootViewModel;

@SuppressWarnings("unused")
public abstract class FragmentMyFavorRootLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vp;

  /**
   * May be null. Only the subclass's setVm assigns it, and getVm returns it as is.
   */
  @Bindable
  protected MyFavorRootViewModel mVm;

  protected FragmentMyFavorRootLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBarLayoutBinding include, TabLayout tabLayout, View viewStatusBar,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.viewStatusBar = viewStatusBar;
    this.vp = vp;
  }

  public abstract void setVm(@Nullable MyFavorRootViewModel vm);

  @Nullable
  public MyFavorRootViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyFavorRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still provides layout parameters for the inflated view but
    // does not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyFavorRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyFavorRootLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFavorRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFavorRootLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_favor_root_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyFavorRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFavorRootLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_favor_root_layout, null, false, component);
  }

  @Deprecated
  public static FragmentMyFavorRootLayoutBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The data binding runtime chooses the concrete binding from the given view and layout id, and
    // the result is cast to this type.
    return (FragmentMyFavorRootLayoutBinding)bind(component, view, R.layout.fragment_my_favor_root_layout);
  }
}
