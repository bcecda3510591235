/*
 * Concrete binding for the coupon record detail layout. It maps its 10 view slots and tracks three
 * sources of change as dirty bits: 0x1 for the included bar, 0x2 for title and 0x4 for type, with
 * 0x8 meaning everything. executeBindings snapshots the bits, sets topTitle from title and sets
 * exchangeLeftTip to one of two string resources chosen by type, then runs the included bar's
 * bindings.
 */
package com.evnevo.hanshin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hanshin.hanshinapp.R;

public class FragmentElectronicCouponRecordDetailLayoutBindingImpl extends FragmentElectronicCouponRecordDetailLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. Slot 1 (mboundView1) contains the common_bar_layout include, whose
        // binding lands in slot 4 as include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"common_bar_layout"},
            new int[] {4},
            new int[] {R.layout.common_bar_layout});
        // Views found by resource id take slots 5 to 9. These must match the bindings[] indices
        // cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 5);
        sViewsWithIds.put(R.id.invoice_item_layout, 6);
        sViewsWithIds.put(R.id.exchange_amount_tv, 7);
        sViewsWithIds.put(R.id.total_left_tip, 8);
        sViewsWithIds.put(R.id.total_amount_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentElectronicCouponRecordDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentElectronicCouponRecordDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field, slot 0, for the included bar.
        super(bindingComponent, root, 1
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[7]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (com.evnevo.hanshin.databinding.CommonBarLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[9]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.exchangeLeftTip.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.topTitle.setTag(null);
        setRootTag(root);
        // Called last so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is assigned rather than ORed. Both masks tested later (0xc and 0xa)
                // contain it, so a full pass sets both texts.
                mDirtyFlags = 0x8L;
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
            // Id 25 goes to setTitle and id 27 to setType. Any other id returns false.
            if (25 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (27 == variableId) {
                setType((java.lang.Integer) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 falls under mask 0xa, so only topTitle is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 falls under mask 0xc, so only exchangeLeftTip is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 counts. The 0x1 bit it sets is not tested by any mask here, but
        // returning true still schedules a pass, which runs executeBindingsOn(include).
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
        // The flags are copied and cleared under the lock, so changes arriving mid-pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Integer type = mType;
        java.lang.String exchangeLeftTipResourcesGetStringEleRecordDetailRedeemActivityTotalTipExchangeLeftTipResourcesGetStringEleRecordDetailUseActivityTotalTip = null;
        boolean typeIntegerValueOf1JavaLangIntegerValueOf0 = false;

        // Examples: type 1 picks ele_record_detail_redeem_activity_total_tip. Type 2 picks
        // ele_record_detail_use_activity_total_tip, and so does a null type, because safeUnbox
        // gives 0 for null.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(type) == 1
                typeIntegerValueOf1JavaLangIntegerValueOf0 = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (1);
                // read safeUnbox(type) == 1 ? @string/ele_record_detail_redeem_activity_total_tip : @string/ele_record_detail_use_activity_total_tip
                exchangeLeftTipResourcesGetStringEleRecordDetailRedeemActivityTotalTipExchangeLeftTipResourcesGetStringEleRecordDetailUseActivityTotalTip = ((typeIntegerValueOf1JavaLangIntegerValueOf0) ? (exchangeLeftTip.getResources().getString(R.string.ele_record_detail_redeem_activity_total_tip)) : (exchangeLeftTip.getResources().getString(R.string.ele_record_detail_use_activity_total_tip)));
            if((dirtyFlags & 0xcL) != 0) {
                if(typeIntegerValueOf1JavaLangIntegerValueOf0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The tip chosen above is written only when type changed or on full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeLeftTip, exchangeLeftTipResourcesGetStringEleRecordDetailRedeemActivityTotalTipExchangeLeftTipResourcesGetStringEleRecordDetailUseActivityTotalTip);
        }
        // Mask 0xa fires when title changed or on full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTitle, title);
        }
        // Runs the included bar's pending bindings after this layout's views are set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
