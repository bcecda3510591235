/*
 * Posts a manually entered code and a type to the invoiceAdd service. The outcome is exposed
 * through status: 1 while pending, 2 on success, 3 on failure. The success payload goes to
 * invoiceResult. The loading value from the base class is passed to the observer. The failure path
 * shows a dialog using contex and fragmentManager, which the screen must set first.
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

class ManualInvoiceViewModel : BaseViewModel() {
    val status = MutableLiveData<Int>(1)
    var inputCode: String? = null
    val invoiceResult: MutableLiveData<InvoiceAddResponse> = MutableLiveData<InvoiceAddResponse>()

    fun addInvoice(barCode: String, type: String) {
        // Resets to 1 on each call, so a repeat send goes 1 then 2 again and the observer fires
        // anew.
        status.value = 1
        WebServiceModel.service.invoiceAdd(InvoiceAddRequest(barCode, type)).observerWithSchedulerTranformer(
            object : LoadingObserver<InvoiceAddResponse>(loading) {
                override fun onSuccess(t: InvoiceAddResponse?, page: Page?) {
                    // The result is stored before status becomes 2, so an observer reading
                    // invoiceResult on 2 sees it.
                    invoiceResult.value = t
                    status.value = 2
                }

                override fun onFailure(status: Int, message: String?) {
                    super.onFailure(status, message)
                    // Qualified because the parameter named status shadows the property.
                    this@ManualInvoiceViewModel.status.value = 3
                    DialogUtils.showFailedDialog(contex, message, fragmentManager)
                }

            },

            )
    }

    companion object
}
