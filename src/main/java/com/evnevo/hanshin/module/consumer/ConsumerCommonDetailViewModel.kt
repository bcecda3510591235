/*
 * Keeps a detail screen's identifiers in LiveData and fetches one of two detail responses from the
 * web service. Callers fill activeId, storeType, presentId and giftType before calling a loader,
 * because each loader reads their current values and substitutes fallbacks for any that are unset.
 * On success the response goes to fullDetail or storeGiftDetail. On failure the base onFailure
 * runs first, then a failure dialog shows the server message.
 */
package com.evnevo.hanshin.module.consumer

import androidx.lifecycle.MutableLiveData

import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.model.ComputerCommonDetailResponse
import com.evnevo.hanshin.net.model.ConsumerShopGiftResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.utils.DialogUtils

class ConsumerCommonDetailViewModel : BaseViewModel() {
    val activeId = MutableLiveData<String>()
    val storeType = MutableLiveData<String>()
    val presentId = MutableLiveData<String>()
    /**
     * detailType starts at -1, the same value ConsumerCommonDetailFragmentArgs uses when no
     * detailType was passed.
     */
    val detailType =  MutableLiveData<Int>(-1)

    val fullDetail = MutableLiveData<ComputerCommonDetailResponse?>()
    val storeGiftDetail = MutableLiveData<ConsumerShopGiftResponse?>()
    val giftStatus = MutableLiveData<Any?>()
    val giftType = MutableLiveData<Int>()

    fun loadFullCeremonyDetail(){
        // Unset values fall back as follows: activeId and storeType to an empty string, presentId
        // to "1", and giftType to 1.
        WebServiceModel.getService().getComputerFullCeremonyDetail(activeId.value ?: "", presentId.value ?: "1", storeType.value ?: "", giftType.value ?: 1).observerWithSchedulerTranformer(object : LoadingObserver<ComputerCommonDetailResponse?>(loading) {
            override fun onSuccess(data: ComputerCommonDetailResponse?, page: Page?) {
                fullDetail.value = data
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                DialogUtils.showFailedDialog(contex, msg, fragmentManager)
            }
        })
    }

    /**
     * Uses the same fallbacks as loadFullCeremonyDetail, so an unset presentId is sent as "1".
     * storeType and presentId are passed by name.
     */
    fun loadStoreGiftDetail() {
        // giftType is not sent.
        WebServiceModel.getService().getComputerStoreGiftDetail(activeId.value ?: "", storeType = storeType.value ?: "", presentId = presentId.value ?: "1").observerWithSchedulerTranformer(object : LoadingObserver<ConsumerShopGiftResponse?>(loading) {
            override fun onSuccess(data: ConsumerShopGiftResponse?, page: Page?) {
                storeGiftDetail.value = data
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                DialogUtils.showFailedDialog(contex, msg, fragmentManager)
            }
        })
    }

    override fun resetTempData() {
        super.resetTempData()

    }

    override fun retrieveData() {
        super.retrieveData()

    }
}
