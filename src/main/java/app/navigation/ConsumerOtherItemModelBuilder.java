/*
 * Chained builder for one calculator item model: every setter returns the builder, and the id can
 * be given as a number or as a key.
 */
package app.navigation;

import com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel;
import com.evnevo.hanshin.net.model.HomeCalculatorResponse;

public interface ConsumerOtherItemModelBuilder {
    ConsumerOtherItemModelBuilder id(long id);

    ConsumerOtherItemModelBuilder id(CharSequence key);

    ConsumerOtherItemModelBuilder calculator(HomeCalculatorResponse item);

    ConsumerOtherItemModelBuilder viewModel(ConsumerComputerAllViewModel vm);
}
