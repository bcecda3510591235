/*
 * Loads the FAQ entries for the app's default store and opens one in the web screen. loadH5Content
 * calls getH5Content with a fixed first argument "1" and the store, then publishes successes to
 * contentList. On failure it shows a dialog using contex and fragmentManager, which the fragment
 * must set beforehand. openContentDetail navigates to the global web destination with the item's
 * name and tab.
 */
package com.evnevo.hanshin.module.setting

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.module.webview.WebFragmentDirections
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.H5ContentResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class FQAViewModel : BaseViewModel() {

    companion object

    val contentList: MutableLiveData<List<H5ContentResponse>> = MutableLiveData()

    override fun retrieveData() {
        super.retrieveData()
    }

    override fun resetTempData() {
        super.resetTempData()
    }

    fun loadH5Content() {
        // When the app-wide defaultStore LiveData holds no value, the request uses "2".
        val defaultStore = HanshinApplication.getAppViewModel().defaultStore.value?:"2"
        WebServiceModel.getService().getH5Content("1", defaultStore).observerWithSchedulerTranformer(object :
            LoadingObserver<List<H5ContentResponse>>(loading) {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                // Runs after the base failure handling, using the contex and fragmentManager that
                // the fragment set in setupViews.
                DialogUtils.showFailedDialog(contex, message, fragmentManager, )
            }

            override fun onSuccess(data: List<H5ContentResponse>?, page: Page?) {
                // Null data is published as is, and the adapter then shows no rows.
                contentList.value = data
            }
        })
    }

    fun openContentDetail(view: View, item: H5ContentResponse) {
        // The action takes positional arguments: the item's dictName and tab fill the second and
        // fourth, and the rest are fixed null and true values.
        val directions = WebFragmentDirections.actionGlobalWebFragment(
            null,
            item.dictName,
            true,
            item.tab,
            true,
            true
        )
        view.findNavController().navigate(directions)
    }
}
