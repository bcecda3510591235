/*
 * Holds the state of one merchandise list screen and fetches its filter menus, its paged commodity
 * list and favourite toggles through the web service. Filter and query state lives in LiveData
 * fields that the screen reads and writes. loadCommodities builds its request from these fields at
 * the moment it is called. It only sends a filter key once loadPropFilters has succeeded and set
 * selectedFilter. Every request drives the inherited loading LiveData through LoadingObserver, and
 * the favourite observer writes scrollPosition after it flips an item's like state.
 */
package com.evnevo.hanshin.module.merchandise.list

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CommodityResponse
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse
import com.evnevo.hanshin.net.model.MerchandiseFilterResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.CommodityListRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class MerchandiseChildViewModel : BaseItemClickViewModel() {
    /**
     * 目前所在的分頁
     */
    var page: MutableLiveData<Int> = MutableLiveData(1)

    /**
     * Prop 類型的篩選選單
     */
    val propFilters: MutableLiveData<List<HomeDiscountsFilterResponse>?> = MutableLiveData()

    /**
     * Type 類型的篩選選單
     */
    var typeFilters: List<HomeDiscountsFilterResponse>? = null

    /**
     * 選中的 Prop 類型
     */
    var selectedKey: MutableLiveData<String?> = MutableLiveData()

    /**
     * 由類別選單選中的關鍵字
     */
    var selectedFilter: MutableLiveData<HomeDiscountsFilterResponse?> = MutableLiveData()

    /**
     * 使用者輸入的關鍵字
     */
    val keyword = MutableLiveData<String?>()

    /**
     * 目前的類別
     */
    private val categoryId = MutableLiveData<String?>()

    /**
     * 目前的排序方式
     */
    val sortType = MutableLiveData<String?>()

    /**
     * 目前的商品清單
     */
    val commodities = MutableLiveData<List<CommodityResponse>?>()

    /**
     * 全部的商品頁數
     */
    val totalPages = MutableLiveData(0)

    /**
     * 頻道類型，預設 "1"
     */
    var channelType = "1"

    fun loadTypeFilters() {
        // The store number is the application-wide default store value as text, while
        // loadPropFilters passes channelType in the same argument.
        val sdfStoreNum: String = HanshinApplication.instance.defaultStore.value.toString()

        val request = WebServiceModel.getService().getCommodityFilterType(
            sdfStoreNum,
            "2",
            "2"
        )

        request.observerWithSchedulerTranformer(object : LoadingObserver<List<MerchandiseFilterResponse>>(loading) {
            override fun onFailure(errCode: Int, message: String?) {
                super.onFailure(errCode, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(data: List<MerchandiseFilterResponse>?, page: Page?) {
                if (data == null) return

                for (filter in data) {
                    val value = filter.appKeyValueVo
                    when (filter.type) {
                        "2" -> {
                            // Only entries of type "2" are kept, and if several arrive the last
                            // one wins. typeFilters is a plain field, so nothing is notified when
                            // it changes.
                            typeFilters = value
                        }
                    }
                }
            }
        })
    }

    fun loadPropFilters() {
        val request = WebServiceModel.getService().getCommodityFilterType(
            channelType,
            "1",
            "2"
        )
        request.observerWithSchedulerTranformer(object : LoadingObserver<List<MerchandiseFilterResponse>>(loading) {
            override fun onFailure(errCode: Int, message: String?) {
                super.onFailure(errCode, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(data: List<MerchandiseFilterResponse>?, page: Page?) {
                if (data == null) return
                for (filter in data) {
                    val appKeyValueVo = filter.appKeyValueVo
                    when (filter.type) {
                        "1" -> {
                            if (appKeyValueVo?.isNotEmpty() == true) {
                                var position = 0
                                // 沒有預選項目時，略過比對，預設選第一個
                                if (!(TextUtils.isEmpty(selectedKey.value) && (selectedFilter.value == null || selectedFilter.value?.propKey == null))) {
                                    // Every entry whose propKey matches either the menu selection
                                    // or selectedKey is flagged, and position ends on the last
                                    // match. With no match it stays 0. Example: selectedKey "B"
                                    // with keys A, B, C flags B and gives position 1.
                                    for (i in appKeyValueVo.indices) {
                                        if (selectedFilter.value?.propKey == appKeyValueVo[i].propKey || (selectedKey.value
                                                ?: "") == appKeyValueVo[i].propKey
                                        ) {
                                            appKeyValueVo[i].isSelected = true
                                            position = i
                                        }
                                    }
                                }
                                // 因為有可能選同個，不會進入 onChanged
                                selectedFilter.value = null
                                selectedFilter.value = appKeyValueVo[position]
                                // Flags the chosen entry as well, which covers the case where the
                                // loop never runs and entry 0 becomes the selection.
                                appKeyValueVo[position].isSelected = true
                            }

                            // Published even when the list is null or empty, in which case
                            // selectedFilter keeps its previous value.
                            propFilters.value = appKeyValueVo
                        }
                    }
                }
            }
        })
    }

    fun loadCommodities() {
        // commodityType prefers categoryId and falls back to keyword. The search text comes from
        // the inherited clickEvent and is sent as an empty string when unset. Pages hold 10 items.
        val request = WebServiceModel.getService().commodityList(
            CommodityListRequestBody(
                commodityType = categoryId.value ?: keyword.value,
                filterType = selectedFilter.value?.propKey,
                keyWord = clickEvent.value ?: "",
                sortType = sortType.value,
                pageNum = page.value,
                pageSize = 10,
                storeType = channelType
            )
        )

        request.observerWithSchedulerTranformer(object : LoadingObserver<List<CommodityResponse>>(loading) {
            // Unlike the filter loaders, a failure here shows no dialog and leaves the current
            // list and page count as they are.
            override fun onFailure(errCode: Int, message: String?) {
                super.onFailure(errCode, message)
            }

            // Each response replaces the list rather than appending to it, so observers receive
            // only the requested page. totalPages falls to 0 when the response has no page info.
            override fun onSuccess(data: List<CommodityResponse>?, page: Page?) {
                totalPages.value = page?.totalPage ?: 0
                commodities.value = data
            }
        })
    }

    fun toggleFavorite(view: View, position: Int, item: CommodityResponse) {
        // Items without a uuid are ignored, and no request is sent.
        val uuid = item.commodityUuid ?: return
        // Sends the requested new state: true when the item is currently not liked (false or
        // null), and false when it is liked.
        val status = item.like.value != true
        val request = WebServiceModel.getService().commodityFavor(uuid, status.toString(), channelType)
        // The shared loading flag is passed in, so the toggle drives the same indicator as the
        // list loads.
        request.observerWithSchedulerTranformer(FavoriteObserver(item, this, position, loading))
    }

    /**
     * 我的最愛
     */
    var favoritesOnly: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * 列表 items 改變並刷新 UI 後，紀錄目標捲動位置
     */
    val scrollPosition = MutableLiveData<Int?>()

    /**
     * 重新查詢商品列表
     */
    fun resetAndLoad() {
        // The page must be reset first, because loadCommodities reads page.value when it builds
        // the request.
        page.value = 1
        loadCommodities()
    }

    /**
     * Handles the favourite response for one item. It keeps the item and its list position so the
     * result can be applied after the call returns.
     */
    class FavoriteObserver(
        private val response: CommodityResponse,
        private val model: MerchandiseChildViewModel,
        private val position: Int,
        data: MutableLiveData<Boolean>
    ) :
        LoadingObserver<Any?>(data) {
        override fun onFailure(errCode: Int, message: String?) {
            super.onFailure(errCode, message)
            // On failure the item's like state is left unchanged.
            DialogUtils.showFailedDialog(model.contex, message, model.fragmentManager)
        }

        override fun onSuccess(data: Any?, page: Page?) {
            // Inverts the local state to match the status that was sent. (like == true) != true is
            // true for false or null and false for true, so null becomes true and true becomes
            // false.
            response.like.value = response.like.value == true != true
            // The position is published so the screen can keep the list at the toggled item after
            // it refreshes.
            model.scrollPosition.value = position
        }
    }
}
