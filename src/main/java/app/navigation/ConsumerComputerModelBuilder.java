package app.navigation;

import com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel;
import com.evnevo.hanshin.net.model.HomeCalculatorResponse;

/**
 * A builder interface to generate {@link ConsumerComputerItemModel} models.
 */
public interface ConsumerComputerModelBuilder {
  /**
   * Chained setters for ConsumerComputerItemModel. The calculator fills the layout's item variable
   * and the view model fills vm.
   */
  ConsumerComputerModelBuilder id(CharSequence id);

  /**
   * item
   */
  ConsumerComputerModelBuilder calculator(HomeCalculatorResponse item);

  /**
   * vm
   */
  ConsumerComputerModelBuilder viewModel(ConsumerComputerAllViewModel vm);
}
