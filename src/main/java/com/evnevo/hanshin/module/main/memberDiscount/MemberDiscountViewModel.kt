/*
 * Holds the LiveData behind the member discount screen and runs its two network calls, loading
 * games and toggling a commodity favourite, through WebServiceModel. Both calls pass the shared
 * loading flag to LoadingObserver. On failure they show a dialog with contex and fragmentManager,
 * so the fragment must set those before calling.
 */
package com.evnevo.hanshin.module.main.memberDiscount

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CommodityResponse
import com.evnevo.hanshin.net.model.GameResponse
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class MemberDiscountViewModel : BaseViewModel() {

    /**
     * After any successful load this holds a list; a null result becomes an empty list.
     */
    val gameList = MutableLiveData<MutableList<GameResponse>>()
    private val favorResult = MutableLiveData<Any?>()

    val filterList = MutableLiveData<List<HomeDiscountsFilterResponse>?>()
    val merchandiseList = MutableLiveData<List<CommodityResponse>?>()
    /**
     * Written by the fragment when a filter is tapped.
     */
    var selectedFilter = MutableLiveData<HomeDiscountsFilterResponse>()

    /**
     * Holds the adapter position of the commodity whose like state just changed; the fragment
     * resets it to null after handling it.
     */
    val itemChanged = MutableLiveData<Int?>()

    fun openStoreDiscounts(view: View) {
        // Falls back to store type "2" when no default store is set.
        val type = HanshinApplication.getInstance().defaultStore.value ?: "2"
        view.findNavController().navigate(
            MemberDiscountFragmentDirections.actionToMerchandiseList(
                type
            )
        )
    }

    fun loadGameList() {
        val obs = WebServiceModel.service.gameList()
        obs.observerWithSchedulerTranformer(object : LoadingObserver<MutableList<GameResponse>>(loading) {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(result: MutableList<GameResponse>?, page: Page?) {
                gameList.value = result ?: arrayListOf()
            }
        })
    }

    /**
     * Returns early with no request when the commodity has no uuid. Otherwise it requests the
     * opposite of the current state, treating a null like as not liked: null gives favor true and
     * sends "true". Only on success is the local like flipped, so null becomes true. The position
     * is then posted for the fragment to redraw. The store type here falls back to "1", not "2".
     */
    fun toggleFavor(v: View, position: Int, item: CommodityResponse) {
        val commodityUuid = item.commodityUuid ?: return
        val favor = item.like.value != true
        val storeType = HanshinApplication.getInstance().defaultStore.value ?: "1"
        val obs = WebServiceModel.service.commodityFavor(commodityUuid, favor.toString(), storeType)
        obs.observerWithSchedulerTranformer(object : LoadingObserver<Any?>(loading) {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(result: Any?, page: Page?) {
                item.like.value = !(item.like.value ?: false)
                itemChanged.value = position
            }
        })
    }



}
