/*
 * Loads one DM's detail for the id held in idData, taking the name from the first returned item
 * and collecting the pictures of all items into picsData. The caller sets idData, calls
 * loadDetail, and gets the ok callback only after both values are set.
 */
package com.evnevo.hanshin.module.dm_online

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.model.DmOnlineListItem
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class DmOnlineDetailViewModel : BaseItemClickViewModel() {
    val picsData = MutableLiveData<ArrayList<String>>()
    val idData = MutableLiveData<String>()
    val nameData = MutableLiveData<String>()



    fun loadDetail(ok:()->Unit) {
        WebServiceModel.service.getDmOnLineDetail(idData.value.toString())
            .observerWithSchedulerTranformer(object : LoadingObserver<List<DmOnlineListItem>>(loading) {
                override fun onSuccess(response: List<DmOnlineListItem>?, page: Page?) {
                    // A null or empty response leaves nameData and picsData unchanged and never
                    // calls ok.
                    if (response?.isNotEmpty() == true) {
                        val pic=ArrayList<String>()
                        // The name comes only from the first item, and !! requires it to be
                        // non-null.
                        nameData.value=response[0].name!!
                        // Items with a null or empty pic are skipped: pics "a", null, "" and "b"
                        // give picsData ["a", "b"].
                        response.forEach {   listItem->
                            if (listItem.pic?.isNotEmpty()==true){
                                pic.add(listItem.pic.toString())
                            }

                        }
                        picsData.value=pic
                        // Called after both LiveData values are set, so the callback can read
                        // them.
                        ok()
                    }
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    super.onFailure(errorCode, errorMessage)
                    DialogUtils.showFailedDialog(contex, errorMessage, fragmentManager)
                }
            })
    }
}
