/*
 * Holds the parking space screen's state and runs its two network calls: fetching car port data
 * and saving a parking invoice preference. Each call goes through the shared scheduler transformer
 * with a LoadingObserver tied to the base loading state. Results land in LiveData that the screen
 * observes. On failure, each call first runs the base observer handling and then shows an error
 * dialog using the base view model's context and fragment manager.
 */
package com.evnevo.hanshin.module.park

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.HomeCarPortResponse
import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

import app.storage.prefs.UserSession

class ParkingSpaceViewModel : BaseViewModel() {

    private val spaceCount = ObservableInt(0)
    private val freeSpaceCount = ObservableInt(0)
    val carPortData = MutableLiveData<HomeCarPortResponse>()
    val carPortLoaded = MutableLiveData<Boolean>()
    /**
     * The page index starts at 1, not 0.
     */
    val currentPage = MutableLiveData<Int>(1)
    val invoiceSaved = MutableLiveData<Boolean>()


    /**
     * Sends the given value as the sale type, with invoice use turned off and the type fixed to
     * the parking invoice code. Only a successful response sets invoiceSaved.
     */
    fun saveInvoice(value: String) {
        WebServiceModel.service
            .saveInvoiceInfo(
                InvoiceRequestBody(
                    ban = "",
                    useInvoice = false,
                    type = UserSession.InvoiceType.INVOICEPARKING.code,
                    saleType = value
                )
            )
            .observerWithSchedulerTranformer(object : LoadingObserver<Any?>(loading) {
                override fun onSuccess(data: Any?, page: Page?) {
                    invoiceSaved.value = true
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    super.onFailure(errCode, errMsg)
                    DialogUtils.showFailedDialog(contex, errMsg, fragmentManager)
                }
            })
    }

    fun loadCarPort() {
        WebServiceModel.service
            .indexCarPort()
            .observerWithSchedulerTranformer(object : LoadingObserver<HomeCarPortResponse?>(loading) {
                // The data is set before the loaded flag, so an observer of carPortLoaded can
                // already read carPortData, which may be null.
                override fun onSuccess(data: HomeCarPortResponse?, page: Page?) {
                    carPortData.value = data
                    carPortLoaded.value = true
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    super.onFailure(errCode, errMsg)
                    DialogUtils.showFailedDialog(contex, errMsg, fragmentManager)
                }
            })
    }

    override fun resetTempData() {
        super.resetTempData()
    }

    override fun retrieveData() {
        super.retrieveData()
    }

    companion object
}
