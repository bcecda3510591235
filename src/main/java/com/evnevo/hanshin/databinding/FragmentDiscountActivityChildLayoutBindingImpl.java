/*
 * Builds the concrete binding for fragment_discount_activity_child_layout. An eight-slot table
 * ties each view to an index, mapBindings fills that array from the inflated tree, and the private
 * constructor passes the slots to the base fields in name order. Only the included empty layout is
 * observed, as local field 0. Its changes, invalidation and execution all go through the
 * mDirtyFlags bit set, locked on this, and are passed on to the include. The view model is stored
 * but drives no view property, so a binding pass just clears the flags and rebinds the include.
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

import com.hanshin.hanshinapp.R;

public class FragmentDiscountActivityChildLayoutBindingImpl extends FragmentDiscountActivityChildLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slots are: 0 the root, 1 emptyOutLayout, 2 the included empty layout inside slot 1, 3
    // filterLayout, 4 sortLy, 5 rvFilter, 6 dataLayout and 7 the item list.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {R.layout.empty_layout});
    // Ids for slots 3 to 7, so mapBindings stores those views by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter_layout, 3);
    sViewsWithIds.put(R.id.sort_ly, 4);
    sViewsWithIds.put(R.id.rvFilter, 5);
    sViewsWithIds.put(R.id.data_layout, 6);
    sViewsWithIds.put(R.id.discount_activity_item_ry, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentDiscountActivityChildLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot array length of 8 matches the IncludedLayouts size set above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentDiscountActivityChildLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Argument order differs from slot order, so each cast names its slot explicitly. For example,
    // the first argument comes from slot 6 and the fourth from slot 1.
    super(bindingComponent, root, 1
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.evnevo.hanshin.databinding.EmptyLayoutBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        );
    // Neither emptyOutLayout nor the root has an entry in sViewsWithIds, so mapBindings found them
    // by their layout tags; those tags are cleared here.
    this.emptyOutLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes emptyLayout a contained binding so its rebinds run from this one.
    setContainedBinding(this.emptyLayout);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask to exactly 0x4, dropping any pending 0x1.
        mDirtyFlags = 0x4L;
    }
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero mask returns at once; only an empty mask lets the include's state decide.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (emptyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 30 maps to setVm; any other id is ignored and reported as false.
    if (30 == variableId) {
      setVm((com.evnevo.hanshin.module.discountactivity.DiscountActivityChildViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.evnevo.hanshin.module.discountactivity.DiscountActivityChildViewModel Vm) {
    // Stores the view model without setting a flag or requesting a rebind.
    this.mVm = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included empty layout on the same lifecycle owner as this binding.
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the slot reserved for emptyLayout by the constructor's count of 1.
        return onChangeEmptyLayout((com.evnevo.hanshin.databinding.EmptyLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyLayout(com.evnevo.hanshin.databinding.EmptyLayoutBinding EmptyLayout, int fieldId) {
    // Field id 0 ORs in bit 0x1 and returns true so a rebind is scheduled; any other id leaves the
    // flags as they are.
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
      // Cleared before the include runs, so changes raised during the pass mark new work.
      mDirtyFlags = 0;
    }
    executeBindingsOn(emptyLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
