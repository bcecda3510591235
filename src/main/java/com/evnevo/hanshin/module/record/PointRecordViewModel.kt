/*
 * Drives a paged point-history screen. loadHistory requests one page with the session token,
 * pageNumber, pageSize and the chosen history type, then replaces or extends historyList and
 * reports through loadingLive, hasMoreLive and a callback. pageNumber is public and moved by
 * callers, and selectHistoryType puts it back to the first page so the next load replaces the
 * list. loadMemberInfo fills memberInfoResponse separately.
 */
package com.evnevo.hanshin.module.record

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.net.model.PointHistory
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import kotlin.comparisons.compareValues
import app.storage.prefs.UserSession

class PointRecordViewModel : BaseViewModel() {
    private var keyword: String = ""
    private val tabSelection = MutableLiveData(3)
    val memberInfoResponse = MutableLiveData<MemberInfoResponse>()
    val historyType = MutableLiveData(0)
    private val pendingLive = MutableLiveData<Any>()
    private val messageLive = MutableLiveData<Any>()
    val balanceLive = MutableLiveData<Any>()
    val pointsLive = MutableLiveData<Double>()
    val expiryLive = MutableLiveData<String>()
    private val refreshingLive = MutableLiveData(false)
    private val detailLive = MutableLiveData<Any>()
    val historyList = MutableLiveData<MutableList<PointHistory>>()
    val pageSize = 20
    private val initialPage = 1
    /**
     * Starts at the first page. loadHistory reads it and never counts it up; it only steps it back
     * down on failure.
     */
    var pageNumber = 1
    val loadingLive = MutableLiveData(false)
    val hasMoreLive = MutableLiveData(false)
    val tabLive = MutableLiveData(2)


    fun loadHistory(callback: (List<PointHistory>) -> Unit) {
        val token = UserSession.current.token() ?: ""
        val call = WebServiceModel.service.hsAndHsvHistory(
            token,
            pageNumber,
            pageSize,
            historyType.value ?: 0
        )
        call.observerWithSchedulerTranformer(object : LoadingObserver<List<PointHistory>>(loading) {

            override fun onSuccess(result: List<PointHistory>?, page: Page?) {
                // A null result skips everything below: loadingLive is not reset and the callback
                // is not called.
                result?.toMutableList()?.let {
                    // The first page replaces the list, and later pages are appended to it.
                    // Nothing is appended while historyList is still null.
                    if (pageNumber == initialPage) {
                        historyList.value = it
                    } else {
                        historyList.value?.addAll(it)
                    }

                    // Runs only with two or more entries. The sort works in place on the fresh
                    // page, so on the first page it also reorders historyList, which holds that
                    // same list, while appended pages were copied into it before sorting.
                    if (it.size > 0 && it.size > 1) {
                        // newest entries first
                        it.sortWith(Comparator { o1, o2 ->
                            compareValues(o2.dateTime, o1.dateTime)
                        })
                    }

                    loadingLive.value = false
                    // A page reporting 5 gives 5 < 20, so true. A reported 20 gives false, and a
                    // missing page counts as 0, which gives true.
                    hasMoreLive.value = (page?.pageSize ?: 0) < pageSize
                    callback.invoke(it)
                }
            }

            override fun onFailure(errorCode: Int, message: String?) {
                loadingLive.value = false
                // A later page was counted up before its request, so the next scroll asks for it again.
                if (pageNumber > initialPage) pageNumber--
            }
        })
    }


    fun loadMemberInfo(callback: () -> Unit) {
        WebServiceModel.service.getMemberInfo().observerWithSchedulerTranformer(object :
            LoadingObserver<MemberInfoResponse?>() {

            override fun onSuccess(result: MemberInfoResponse?, page: Page?) {
                memberInfoResponse.value = result
                callback.invoke()
            }

            // The callback runs on both outcomes, and on failure the dialog is shown after it.
            override fun onFailure(errorCode: Int, message: String?) {
                super.onFailure(errorCode, message)
                callback.invoke()
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }
        })
    }

    fun openDonation(view: View) {
        view.findNavController().navigate(R.id.action_global_pointDonationFragment)
    }

    /**
     * Only resets state and issues no request itself.
     */
    fun selectHistoryType(position: Int) {
        historyType.value = position
        refreshingLive.value = true
        pageNumber = initialPage
    }

    companion object
}
