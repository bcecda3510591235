/*
 * Holds the detail screen's state as LiveData: commodity uuid, activity id, the loaded commodity
 * and its recommendations, plus a plain store type string. loadCommodityDetail sends the uuid,
 * store type and activity id to the web service. On success it publishes the commodity and a copy
 * of its recommends. toggleFavor sends a favor request and flips the item's like LiveData on
 * success. Failures in both show a dialog through contex and fragmentManager, which the owning
 * fragment must set first.
 */
package com.evnevo.hanshin.module.merchandise

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CommodityResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class MerchandiseDetailViewModel : BaseViewModel() {

    private val commodityUuid = MutableLiveData<String>()

    fun getActivityId(): MutableLiveData<String> {
        return activityId
    }

    private val activityId = MutableLiveData<String>()

    private val commodity = MutableLiveData<CommodityResponse>()
    fun getCommodityUuid(): MutableLiveData<String> = commodityUuid
    fun getCommodity(): MutableLiveData<CommodityResponse> = commodity

    /**
     * Precondition: commodityUuid must hold a value, or the non-null assertion throws; a missing
     * activity id is sent as "".
     */
    fun loadCommodityDetail() {
        WebServiceModel.getService().getCommodityDetail(
            commodityUuid.value!!.toString(),
            storeType,
            activityId.value ?: ""
        ).observerWithSchedulerTranformer(
            object : LoadingObserver<CommodityResponse>(){
                override fun onSuccess(data: CommodityResponse?, page: Page?) {
                    // A null response clears both the commodity and the recommends, so observers
                    // see null rather than stale data.
                    setCommodityDetail(data as CommodityResponse?, page)
                }

                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    DialogUtils.showFailedDialog(contex, message,fragmentManager)
                }
            }
        )
    }

    private fun setCommodityDetail(data: CommodityResponse?, page: Page?) {
        getCommodity().value = data
        // toMutableList builds a new list, so later changes to the published list do not touch the
        // response's own recommends.
        getRecommends().value = data?.recommends?.toMutableList()
    }

    private var recommends = MutableLiveData<MutableList<CommodityResponse>>()
    fun getRecommends(): MutableLiveData<MutableList<CommodityResponse>> = recommends

    /**
     * Stays "1" until setStoreType is called; the share link and both requests read it.
     */
    private var storeType = "1"
    fun getStoreType(): String = storeType

    fun openCommodityAction(view: View) {
        // Does nothing until a commodity has loaded.
        val item = commodity.value ?: return
        view.findNavController().navigate(
            MerchandiseFragmentDirections.toMerchandisePurchase(item)
        )
    }

    /**
     * The view is unused; the currently loaded commodity is toggled.
     */
    fun toggleLike(view: View) {
        val item = commodity.value ?: return
        toggleFavor(item)
    }

    fun setStoreType(neType:String)
    {
        storeType = neType
    }

    fun toggleFavor(item: CommodityResponse) {
        // Items without a uuid are skipped and no request is sent.
        val uuid = item.commodityUuid ?: return
        val storeId = storeType
        // Requests a favor only when the item is known to be not liked.
        val favor = item.like.value == false
        WebServiceModel.getService()
            .commodityFavor(uuid, favor.toString(), storeId)
            .observerWithSchedulerTranformer(
                object : LoadingObserver<Any?>(loading) {
                    override fun onSuccess(data: Any?, page: Page?) {
                        // Flips locally only after the request succeeds: true becomes false, and
                        // false or null becomes true.
                        item.like.value = item.like.value != true
                    }

                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        DialogUtils.showFailedDialog(contex, message,fragmentManager)
                    }
                }
            )
    }
}
