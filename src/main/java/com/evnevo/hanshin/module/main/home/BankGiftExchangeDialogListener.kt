/*
 * Reacts to a HomeFragment dialog about a bank gift exchange. Cancel submits the exchange and
 * clears bankGiftResponse. Confirm opens the bank store screen with the merged bank id, the
 * default store and the credit card, each falling back to an empty string.
 */
package com.evnevo.hanshin.module.main.home

import androidx.navigation.fragment.findNavController

import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.consumer.CreditCardNavActions
import com.evnevo.hanshin.net.model.BankGiftExchangeResponse
import com.evnevo.hanshin.net.request.BankGiftExcuteExchangeBody
import com.evnevo.hanshin.widget.SimpleDialogFragment

class BankGiftExchangeDialogListener(private val fragment: HomeFragment, private val response: BankGiftExchangeResponse) : SimpleDialogFragment.OnDialogListener {
    override fun clickCancel() {
        // Precondition: the response must carry a non-null exchange list, or the !! assertion
        // throws.
        fragment.viewModel.executeBankGiftExchange(BankGiftExcuteExchangeBody(response.bankGiftExcuteExchangeVos!!))
        fragment.viewModel.bankGiftResponse.value = null
    }

    override fun clickConfirm() {
       val mergeVO = fragment.viewModel.bankGiftMerge.value
        fragment.findNavController().navigate(CreditCardNavActions.bankStoreDirections(mergeVO?.bankId ?: "", HanshinApplication.viewmodel.defaultStore.value ?: "", mergeVO?.creditCard ?: ""))
    }

}
