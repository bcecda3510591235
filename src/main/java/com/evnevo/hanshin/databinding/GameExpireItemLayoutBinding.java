/*
 * Declares a layout binding with two CustomTextView fields, countTv and timeTv, and no variables,
 * so callers set the text on those views directly. The constructor only stores the views a
 * subclass passes in. The inflate overloads reach inflateInternal with
 * R.layout.game_expire_item_layout, and the bind overloads wrap a view already built from it.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class GameExpireItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView countTv;

  @NonNull
  public final CustomTextView timeTv;

  /**
   * Both views share a type, so a subclass passing them in reverse order compiles yet swaps
   * countTv and timeTv.
   */
  protected GameExpireItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView countTv, CustomTextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static GameExpireItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameExpireItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameExpireItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameExpireItemLayoutBinding>inflateInternal(inflater, R.layout.game_expire_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameExpireItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameExpireItemLayoutBinding>inflateInternal(inflater, R.layout.game_expire_item_layout, null, false, component);
  }

  public static GameExpireItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameExpireItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameExpireItemLayoutBinding)bind(component, view, R.layout.game_expire_item_layout);
  }
}
