/*
 * Fetches the bank list for the current user and marks each bank's isCheck from the business codes
 * saved in UserSession before publishing the list in banks. The fragment observes banks and writes
 * changed selections back through saveSelectedIds. Because the flags are set inside onSuccess, the
 * saved codes are read once for each load.
 */
package com.evnevo.hanshin.module.consumer

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.H5ContentResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import app.storage.prefs.UserSession

class BankSelectionViewModel : BaseViewModel() {
    private val checkAll: MutableLiveData<Boolean> = MutableLiveData(false)

    private val selectAllObservable = ObservableBoolean(false)


    val banks = MutableLiveData<List<H5ContentResponse>>()
    private val checkAllState: MutableLiveData<Boolean> = MutableLiveData(false)
    private var selectedLiveData: MutableLiveData<Set<String?>> = MutableLiveData()
    fun loadBanks() {

        val bankList = WebServiceModel.service.getH5Content("6", UserSession.getUserId())
        bankList.observerWithSchedulerTranformer(object : LoadingObserver<List<H5ContentResponse>>(loading) {
            override fun onSuccess(result: List<H5ContentResponse>?, page: Page?) {
                val selectedIds = loadSelectedIds()
                // A null result means nothing has ever been saved, so every bank starts checked.
                // An empty saved set, as left by the clear button, leaves every bank unchecked.
                if (selectedIds == null) {
                    result?.forEach {
                        it.isCheck = true
                    }
                } else {
                    //由保存的selectIds保存状态
                    result?.forEach {
                        // For example, with saved codes {"A"} and banks A and B, A is checked and
                        // B is not.
                        val isCheck = selectedIds.contains(it.businessCode)
                        it.isCheck = isCheck
                    }
                }
                this@BankSelectionViewModel.banks.value = result
            }

            // On failure, banks keeps its previous value and an error dialog shows the server
            // message.
            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                DialogUtils.showFailedDialog(contex,msg, fragmentManager)
            }

        })

    }

    fun saveSelectedIds(selectedIds: Set<String?>) {
        // The set is stored as given, replacing whatever set was saved before.
        UserSession.saveSelectedBankCodes(selectedIds)
    }

    private fun loadSelectedIds(): Set<String>? {
        val selectedBankCodes = UserSession.getSelectedBankCodes()
        return selectedBankCodes
    }
}
