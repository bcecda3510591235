/*
 * Declares the chained calls for CreditCardItemModel: an id key, the CreditCardItemBean and the
 * CreditCardManageViewModel, each returning the builder for further calls.
 */
package app.navigation;

import com.evnevo.hanshin.module.credit_card.CreditCardManageViewModel;
import com.evnevo.hanshin.net.model.CreditCardItemBean;

/**
 * Builder for {@link CreditCardItemModel}.
 */
public interface CreditCardItemModelBuilder {
  CreditCardItemModelBuilder id(CharSequence value);

  CreditCardItemModelBuilder setItem(CreditCardItemBean value);

  CreditCardItemModelBuilder setVm(CreditCardManageViewModel value);
}
