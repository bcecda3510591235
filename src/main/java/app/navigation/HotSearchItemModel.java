/*
 * An Epoxy data-binding list model that puts a HotSearchResponse and a BaseSearchViewModel into
 * the hot-search item layout, as variables 14 and 30, handling the view model first in each
 * method. Setters call onMutation, addTo calls super.addTo and then addWithDebugValidation, and
 * the pre-bind and post-bind hooks check the state is unchanged since adding. The item is compared
 * by value, the view model and listener only by whether they are null, so swapping one non-null
 * view model for another leaves equality unchanged and a rebind skips variable 30.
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
import com.evnevo.hanshin.base.BaseSearchViewModel;
import com.evnevo.hanshin.net.model.HotSearchResponse;

public class HotSearchItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, HotSearchModelBuilder {

  private HotSearchResponse item;
  private BaseSearchViewModel viewModel;

  private OnModelBoundListener<HotSearchItemModel, DataBindingHolder> listener;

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
    // A false return means the layout lacks that variable and becomes an IllegalStateException;
    // since variable 30 is set first, a layout missing both fails with the vm message.
    if (!binding.setVariable(30, viewModel)) {
      throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(14, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A null or differently typed previous model fails instanceof and gets the full bind;
    // otherwise only variables whose compared state changed are written.
    if (!(previousModel instanceof HotSearchItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HotSearchItemModel that = (HotSearchItemModel) previousModel;
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(30, viewModel);
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(14, item);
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
   * Reached from handlePreBind; catches setters called after addTo but before binding, while
   * onModelBound covers changes made by the bound listener.
   */
  public void onBeforeBind(EpoxyViewHolder holder, DataBindingHolder dataBindingHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_brand_hot_search_item_layout;
  }

  @Override
  public String toString() {
    return "BrandHotSearchItemLayoutBindingModel_{"
        + "vm=" + viewModel
        + ", item=" + item
        + "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof HotSearchItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    HotSearchItemModel that = (HotSearchItemModel) o;

    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Example: super hash 2, no listener, view model set, item hash 7: 31*2 = 62, 62*923521 =
    // 57258302, plus 1 = 57258303, then 31*57258303+7 = 1775007400; the view-model term comes
    // before the item, unlike HomeCalculatorItemModel.
    int result = super.hashCode();
    result = 31 * result + (listener != null ? 1 : 0);
    result = 923521 * result;
    result += (viewModel == null ? 0 : 1);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  /**
   * Returning this class keeps chained calls on the concrete model.
   */
  @Override
  public HotSearchItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotSearchItemModel id(CharSequence p0) {
    super.id(p0);
    return this;
  }

  @Override
  public HotSearchItemModel item(HotSearchResponse item) {
    // onMutation() runs before the field is written, in both setters.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public HotSearchItemModel viewModel(BaseSearchViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }
}
