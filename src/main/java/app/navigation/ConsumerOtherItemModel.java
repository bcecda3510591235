/*
 * Describes one list row bound to the view_holder_consumer_compter_other layout. It carries a
 * HomeCalculatorResponse and a ConsumerComputerAllViewModel into the layout's data binding
 * variables. Callers set the two values with the chained setters, then add the model to an
 * EpoxyController. When the row is bound, the values go into the ViewDataBinding, either all at
 * once or only those that differ from the previously bound model. equals and hashCode decide
 * whether the row changed, and the pre- and post-bind checks fail if a value is altered after the
 * model was added.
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
import com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel;
import com.evnevo.hanshin.net.model.HomeCalculatorResponse;

/**
 * Data binding Epoxy model for the view_holder_consumer_compter_other layout.
 */
public class ConsumerOtherItemModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ConsumerOtherItemModelBuilder {

  /**
   * Invoked after each bind when set. equals and hashCode only look at whether a listener is
   * present, not at which one it is.
   */
  private OnModelBoundListener<ConsumerOtherItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private com.evnevo.hanshin.net.model.HomeCalculatorResponse item;

  /**
   * Counted only by whether it is set, so two models holding different non-null view models
   * compare equal.
   */
  private com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel vm;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so the model's current state is recorded; handlePreBind and
    // handlePostBind later compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_consumer_compter_other;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ConsumerOtherItemModel)) return false;
    // The state kept by the base class must match before this class's own fields are compared.
    if (!super.equals(o)) return false;
    ConsumerOtherItemModel that = (ConsumerOtherItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((vm == null) != (that.vm == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // the listener and the view model only count by whether they are set
    int result = super.hashCode();
    // Mirrors equals field by field, so equal models share a hash; int overflow just wraps.
    // Example: with no listener, no item and a view model set, a base hash h becomes
    // 31*(923521*(31*h)) + 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 923521 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (vm != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout has no variable under this id, so binding fails at once.
    // item is set before vm, so a failure here leaves vm unset.
    if (!binding.setVariable(14, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(30, vm)) {
      throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A view last bound to a different model type may hold anything, so every variable is set
    // again.
    if (!(previousModel instanceof ConsumerOtherItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ConsumerOtherItemModel that = (ConsumerOtherItemModel) previousModel;
    // Only values that differ from the previous model are written. Example: if the item is equal
    // and vm goes from null to set, only the vm variable is written.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(14, item);
    }
    // vm is compared by presence only, matching equals, so one non-null view model replacing
    // another is not written here.
    if ((vm == null) != (that.vm == null)) {
      binding.setVariable(30, vm);
    }
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener<ConsumerOtherItemModel, DataBindingEpoxyModel.DataBindingHolder> l = boundListener;
    // The listener runs before the check, so a listener that changes the model makes the check
    // below throw.
    if (l != null) l.onModelBound(this, holder, position);
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder holder1,
      int position) {
    // Throws if a setter ran after addTo, because the state recorded then no longer matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ConsumerOtherItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsumerOtherItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsumerOtherItemModel calculator(HomeCalculatorResponse item) {
    // Lets the base class check that the model is not changed after being added to a controller;
    // viewModel does the same.
    super.onMutation();
    this.item = item;
    return this;
  }

  @Override
  public ConsumerOtherItemModel viewModel(ConsumerComputerAllViewModel vm) {
    super.onMutation();
    this.vm = vm;
    return this;
  }

  @Override
  public String toString() {
    return "ConsumerCompterOtherBindingModel_{"
        + "item=" + item
        + ", vm=" + vm
        + "}"
        + super.toString();
  }
}
