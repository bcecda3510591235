/*
 * Describes one raffle-coupon row for the view_holder_raffle_coupon_item_layout layout, holding a
 * LotteryCouponResponse and a BaseItemClickViewModel. Callers chain setItem and setVm and then add
 * the model to an EpoxyController. Binding writes vm then item into the ViewDataBinding, fully on
 * first use or as a diff against the previous model of this type. Equality compares item by value
 * but the listener and vm only by presence, and the bind hooks throw if the model changes after
 * being added.
 */
package app.navigation;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.LotteryCouponResponse;

/**
 * Data binding Epoxy model for the view_holder_raffle_coupon_item_layout layout.
 */
public class RaffleCouponItemModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RaffleCouponItemModelBuilder {

  /**
   * Notified after each bind when non-null; equality ignores which listener it is.
   */
  private OnModelBoundListener<RaffleCouponItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private LotteryCouponResponse item;

  /**
   * Only whether it is set matters to equals, hashCode and the partial bind.
   */
  private BaseItemClickViewModel vm;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so the pre- and post-bind checks can detect later
    // setter calls.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_raffle_coupon_item_layout;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RaffleCouponItemModel)) return false;
    if (!super.equals(o)) return false;
    RaffleCouponItemModel that = (RaffleCouponItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    // Checked by presence before item, the same order hashCode uses.
    if ((vm == null) != (that.vm == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // the listener and the view model only count by whether they are set
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // Example: no listener, vm set, item with hash k and base hash h gives 31*(923521*(31*h) + 1)
    // + k.
    result = 923521 * result + (vm != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // vm is written before item; if the layout lacks vm, the exception leaves item unwritten.
    if (!binding.setVariable(30, vm)) {
      throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(14, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A holder that last showed another model type gets a full bind with both checks for missing
    // variables.
    if (!(previousModel instanceof RaffleCouponItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RaffleCouponItemModel that = (RaffleCouponItemModel) previousModel;
    // Unlike the full bind, the partial path ignores setVariable's return value, so a missing
    // variable is not reported here.
    if ((vm == null) != (that.vm == null)) {
      binding.setVariable(30, vm);
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(14, item);
    }
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener<RaffleCouponItemModel, DataBindingEpoxyModel.DataBindingHolder> l = boundListener;
    // The listener sees the fully bound holder, and the check after it catches any change the
    // listener made.
    if (l != null) l.onModelBound(this, holder, position);
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder holder1,
      int position) {
    // Throws when the model was changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RaffleCouponItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RaffleCouponItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RaffleCouponItemModel setItem(LotteryCouponResponse value) {
    // onMutation runs before each assignment so the base class can check the change; setVm does
    // the same.
    super.onMutation();
    this.item = value;
    return this;
  }

  @Override
  public RaffleCouponItemModel setVm(BaseItemClickViewModel value) {
    super.onMutation();
    this.vm = value;
    return this;
  }

  @Override
  public String toString() {
    return "RaffleCouponItemLayoutBindingModel_{"
        + "vm=" + vm
        + ", item=" + item
        + "}"
        + super.toString();
  }
}
