/*
 * Declares the data binding for the merchandise child layout. It holds fields for each view the
 * layout names, the EmptyLayoutBinding of its included empty layout, and two bindable variables:
 * an isSearch flag and the view model. Static inflate and bind factories create the concrete
 * binding for R.layout.fragment_merchandise_child_layout, and the subclass implements the two
 * setters.
 */
package com.evnevo.hanshin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.merchandise.list.MerchandiseChildViewModel;
import com.youth.banner.Banner2;

public abstract class FragmentMerchandiseChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner2 banner2;

  @NonNull
  public final LinearLayout bannerIndicator;

  @NonNull
  public final NestedScrollView dataLayout;

  /**
   * Holds the binding of the included empty layout, not a view. The subclass keeps it in step with
   * this binding's invalidation and lifecycle.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayoutCompat emptyTotalLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RecyclerView merchandiseItemRy;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final LinearLayout sortLy;

  @NonNull
  public final LinearLayout topFilterLayout;

  /**
   * A boxed Boolean, so it stays null until set, which is distinct from false.
   */
  @Bindable
  protected Boolean mIsSearch;

  /**
   * Set only through the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected MerchandiseChildViewModel mVm;

  /**
   * The subclass passes 1 for _localFieldCount; the included binding is its one observed field.
   */
  protected FragmentMerchandiseChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner2 banner2, LinearLayout bannerIndicator,
      NestedScrollView dataLayout, EmptyLayoutBinding emptyLayout,
      LinearLayoutCompat emptyTotalLayout, LinearLayout filterLayout, LinearLayout llBanner,
      RecyclerView merchandiseItemRy, RecyclerView rvFilter, LinearLayout sortLy,
      LinearLayout topFilterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner2 = banner2;
    this.bannerIndicator = bannerIndicator;
    this.dataLayout = dataLayout;
    this.emptyLayout = emptyLayout;
    this.emptyTotalLayout = emptyTotalLayout;
    this.filterLayout = filterLayout;
    this.llBanner = llBanner;
    this.merchandiseItemRy = merchandiseItemRy;
    this.rvFilter = rvFilter;
    this.sortLy = sortLy;
    this.topFilterLayout = topFilterLayout;
  }

  /**
   * Abstract, so the generated subclass decides what setting the flag triggers. getIsSearch reads
   * the stored value back.
   */
  public abstract void setIsSearch(@Nullable Boolean isSearch);

  @Nullable
  public Boolean getIsSearch() {
    return mIsSearch;
  }

  public abstract void setVm(@Nullable MerchandiseChildViewModel vm);

  @Nullable
  public MerchandiseChildViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMerchandiseChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMerchandiseChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<FragmentMerchandiseChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_merchandise_child_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchandiseChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMerchandiseChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached.
    return ViewDataBinding.<FragmentMerchandiseChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_merchandise_child_layout, null, false, component);
  }

  public static FragmentMerchandiseChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchandiseChildLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (FragmentMerchandiseChildLayoutBinding)bind(component, view, R.layout.fragment_merchandise_child_layout);
  }
}
