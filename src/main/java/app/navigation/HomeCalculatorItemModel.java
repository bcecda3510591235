package app.navigation;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.q_2;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.module.main.home.HomeViewModel;
import com.evnevo.hanshin.net.model.HomeCalculatorResponse;

public class HomeCalculatorItemModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.s_2, HomeCalculatorModelBuilder {

  private HomeCalculatorResponse item;
  private HomeViewModel viewModel;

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
   * Full bind: id 14 takes item and 30 takes vm; setVariable returns false when the layout lacks
   * the variable, and this throws.
   */
  @Override protected void i0(ViewDataBinding binding) {
    if (!binding.setVariable(14, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(30, viewModel)) {
      throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial rebind only against a previous model of this class; anything else gets the full bind.
   */
  @Override protected void j0(ViewDataBinding binding, q_2 previousModel) {
    if (!(previousModel instanceof HomeCalculatorItemModel)) {
      i0(binding);
      return;
    }
    HomeCalculatorItemModel that = (HomeCalculatorItemModel) previousModel;
    // item is rebound when it differs by equals, including null on one side only.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(14, item);
    }
    // viewModel is compared only by presence: swapping one non-null view model for another does
    // not rebind it.
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(30, viewModel);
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

    // listener and viewModel count only by whether they are null, item by equals; hashCode follows
    // the same rule.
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
    int result = super.hashCode();
    result = 31 * result + (listener != null ? 1 : 0);
    // 923521 is 31^4; fields are mixed in the order equals checks them.
    result = 923521 * result;
    result += (item != null ? item.hashCode() : 0);
    result = 31 * result + (viewModel == null ? 0 : 1);
    return result;
  }

  @Override
  public HomeCalculatorItemModel O(long id) {
    super.O(id);
    return this;
  }

  @Override
  public HomeCalculatorItemModel id(CharSequence p0) {
    super.P(p0);
    return this;
  }

  @Override
  public HomeCalculatorItemModel item(HomeCalculatorResponse item) {
    // T() runs before the field is written, in every setter.
    T();
    this.item = item;
    return this;
  }

  @Override
  public HomeCalculatorItemModel viewModel(HomeViewModel viewModel) {
    T();
    this.viewModel = viewModel;
    return this;
  }
}
