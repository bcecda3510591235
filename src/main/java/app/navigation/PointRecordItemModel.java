/*
 * Shows one point record row through Epoxy data binding. The record goes to the layout's "item"
 * variable and the view model goes to "vm". Both are assigned through chainable setters before the
 * model is added to a controller. When a row is rebound from an older model of this class, "vm" is
 * set again only if its nullness differs, and "item" only if the record differs by equals. Checks
 * before and after each bind catch setter calls made after adding.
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
import com.evnevo.hanshin.module.record.PointRecordViewModel;
import com.evnevo.hanshin.net.model.PointRecordResponse;

public class PointRecordItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
    PointRecordItemModelBuilder {
  /**
   * Called after binding when non-null; equals and hashCode see only whether it exists.
   */
  private OnModelBoundListener<PointRecordItemModel, DataBindingHolder> boundListener;

  /**
   * Bound as "vm"; diffing and equals look only at null versus non-null, so a new view model
   * instance does not by itself cause a rebind.
   */
  private PointRecordViewModel viewModel;

  /**
   * Bound as "item"; compared with its own equals, so an equal record leaves the current binding
   * in place.
   */
  private PointRecordResponse pointRecord;

  @Override
  public void addTo(EpoxyController childGroup) {
    super.addTo(childGroup);
    // Saves the state at add time so later bind hooks can detect a setter called afterwards.
    addWithDebugValidation(childGroup);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_point_record_item;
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
    // Checked after the listener so that changes made inside it are caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", adapterPosition);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // Without an earlier model of this class there is nothing to diff, so both variables are set
    // through the checked full path.
    if (!(previouslyBoundModel instanceof PointRecordItemModel)) {
      setDataBindingVariables(binding);
      return;
    }

    PointRecordItemModel that = (PointRecordItemModel) previouslyBoundModel;
    // Data binding variable ids: 30 is "vm", 14 is "item"
    if ((viewModel == null) != (that.viewModel == null)) {
      // Example: earlier vm null and current vm non-null sets it; two non-null view models do not.
      binding.setVariable(30, viewModel);
    }
    // Example: record Q before and a record equal to Q now skips the call; Q against null either
    // way sets "item".
    if ((pointRecord == null) != (that.pointRecord == null)
        || (pointRecord != null && !pointRecord.equals(that.pointRecord))) {
      binding.setVariable(14, pointRecord);
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout defines no such variable, so binding stops with an exception
    // instead of showing an empty row.
    if (!binding.setVariable(30, viewModel)) {
      throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(14, pointRecord)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PointRecordItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PointRecordItemModel that = (PointRecordItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    // Two null records compare equal; one null and one non-null compare unequal.
    if (pointRecord != null ? !pointRecord.equals(that.pointRecord) : that.pointRecord != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // The listener and view model contribute only a 0 or 1 flag, mirroring equals, so equal models
    // always produce equal hashes.
    result = 923521 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (pointRecord != null ? pointRecord.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PointRecordItemBindingModel_{"
        + "vm=" + viewModel
        + ", item=" + pointRecord
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PointRecordItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PointRecordItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PointRecordItemModel pointRecord(PointRecordResponse pointRecord) {
    // onMutation runs before the field is replaced so Epoxy can reject edits to an already added
    // model.
    onMutation();
    this.pointRecord = pointRecord;
    return this;
  }

  @Override
  public PointRecordItemModel viewModel(PointRecordViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }
}
