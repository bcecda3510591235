/*
 * Holds the tab and paging state for the point record screen. selectTab sets the selected tab,
 * chooses the empty-state text for that tab, marks the data dirty and restarts paging at page 1.
 * Only dataList is exposed, through getDataListLiveData.
 */
package com.evnevo.hanshin.module.vipCard

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.net.model.MyVipCardResponse
import com.evnevo.hanshin.base.BaseViewModel

class VipCardPointRecordViewModel : BaseViewModel() {
    companion object {

    }

    override var title: String? = ""
    private val tabType = MutableLiveData(3)
    var selectedTab = MutableLiveData(0)

    private var pointsList = MutableLiveData<Any>()
    private val recordList = MutableLiveData<Any>()
    private val errorMessage = MutableLiveData<Any>()
    private var items = MutableLiveData<Any>()
    private var detail = MutableLiveData<Any>()
    private var summary = MutableLiveData<Any>()

    private var dirty = MutableLiveData(false)
    private var listA = MutableLiveData<Any>()
    private var listB = MutableLiveData<Any>()
    private var dataList = MutableLiveData<MyVipCardResponse>()

    /**
     * Page size used for paged record loading.
     */
    private var pageSize = 20
    private var currentPage = 1
    private var pageIndex = 1

    /**
     * The starting text is the same one that tab 0 sets, so the first screen matches the default
     * tab.
     */
    var emptyMessage = MutableLiveData("目前尚無積分紀錄")

    /**
     * Positions 0 to 3 each have their own message. Any other position leaves the message
     * unchanged but still updates selectedTab, dirty and pageIndex.
     */
    fun selectTab(position: Int) {
        // value updates observers at once and must be called on the main thread. The emptyMessage
        // updates below use postValue, so they arrive after the tab change.
        selectedTab.value = position
        when(position) {
            0 -> {
                emptyMessage.postValue("目前尚無積分紀錄")
            }
            1 -> {
                emptyMessage.postValue("目前尚無使用紀錄")
            }
            2 -> {
                emptyMessage.postValue("目前尚無新增紀錄")
            }
            3 -> {
                emptyMessage.postValue("目前尚無調整紀錄")
            }
        }
        // 取得選定的類別
        val category = selectedItem.value
        dirty.value = true
        // Resetting pageIndex to 1 makes the next load after a tab change start from the first
        // page.
        pageIndex = 1
    }

    private var hasMore = MutableLiveData(false)
    private var isRefreshing = MutableLiveData(false)
    private var selectedItem = MutableLiveData<Int>()
    /**
     * This returns the mutable LiveData itself, so callers can also set its value.
     */
    fun getDataListLiveData() = dataList

}
