/*
 * Holds the notification screen's state as LiveData: four fixed category filters, the selected
 * filter, the loaded list, and the results of delete and mark-read requests. loadFilters rebuilds
 * the filters and assigns selectedFilter, and the observer registered in init answers by calling
 * loadNotifications with that filter's key. setSelectedIndex must be called before loadFilters for
 * a stored choice to be restored. Deletion publishes a position, an item and a success flag for
 * observers to act on, while mark-read edits list items through MarkReadObserver.
 */
package com.evnevo.hanshin.module.notification

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse
import com.evnevo.hanshin.net.model.Notification
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class NotificationViewModel : BaseViewModel() {
    // 過濾部分
    private var selectedIndex = -1
    /**
     * Replaced with a new four-item list on every loadFilters call.
     */
    private val filters = MutableLiveData<List<HomeDiscountsFilterResponse>>()

    private val selectedFilter = MutableLiveData<HomeDiscountsFilterResponse>()

    // 列表
    private val notifications = MutableLiveData<List<Notification>>()
    /**
     * Set to true by MarkReadObserver after it flips read flags on the current list items.
     */
    private val readUpdated = MutableLiveData<Boolean>()
    private val extraData = MutableLiveData<Any>()
    /**
     * Starts at -1 and only takes a real position after a delete succeeds.
     */
    private val deletedPosition = MutableLiveData(-1)
    private val deletedItem = MutableLiveData<Notification>()
    private val deleteSuccess = MutableLiveData<Boolean>()
    private val extraState = MutableLiveData<Any>()

    init {
        // Reload the list whenever a filter with a key is selected
        selectedFilter.observeForever {
            // Reads the LiveData's current value rather than the callback argument. The null that
            // loadFilters assigns first is skipped, so only an assigned filter with a non-empty
            // key, "0" included, triggers a reload.
            if (!selectedFilter.value?.propKey.isNullOrEmpty()) {
                loadNotifications()
            }
        }
    }


    fun deleteNotification(position: Int, item: Notification) {
        // A null or empty id sends no request and publishes nothing.
        if (item.id.isNullOrEmpty()) {
            return
        }
        WebServiceModel.service.deleteMessage(item.id ?: "")
            .observerWithSchedulerTranformer(object : LoadingObserver<Any?>(loading) {
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(contex, msg, fragmentManager)
                }

                override fun onSuccess(t: Any?, page: Page?) {
                    // Position and item are set before deleteSuccess, so observers of
                    // deleteSuccess can already read both.
                    deletedPosition.value = position
                    deletedItem.value = item
                    deleteSuccess.value = true
                }
            })
    }

    fun getReadUpdated(): MutableLiveData<Boolean> {
        return readUpdated
    }

    fun getSelectedFilter(): MutableLiveData<HomeDiscountsFilterResponse> {
        return selectedFilter
    }

    fun getDeletedItem(): MutableLiveData<Notification> {
        return deletedItem
    }

    fun getDeletedPosition(): MutableLiveData<Int> {
        return deletedPosition
    }

    fun getDeleteSuccess(): MutableLiveData<Boolean> {
        return deleteSuccess
    }

    fun getFilters(): MutableLiveData<List<HomeDiscountsFilterResponse>> {
        return filters
    }

    fun getNotifications(): MutableLiveData<List<Notification>> {
        return notifications
    }

    fun loadNotifications() {
        // With no filter selected, key "0" is sent, the same key the first built-in filter
        // carries.
        WebServiceModel.service
            .getNotificationList(selectedFilter.value?.propKey ?: "0")
            .observerWithSchedulerTranformer(object : LoadingObserver<List<Notification>>(loading) {
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    DialogUtils.showFailedDialog(contex, msg, fragmentManager)
                }

                override fun onSuccess(t: List<Notification>?, page: Page?) {
                    // Observers get null and then the new list, so they must accept a null value;
                    // a null reply also leaves the list null.
                    notifications.value = null
                    notifications.value = t
                }
            })
    }

    fun loadFilters() {
        // Clearing first lets the check below tell whether the stored index matched any filter.
        selectedFilter.value = null
        val latestFilters = mutableListOf<HomeDiscountsFilterResponse>()
        latestFilters.add(HomeDiscountsFilterResponse("0", "全部", true,false))
        latestFilters.add(HomeDiscountsFilterResponse("1", "活動訊息", false,false))
        latestFilters.add(HomeDiscountsFilterResponse("2", "訂單訊息", false,false))
        latestFilters.add(HomeDiscountsFilterResponse("3", "個人訊息", false,false))
        filters.value = latestFilters
        // Example: selectedIndex 2 flags the "2" filter, clears the flags on the other three, and
        // sets it as selectedFilter, which reloads the list with key "2".
        if (selectedIndex > -1) {
            for (i in latestFilters.indices) {
                if (selectedIndex == i) {
                    latestFilters[i].isSelected = true
                    selectedFilter.value = latestFilters[i]
                } else {
                    latestFilters[i].isSelected = false
                }
            }
        }
        // With no stored index, the first filter becomes selected.
        if (selectedFilter.value == null) {
            selectedFilter.value = latestFilters[0]
        }
    }

    fun markAsRead(item: Notification?, position: Int) {
        // A null item sends id "0"; pairing it with position -1 makes MarkReadObserver mark every
        // notification.
        val id = if (item == null) "0" else item.id ?: ""
        // No request is sent while the list is null or empty, since MarkReadObserver dereferences
        // it with !!.
        if (notifications.value.isNullOrEmpty()) {
            return
        }
        WebServiceModel.service.readMessage(id)
            .observerWithSchedulerTranformer(MarkReadObserver(position, this, loading))
    }

    fun setSelectedIndex(selectedIndex: Int) {
        // Only takes effect the next time loadFilters runs.
        this.selectedIndex = selectedIndex
    }

    companion object
}
