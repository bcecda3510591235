/*
 * An Epoxy data-binding model that binds a BaseItemClickViewModel and a GiftCouponResponse into
 * the view_holder_gift_coupon_item_layout row. It is built through the chained id, vm and item
 * setters declared by GiftCouponItemModelBuilder. Once addTo has placed it in a controller,
 * handlePreBind and handlePostBind check that it was not mutated. setDataBindingVariables copies
 * vm and item into the ViewDataBinding, either fully or only where a previous model of this type
 * differs.
 */
package app.navigation;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.GiftCouponResponse;

public class GiftCouponItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, GiftCouponItemModelBuilder {
    private OnModelBoundListener<GiftCouponItemModel, DataBindingHolder> boundListener;
    private GiftCouponResponse item;
    private BaseItemClickViewModel vm;

    /**
     * The base addTo runs before addWithDebugValidation; setter calls made after this point are
     * caught by the validation in handlePreBind and handlePostBind.
     */
    @Override
    public void addTo(EpoxyController it) {
    super.addTo(it);
    addWithDebugValidation(it);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_gift_coupon_item_layout;
    }


    /**
     * boundListener and vm count only by nullness and item by equals, so models that differ only
     * in which non-null vm they hold compare equal.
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


    /**
     * Consistent with equals, since boundListener and vm contribute only 1 or 0. Example: with
     * super hash 0, no listener, a vm set and a null item, the result is (0*923521+1)*31+0 = 31.
     */
    @Override
    public int hashCode() {
        return (((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 923521) + (this.vm != null ? 1 : 0)) * 31) + (this.item != null ? this.item.hashCode() : 0);
    }

    /**
     * Binds vm before item; a false setVariable means the layout lacks that variable, and the
     * first miss throws before item is tried.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(30, vm)) {
            throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(14, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * With a previous model of this type, vm is rebound only when its nullness changed and item
     * only when it is not equal; setVariable results are ignored on this path.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof GiftCouponItemModel)) {
            setDataBindingVariables(binding);
            return;
        }

        GiftCouponItemModel that = (GiftCouponItemModel) previousModel;
        if ((this.vm == null) != (that.vm == null)) {
            binding.setVariable(30, vm);
        }
        if (item == null ? that.item != null : !item.equals(that.item)) {
            binding.setVariable(14, item);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
    }

    /**
     * The listener, when present, runs before validateStateHasNotChangedSinceAdded with the same position i.
     */
    public void handlePostBind(DataBindingHolder holder, int i) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Only validates state before binding; both holder parameters are unused.
     */
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder previouslyBoundModel, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The id overloads return this, so they chain with the builder setters.
     */
    @Override
    public GiftCouponItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GiftCouponItemModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Each setter calls onMutation() before assigning and returns this for chaining.
     */
    @Override
    public GiftCouponItemModel item(GiftCouponResponse giftCouponResponse) {
        onMutation();
        this.item = giftCouponResponse;
        return this;
    }

    /**
     * Swapping one non-null vm for another leaves equals and hashCode unchanged.
     */
    @Override
    public GiftCouponItemModel vm(BaseItemClickViewModel baseItemClickViewModel) {
        onMutation();
        this.vm = baseItemClickViewModel;
        return this;
    }

    /**
     * Omits boundListener and appends the base class string after the braces.
     */
    @Override
    public String toString() {
        return "GiftCouponItemLayoutBindingModel_{vm=" + this.vm + ", item=" + this.item + "}" + super.toString();
    }


}
