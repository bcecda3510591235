/*
 * Shows one calculator entry through Epoxy data binding. The calculator record goes to the
 * layout's "item" variable and the view model goes to "vm". Both are set through chainable setters
 * before the model is added to a controller. On a rebind from an older model of the same class,
 * "item" is pushed only when the record differs by equals, and "vm" only when its nullness flips.
 * Validation hooks before and after each bind reject setter calls made after the model was added.
 */
package app.navigation;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel;
import com.evnevo.hanshin.net.model.HomeCalculatorResponse;

public class ConsumerComputerItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
    ConsumerComputerModelBuilder {
  /**
   * Called after each bind when non-null; equals and hashCode compare only whether it is null.
   */
  private OnModelBoundListener<ConsumerComputerItemModel, DataBindingHolder> boundListener;

  /**
   * Bound as "item"; equality uses the record's own equals, so an equal record skips rebinding.
   */
  private HomeCalculatorResponse calculator;

  /**
   * Bound as "vm"; only null versus non-null matters when diffing, so replacing one view model
   * instance with another leaves the old one bound on a partial rebind.
   */
  private ConsumerComputerAllViewModel viewModel;

  @Override
  public void addTo(EpoxyController childGroup) {
    super.addTo(childGroup);
    // Stores the state that handlePreBind and handlePostBind later check, so a setter called after
    // adding is reported with the adapter position.
    addWithDebugValidation(childGroup);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_consumer_compter;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int adapterPosition) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, adapterPosition);
    }
    // Comes after the listener call, so edits made inside the listener are detected as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", adapterPosition);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // When the earlier model is another class or null, nothing can be diffed, so the full bind
    // with its layout checks runs instead.
    if (!(previouslyBoundModel instanceof ConsumerComputerItemModel)) {
      setDataBindingVariables(binding);
      return;
    }

    ConsumerComputerItemModel that = (ConsumerComputerItemModel) previouslyBoundModel;
    // Data binding variable ids: 14 is "item", 30 is "vm"
    if ((calculator == null) != (that.calculator == null)
        || (calculator != null && !calculator.equals(that.calculator))) {
      // Example: old record R, new record equal to R gives no call; R replaced by null or by a
      // record not equal to R sets "item".
      binding.setVariable(14, calculator);
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      // Example: null to non-null or non-null to null sets "vm"; two different non-null view
      // models cause no call.
      binding.setVariable(30, viewModel);
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout has no variable with this id; the exception stops the bind
    // rather than showing a row without data.
    if (!binding.setVariable(14, calculator)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(30, viewModel)) {
      throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConsumerComputerItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ConsumerComputerItemModel that = (ConsumerComputerItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    // Null-aware comparison: two null records count as equal, and a null against a non-null counts
    // as different.
    if (calculator != null ? !calculator.equals(that.calculator) : that.calculator != null) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // The record contributes its own hash, while the listener and view model add only 0 or 1, in
    // line with how equals compares them.
    result = 923521 * result + (calculator != null ? calculator.hashCode() : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConsumerCompterBindingModel_{"
        + "item=" + calculator
        + ", vm=" + viewModel
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ConsumerComputerItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsumerComputerItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsumerComputerItemModel calculator(HomeCalculatorResponse item) {
    // onMutation is called first so Epoxy can reject the change if the model has already been
    // added to a controller.
    onMutation();
    this.calculator = item;
    return this;
  }

  @Override
  public ConsumerComputerItemModel viewModel(ConsumerComputerAllViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }
}
