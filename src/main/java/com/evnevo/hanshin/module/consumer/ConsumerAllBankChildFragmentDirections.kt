package com.evnevo.hanshin.module.consumer

import androidx.navigation.NavDirections

class ConsumerAllBankChildFragmentDirections private constructor() {
    companion object {
        /**
         * Opens the bank selection screen with the banks already chosen.
         */
        fun actionBankListToInsertCreditCard(title: String, selectedBankIds: Array<String>?): NavDirections =
            BankListNavActions.bankListDirections(title, selectedBankIds)
    }
}
