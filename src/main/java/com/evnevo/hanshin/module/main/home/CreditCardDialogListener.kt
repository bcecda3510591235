/*
 * Handles the credit card dialog on HomeFragment. Only cancel acts: it clears the pending bank
 * gift response and navigates to the bank store screen. Confirm does nothing.
 */
package com.evnevo.hanshin.module.main.home

import androidx.navigation.fragment.findNavController

import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.consumer.CreditCardNavActions
import com.evnevo.hanshin.widget.SimpleDialogFragment

class CreditCardDialogListener(private val fragment: HomeFragment) : SimpleDialogFragment.OnDialogListener {

    override fun clickCancel() {
        fragment.viewModel.bankGiftResponse.value = null
        val mergeVO = fragment.viewModel.bankGiftMerge.value
        // A missing bank id, default store or card number becomes an empty string in the
        // navigation arguments.
        fragment.findNavController().navigate(CreditCardNavActions.bankStoreDirections(mergeVO?.bankId ?: "", HanshinApplication.viewmodel.defaultStore.value ?: "", mergeVO?.creditCard ?: ""))

    }

    override fun clickConfirm() {
    }
}
