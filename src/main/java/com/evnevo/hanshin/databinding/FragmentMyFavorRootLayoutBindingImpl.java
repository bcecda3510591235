/*
 * Holds view references for the favourites root layout, which has no binding expressions of its
 * own. Its only observed field is the included common bar binding, and executeBindings just clears
 * the local flags and runs that included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the included binding, so it refreshes and observes together
 * with this one. setVm stores the view model reference without setting a dirty bit or requesting a
 * rebind.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.antiless.support.widget.TabLayout;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.myfavor.MyFavorRootViewModel;

public class FragmentMyFavorRootLayoutBindingImpl extends FragmentMyFavorRootLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five bound views in all. The root at index 0 contains the common_bar_layout include, whose
    // binding lands at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"common_bar_layout"},
            new int[] {1},
            new int[] {R.layout.common_bar_layout});
    sViewsWithIds = new SparseIntArray();
    // Plain views are found by id: the status-bar view at 2, the tab layout at 3 and the ViewPager
    // at 4. These slots match the casts in the private constructor.
    sViewsWithIds.put(R.id.viewStatusBar, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.vp, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  public FragmentMyFavorRootLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMyFavorRootLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
    // One observed local field, id 0, which is the included bar binding handled by
    // onChangeInclude.
    super(bindingComponent, root, 1, (CommonBarLayoutBinding) bindings[1], (TabLayout) bindings[3], (View) bindings[2], (ViewPager) bindings[4]);
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x4 marks full invalidation, and 0x1 marks a change reported by the included
            // binding.
            mDirtyFlags = 4;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 30 is the only one accepted. Other ids return false.
    if (30 == variableId) {
      setVm((MyFavorRootViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable MyFavorRootViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included bar binding observes LiveData with the same owner as this binding.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((CommonBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(CommonBarLayoutBinding Include, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
            // No bit is inspected because no view here reads the view model. Zeroing the flags
            // lets hasPendingBindings return false until the next change.
            mDirtyFlags = 0;
    }
    executeBindingsOn(include);
  }
}
