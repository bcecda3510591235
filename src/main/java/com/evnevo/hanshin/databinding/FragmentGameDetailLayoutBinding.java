/*
 * Declares the binding for fragment_game_detail_layout. It exposes nine views, four of them
 * CustomTextView, and two bindable variables: a GameResponse item and a GameDetailViewModel. The
 * setters are abstract so a concrete subclass can store each value and schedule a rebind, while
 * the getters return the protected fields directly. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and substitute
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.evnevo.hanshin.module.game.GameDetailViewModel;
import com.evnevo.hanshin.net.model.GameResponse;
import com.evnevo.hanshin.widget.CustomTextView;

public abstract class FragmentGameDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final CustomTextView bottomAttentionTv;

  @NonNull
  public final LinearLayout expireLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomTextView playGameTv;

  @NonNull
  public final CustomTextView pointTv;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final View viewStatusBar;

  /**
   * Returned unchanged by getItem; written through the abstract setItem.
   */
  @Bindable
  protected GameResponse mItem;

  /**
   * Returned unchanged by getVm; written through the abstract setVm.
   */
  @Bindable
  protected GameDetailViewModel mVm;

  /**
   * The subclass must pass the views in exactly this parameter order, since same-typed parameters
   * such as the CustomTextViews are told apart only by position.
   */
  protected FragmentGameDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerIv, CustomTextView bottomAttentionTv,
      LinearLayout expireLayout, ImageView ivBack, CustomTextView playGameTv,
      CustomTextView pointTv, ImageView shareIcon, CustomTextView title, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIv = bannerIv;
    this.bottomAttentionTv = bottomAttentionTv;
    this.expireLayout = expireLayout;
    this.ivBack = ivBack;
    this.playGameTv = playGameTv;
    this.pointTv = pointTv;
    this.shareIcon = shareIcon;
    this.title = title;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Abstract so the implementation can pair the store with a dirty mark and a rebind request.
   */
  public abstract void setItem(@Nullable GameResponse item);

  @Nullable
  public GameResponse getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, applied to the view model.
   */
  public abstract void setVm(@Nullable GameDetailViewModel vm);

  @Nullable
  public GameDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGameDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root becomes the parent
    // or only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<FragmentGameDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_game_detail_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_game_detail_layout, root, attachToRoot, component);
  }

  public static FragmentGameDetailLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout; the cast in the overload below holds only for views
    // from fragment_game_detail_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameDetailLayoutBinding)bind(component, view, R.layout.fragment_game_detail_layout);
  }
}
