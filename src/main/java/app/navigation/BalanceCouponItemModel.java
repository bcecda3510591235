/*
 * An Epoxy data-binding list model that puts one VoucherHistory into the balance-coupon item
 * layout as variable 14. Each setter calls onMutation before writing its field, addTo calls
 * super.addTo and then addWithDebugValidation, and both the pre-bind and post-bind hooks check
 * that the state is unchanged since the model was added. A rebind against an earlier model of this
 * class writes the item only when it changed, and equals and hashCode compare the item by value
 * but the listener only by whether it is set.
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
import com.evnevo.hanshin.net.model.VoucherHistory;

public class BalanceCouponItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, VoucherBalanceModelBuilder {

  private VoucherHistory item;

  /**
   * Optional callback run after each bind, before the post-bind check; since only its presence is
   * compared, two models holding different non-null listeners are equal.
   */
  private OnModelBoundListener<BalanceCouponItemModel, DataBindingHolder> listener;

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
    // setVariable returns false when the layout declares no variable with this id, and that
    // mismatch becomes an IllegalStateException instead of a silent no-op.
    if (!binding.setVariable(14, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A null or differently typed previous model fails instanceof and falls back to the full bind,
    // which can throw; otherwise nothing throws, and an unchanged item, including null on both
    // sides, skips the write.
    if (!(previousModel instanceof BalanceCouponItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    BalanceCouponItemModel that = (BalanceCouponItemModel) previousModel;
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
   * Reached from handlePreBind; it catches a setter called after addTo but before binding, while
   * onModelBound catches one made inside the bound listener.
   */
  public void onBeforeBind(EpoxyViewHolder holder, DataBindingHolder dataBindingHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_balance_coupon_item;
  }

  @Override
  public String toString() {
    return "BalanceCouponItemBindingModel_{"
        + "item=" + item
        + "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof BalanceCouponItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    BalanceCouponItemModel that = (BalanceCouponItemModel) o;

    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Example: super hash 2, listener set, item hash 7 gives 31*2+1 = 63, then 63*923521 =
    // 58181823, then plus 7 = 58181830; int arithmetic wraps on overflow.
    int result = super.hashCode();
    result = 31 * result + (listener != null ? 1 : 0);
    result = 923521 * result;
    result += (item != null ? item.hashCode() : 0);
    return result;
  }

  /**
   * These overrides narrow the return type so chained calls keep the concrete model type.
   */
  @Override
  public BalanceCouponItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BalanceCouponItemModel id(CharSequence p0) {
    super.id(p0);
    return this;
  }

  @Override
  public BalanceCouponItemModel item(VoucherHistory item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public BalanceCouponItemModel listener(OnModelBoundListener<BalanceCouponItemModel, DataBindingHolder> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }
}
