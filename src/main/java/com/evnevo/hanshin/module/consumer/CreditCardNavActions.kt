/*
 * Builds NavDirections for the consumer bank detail destination by handing bankId, storeType and
 * creditCard unchanged, in that order, to GlobalDirections.
 */
package com.evnevo.hanshin.module.consumer

import androidx.navigation.NavDirections
import app.navigation.GlobalDirections

abstract class CreditCardNavActions {
    companion object {
        fun bankStoreDirections(bankId: String, storeType: String, creditCard: String): NavDirections {
            return GlobalDirections.actionGlobalConsumerBankDetailFragment(bankId, storeType, creditCard)
        }
    }
}
