package app.navigation;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.q_2;
import com.hanshin.hanshinapp.R;
import com.evnevo.hanshin.base.BaseSearchViewModel;
import com.evnevo.hanshin.net.model.HotSearchResponse;

public class HotSearchItemModel extends com.airbnb.epoxy.i_2 implements com.airbnb.epoxy.s_2, HotSearchModelBuilder {

  private HotSearchResponse item;
  private BaseSearchViewModel viewModel;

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
   * Full bind sets vm at id 30 first, then item at 14; a missing layout variable makes setVariable
   * return false, and this throws.
   */
  @Override protected void i0(ViewDataBinding binding) {
    if (!binding.setVariable(30, viewModel)) {
      throw new IllegalStateException("The attribute vm was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(14, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of this class gets a partial rebind; anything else gets the full bind.
   */
  @Override protected void j0(ViewDataBinding binding, q_2 previousModel) {
    if (!(previousModel instanceof HotSearchItemModel)) {
      i0(binding);
      return;
    }
    HotSearchItemModel that = (HotSearchItemModel) previousModel;
    // viewModel is compared only by presence: replacing one non-null view model with another does
    // not rebind it.
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(30, viewModel);
    }
    // item is rebound when it differs by equals, including null on one side only.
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

    // listener and viewModel count only by presence, item by equals; hashCode must follow the same
    // rule.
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
    int result = super.hashCode();
    result = 31 * result + (listener != null ? 1 : 0);
    // 923521 is 31^4; viewModel then item are mixed in the order equals checks them.
    result = 923521 * result;
    result += (viewModel == null ? 0 : 1);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  public HotSearchItemModel O(long id) {
    super.O(id);
    return this;
  }

  @Override
  public HotSearchItemModel id(CharSequence p0) {
    super.P(p0);
    return this;
  }

  @Override
  public HotSearchItemModel item(HotSearchResponse item) {
    // T() runs before the field is written, in both setters.
    T();
    this.item = item;
    return this;
  }

  @Override
  public HotSearchItemModel viewModel(BaseSearchViewModel viewModel) {
    T();
    this.viewModel = viewModel;
    return this;
  }
}
