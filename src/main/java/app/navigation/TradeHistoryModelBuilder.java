/*
 * Chainable setters for an id, a TradeRecordListResponse item and a TradeHistoryChildViewModel,
 * each returning the builder so calls can be linked.
 */
package app.navigation;

import com.evnevo.hanshin.module.history.trade.list.TradeHistoryChildViewModel;
import com.evnevo.hanshin.net.response.TradeRecordListResponse;

public interface TradeHistoryModelBuilder {
    TradeHistoryModelBuilder id(CharSequence p0);

    TradeHistoryModelBuilder item(TradeRecordListResponse p0);

    TradeHistoryModelBuilder viewModel(TradeHistoryChildViewModel p0);
}
