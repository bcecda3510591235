/*
 * Concrete binding for donate_success_layout. It finds the six id-bearing views plus the root
 * LinearLayout and hands the six to the base class. With no variables and no observed fields, its
 * bind pass only clears the dirty flags, so rebinding never changes any view.
 */
package com.evnevo.hanshin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class DonateSuccessLayoutBindingImpl extends DonateSuccessLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Indexes 1 to 6 place each id-bearing view after the root at index 0, which is why
    // mapBindings is asked for 7 slots.
    sViewsWithIds.put(R.id.close_iv, 1);
    sViewsWithIds.put(R.id.display_image_iv, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.content_tv, 4);
    sViewsWithIds.put(R.id.notify_other, 5);
    sViewsWithIds.put(R.id.record_tv, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DonateSuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DonateSuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing here is observed. Arguments follow the base
    // constructor's order, not the index order: for example, contentTv receives bindings[4] and
    // titleTv receives bindings[3].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.evnevo.hanshin.widget.CustomTextView) bindings[5]
        , (com.evnevo.hanshin.widget.CustomTextView) bindings[6]
        , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x1 and schedules a pass, which here only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
