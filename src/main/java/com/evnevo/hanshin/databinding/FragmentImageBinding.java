/*
 * Holds typed references to the three custom views of the fragment_image layout, and creates
 * bindings for it either by inflating the layout or by binding a view already inflated from it.
 * Every bind and inflate overload falls through to one of the deprecated forms. Those forms pass
 * the layout id to the base class's bind or inflateInternal and cast the result. The
 * non-deprecated forms only add DataBindingUtil's default component.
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
import com.evnevo.hanshin.widget.HintView;
import com.evnevo.hanshin.widget.MappingView;
import com.evnevo.hanshin.widget.SampleImageView;

public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final HintView hintImageFragmentHint;

  @NonNull
  public final SampleImageView imageImageFragmentImage;

  @NonNull
  public final MappingView mappingImageFragment;

  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HintView hintImageFragmentHint, SampleImageView imageImageFragmentImage,
      MappingView mappingImageFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintImageFragmentHint = hintImageFragmentHint;
    this.imageImageFragmentImage = imageImageFragmentImage;
    this.mappingImageFragment = mappingImageFragment;
  }

  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_image inflation, because the base class result
    // is cast to this type.
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }

  @Deprecated
  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. In either case a non-null root
    // supplies the layout parameters.
    return (FragmentImageBinding)inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return (FragmentImageBinding)inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }
}
