package app.navigation;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.s_2;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.GiftCouponResponse;

/**
 * Epoxy model for one gift-coupon row; binds vm and item.
 */
public class GiftCouponItemModel extends DataBindingEpoxyModel implements s_2, GiftCouponItemModelBuilder {
    private d0_2 boundListener;
    private GiftCouponResponse item;
    private BaseItemClickViewModel vm;

    @Override
    public void B(o_2 it) {
        super.B(it);
        C(it);
    }

    @Override
    protected int H() {
        return R.layout.view_holder_gift_coupon_item_layout;
    }

    @Override
    public void Y(Object entityHolder) {
        l0((a_2) entityHolder);
    }

    /**
     * item is compared by value. boundListener and vm count only by whether they are null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GiftCouponItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GiftCouponItemModel that = (GiftCouponItemModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.vm == null) != (that.vm == null)) {
            return false;
        }
        if (this.item == null ? that.item != null : !this.item.equals(that.item)) {
            return false;
        }
        return true;
    }

    @Override
    public void g(Object obj, int i) {
        handlePostBind((a_2) obj, i);
    }

    @Override
    public int hashCode() {
        // 923521 is 31^4. The terms are: super, the listener flag, the vm flag, and item.
        return (((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 923521) + (this.vm != null ? 1 : 0)) * 31) + (this.item != null ? this.item.hashCode() : 0);
    }

    @Override
    protected void i0(ViewDataBinding binding) {
        // vm is bound first, then item. If the layout lacks either variable, setVariable returns
        // false and this throws.
        if (!binding.setVariable(30, vm)) {
            throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(14, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void j0(ViewDataBinding binding, q_2 previousModel) {
        // With no previous model of this type, every variable is bound in full.
        if (!(previousModel instanceof GiftCouponItemModel)) {
            i0(binding);
            return;
        }

        GiftCouponItemModel that = (GiftCouponItemModel) previousModel;
        // vm is rebound only when it switches between null and non-null, matching equals.
        if ((this.vm == null) != (that.vm == null)) {
            binding.setVariable(30, vm);
        }
        if (item == null ? that.item != null : !item.equals(that.item)) {
            binding.setVariable(14, item);
        }
    }

    @Override
    public void l0(a_2 holder) {
        super.l0(holder);
    }

    /**
     * The listener, when present, runs before Z with the same position i.
     */
    public void handlePostBind(a_2 holder, int i) {
        if (this.boundListener != null) {
            this.boundListener.a(this, holder, i);
        }
        Z("The model was changed during the bind call.", i);
    }

    public void handlePreBind(EpoxyViewHolder holder, a_2 previouslyBoundModel, int i) {
        Z("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public GiftCouponItemModel O(long id) {
        super.O(id);
        return this;
    }

    @Override
    public GiftCouponItemModel id(CharSequence charSequence) {
        super.P(charSequence);
        return this;
    }

    /**
     * Each setter calls T() before assigning and returns this for chaining.
     */
    @Override
    public GiftCouponItemModel item(GiftCouponResponse giftCouponResponse) {
        T();
        this.item = giftCouponResponse;
        return this;
    }

    @Override
    public GiftCouponItemModel vm(BaseItemClickViewModel baseItemClickViewModel) {
        T();
        this.vm = baseItemClickViewModel;
        return this;
    }

    @Override
    public String toString() {
        return "GiftCouponItemLayoutBindingModel_{vm=" + this.vm + ", item=" + this.item + "}" + super.toString();
    }

    @Override
    public void w(EpoxyViewHolder epoxyViewHolder, Object view, int i) {
        handlePreBind(epoxyViewHolder, (a_2) view, i);
    }

}
