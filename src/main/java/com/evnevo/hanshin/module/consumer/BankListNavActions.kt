/*
 * Wraps GlobalDirections.actionGlobalBankSelectionFragment so callers get bank-selection
 * NavDirections from a title and an optional bank array, passed through unchanged.
 */
package com.evnevo.hanshin.module.consumer

import androidx.navigation.NavDirections
import app.navigation.GlobalDirections

abstract class BankListNavActions {
    companion object {
        fun bankListDirections(title: String, allBanks: Array<String>?): NavDirections {
            return GlobalDirections.actionGlobalBankSelectionFragment(title, allBanks)
        }
    }
}
