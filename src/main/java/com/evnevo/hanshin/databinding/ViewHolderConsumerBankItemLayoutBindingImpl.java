/*
 * Binds one bank gift entry to its row. The item's exchangeable sum, exchange text and type set
 * the money text, the exchange text view, and which of two optional sections show. setItem raises
 * bit 0x1 and asks for a rebind, and invalidateAll raises 0x2. executeBindings copies and clears
 * the flags under the lock, then refreshes four views when either bit is set. Views 0 to 4 come
 * from layout tags and views 5 to 12 from the id table; only views 1 to 4 receive values.
 */
package com.evnevo.hanshin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.BankGiftMergeVO;
import com.evnevo.hanshin.utils.StringUtil;

public class ViewHolderConsumerBankItemLayoutBindingImpl extends ViewHolderConsumerBankItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 to 12. The constructor casts each slot to its view type, so this
        // table and the casts must change together.
        sViewsWithIds.put(R.id.root_bg_layout, 5);
        sViewsWithIds.put(R.id.bank_logo_iv, 6);
        sViewsWithIds.put(R.id.current_consumption, 7);
        sViewsWithIds.put(R.id.card_number_tv, 8);
        sViewsWithIds.put(R.id.quota_out_layout, 9);
        sViewsWithIds.put(R.id.exchange_layout, 10);
        sViewsWithIds.put(R.id.exchange_now_tv, 11);
        sViewsWithIds.put(R.id.exchange_finish_tv, 12);
    }

    public ViewHolderConsumerBankItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, tagged views at 1 to 4, and id-mapped views at 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewHolderConsumerBankItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[7]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[2]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.evnevo.hanshin.widget.CustomTextView) bindings[4]
            );
        // Clears the binding tags on the root and the four tagged views after they are captured.
        this.couponExchangeLayout.setTag(null);
        this.exchangeMoneyTv.setTag(null);
        this.itemLayout.setTag(null);
        this.moreCardDesc.setTag(null);
        this.todayExchangeTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted and sent to setItem; any other id returns false.
        if (14 == variableId) {
            setItem((com.evnevo.hanshin.net.model.BankGiftMergeVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.hanshin.net.model.BankGiftMergeVO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 14 before scheduling the rebind that reads the new
        // item.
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
            // The copy and the reset happen together under the lock, so a setItem that runs during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemTypeEquals0 = false;
        boolean itemTypeEquals3 = false;
        BankGiftMergeVO item = mItem;
        java.lang.String itemCanExchangeSum = null;
        java.lang.String exchangeMoneyText = null;
        java.lang.String exchangeText = null;
        java.lang.String itemType = null;
        java.lang.String addComma = null;
        int moreCardDescVisibility = 0;
        int couponExchangeLayoutVisibility = 0;

        // 0x3 combines the item bit and the invalidate bit, so either change recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the three values stay null, and addComma is then called with
                // null.
                if (item != null) {
                    // read item.CanExchangeSum
                    itemCanExchangeSum = item.getCanExchangeSum();
                    // read item.exchangeText
                    exchangeText = item.getExchangeText();
                    // read item.type
                    itemType = item.getType();
                }
                // read StringUtil.addComma(item.CanExchangeSum)
                addComma = StringUtil.addComma(itemCanExchangeSum);

            // A null type leaves both flags false, so both the coupon section and the extra
            // description are hidden.
            if (itemType != null) {
                // read item.type.equals("0")
                itemTypeEquals0 = itemType.equals("0");
                // read item.type.equals("3")
                itemTypeEquals3 = itemType.equals("3");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeEquals3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The money text is a space, a dollar sign, then addComma's result; if that result
                // were "1,200", the view would show " $1,200".
                exchangeMoneyText = " $" + addComma;
                // coupon exchange shows only for type "0", the extra card description only for type "3"
                couponExchangeLayoutVisibility = ((itemTypeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                moreCardDescVisibility = ((itemTypeEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, an item of type "3" yields coupon section GONE and extra description
        // VISIBLE, both written here together with the two texts.
        if ((dirtyFlags & 0x3L) != 0) {

            this.couponExchangeLayout.setVisibility(couponExchangeLayoutVisibility);
            TextViewBindingAdapter.setText(this.exchangeMoneyTv, exchangeMoneyText);
            this.moreCardDesc.setVisibility(moreCardDescVisibility);
            TextViewBindingAdapter.setText(this.todayExchangeTv, exchangeText);
        }
    }
    /**
     * The all-ones start is overwritten by invalidateAll in the constructor, leaving 0x2 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
