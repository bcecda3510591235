package app.navigation;

import com.evnevo.hanshin.module.record.PointRecordViewModel;
import com.evnevo.hanshin.net.model.PointRecordResponse;

/**
 * A builder interface to generate {@link PointRecordItemModel} models.
 */
public interface PointRecordItemModelBuilder {
    /**
     * Chained setters for PointRecordItemModel. The point record fills the layout's item variable
     * and the view model fills vm.
     */
    PointRecordItemModelBuilder id(CharSequence id);

    /**
     * item
     */
    PointRecordItemModelBuilder pointRecord(PointRecordResponse pointRecord);

    /**
     * vm
     */
    PointRecordItemModelBuilder viewModel(PointRecordViewModel viewModel);
}
