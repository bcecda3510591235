/*
 * Holds the state of one point-center commodity tab and loads its filter options and its
 * exchangeable merchandise from the web service. loadFilterTypes fetches the filter groups, picks
 * one type "4" entry, and publishes it to selectedFilter and selectedPropKey. The observers set up
 * in init call refresh on any non-null sortType or selectedFilter, and refresh requests
 * merchandise into merchandiseList only once memberNo is non-empty. memberNo must therefore be set
 * before loadFilterTypes runs or the sort changes. Failed requests show a dialog.
 */
package com.evnevo.hanshin.module.main.pointCenter

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse
import com.evnevo.hanshin.net.model.MerchandiseFilterResponse
import com.evnevo.hanshin.net.model.PointCenterMerchandiseResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class PointCenterChildViewModel : BaseViewModel() {
    /**
     * Options for the filter bar. Each type "4" group received replaces them.
     */
    val commodityFilterList = MutableLiveData<List<HomeDiscountsFilterResponse>>()
    /**
     * propKey of the last chosen filter. loadFilterTypes uses it to restore the selection when the
     * options are reloaded.
     */
    val selectedPropKey = MutableLiveData<String>()
    val selectedFilter = MutableLiveData<HomeDiscountsFilterResponse?>()
    val merchandiseList = MutableLiveData<List<PointCenterMerchandiseResponse>>()
    /**
     * Zero-based sort index. loadMerchandise sends it plus one.
     */
    val sortType = MutableLiveData(0)

    /**
     * An empty value makes refresh skip the merchandise request.
     */
    var memberNo = ""

    init {
        // sortType starts at 0, so this runs at once during construction, before memberNo is
        // assigned; refresh asks nothing until then.
        sortType.observeForever {
            it?.run {
                refresh()
            }
        }
        // Null values are ignored, so the reset to null in loadFilterTypes does not start a
        // request.
        selectedFilter.observeForever {
            it?.run {
                refresh()
            }
        }
    }

    private fun loadMerchandise() {
        // With no filter chosen, bonusType "0" is sent.
        val selectType = selectedFilter.value?.propKey ?: "0"
        val sortType = sortType.value

        val field = mutableMapOf<String, String>().also {
            it["bonusType"] = selectType
            // For example, sortType 2 is sent as "3". A null sortType is sent as an empty string.
            sortType?.run {
                it["sortType"] = "${sortType + 1}"
            } ?: run {
                it["sortType"] = ""
            }
        }
        val m = WebServiceModel.service.bonusExchangeCommodityList(memberNo, field)
        m.observerWithSchedulerTranformer(
            object : LoadingObserver<List<PointCenterMerchandiseResponse>>(loading) {
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    DialogUtils.showFailedDialog(
                        contex, message, fragmentManager
                    )
                }

                override fun onSuccess(data: List<PointCenterMerchandiseResponse>?, page: Page?) {
                    // A null body clears the list instead of leaving the old items.
                    merchandiseList.value = data ?: arrayListOf()
                }
            }
        )
    }

    private fun refresh() {
        // Keeps requests from going out without a member.
        if (memberNo.isEmpty()) return
        loadMerchandise()
    }

    fun loadFilterTypes() {
        //這隻目前用4
        val m = WebServiceModel.service.getCommodityFilterType(memberNo, "4", "2")

        m.observerWithSchedulerTranformer(
            object : LoadingObserver<List<MerchandiseFilterResponse>>(loading) {
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    DialogUtils.showFailedDialog(
                        contex, message, fragmentManager
                    )
                }

                override fun onSuccess(data: List<MerchandiseFilterResponse>?, page: Page?) {
                    // Only groups of type "4" are used. Other types fall through the when and are
                    // ignored.
                    data?.forEach { bean ->
                        val list = bean.appKeyValueVo
                        var selectIndex = 0
                        when (bean.type) {
                            "4" -> {
                                list?.takeIf { it.isNotEmpty() }?.run {
                                    // Restoring is tried when a key is kept in either
                                    // selectedPropKey or the current filter.
                                    val needSetSelection =
                                        !TextUtils.isEmpty(selectedPropKey.value)
                                                || (selectedFilter.value?.propKey != null)

                                    // the last matching entry becomes the selection
                                    if (needSetSelection) {
                                        // Every match gets isSelected. If nothing matches,
                                        // selectIndex stays 0 and the first entry is chosen.
                                        for (i in this.indices) {
                                            if (selectedFilter.value?.propKey == this[i].propKey
                                                || (selectedPropKey.value ?: "") == this[i].propKey
                                            ) {
                                                selectIndex = i
                                                this[i].isSelected = true
                                            }
                                        }
                                    }

                                    // Observers see null first, which the init observer ignores.
                                    // They then see the chosen entry, which triggers refresh.
                                    selectedFilter.value = null
                                    selectedFilter.value = this[selectIndex]
                                    selectedPropKey.value = this[selectIndex].propKey
                                    this[selectIndex].isSelected = true
                                }
                                // A null or empty group still replaces the options, leaving them
                                // empty.
                                commodityFilterList.value = list ?: arrayListOf()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Adds nothing to the base behaviour. Loading starts from loadFilterTypes and the observers.
     */
    override fun retrieveData() {
        super.retrieveData()

    }
}
