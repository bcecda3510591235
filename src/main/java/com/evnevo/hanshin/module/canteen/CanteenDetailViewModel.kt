/*
 * Holds the detail screen's canteen id and its loaded canteen as LiveData, and fetches the detail
 * from the web service. loadCanteenDetail reads the id and runs the request through the shared
 * scheduler transformer with a loading observer. On success it publishes a non-null response to
 * canteen, which the fragment observes. contex and fragmentManager are inherited and must be set
 * before a failure can occur, because the failure dialog uses them.
 */
package com.evnevo.hanshin.module.canteen

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CanteenResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.ToolsUtils

class CanteenDetailViewModel : BaseItemClickViewModel() {

    private var canteenIdLiveData = MutableLiveData<String>()
    private val canteenLiveData = MutableLiveData<CanteenResponse>()

    val canteenId: MutableLiveData<String>
        get() = canteenIdLiveData

    val canteen: MutableLiveData<CanteenResponse>
        get() = canteenLiveData

    fun loadCanteenDetail() {
        // An unset or empty id returns without sending a request.
        if (TextUtils.isEmpty(canteenIdLiveData.value))
            return
        WebServiceModel.service.getCanteenDetail(canteenIdLiveData.value.toString()).observerWithSchedulerTranformer(object:
                LoadingObserver<CanteenResponse>(loading) {

                override fun onSuccess(t: CanteenResponse?, page: Page?) {
                    // A null success body leaves the previous canteen in place, and observers are
                    // not notified.
                    if (t != null) {
                        canteenLiveData.value = t
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    // Runs the base failure handling first, then shows a dialog with the server's
                    // message.
                    super.onFailure(code, message)
                    DialogUtils.showFailedDialog(contex, message, fragmentManager)
                }
            })
    }

    /**
     * Opens brandLink in a web view, passing an empty string when no canteen or link has loaded.
     */
    fun openBrandLink() {
        ToolsUtils.openWebView(
            contex,
            canteenLiveData.value?.brandLink ?: ""
        )
    }
}
