package com.evnevo.hanshin.module.consumer

import androidx.navigation.NavDirections
import app.navigation.GlobalDirections

/**
 * This class has no state and cannot be created; only the companion's factory is used.
 */
class ConsumerAllBankChildFragmentDirections private constructor() {
    companion object {
        /**
         * Opens the bank selection screen with the banks already chosen.
         */
        fun actionBankListToInsertCreditCard(title: String, selectedBankIds: Array<String>?): NavDirections =
            GlobalDirections.actionGlobalBankSelectionFragment(title, selectedBankIds)
    }
}
