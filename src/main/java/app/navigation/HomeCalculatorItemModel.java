/*
 * An Epoxy data-binding list model that puts a HomeCalculatorResponse and a HomeViewModel into the
 * home-calculator layout, as variables 14 and 30. Setters call onMutation, addTo calls super.addTo
 * and then addWithDebugValidation, and the pre-bind and post-bind hooks check the state has not
 * changed since adding. The item is compared by value everywhere, while the view model and the
 * listener are compared only by whether they are null.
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
import com.evnevo.hanshin.module.main.home.HomeViewModel;
import com.evnevo.hanshin.net.model.HomeCalculatorResponse;

public class HomeCalculatorItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, HomeCalculatorModelBuilder {

  private HomeCalculatorResponse item;
  /**
   * Because only null-ness is compared, swapping one non-null view model for another changes
   * neither equals nor hashCode, and a rebind skips variable 30.
   */
  private HomeViewModel viewModel;

  /**
   * Optional post-bind callback; like the view model, only its presence counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<HomeCalculatorItemModel, DataBindingHolder> listener;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    onBeforeBind(holder, (DataBindingHolder) object, position);
  }

  @Override
  public void addTo(EpoxyController model) {
    super.addTo(model);
    addWithDebugValidation(model);
  }

  @Override protected void setDataBindingVariables(ViewDataBinding binding) {
    // Both variables must exist in the layout: a false return from setVariable for id 14 or 30
    // becomes an IllegalStateException, and the item is written first.
    if (!binding.setVariable(14, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(30, viewModel)) {
      throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A null or differently typed previous model gets the full bind; otherwise each variable is
    // written only if it changed, e.g. equal items and a view model that went from null to set
    // write variable 30 alone.
    if (!(previousModel instanceof HomeCalculatorItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HomeCalculatorItemModel that = (HomeCalculatorItemModel) previousModel;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(14, item);
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(30, viewModel);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    onModelBound((DataBindingHolder) object, position);
  }

  /**
   * The listener, if set, runs before validateStateHasNotChangedSinceAdded with this model, the holder and the position.
   */
  public void onModelBound(DataBindingHolder holder, int position) {
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }


  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
  }

  /**
   * Reached from handlePreBind, it catches setter calls made between addTo and binding;
   * onModelBound catches ones made during the bound listener.
   */
  public void onBeforeBind(EpoxyViewHolder holder, DataBindingHolder dataBindingHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_home_calculator;
  }

  @Override
  public String toString() {
    return "HomeCalculatorBindingModel_{"
        + "item=" + item
        + ", vm=" + viewModel
        + "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof HomeCalculatorItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    HomeCalculatorItemModel that = (HomeCalculatorItemModel) o;

    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Example: super hash 2, no listener, item hash 7, view model set: 31*2 = 62, 62*923521 =
    // 57258302, plus 7 = 57258309, then 31*57258309+1 = 1775007580.
    int result = super.hashCode();
    result = 31 * result + (listener != null ? 1 : 0);
    result = 923521 * result;
    result += (item != null ? item.hashCode() : 0);
    result = 31 * result + (viewModel == null ? 0 : 1);
    return result;
  }

  /**
   * These overrides narrow the return type so a chain of id, item and viewModel calls keeps the
   * concrete model type.
   */
  @Override
  public HomeCalculatorItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeCalculatorItemModel id(CharSequence p0) {
    super.id(p0);
    return this;
  }

  @Override
  public HomeCalculatorItemModel item(HomeCalculatorResponse item) {
    // onMutation() runs before the field is written, in every setter.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public HomeCalculatorItemModel viewModel(HomeViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }
}
