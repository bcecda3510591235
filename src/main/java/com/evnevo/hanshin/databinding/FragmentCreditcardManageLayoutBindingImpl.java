/*
 * Builds the concrete binding for fragment_creditcard_manage_layout. A static slot table gives
 * each view an index, mapBindings fills a six-slot array from the inflated tree, and the private
 * constructor casts those slots into the base fields. Only local field 0, the included bar
 * binding, is observed. invalidateAll, onChangeInclude and executeBindings move bits in
 * mDirtyFlags under a lock on this, and each also passes the work on to the include. No view
 * property depends on the view model, so a binding pass only clears the flags and rebinds the
 * include.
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

public class FragmentCreditcardManageLayoutBindingImpl extends FragmentCreditcardManageLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 the inner LinearLayout, 2 the included bar, 3 viewStatusBar, 4
    // the card list and 5 bindOtherCardLayout. The include sits inside slot 1 and is stored in
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout"},
            new int[] {2},
            new int[] {R.layout.common_bar_layout});
    // Maps view ids to slots 3 to 5 so mapBindings can store those views by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewStatusBar, 3);
    sViewsWithIds.put(R.id.credit_card_manage_ry, 4);
    sViewsWithIds.put(R.id.bind_other_card_layout, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public FragmentCreditcardManageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCreditcardManageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 1 reserves local field 0 for the included binding, and that is the id
    // onFieldChange later receives.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that let mapBindings find this id-less view, leaving the tag free for other
    // use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers include as a contained binding so its rebinds are driven from this binding.
    setContainedBinding(this.include);
    setRootTag(root);
    // Schedules the first binding pass so the include gets bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, so afterwards the mask is exactly 0x4 and any earlier 0x1 is
        // dropped.
        mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value, means work is pending; only an empty
        // mask leaves the answer to the include.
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
    // Variable id 30 is the only one accepted; for any other id nothing is set and false is
    // returned.
    if (30 == variableId) {
      setVm((com.evnevo.hanshin.module.credit_card.CreditCardManageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.evnevo.hanshin.module.credit_card.CreditCardManageViewModel Vm) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mVm = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included bar observes through the same lifecycle owner.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.evnevo.hanshin.databinding.CommonBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.evnevo.hanshin.databinding.CommonBarLayoutBinding Include, int fieldId) {
    // Only field id 0 counts: it ORs in bit 0x1 and returns true, which makes the base class
    // schedule a rebind. Any other id changes nothing and returns false.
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
      // Flags are cleared under the lock before the include is rebound, so a change raised during
      // the pass sets bits again instead of being lost.
      mDirtyFlags = 0;
    }
    // The whole pass: rebinds the include if it has pending bindings.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
