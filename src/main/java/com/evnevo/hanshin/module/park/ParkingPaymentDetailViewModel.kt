/*
 * Fetches one car port's payment detail from the web service and publishes it through LiveData
 * that the fragment observes. The caller first sets the car port id, context and fragment manager.
 * loadDetail then sends the request with the loading observer. A successful response goes into the
 * detail LiveData, and a failure shows a dialog built from the context and fragment manager.
 */
package com.evnevo.hanshin.module.park

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.HomeCarPortResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class ParkingPaymentDetailViewModel : BaseViewModel() {


    /**
     * Starts as an empty string, so its value is not null before the fragment assigns an id.
     */
    private val carPortIdLive = MutableLiveData<String>("")
    private val detailLive = MutableLiveData<HomeCarPortResponse>()
    fun loadDetail() {
        WebServiceModel.service.getCarPortExchangeDetail(carPortIdLive.value!!).observerWithSchedulerTranformer(
            object : LoadingObserver<HomeCarPortResponse?>(loading) {
                override fun onSuccess(response: HomeCarPortResponse?, page: Page?) {
                    detail().value = response
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    super.onFailure(errCode, errMsg)
                    DialogUtils.showFailedDialog(contex!!, errMsg, fragmentManager!!)
                }
            }
        )

    }

    private var pendingLive = MutableLiveData<Any>()

    fun detail(): MutableLiveData<HomeCarPortResponse> {
        return detailLive
    }

    companion object


    fun carPortId() = carPortIdLive

    override fun resetTempData() {
        super.resetTempData()
    }

    override fun retrieveData() {
        super.retrieveData()
    }
}
