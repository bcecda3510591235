/*
 * Lists the chainable setters of a parking payment record row: an id, the car port record bound as
 * "item" and the view model bound as "vm"; ParkingPaymentRecordItemModel implements them with its
 * own return type.
 */
package app.navigation;

import com.evnevo.hanshin.module.park.ParkingPaymentChildViewModel;
import com.evnevo.hanshin.net.model.HomeCarPortResponse;

/**
 * A builder interface to generate {@link ParkingPaymentRecordItemModel} models.
 */
public interface ParkingPaymentRecordItemModelBuilder {
    ParkingPaymentRecordItemModelBuilder id(CharSequence id);

    /**
     * item
     */
    ParkingPaymentRecordItemModelBuilder carPort(HomeCarPortResponse carPort);

    /**
     * vm
     */
    ParkingPaymentRecordItemModelBuilder viewModel(
            com.evnevo.hanshin.module.park.ParkingPaymentChildViewModel viewModel);
}
