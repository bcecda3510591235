/*
 * Implements the brand main binding, whose only dynamic behaviour is one click listener on
 * mboundView1 that forwards to the view model. setVm stores the model and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings installs the listener only when 0x2 is set. Because the
 * click handler reads mVm at click time, changing the view model needs no view update.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBrandMainBindingImpl extends FragmentBrandMainBinding implements ViewClickDispatcher.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. Three views with only an id go to indices 2 to 4 of a 5-entry
    // bindings array, while indices 0 and 1 hold the tagged root and mboundView1.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hanshin.hanshinapp.R.id.business_information_tv, 2);
    sViewsWithIds.put(com.hanshin.hanshinapp.R.id.tabLayout, 3);
    sViewsWithIds.put(com.hanshin.hanshinapp.R.id.brand_vp, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback57;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public FragmentBrandMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentBrandMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (androidx.viewpager.widget.ViewPager) bindings[4]
      , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
      , (com.antiless.support.widget.TabLayout) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback57 = new ViewClickDispatcher(this, 1);
    // The first pass installs the click listener through the full-rebind bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; setVm adds 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 30 belongs to this layout; any other id returns false and changes nothing.
    if (30 == variableId) {
      setVm((com.evnevo.hanshin.module.main.brand.BrandMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.evnevo.hanshin.module.main.brand.BrandMainViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the mask under the lock, so concurrent setter calls carry over into
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view model bit 0x1 on its own triggers no view work here.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView1.setOnClickListener(mCallback57);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // vm
    com.evnevo.hanshin.module.main.brand.BrandMainViewModel vm = mVm;
    // vm != null




    boolean vmJavaLangObjectNull = false;

    // With a null view model the click does nothing; otherwise the clicked view is passed on to
    // navigateToBrandInfo.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {




        vm.navigateToBrandInfo(callbackArg_0);
    }
  }
}
