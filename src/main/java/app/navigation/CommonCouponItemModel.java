/*
 * Shows one coupon row through Epoxy data binding. A controller fills the coupon and the view
 * model with the chainable setters, then adds the model. On a full bind the layout's "item" and
 * "vm" variables get those two fields. When a row is rebound from an older model of this class,
 * only the variables whose values differ are set again. equals and hashCode use the same
 * comparisons as that partial rebind. Checks before and after binding reject any setter call made
 * after the model was added.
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
import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.CommonCouponResponse;

public class CommonCouponItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
    CommonCouponItemModelBuilder {
  /**
   * Invoked in handlePostBind when present; equals and hashCode look only at whether it is null,
   * never at which listener it is.
   */
  private OnModelBoundListener<CommonCouponItemModel, DataBindingHolder> boundListener;

  /**
   * Compared only as null versus non-null in equals, hashCode and the partial rebind, so swapping
   * one non-null view model for another counts as no change.
   */
  private BaseItemClickViewModel viewModel;

  /**
   * Compared with its own equals, so a coupon equal to the one already shown does not trigger a
   * new "item" binding.
   */
  private CommonCouponResponse coupon;

  @Override
  public void addTo(EpoxyController childGroup) {
    super.addTo(childGroup);
    // Records the model's state at add time; the pre-bind and post-bind checks compare against it
    // to catch setters called after this point.
    addWithDebugValidation(childGroup);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_comon_coupon_item_layout;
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
    // Runs after the listener, so a listener that edits this model is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", adapterPosition);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // With no earlier model of this class there are no old values to diff against, so both
    // variables are set in full and checked.
    if (!(previouslyBoundModel instanceof CommonCouponItemModel)) {
      setDataBindingVariables(binding);
      return;
    }

    CommonCouponItemModel that = (CommonCouponItemModel) previouslyBoundModel;
    // Data binding variable ids: 30 is "vm", 14 is "item"
    if ((viewModel == null) != (that.viewModel == null)) {
      // Example: old vm non-null and new vm a different non-null object gives no call; old null
      // and new non-null sets "vm".
      binding.setVariable(30, viewModel);
    }
    // Example: old coupon A and new coupon equal to A leaves "item" untouched; A to null or null
    // to A sets it.
    if ((coupon == null) != (that.coupon == null)
        || (coupon != null && !coupon.equals(that.coupon))) {
      binding.setVariable(14, coupon);
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with this id, so the bind
    // fails loudly instead of leaving the view empty.
    if (!binding.setVariable(30, viewModel)) {
      throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(14, coupon)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CommonCouponItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommonCouponItemModel that = (CommonCouponItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if (coupon != null ? !coupon.equals(that.coupon) : that.coupon != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The listener and view model add only 0 or 1, matching equals, which checks them by presence
    // alone; models that are equal therefore hash the same.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 923521 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (coupon != null ? coupon.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ComonCouponItemLayoutBindingModel_{"
        + "vm=" + viewModel
        + ", item=" + coupon
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CommonCouponItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommonCouponItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommonCouponItemModel coupon(CommonCouponResponse coupon) {
    // onMutation runs before the field changes, so Epoxy can refuse edits to a model that is
    // already in a controller.
    onMutation();
    this.coupon = coupon;
    return this;
  }

  @Override
  public CommonCouponItemModel viewModel(BaseItemClickViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }
}
