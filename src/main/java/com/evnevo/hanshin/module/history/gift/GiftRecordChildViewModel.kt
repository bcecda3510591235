/*
 * Holds the earned and used gift record lists for one store type and fetches each from the same
 * endpoint, told apart by the argument "1" or "2". The fragment reads recordType to choose which
 * list to load and show; it is set there or by setRecordType. storeType is read when a request is
 * made, so it must be set before a load starts. Failures show a failed dialog with the server
 * message.
 */
package com.evnevo.hanshin.module.history.gift

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.GiftRecordResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class GiftRecordChildViewModel : BaseViewModel() {
    private val unusedList = MutableLiveData<List<GiftRecordResponse>>()
    /**
     * The setter is private, so only the loads here replace the list; observers still receive
     * every value set.
     */
    var redeemList = MutableLiveData<List<GiftRecordResponse>>()
        private set
    val useList = MutableLiveData<List<GiftRecordResponse>>()

    val storeType: ObservableInt = ObservableInt(0)
    val recordType: MutableLiveData<Int> = MutableLiveData() // 0: earned records, 1: used records

    companion object {

    }

    fun loadRedeemRecords(){
        // The argument "1" asks for the earned records, and storeType is sent as a string, e.g. 2
        // becomes "2".
        WebServiceModel.getService().getGiftRecordList(storeType.get().toString(), "1")
            .observerWithSchedulerTranformer(object : LoadingObserver<MutableList<GiftRecordResponse>>(loading) {
                override fun onSuccess(list: MutableList<GiftRecordResponse>?, page: Page?) {
                    // A null list is stored as is, and the fragment then treats it as not empty.
                    redeemList.setValue(list)
                }

                override fun onFailure(code: Int, s: String?) {
                    super.onFailure(code, s)
                    // The base onFailure runs first, then the dialog shows the message s.
                    DialogUtils.showFailedDialog(contex, s, fragmentManager);
                }
            })
    }


    fun loadUseRecords(){
        WebServiceModel.getService().getGiftRecordList(storeType.get().toString(), "2")
            .observerWithSchedulerTranformer(object : LoadingObserver<MutableList<GiftRecordResponse>>(loading) {
                override fun onSuccess(list: MutableList<GiftRecordResponse>?, page: Page?) {
                    useList.setValue(list)
                }

                override fun onFailure(code: Int, s: String?) {
                    super.onFailure(code, s)
                    DialogUtils.showFailedDialog(contex, s, fragmentManager);
                }
            });
    }

    fun setRecordType(type: Int) {
        // Any value other than 0 or 1 is ignored, leaving recordType unchanged.
        when(type){
            0 -> recordType.value = 0
            1 -> recordType.value = 1
        }
    }

    override fun retrieveData() {
        super.retrieveData()
    }

    override fun resetTempData() {
        super.resetTempData()
    }
}
