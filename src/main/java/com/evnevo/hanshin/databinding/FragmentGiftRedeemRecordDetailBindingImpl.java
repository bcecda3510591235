/*
 * Fills the redeem-record detail layout from a GiftRecordResponse, putting the record's amount
 * total string and gift description into two text views, while the included common bar keeps its
 * own binding. setItem and changes reported by the bar set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, writes the texts only
 * when the item or invalidate bit is set, and finally runs the bar's pending bindings. The
 * constructor maps the inflated views into a six-slot array and ends with invalidateAll, so the
 * first pass writes everything.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hanshin.hanshinapp.R;

public class FragmentGiftRedeemRecordDetailBindingImpl extends FragmentGiftRedeemRecordDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots: 0 to 2 are the root and its two text views, 3 is the bar included in the
    // root view at slot 0, and 4 and 5 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"common_bar_layout"},
        new int[] {3},
        new int[] {com.hanshin.hanshinapp.R.layout.common_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewStatusBar, 4);
    sViewsWithIds.put(R.id.ll_item_container, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final com.evnevo.hanshin.widget.CustomTextView mboundView1;

  @NonNull
  private final com.evnevo.hanshin.widget.CustomTextView mboundView2;

  public FragmentGiftRedeemRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the views indexed by those slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentGiftRedeemRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (android.view.View) bindings[4]
      );
    // Links the included bar to this binding, so executeBindingsOn at the end of each pass drives
    // its updates.
    setContainedBinding(this.appBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the marker used to find this view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view so it can be recovered from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones start value; 0x4 alone is enough because
        // executeBindings tests against 0x6.
        mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the variable id of item
    if (14 == variableId) {
      setItem((com.evnevo.hanshin.net.model.GiftRecordResponse) variable);
    }
    else {
      // Any other id is not used by this layout, and returning false tells the caller nothing was
      // set; a non-null value of the wrong type for id 14 fails the cast.
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.evnevo.hanshin.net.model.GiftRecordResponse Item) {
    this.mItem = Item;
    synchronized(this) {
      // The 0x2 bit makes the next executeBindings reread amountTotalStr and giftDesc.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that item changed, before the rebind is scheduled.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (field id 0) marks the bar dirty; its 0x1 bit lies outside the 0x6
   * mask, so the rebind it causes skips this layout's texts.
   */
  private boolean onChangeAppBar(com.evnevo.hanshin.databinding.CommonBarLayoutBinding AppBar, int fieldId) {
    // 0 is the id for "all properties"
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setItem arriving during this pass sets fresh
      // bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemGiftDescUsageDescription = null;
    com.evnevo.hanshin.net.model.GiftRecordResponse item = mItem;
    java.lang.String itemAmountTotalStr = null;

    // Example: after setItem the flags are 0x2, and 0x2 & 0x6 is nonzero, so the texts are
    // rebuilt; after only a bar change (0x1) this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null item leaves both strings null, which empties the two text views.
        if (item != null) {
            // read item.giftDesc
            itemGiftDescUsageDescription = item.getGiftDesc();
            // read item.amountTotalStr
            itemAmountTotalStr = item.getAmountTotalStr();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAmountTotalStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGiftDescUsageDescription);
    }
    // Runs the included bar's pending bindings after this layout's own, on every pass.
    executeBindingsOn(appBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBar
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
