/*
 * Holds the state and server calls behind one favourites tab: storeType and typeLiveData select
 * what to fetch, and the two list LiveData objects receive the results the fragment renders. Loads
 * replace the whole list rather than patching it. A successful favourite toggle, for an activity
 * or a commodity, ends with a full reload of that list. Failures show a dialog through contex and
 * fragmentManager, which the fragment assigns in setupViews before it starts observing. Each
 * request passes the inherited loading object to its LoadingObserver.
 */
package com.evnevo.hanshin.module.myfavor

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.MyFavorActivityResponse
import com.evnevo.hanshin.net.model.MyFavorCommodityResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class MyFavorChildViewModel : BaseItemClickViewModel() {

    /**
     * Opens the activity detail with the tapped id and the current store type as a string;
     * storeType 2 passes "2".
     */
    override fun onRecordIdClick(view: View, id: String) {
        super.onRecordIdClick(view, id)
        val navController: NavController = view.findNavController()
        navController.navigate(MyFavorRootDirections.actionMyFavorRootFragmentToDiscountActivityDetailFragment(id, storeType.get().toString()))
    }

    override fun onFavorActivityClick(view: View, item: MyFavorActivityResponse) {
        super.onFavorActivityClick(view, item)
        // Items without an id are ignored.
        item.id ?: return

        // The request sends the opposite of the current state: like false sends "1", like true
        // sends "0", and a null like also sends "0".
        val flag = item.like?.value == false

        val call = WebServiceModel.getService().activityFavor(item.id!!.toString(), "${if (flag) 1 else 0}" )
        call.observerWithSchedulerTranformer(object : LoadingObserver<Any>(loading) {
            override fun onSuccess(response: Any?, page: Page?) {
                loadActivities()
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                DialogUtils.showFailedDialog(contex, msg, fragmentManager)
            }
        })
    }

    /**
     * The setter is private, but the MutableLiveData itself is exposed, so its value can still be
     * set from outside.
     */
    var activitiesLiveData = MutableLiveData<List<MyFavorActivityResponse>>()
        private set

    val commoditiesLiveData = MutableLiveData<List<MyFavorCommodityResponse>>()

    val storeType = ObservableInt(0)

    val typeLiveData = MutableLiveData<Int>()

    /**
     * Carries a commodity row position for the fragment to redraw.
     */
    val refreshSignal = MutableLiveData<Int>()


    fun loadActivities() {
        WebServiceModel.getService().getMyFavorActivities(storeType.get().toString())
            .observerWithSchedulerTranformer(object
                : LoadingObserver<List<MyFavorActivityResponse>>(loading) {

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(contex, msg, fragmentManager)
                }

                override fun onSuccess(response: List<MyFavorActivityResponse>?, page: Page?) {
                    // Each item gets a fresh like LiveData seeded from collectionStatus: 1 gives
                    // true, and any other value gives false.
                    response?.forEach {
                        it.like = MutableLiveData(if (it.collectionStatus == 1) true else false)
                    }

                    // 忽略增量更新
                    activitiesLiveData.value = response?: ArrayList()
                }
            })
    }

    fun loadCommodities() {
        WebServiceModel.getService().getMyFavorCommodities(storeType.get().toString())
            .observerWithSchedulerTranformer(object
                : LoadingObserver<List<MyFavorCommodityResponse>>(loading) {
                override fun onSuccess(response: List<MyFavorCommodityResponse>?, page: Page?) {
                    // Commodities copy isFavor straight into like, so like stays null when isFavor
                    // is null.
                    response?.forEach { it.like = it.isFavor }

                    // 忽略增量更新
                    commoditiesLiveData.value = response?: ArrayList<MyFavorCommodityResponse>()
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(contex, msg, fragmentManager)
                }
            })
    }

    /**
     * Only 0 and 1 are accepted; any other value leaves the current type unchanged, so no load is
     * triggered.
     */
    fun setType(type: Int) {
        when(type) {
            0 -> { typeLiveData.value = 0 }
            1 -> { typeLiveData.value = 1 }
            else -> { }
        }
    }

    fun toggleCommodityFavor(view: View, position: Int, item: MyFavorCommodityResponse) {
        val commodityUuid = item.commodityUuid ?: return

        // A missing like counts as not favourited, so flag becomes true. Unlike the activity call,
        // the state goes out as the string "true" or "false".
        val flag: Boolean = !(item.like?: false)

        val call = WebServiceModel.getService()
            .commodityFavor(commodityUuid, flag.toString(), HanshinApplication.getInstance().defaultStore.value ?: "1")

        call.observerWithSchedulerTranformer(object : LoadingObserver<Any?>(loading) {
            override fun onSuccess(response: Any?, page: Page?) {
                loadCommodities()
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                DialogUtils.showFailedDialog(contex, msg, fragmentManager)
            }
        })
    }

    override fun retrieveData() {
        super.retrieveData()
    }

    override fun resetTempData() {
        super.resetTempData()
    }
}
