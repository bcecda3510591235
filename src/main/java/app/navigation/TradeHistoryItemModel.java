/*
 * Shows one trade history row through Epoxy data binding. The trade record goes to the layout's
 * "item" variable and the child view model goes to "vm". Both are set through chainable setters
 * before the model is added to a controller. On a rebind from an older model of this class, "item"
 * is pushed when the record differs by equals, and "vm" only when its nullness flips. Hooks around
 * binding reject setter calls made after the model was added.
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
import com.evnevo.hanshin.module.history.trade.list.TradeHistoryChildViewModel;
import com.evnevo.hanshin.net.response.TradeRecordListResponse;

public class TradeHistoryItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
    TradeHistoryModelBuilder {
  /**
   * Run after each bind if set; compared only by presence in equals and hashCode.
   */
  private OnModelBoundListener<TradeHistoryItemModel, DataBindingHolder> boundListener;

  /**
   * Bound as "item" and filled by item(); equality uses the record's own equals.
   */
  private TradeRecordListResponse tradeRecord;

  /**
   * Bound as "vm"; only null versus non-null counts as a difference, so two distinct view models
   * look the same to the diff.
   */
  private TradeHistoryChildViewModel viewModel;

  @Override
  public void addTo(EpoxyController childGroup) {
    super.addTo(childGroup);
    // Stores the state that the bind hooks later compare against, so a setter called after adding
    // is flagged with its position.
    addWithDebugValidation(childGroup);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_item_trade_history;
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
    // Follows the listener call, so edits made by the listener are detected too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", adapterPosition);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // If the earlier model is missing or of another class, no diff is possible and the full,
    // checked bind runs.
    if (!(previouslyBoundModel instanceof TradeHistoryItemModel)) {
      setDataBindingVariables(binding);
      return;
    }

    TradeHistoryItemModel that = (TradeHistoryItemModel) previouslyBoundModel;
    // Data binding variable ids: 14 is "item", 30 is "vm"
    if ((tradeRecord == null) != (that.tradeRecord == null)
        || (tradeRecord != null && !tradeRecord.equals(that.tradeRecord))) {
      // Example: old record T and a new record equal to T gives no call; T against null, or a
      // record not equal to T, sets "item".
      binding.setVariable(14, tradeRecord);
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      // Example: non-null to null or null to non-null sets "vm"; one non-null view model replaced
      // by another does not.
      binding.setVariable(30, viewModel);
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this id, and the exception
    // then stops the bind.
    if (!binding.setVariable(14, tradeRecord)) {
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
    if (!(o instanceof TradeHistoryItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TradeHistoryItemModel that = (TradeHistoryItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    // Null-aware: two null records count as equal, while null against non-null counts as
    // different.
    if (tradeRecord != null ? !tradeRecord.equals(that.tradeRecord) : that.tradeRecord != null) {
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
    // The record adds its own hash, and the listener and view model add only 0 or 1, matching what
    // equals compares.
    result = 923521 * result + (tradeRecord != null ? tradeRecord.hashCode() : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemTradeHistoryBindingModel_{"
        + "item=" + tradeRecord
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
  public TradeHistoryItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TradeHistoryItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TradeHistoryItemModel item(TradeRecordListResponse item) {
    // onMutation precedes the assignment so Epoxy can refuse changes to a model already added to a
    // controller.
    onMutation();
    this.tradeRecord = item;
    return this;
  }

  @Override
  public TradeHistoryItemModel viewModel(TradeHistoryChildViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }
}
