/*
 * Fetches car port payment records for one store type and gathers them page by page into listData,
 * which the list screen observes. The fragment sets contex, fragmentManager and storeType before
 * it calls loadCarPorts, and raises currentPage2 when it wants more. loadCarPorts uses
 * currentPage2 only to choose between replacing and appending.
 */
package com.evnevo.hanshin.module.park

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.HomeCarPortResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class ParkingPaymentChildViewModel : ParkingPaymentRecordViewModel() {
    val storeType = ObservableField("")
    /**
     * Pages count from 1; page 1 means a fresh list.
     */
    val currentPage2 = MutableLiveData(1)
    val maxPage = MutableLiveData(1)
    private val statusText = MutableLiveData("")
    val listData = MutableLiveData<List<HomeCarPortResponse>>()


    fun loadCarPorts() {
        // A null storeType is sent as an empty string.
        WebServiceModel.service.carPortExchangeList( storeType.get() ?: "")
            .observerWithSchedulerTranformer(object : LoadingObserver<List<HomeCarPortResponse>>(loading) {
                override fun onSuccess(data: List<HomeCarPortResponse>?, page: Page?) {
                    // The first page replaces the list, later pages are appended
                    if (currentPage2.value == 1) {
                        listData.value = data
                    } else {
                        // Later pages need an earlier list and non-null data, since both are
                        // unwrapped with !!; e.g. 20 stored items plus 10 new ones publish a
                        // 30-item list.
                        val dataItems = mutableListOf<HomeCarPortResponse>().apply {
                            addAll(listData.value!!)
                            addAll(data!!)
                        }
                        listData.value = dataItems
                    }
                }

                override fun onFailure(statusCode: Int, message: String?) {
                    super.onFailure(statusCode, message)
                    // Shows the server message in a dialog, using the context and manager the
                    // fragment supplied.
                    DialogUtils.showFailedDialog(contex, message, fragmentManager)
                }
            })
    }

    /**
     * record detail
     */
    fun navigateToRecordDetail(view: View, item: HomeCarPortResponse) {
        // The detail screen gets only the item's recordId.
        view.findNavController().navigate(ParkingDetailDirections.toParkingDetail(item.recordId))
    }

    fun prepare() {
    }

    override fun resetTempData() {
        super.resetTempData()
    }

    override fun retrieveData() {
        super.retrieveData()
    }

    companion object
}
