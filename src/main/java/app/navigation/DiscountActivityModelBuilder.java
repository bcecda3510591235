/*
 * Declares chained calls for a row that takes an id key, a BaseItemClickViewModel, an Integer
 * position and a DiscountActivityResponse, each returning the builder.
 */
package app.navigation;

import com.evnevo.hanshin.base.BaseItemClickViewModel;
import com.evnevo.hanshin.net.model.DiscountActivityResponse;

/**
 * Builder for the discount activity item model.
 */
public interface DiscountActivityModelBuilder {
  DiscountActivityModelBuilder id(CharSequence value);

  DiscountActivityModelBuilder vm(BaseItemClickViewModel value);

  DiscountActivityModelBuilder position(Integer value);

  DiscountActivityModelBuilder item(DiscountActivityResponse value);
}
