/*
 * An Epoxy data-binding model that binds a DiscountActivityResponse item, an Integer position and
 * a BaseItemClickViewModel into the view_holder_discount_activity_list_layout row. Callers set
 * values through the chained id, item, position and vm setters and then add the model to an
 * EpoxyController through addTo. When a row is bound, handlePreBind checks that the model was not
 * changed after being added. setDataBindingVariables then copies values into the ViewDataBinding:
 * all of them, or only the changed ones when a previous model of this type is given. Finally,
 * handlePostBind notifies the optional listener and checks again. equals and hashCode decide which
 * values count as changed.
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
import com.evnevo.hanshin.net.model.DiscountActivityResponse;

public class DiscountActivityItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, DiscountActivityModelBuilder {
    private OnModelBoundListener<DiscountActivityItemModel, DataBindingHolder> boundListener;
    private DiscountActivityResponse item;
    private Integer position;
    private BaseItemClickViewModel vm;

    /**
     * Adds through the base class first and then calls addWithDebugValidation; the checks in
     * handlePreBind and handlePostBind compare later state against this point, so setters must not
     * run after addTo.
     */
    @Override
    public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_discount_activity_list_layout;
    }


    /**
     * boundListener and vm count only by whether they are null, while item and position use equals
     * with null matching only null. Two models holding different non-null vm instances but equal
     * item and position are therefore equal, and Epoxy diffing treats them as unchanged.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiscountActivityItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DiscountActivityItemModel discountActivityListLayoutBindingModel_ = (DiscountActivityItemModel) obj;
        if ((this.boundListener == null) != (discountActivityListLayoutBindingModel_.boundListener == null)) {
            return false;
        }
        if (this.item == null ? discountActivityListLayoutBindingModel_.item != null : !this.item.equals(discountActivityListLayoutBindingModel_.item)) {
            return false;
        }
        if (this.position == null ? discountActivityListLayoutBindingModel_.position != null : !this.position.equals(discountActivityListLayoutBindingModel_.position)) {
            return false;
        }
        return (this.vm == null) == (discountActivityListLayoutBindingModel_.vm == null);
    }


    /**
     * Mirrors equals: boundListener and vm add only 1 or 0, while item and position add their
     * hashCode or 0; 923521 is 31 to the fourth power. Example: with super hash 0, no listener,
     * null item, position 2 and a vm set, the result is ((0*923521+0)*31+2)*31+1 = 63.
     */
    @Override
    public int hashCode() {
        return (((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 923521) + (this.item != null ? this.item.hashCode() : 0)) * 31) + (this.position != null ? this.position.hashCode() : 0)) * 31) + (this.vm != null ? 1 : 0);
    }

    /**
     * Sets item, position and vm in that order; setVariable returns false when the layout has no
     * matching variable, and the first such miss throws IllegalStateException, leaving the later
     * variables unset.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.setVariable(14, this.item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(19, this.position)) {
            throw new IllegalStateException("The attribute position was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(30, this.vm)) {
            throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * When the previous model is of another type, this falls back to binding everything. Otherwise
     * item and position are reset only when they differ by equals, and vm only when its nullness
     * differs, matching equals. Unlike the full bind, setVariable results are ignored on this
     * path.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof DiscountActivityItemModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        DiscountActivityItemModel discountActivityListLayoutBindingModel_ = (DiscountActivityItemModel) previousModel;
        if (this.item == null ? discountActivityListLayoutBindingModel_.item != null : !this.item.equals(discountActivityListLayoutBindingModel_.item)) {
            viewDataBinding.setVariable(14, this.item);
        }
        if (this.position == null ? discountActivityListLayoutBindingModel_.position != null : !this.position.equals(discountActivityListLayoutBindingModel_.position)) {
            viewDataBinding.setVariable(19, this.position);
        }
        if ((this.vm == null) != (discountActivityListLayoutBindingModel_.vm == null)) {
            viewDataBinding.setVariable(30, this.vm);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
    }

    /**
     * The listener runs first with the same position i, and the check after it catches any
     * mutation made by the listener or during binding.
     */
    public void handlePostBind(DataBindingHolder holder, int i) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Only validates state before binding; neither holder argument is used.
     */
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Both id overloads delegate to the base class and return this, so ids chain with the other
     * setters.
     */
    @Override
    public DiscountActivityItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DiscountActivityItemModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Every setter calls onMutation() before writing its field and returns this for chaining.
     */
    @Override
    public DiscountActivityItemModel item(DiscountActivityResponse discountActivityResponse) {
        onMutation();
        this.item = discountActivityResponse;
        return this;
    }

    @Override
    public DiscountActivityItemModel position(Integer num) {
        onMutation();
        this.position = num;
        return this;
    }

    /**
     * Replacing one non-null vm with another changes neither equals nor hashCode, so that alone
     * does not make this model differ from one already bound.
     */
    @Override
    public DiscountActivityItemModel vm(BaseItemClickViewModel baseItemClickViewModel) {
        onMutation();
        this.vm = baseItemClickViewModel;
        return this;
    }

    /**
     * Lists item, position and vm, omits boundListener, and appends the base class string after
     * the braces.
     */
    @Override
    public String toString() {
        return "DiscountActivityListLayoutBindingModel_{item=" + this.item + ", position=" + this.position + ", vm=" + this.vm + "}" + super.toString();
    }

}
