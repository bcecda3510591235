/*
 * Fills the transfer-record detail layout from a GiftRecordResponse, writing six values derived
 * from the record into six text views, while the included common bar is bound separately. setItem
 * and whole-object changes from the bar set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, derives one label from exchangeType,
 * writes all six texts when the item or invalidate bit is set, and then runs the bar's bindings.
 * Construction maps nine slots and ends with invalidateAll, so the first pass writes every text
 * even before an item is set.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hanshin.hanshinapp.R;

public class FragmentGiftTransRecordDetailBindingImpl extends FragmentGiftTransRecordDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root, 1 to 6 are the text views, 7 is the bar included in the root view
    // at slot 0, and 8 is the status bar view found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"common_bar_layout"},
        new int[] {7},
        new int[] {com.hanshin.hanshinapp.R.layout.common_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewStatusBar, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final com.evnevo.hanshin.widget.CustomTextView mboundView1;

  @NonNull
  private final com.evnevo.hanshin.widget.CustomTextView mboundView2;

  @NonNull
  private final com.evnevo.hanshin.widget.CustomTextView mboundView3;

  @NonNull
  private final com.evnevo.hanshin.widget.CustomTextView mboundView4;

  @NonNull
  private final com.evnevo.hanshin.widget.CustomTextView mboundView5;

  @NonNull
  private final com.evnevo.hanshin.widget.CustomTextView mboundView6;

  public FragmentGiftTransRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the views in those slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentGiftTransRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[7]
      , (android.view.View) bindings[8]
      );
    // Links the included bar to this binding; its updates run through executeBindingsOn at the end
    // of each pass.
    setContainedBinding(this.appBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing each tag removes the marker used to locate the view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.evnevo.hanshin.widget.CustomTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.evnevo.hanshin.widget.CustomTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.evnevo.hanshin.widget.CustomTextView) bindings[6];
    this.mboundView6.setTag(null);
    // Stores this binding on the root so it can be recovered from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value; the 0x4 bit passes the 0x6 test in executeBindings,
        // so every text is rewritten.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the bar too, so a full refresh covers both bindings.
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
    // The bar's pending work counts as pending here, since this binding executes it.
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
      // Other ids don't belong to this layout and are reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.evnevo.hanshin.net.model.GiftRecordResponse Item) {
    this.mItem = Item;
    synchronized(this) {
      // The 0x2 bit makes the next pass reread all six fields and recompute the label.
      mDirtyFlags |= 0x2L;
    }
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
   * Only field id 0 marks the bar; its 0x1 bit is outside 0x6, so the pass it triggers skips the
   * texts and only runs the bar's bindings.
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
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags under the lock lets a setItem made during this pass schedule
      // its own rebind.
      mDirtyFlags = 0;
    }
    java.lang.String itemUseExpired = null;
    java.lang.String itemGiftDetailDesc = null;
    java.lang.String itemSrcTgtLabel = null;
    java.lang.String itemDetailName = null;
    // Defaults to 0, so a null item falls into the non-1 branch below.
    int itemExchangeType = 0;
    com.evnevo.hanshin.net.model.GiftRecordResponse item = mItem;
    java.lang.String itemTranTime = null;
    boolean javaLangStringItemExchangeTypeTe = false;
    java.lang.String exchangeTypeLabel = null;

    if ((dirtyFlags & 0x6L) != 0) {



        // With a null item every string stays null and the five field-backed text views are
        // emptied.
        if (item != null) {
            // read item.srcTgtLabel
            itemSrcTgtLabel = item.getSrcTgtLabel();
            // read item.exchangeType
            itemExchangeType = item.getExchangeType();
            // read item.useExpired
            itemUseExpired = item.getUseExpired();
            // read item.tranTime
            itemTranTime = item.getTranTime();
            // read item.giftDetailDesc
            itemGiftDetailDesc = item.getGiftDetailDesc();
            // read item.detailName
            itemDetailName = item.getDetailName();
        }


        // read (item.exchangeType == 1)
        javaLangStringItemExchangeTypeTe = (itemExchangeType == 1);
        if((dirtyFlags & 0x6L) != 0) {
            if(javaLangStringItemExchangeTypeTe) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // exchangeType 1 selects the first label; any other value, including 0 from a null item,
        // selects the second. Example: exchangeType 2 makes the comparison false, so the second
        // label is shown.
        exchangeTypeLabel = javaLangStringItemExchangeTypeTe ? "\u5c0f\u82b1\u7d00\u9304" : "\u5c0f\u661f\u7d00\u9304";
    }

    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSrcTgtLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDetailName);
      // This view shows the derived label rather than a raw field of the record.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, exchangeTypeLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGiftDetailDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTranTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemUseExpired);
    }
    // Runs the bar's pending bindings on every pass, after this layout's texts.
    executeBindingsOn(appBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBar
      flag 1 (0x2L): item
      flag 2 (0x4L): null
      flag 3 (0x8L): item.exchangeType != 1
      flag 4 (0x10L): item.exchangeType == 1
    flag mapping end*/
}
