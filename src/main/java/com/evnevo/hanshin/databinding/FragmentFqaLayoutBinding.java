/*
 * Declares the binding for fragment_fqa_layout. It exposes a RecyclerView, a status bar view and
 * the nested binding of an included bar layout, and it has no bindable variables. Its inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or bind with that layout id, and use the
 * default component when none is given.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;

public abstract class FragmentFqaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRy;

  /**
   * Nested binding for the included common_bar_layout; the implementation forwards invalidation,
   * pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final CommonBarLayoutBinding include;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stores the three views passed in by the implementation after it has mapped them from the
   * layout.
   */
  protected FragmentFqaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRy, CommonBarLayoutBinding include, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRy = contentRy;
    this.include = include;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentFqaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFqaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFqaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentFqaLayoutBinding>inflateInternal(inflater, R.layout.fragment_fqa_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFqaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFqaLayoutBinding>inflateInternal(inflater, R.layout.fragment_fqa_layout, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating one.
   */
  public static FragmentFqaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFqaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFqaLayoutBinding)bind(component, view, R.layout.fragment_fqa_layout);
  }
}
