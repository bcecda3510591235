/*
 * Holds a page's index and title for the child fragment and turns a click into navigation to the
 * card-insert screen, passing the title and the bank ids.
 */
package com.evnevo.hanshin.module.consumer

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController

import com.evnevo.hanshin.base.BaseViewModel

class ConsumerAllBankChildViewModel : BaseViewModel() {

    private val tag = "ConsumerAllBankChildVM"
    override var title: String? = ""
    val currentPage: MutableLiveData<Int> = MutableLiveData()

    private val selectedIndex: MutableLiveData<Int> = MutableLiveData(0)



    fun navigateToCards(view: View, bankIds: MutableLiveData<Any>) {

        Log.d(tag, "navigateToCards called.")

        // bankIds.value is read as a list of strings and converted to an array, and a null value
        // is passed on as null.
        ConsumerAllBankChildFragmentDirections.actionBankListToInsertCreditCard(title!!, (bankIds.value as List<String>?)?.toTypedArray())
            .let {
                view.findNavController().navigate(it)
            }
    }
}
