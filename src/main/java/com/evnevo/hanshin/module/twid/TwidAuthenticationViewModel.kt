/*
 * Holds the screen state for the identity authentication flow as LiveData and fetches its data
 * through WebServiceModel.service. Each request runs through observerWithSchedulerTranformer with
 * a LoadingObserver given the base class's loading value. On success the result is stored in a
 * LiveData field before any caller callback runs, so observers and the callback see the same data.
 * loadMidClause only stores its results, while loadMidSdkParams and submitMidSdk also report back
 * through ok and error callbacks.
 */
package com.evnevo.hanshin.module.twid

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.DoMidSdkResponse
import com.evnevo.hanshin.net.model.GenMidSdkParams
import com.evnevo.hanshin.net.model.MidClauseData
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.TwIDMidSdkBody
import com.evnevo.hanshin.net.response.Page

class TwidAuthenticationViewModel :BaseViewModel(){

    companion object{
    }
    /**
     * Starts as true, before any request has finished.
     */
    var isLoading = MutableLiveData<Boolean>(true)
    var agreeRule = MutableLiveData<Boolean>()
    /**
     * False while the entered ID number has the wrong form; the layout shows its error text then.
     */
    var isDataCorrect = MutableLiveData<Boolean>(true)
    var isChecked = MutableLiveData<Boolean>(false)
    /**
         * error count
         */
    var errorCount = MutableLiveData<Int>()

    /**
         * The version returned by the terms of use
         */
    var clauseVersion = MutableLiveData<String>()

    var midClauseData = MutableLiveData<MidClauseData>()
    /**
     * Parameters for initialising the SDK
     */
    var midSdkParams = MutableLiveData<GenMidSdkParams>()
    var clauseContent = MutableLiveData<String>()



    private var errorMessage = ""

    private val maxErrorCount = MutableLiveData<Int>(3)

    /**
         * Submits the MID SDK result and stores the returned error count
         * @param body
         */
    fun submitMidSdk(
        body :TwIDMidSdkBody,
        ok:(data:DoMidSdkResponse?) -> Unit,
        error:(error:String) -> Unit
    ){
        val res = WebServiceModel.service.doMidSdk(body)
        res.observerWithSchedulerTranformer(object : LoadingObserver<DoMidSdkResponse?>(loading){
            override fun onSuccess(response: DoMidSdkResponse?, page: Page?) {
                // A null response or a null errorCount sets errorCount to null rather than keeping
                // the old value.
                errorCount.value = response?.errorCount
                ok(response)
            }

            override fun onFailure(code: Int, message: String?) {
                // The base observer's failure handling runs first, and a null message reaches the
                // caller as an empty string.
                super.onFailure(code, message)
                error(message?:"")
            }
        })
    }
    /**
         * Loads the parameters for the SDK
         * @param ok
         */
    fun loadMidSdkParams(ok:(data:GenMidSdkParams?) -> Unit,error:(error:String) -> Unit){
        val res = WebServiceModel.service.genMidSdkParams()
        res.observerWithSchedulerTranformer(object : LoadingObserver<GenMidSdkParams>(loading){
            override fun onSuccess(params: GenMidSdkParams?, page: Page?) {
                midSdkParams.value = params
                ok(params)
            }
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                error(message?:"")
            }
        })
    }
    /**
         * Loads the terms of use
         */
    fun loadMidClause(){
        val res = WebServiceModel.service.initMidClause()
        res.observerWithSchedulerTranformer(object : LoadingObserver<MidClauseData>(loading){
            override fun onSuccess(data: MidClauseData?, page: Page?) {
                // clauseVersion is copied out of the clause data so it can be observed on its own.
                // With no failure override here, failures go only to the base LoadingObserver
                // handling.
                clauseVersion.value = data?.clausever
                midClauseData.value = data
            }
        })
    }

}
