/*
 * Holds a discount activity detail screen's state in LiveData and fills it from web service calls,
 * each of which reports progress through the shared loading LiveData. loadDetail stores the
 * activity and then runs its callback. loadCategoryFilter publishes a store's category list and
 * picks out the name that matches a given id. toggleFavor and shareActivity read detailData, so
 * they depend on loadDetail having stored an activity first; toggleFavor flips the favourite flag
 * only after the server accepts the change.
 */
package com.evnevo.hanshin.module.discountactivity

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.ActivityCategoryFilterItemResponse
import com.evnevo.hanshin.net.model.DiscountActivityResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.shareText

class DiscountActivityDetailViewModel : BaseViewModel() {
    val detailData = MutableLiveData<DiscountActivityResponse>()
    val categoryList = MutableLiveData<MutableList<ActivityCategoryFilterItemResponse>>()
    val currentFilterName = MutableLiveData<String>()

    /**
     * Handles loadCategoryFilter's response, writing into the view model it holds and looking up
     * the name of the category whose id it was given.
     */
    class CategoryListObserver(private val ok: (String) -> Unit, private val model: DiscountActivityDetailViewModel, private val id: String, data: MutableLiveData<Boolean>) : LoadingObserver<MutableList<ActivityCategoryFilterItemResponse>>(data) {
        override fun onFailure(errorCode: Int, message: String?) {
            super.onFailure(errorCode, message)
        }

        override fun onSuccess(data: MutableList<ActivityCategoryFilterItemResponse>?, page: Page?) {
            // A null or empty response still publishes a value (an empty list), so observers of
            // categoryList always get called.
            if (data != null && data.isNotEmpty()) {
                val list = ArrayList<ActivityCategoryFilterItemResponse>()
                data.forEach {
                    // Collects every item whose id matches, but only the first match is used; for
                    // items with ids "3" and "5" and id "5", ok and currentFilterName both get the
                    // name of the "5" item.
                    if (it.id == id) {
                        list.add(it)
                    }
                }
                if (list.isNotEmpty()) {
                    // A null name is passed on as an empty string; ok runs before
                    // currentFilterName is set, and when nothing matches neither happens.
                    ok(list[0].name ?: "")
                    model.currentFilterName.value = list[0].name ?: ""
                    Log.d("currentFilterName", "${model.currentFilterName.value}")
                }
                // The full list is published whether or not a match was found.
                model.categoryList.value = data.toMutableList()
            } else {
                model.categoryList.value = ArrayList()
            }
        }
    }

    fun loadCategoryFilter(id: String, storeId: String, ok: (String) -> Unit) {
        WebServiceModel.getService().getActivityCategoryFilter(storeId)
                .observerWithSchedulerTranformer(CategoryListObserver(ok, this, id, loading))
    }

    fun loadDetail(id: String, ok: () -> Unit) {
        WebServiceModel.getService().getActivityDetail(id)
                .observerWithSchedulerTranformer(object : LoadingObserver<DiscountActivityResponse>(loading) {
                    override fun onSuccess(data: DiscountActivityResponse?, page: Page?) {
                        // With null data nothing is stored and ok is not invoked.
                        if (data != null) {
                            detailData.value = data
                            ok.invoke()
                        }
                    }
                })
    }

    fun toggleFavor(ok: (Boolean) -> Unit) {
        // Without loaded detail or with a null id no request is sent and ok is never called.
        val id = detailData.value?.id ?: return
        // "1" marks the activity as favourite, "0" removes the mark
        val value = if (detailData.value?.like?.value == false) 1 else 0
        WebServiceModel.getService().activityFavor(id.toString(), value.toString())
                .observerWithSchedulerTranformer(object : LoadingObserver<Any>(loading) {
                    override fun onSuccess(data: Any?, page: Page?) {
                        val liveData = detailData.value?.like

                        // The local flag flips only after the server call succeeds, and a null
                        // value is treated as false, so it becomes true.
                        liveData?.value = !(liveData?.value
                            ?: false)
                        ok(liveData?.value ?: false)
                    }
                })
    }

    fun shareActivity(context: Context, id: String) {
        // The id parameter, not detailData's id, goes into the shared address.
        shareText(context, "${detailData.value?.shareDesc}", "https://app.example/webinfo/share.html?activityid=$id")
    }
}
