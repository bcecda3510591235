/*
 * Loads the bank list into banks for CreditCardFragment and posts the user's owned-card codes
 * back, reporting each save through saveResult. Both calls run through
 * observerWithSchedulerTranformer with a LoadingObserver tied to the shared loading flag, and on
 * failure they show a dialog with the server message.
 */
package com.evnevo.hanshin.module.consumer

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.H5ContentResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.OwnCreditCardRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import app.storage.prefs.UserSession

class CreditCardViewModel: BaseViewModel() {
    private val loadingFlag = MutableLiveData(false)

    private val observableFlag = ObservableBoolean(false)

    private val bankList = MutableLiveData<List<H5ContentResponse>>()

    /**
     * Exposes the private backing LiveData itself, typed as mutable; the fragment's search and
     * save both read the list from here.
     */
    val banks: MutableLiveData<List<H5ContentResponse>>
        get() = bankList


    private val successFlag = MutableLiveData(false)

    private var saveResultLiveData = MutableLiveData<Boolean>()

    val saveResult: MutableLiveData<Boolean>
        get() = saveResultLiveData


    fun loadBanks(){
        val call = WebServiceModel.service.getH5Content("6", UserSession.h5ContentParam())
        call.observerWithSchedulerTranformer(object : LoadingObserver<List<H5ContentResponse>>(loading){
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(data: List<H5ContentResponse>?, page: Page?) {
                // Data may be null; it is stored as is, and the fragment's observer then creates
                // no adapter or passes null to an existing one.
                banks.value = data
            }
        })

    }

    fun saveBankList(body: OwnCreditCardRequestBody){
        val call = WebServiceModel.service.saveOwnBankList(body)
        call.observerWithSchedulerTranformer(object : LoadingObserver<Any?>(loading){
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                // saveResult becomes false here and true on success, so an observer can tell the
                // outcome of each save.
                saveResult.value = false
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(data: Any?, page: Page?) {
                saveResult.value = true
            }
        })
    }


    companion object {

    }
}
