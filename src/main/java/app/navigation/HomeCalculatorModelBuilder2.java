/*
 * Declares chainable setters for an id, a calculator record and a view model, each returning the
 * builder for further calls.
 */
package app.navigation;

import com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel;
import com.evnevo.hanshin.net.model.HomeCalculatorResponse;

public interface HomeCalculatorModelBuilder2 {
  HomeCalculatorModelBuilder2 id(CharSequence id);

  /**
   * item
   */
  HomeCalculatorModelBuilder2 calculator(HomeCalculatorResponse item);

  /**
   * vm
   */
  HomeCalculatorModelBuilder2 viewModel(ConsumerComputerAllViewModel vm);
}
