/*
 * Tracks one invoice submission at a time. submitInvoice resets state to 1, clears selectedType
 * and sends the barcode and type code to invoiceAdd. On success it stores the response and the
 * chosen type, then sets state to 2. On failure it sets state to 3 and shows a failure dialog.
 * invoiceResult is written before state changes, so the fragment reads the new result when it
 * reacts.
 */
package com.evnevo.hanshin.module.invoice

import androidx.lifecycle.MutableLiveData

import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.InvoiceAddResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.InvoiceAddRequest
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class InvoiceScannerViewModel : BaseViewModel() {

    val state = MutableLiveData(1)
    val invoiceResult = MutableLiveData<InvoiceAddResponse>()
    val selectedType = MutableLiveData<String?>()

    fun submitInvoice(barCode: String, type: String) {
        state.value = 1
        selectedType.value = null
        WebServiceModel.service.invoiceAdd(InvoiceAddRequest(barCode = barCode, gvnsNo = type)).observerWithSchedulerTranformer(object : LoadingObserver<InvoiceAddResponse>(loading) {
            override fun onSuccess(data: InvoiceAddResponse?, page: Page?) {
                with(data) {
                    invoiceResult.value = this
                    selectedType.value = type
                }
                state.value = 2
            }

            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                state.value = 3
                // contex and fragmentManager must already be set by the fragment's bindViews. The
                // message may be null.
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }
        })
    }

    companion object
}
