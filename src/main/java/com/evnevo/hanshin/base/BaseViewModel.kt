/*
 * Base view model with loading flags, a request counter and shared network calls that return their
 * results through ok and error callbacks. Each call passes a LoadingObserver subclass to
 * observerWithSchedulerTranformer; checkMidStatus and getMyVipCardsInfo give it this model's
 * loading LiveData, while usageRule gives it a new one. The observers pass failure messages to
 * error, with null becoming an empty string, and pass success bodies to ok after asserting they
 * are non-null.
 */
package com.evnevo.hanshin.base

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CheckMidStatusResponse
import com.evnevo.hanshin.net.model.MyVipCardResponse
import com.evnevo.hanshin.net.model.UsageResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.UsageRuleRequestBody
import com.evnevo.hanshin.net.response.Page
import app.storage.prefs.UserSession

open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>(false)
    val loadingMore = MutableLiveData<Boolean>(false)
    val lable: MutableLiveData<String>? = null

    /**
     * Public and set from outside; nothing in this class reads them.
     */
    var contex: Context? = null
    var fragmentManager: FragmentManager? = null
    var mMainColor:Int? = null

    /**
     * The setter writes loading on every assignment through setValue, so assign only on the main
     * thread. Example: 2 then 1 keeps loading true, and 0 sets it false.
     */
    var requestCount = 0
        set(value) {
            field = value
            loading.value = value > 0
        }

    open fun resetTempData(){}
    open fun retrieveData(){}
    open var title: String? = null

    /**
     * Sends UserSession.getCNInfo() as the request argument and drives this model's loading
     * LiveData.
     */
    fun checkMidStatus(ok: (CheckMidStatusResponse) -> Unit, error: (String) -> Unit) {
        WebServiceModel.service.checkMidStatus(UserSession.getCNInfo()).observerWithSchedulerTranformer(CheckMidStatusObserver(
                ok,
                error,
                loading
            )
        )
    }

    /**
     * Counts one response as done without going below zero; at 0 it assigns 0 again, which still
     * sets loading to false.
     */
    fun computeResponseCount() {
        if (requestCount > 0) {
            requestCount--
        } else {
            requestCount = 0
        }
    }

    /**
     * The observer gets a throwaway LiveData, so this request never changes this model's loading
     * state.
     */
    fun usageRule(body: UsageRuleRequestBody, ok: (UsageResponse) -> Unit, error: (String) -> Unit) {
        WebServiceModel.service.usageRule(body).observerWithSchedulerTranformer(UsageRuleObserver(
                ok,
                MutableLiveData(true),
                error
            )
        )
    }

    fun getMyVipCardsInfo(ok: (List<MyVipCardResponse>) -> Unit, error: (String) -> Unit) {
        // An empty defaultStore falls back to an empty string, but homeClickMemberSchemesName must
        // hold a value, or !! throws NullPointerException.
        val mobile = HanshinApplication.viewmodel2.defaultStore.value ?: ""
        val favorId = HanshinApplication.viewmodel2.homeClickMemberSchemesName.value!!
        WebServiceModel.service.getMyVIPCardInfo(mobile, favorId).observerWithSchedulerTranformer(MyVipCardsObserver(
                ok,
                error,
                loading
            )
        )
    }

    /**
     * error defaults to a no-op, so failures go unreported when the caller omits it.
     */
    class UsageRuleObserver(
        private val ok: (UsageResponse) -> Unit,
        loading: MutableLiveData<Boolean>,
        private val error: (String) -> Unit = {}
    ) : LoadingObserver<UsageResponse>(loading) {
        // super runs first, so LoadingObserver's own failure handling happens before the caller's
        // error callback.
        override fun onFailure(code: Int, s: String?) {
            super.onFailure(code, s)
            error.invoke(s ?: "")
        }

        override fun onSuccess(o: UsageResponse?, page: Page?) {
            // A null body throws NullPointerException here and never reaches ok.
            handleResponse(o!!, page)
        }

        protected fun handleResponse(response: UsageResponse?, page: Page?) {
            ok.invoke(response!!)
        }
    }

    class MyVipCardsObserver(
        private val ok: (List<MyVipCardResponse>) -> Unit,
        private val error: (String) -> Unit,
        loading: MutableLiveData<Boolean>
    ) : LoadingObserver<MutableList<MyVipCardResponse>?>(loading) {
        override fun onFailure(code: Int, s: String?) {
            super.onFailure(code, s)
            error.invoke(s ?: "")
        }

        /**
         * A null list throws instead of being treated as empty.
         */
        override fun onSuccess(list: MutableList<MyVipCardResponse>?, page: Page?) {
            ok.invoke(list!!)
        }

    }

    /**
     * Same pattern as the other observers, except that handleResponse takes a non-null response.
     */
    class CheckMidStatusObserver(
        private val ok: (CheckMidStatusResponse) -> Unit,
        private val error: (String) -> Unit,
        loading: MutableLiveData<Boolean>
    ) : LoadingObserver<CheckMidStatusResponse>(loading) {
        override fun onFailure(code: Int, s: String?) {
            super.onFailure(code, s)
            error.invoke(s ?: "")
        }

        override fun onSuccess(o: CheckMidStatusResponse?, page: Page?) {
            handleResponse(o!!, page)
        }

        protected fun handleResponse(response: CheckMidStatusResponse, page: Page?) {
            ok.invoke(response)
        }
    }
}
