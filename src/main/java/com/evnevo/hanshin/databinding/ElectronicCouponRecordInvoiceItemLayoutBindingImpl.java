/*
 * Shows an InvoicesItem as three text views: the invoice number, the address, and the amount as "$
 * " plus the result of StringUtil.addComma. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll uses bit 0x2. executeBindings tests both under the 0x3
 * mask, so either path rewrites all three texts. Nothing is observed, so edits inside an already
 * bound item appear only after setItem or invalidateAll is called again.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ElectronicCouponRecordInvoiceItemLayoutBindingImpl extends ElectronicCouponRecordInvoiceItemLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null, so there are no included layouts and every view is found through its binding
    // tag.
    sViewsWithIds = null;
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

  public ElectronicCouponRecordInvoiceItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root LinearLayout at 0 and the three text views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ElectronicCouponRecordInvoiceItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.evnevo.hanshin.widget.CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.evnevo.hanshin.widget.CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.evnevo.hanshin.widget.CustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full pass even when no item has been set.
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
    // Variable id 14 is the only one accepted, and it is routed to setItem; any other id returns
    // false.
    if (14 == variableId) {
      setItem((com.evnevo.hanshin.net.model.InvoicesItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable com.evnevo.hanshin.net.model.InvoicesItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property callbacks hear about the new item right away, while the views change only on the
    // scheduled pass.
    notifyPropertyChanged(14);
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
      // Flags are copied and cleared under the lock, so a setItem during this pass sets a new bit
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemAddress = null;
    java.lang.String itemAmountStringUtilAddCommaItemAmount = null;
    java.lang.String itemInvoiceNumber = null;
    com.evnevo.hanshin.net.model.InvoicesItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item all three strings stay null, and null is what addComma receives below.
        if (item != null) {
          // read item.address
          itemAddress = item.getAddress();
          // read item.invoiceNumber
          itemInvoiceNumber = item.getInvoiceNumber();
          // read item.amount
          itemAmountStringUtilAddCommaItemAmount = item.getAmount();
        }


        // read "$ " + com.evnevo.hanshin.utils.StringUtil.addComma(item.amount)
        itemAmountStringUtilAddCommaItemAmount = "$ " + com.evnevo.hanshin.utils.StringUtil.addComma(itemAmountStringUtilAddCommaItemAmount);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
      // one.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemInvoiceNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAmountStringUtilAddCommaItemAmount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
