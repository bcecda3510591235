/*
 * Fills one point-history row from a PointHistory item. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind; executeBindings then writes the name, the pointString value and the
 * dateTime into the three text views. invalidateAll sets bit 0x4 to force a full pass, and both
 * bits fall inside the 0x5 mask. setVm only stores the view model reference without touching the
 * flags.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.record.PointRecordViewModel;
import com.evnevo.hanshin.net.model.PointHistory;

public class ViewHolderPointRecordItemNewApiBindingImpl extends ViewHolderPointRecordItemNewApiBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Maps ids of views that have no binding expression to fixed slots in the mapBindings array:
    // info_left_layout to 4, point_layout to 5 and unit_tv to 6, matching the indices the
    // constructor casts.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.info_left_layout, 4);
    sViewsWithIds.put(R.id.point_layout, 5);
    sViewsWithIds.put(R.id.unit_tv, 6);
  }

  public ViewHolderPointRecordItemNewApiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven is the array size: slots 0 to 3 hold the views used in expressions and slots 4 to 6
    // hold the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewHolderPointRecordItemNewApiBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
        , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
        , (com.evnevo.hanshin.widget.CustomTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.evnevo.hanshin.widget.CustomTextView) bindings[6]
        );
    // Removes the tags used to find these views during mapping; setRootTag ties the root back to
    // this binding.
    this.recordPoint.setTag(null);
    this.recordTime.setTag(null);
    this.recordTitle.setTag(null);
    this.rootViewLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already run, so this replaces the all-ones start value with 0x4
    // and schedules the first full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 14 casts to PointHistory for setItem and id 30 to PointRecordViewModel for setVm. Unknown
    // ids return false, and a mismatched type throws ClassCastException at the cast.
    if (14 == variableId) {
      setItem((com.evnevo.hanshin.net.model.PointHistory) variable);
    }
    else if (30 == variableId) {
      setVm((com.evnevo.hanshin.module.record.PointRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PointHistory Item) {
    this.mItem = Item;
    synchronized(this) {
      // The OR keeps a pending 0x4 bit. For example, 0x4 | 0x1 gives 0x5, and one pass then serves
      // both requests.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable PointRecordViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags inside the lock means hasPendingBindings reports false only
      // once this pass has claimed them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    java.lang.String itemPointString = null;
    java.lang.String itemDateTime = null;
    com.evnevo.hanshin.net.model.PointHistory item = mItem;

    // 0x5L: item changed or full rebind requested
    if ((dirtyFlags & 0x5L) != 0) {

      // A null item leaves all three strings null, so the text views are given null. Example:
      // after invalidateAll, dirtyFlags is 0x4, and 0x4 & 0x5 is 0x4, so the views update.
      if (item != null) {
        // read item.name
        itemName = item.getName();
        // read item.pointString
        itemPointString = item.getPointString();
        // read item.dateTime
        itemDateTime = item.getDateTime();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordPoint, itemPointString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTime, itemDateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTitle, itemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
