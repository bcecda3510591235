/*
 * Describes one discount-activity row for the view_holder_discount_activity layout, holding a
 * HomeDiscountActivityResponse, an Integer position and a BaseItemClickViewModel. Values are set
 * through setItem, setPosition and setVm, then the model is added to an EpoxyController. On bind,
 * item, position and vm are written into the ViewDataBinding in that order, either all of them or
 * only those changed since the previously bound model of this type. item and position take part in
 * equality by value, while the listener and vm count only by presence. Changing any value after
 * the add makes the bind hooks throw.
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
import com.evnevo.hanshin.net.model.HomeDiscountActivityResponse;

/**
 * Data binding Epoxy model for the view_holder_discount_activity layout.
 */
public class HomeDiscountActivityItemModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HomeDiscountActivityModelBuilder {

  private OnModelBoundListener<HomeDiscountActivityItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * Compared with equals, so two distinct but equal responses count as the same content.
   */
  private HomeDiscountActivityResponse item;

  /**
   * Boxed, so it may be null. Two null positions are equal, and a null against a value is a
   * change.
   */
  private Integer position;

  /**
   * Compared only by whether it is set; a different non-null view model is not treated as a
   * change.
   */
  private BaseItemClickViewModel vm;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow the base add so the recorded state includes this model as it was when added.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_discount_activity;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeDiscountActivityItemModel)) return false;
    if (!super.equals(o)) return false;
    HomeDiscountActivityItemModel that = (HomeDiscountActivityItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // Uses Integer.equals rather than ==, so equal values stored in different Integer objects
    // still match.
    if (position != null ? !position.equals(that.position) : that.position != null) {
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
    result = 31 * result + (boundListener != null ? 1 : 0);
    // Hash terms follow equals: item and position by value, the listener and vm as 1 or 0.
    // Example: base hash h, nothing set except position 3 gives 31*(31*(923521*(31*h)) + 3) + 0.
    result = 923521 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (position != null ? position.hashCode() : 0);
    result = 31 * result + (vm != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Each missing layout variable raises its own exception. Earlier variables stay set when a
    // later one fails, for example item is set if position is missing.
    if (!binding.setVariable(14, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(19, position)) {
      throw new IllegalStateException("The attribute position was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(30, vm)) {
      throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type shares nothing to diff against, so all three variables are
    // written.
    if (!(previousModel instanceof HomeDiscountActivityItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HomeDiscountActivityItemModel that = (HomeDiscountActivityItemModel) previousModel;
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(14, item);
    }
    // Example: previous position 2 and new position 3 differ, so only position is written if item
    // and vm presence are unchanged.
    if (position != null ? !position.equals(that.position) : that.position != null) {
      binding.setVariable(19, position);
    }
    // Only a switch between null and set reaches the binding; another non-null view model is not
    // written.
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
    OnModelBoundListener<HomeDiscountActivityItemModel, DataBindingEpoxyModel.DataBindingHolder> l = boundListener;
    // In this method position is the adapter position parameter, which hides the position field;
    // it is what the listener and the check receive.
    if (l != null) l.onModelBound(this, holder, position);
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder holder1,
      int position) {
    // Throws if any setter ran after addTo, because the recorded state no longer matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeDiscountActivityItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeDiscountActivityItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeDiscountActivityItemModel setItem(HomeDiscountActivityResponse value) {
    super.onMutation();
    this.item = value;
    return this;
  }

  @Override
  public HomeDiscountActivityItemModel setPosition(Integer value) {
    // Checked through onMutation before the field changes, like the other setters.
    super.onMutation();
    this.position = value;
    return this;
  }

  @Override
  public HomeDiscountActivityItemModel setVm(BaseItemClickViewModel value) {
    super.onMutation();
    this.vm = value;
    return this;
  }

  @Override
  public String toString() {
    return "DiscountActivityBindingModel_{"
        + "item=" + item
        + ", position=" + position
        + ", vm=" + vm
        + "}"
        + super.toString();
  }
}
