/*
 * Binds the favourites child layout to MyFavorChildViewModel. Two CustomTextView tabs are enabled
 * or disabled from the view model's type LiveData, and clicking them calls setType with 0 or 1. A
 * new view model from setVm, a new LiveData value or a change in the included empty layout sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits in
 * one synchronized step before touching any view. Bit 0x1 marks the included layout, 0x2 the
 * LiveData value, 0x4 a new view model and 0x8 a full invalidation.
 */
package com.evnevo.hanshin.databinding;

import app.callback.ViewClickDispatcher;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.myfavor.MyFavorChildViewModel;
import com.evnevo.hanshin.widget.CustomTextView;

public class FragmentMyFavorChildBindingImpl extends FragmentMyFavorChildBinding implements ViewClickDispatcher.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six bound views in all. The view at index 3 hosts the empty_layout include, whose binding is
    // stored at index 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(3, 
            new String[] {"empty_layout"},
            new int[] {4},
            new int[] {R.layout.empty_layout});
    // record_ry carries no binding expression, so it is found by id and placed in slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.record_ry, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final CustomTextView mboundView1;

  @NonNull
  private final CustomTextView mboundView2;

  // view listener
  @Nullable
  private final android.view.View.OnClickListener mCallback7;

  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  public FragmentMyFavorChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array indexed as declared in sIncludes and sViewsWithIds, and the
    // private constructor casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentMyFavorChildBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
    // Two local fields are observed: 0 is the included empty layout and 1 is the view model's type
    // LiveData. These match the cases in onFieldChange.
    super(bindingComponent, root, 2, (EmptyLayoutBinding) bindings[4], (LinearLayout) bindings[3], (RecyclerView) bindings[5]);
    setContainedBinding(this.emptyLayout);
    this.emptyOutLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new ViewClickDispatcher(this, 1);
    mCallback8 = new ViewClickDispatcher(this, 2);
    // Runs last so the first rebind finds every view and listener field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Overwrites rather than ORs the flags. Bit 0x8 alone is enough because
            // executeBindings treats it as covering both the enabled states and the click
            // listeners.
            mDirtyFlags = 8;
    }
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own pending bits are checked first. The included binding is asked only when they are all
      // clear.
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
    // Only variable id 30 is accepted. Any other id returns false, so the caller knows this layout
    // does not hold that variable.
    if (30 == variableId) {
      setVm((MyFavorChildViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable MyFavorChildViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Setting 0x4 makes the next executeBindings fetch the type LiveData from the new view model
      // and register it as the observed field.
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyLayout((EmptyLayoutBinding) object, fieldId);
      case 1 :
        return onChangeVmSelectedType((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyLayout(EmptyLayoutBinding EmptyLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSelectedType(MutableLiveData<Integer> VmSelectedType, int fieldId) {
    // Only fieldId 0 counts as a change. Other ids leave the flags untouched and return false, so
    // no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are copied and zeroed under the lock, a change arriving during this pass
      // sets fresh bits and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmSelectedTypeInt0 = false;
    int androidxDatabindingViewDataBindingSafeUnbox1 = 0;
    boolean vmSelectedTypeInt1 = false;
    MyFavorChildViewModel vm = mVm;
    LiveData<Integer> vmTypeLiveData = null;
    Integer vmSelectedType = null;

    // Mask 0xe covers 0x2, 0x4 and 0x8, so the LiveData is re-read when its value changes, when
    // the view model is replaced or on full invalidation.
    if ((dirtyFlags & 0xeL) != 0) {

      if (vm != null) {
        vmTypeLiveData = vm.getTypeLiveData();
      }
      // Called even when vmTypeLiveData is null, so setting a null view model drops the previously
      // observed LiveData.
      updateLiveDataRegistration(1, vmTypeLiveData);

      if (vmTypeLiveData != null) {
        vmSelectedType = vmTypeLiveData.getValue();
      }

      // safeUnbox turns a null value into 0. With no type set yet, the first tab therefore ends up
      // disabled and the second enabled.
      androidxDatabindingViewDataBindingSafeUnbox1 = ViewDataBinding.safeUnbox(vmSelectedType);
      vmSelectedTypeInt0 = (androidxDatabindingViewDataBindingSafeUnbox1) == (0);
      vmSelectedTypeInt1 = (androidxDatabindingViewDataBindingSafeUnbox1) == (1);
      if ((dirtyFlags & 0xeL) != 0) {
        if (vmSelectedTypeInt1) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (vmSelectedTypeInt0) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
    // each tab is enabled only while it is not the selected one
    vmSelectedTypeInt0 = !vmSelectedTypeInt0;
    vmSelectedTypeInt1 = !vmSelectedTypeInt1;
    }
    if ((0xeL & dirtyFlags) != 0) {

        // Worked example: with type 1, vmSelectedTypeInt0 is false and vmSelectedTypeInt1 is true,
        // so after negation the first tab is enabled and the second disabled.
        this.mboundView1.setEnabled(vmSelectedTypeInt0);
        this.mboundView2.setEnabled(vmSelectedTypeInt1);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Listeners are attached only on full invalidation, because mCallback7 and mCallback8
        // never change after construction.
        this.mboundView1.setOnClickListener(mCallback7);
        this.mboundView2.setOnClickListener(mCallback8);
    }
    // Runs the included empty layout's own pending bindings after this layout's views are updated.
    executeBindingsOn(emptyLayout);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // vm
        MyFavorChildViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click that arrives before any view model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vm.setType(0);
        }
        break;
      }
      case 2: {
        // vm
        MyFavorChildViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vm.setType(1);
        }
        break;
      }
    }
  }
}
