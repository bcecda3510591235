package app.navigation;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.q_2;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.net.model.VoucherHistory;

public class BalanceCouponItemModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.s_2, VoucherBalanceModelBuilder {

  private VoucherHistory item;

  private com.airbnb.epoxy.d0_2 listener;

  @Override
  public void w(EpoxyViewHolder holder, Object object, int position) {
    // The holder object is cast to a_2; any other type throws ClassCastException.
    onBeforeBind(holder, (a_2) object, position);
  }

  @Override
  public void B(com.airbnb.epoxy.o_2 model) {
    super.B(model);
    C(model);
  }

  /**
   * Full bind sets only item at id 14; a layout without that variable makes setVariable return
   * false, and this throws.
   */
  @Override protected void i0(ViewDataBinding binding) {
    if (!binding.setVariable(14, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of this class gets a partial rebind; anything else gets the full bind.
   */
  @Override protected void j0(ViewDataBinding binding, q_2 previousModel) {
    if (!(previousModel instanceof BalanceCouponItemModel)) {
      i0(binding);
      return;
    }
    BalanceCouponItemModel that = (BalanceCouponItemModel) previousModel;
    // item is rebound only when it differs by equals, including null on one side only.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(14, item);
    }
  }

  @Override
  public void g(Object object, int position) {
    onModelBound((a_2) object, position);
  }

  /**
   * The listener, if set, runs before Z with this model, the holder and the position.
   */
  public void onModelBound(a_2 holder, int position) {
    if (listener != null) {
      listener.a(this, holder, position);
    }
    Z("The model was changed during the bind call.", position);
  }

  @Override
  public void Y(Object object) {
    l0((a_2) object);
  }

  @Override
  public void l0(com.airbnb.epoxy.i_2.a_2 holder) {
    super.l0(holder);
  }

  public void onBeforeBind(EpoxyViewHolder holder, a_2 dataBindingHolder, int position) {
    Z("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int H() {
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

    // listener counts only by presence, so swapping one non-null listener for another leaves
    // equals and hashCode unchanged.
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
    int result = super.hashCode();
    result = 31 * result + (listener != null ? 1 : 0);
    // 923521 is 31^4; the order matches the checks in equals.
    result = 923521 * result;
    result += (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  public BalanceCouponItemModel O(long id) {
    super.O(id);
    return this;
  }

  @Override
  public BalanceCouponItemModel id(CharSequence p0) {
    super.P(p0);
    return this;
  }

  @Override
  public BalanceCouponItemModel item(VoucherHistory item) {
    T();
    this.item = item;
    return this;
  }

  @Override
  public BalanceCouponItemModel listener(com.airbnb.epoxy.d0_2 listener) {
    T();
    this.listener = listener;
    return this;
  }
}
