/*
 * Holds the paging, store, category and result state behind BrandChildFragment and fetches data
 * from the web service. loadCategories fetches the store's categories, keeps or picks a selected
 * one, resets to page 1 and then calls loadBrandList; selectCategory performs the same reset for a
 * tapped category. loadBrandList sends the current category, page, store and search text, then
 * publishes totalPage and brandList. The fragment observes those to render results and to decide
 * whether another page can be requested. Failures in either call show a dialog using the contex
 * and fragmentManager the fragment assigns.
 */
package com.evnevo.hanshin.module.main.brand

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.ActivityCategoryFilterItemResponse
import com.evnevo.hanshin.net.model.DetailItemResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.BrandListRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class BrandChildViewModel : BaseItemClickViewModel() {
    val pageIndex = MutableLiveData<Int>(1)
    val storeId = MutableLiveData<String?>("")
    val totalPage = MutableLiveData<Int>(1)
    val selectedCategory = MutableLiveData<ActivityCategoryFilterItemResponse>()
    val categories = MutableLiveData<MutableList<ActivityCategoryFilterItemResponse>>()
    val brandList = MutableLiveData<List<DetailItemResponse>>()

    fun selectCategory(data: ActivityCategoryFilterItemResponse) {
        selectedCategory.value = data
        this.pageIndex.value = 1
        loadBrandList()
    }

    fun loadBrandList() {
        // Page size is fixed at 10. A missing category, store or search text is sent as an empty
        // string, so in search mode, where no category is selected, the category field is empty.
        val observer = WebServiceModel.getService().getBrandSearchList(
            BrandListRequestBody(
                selectedCategory.value?.id ?: "",
                pageIndex.value,
                10,
                storeId.value ?: "",
                clickEvent.value ?: ""
            )
        )
        observer.observerWithSchedulerTranformer(object : LoadingObserver<List<DetailItemResponse>>(this.loading) {
                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        DialogUtils.showFailedDialog(
                                contex,
                                message,
                                fragmentManager
                        )
                    }

                    override fun onSuccess(dataList: List<DetailItemResponse>?, page: Page?) {
                        // A missing page object gives 0, so the fragment's check pageIndex <
                        // totalPage fails and no further page is requested.
                        totalPage.value = page?.totalPage ?: 0
                        // A null list becomes empty, so on page 1 the fragment shows the empty
                        // layout.
                        brandList.value = dataList ?: ArrayList()
                    }
                })
    }

    fun loadCategories() {
        // storeId must be non-null here, or the !! throws; the fragment sets it before calling
        // this.
        val observer = WebServiceModel.getService().getBrandCategorys(storeId.value!!)
        observer.observerWithSchedulerTranformer(object : LoadingObserver<MutableList<ActivityCategoryFilterItemResponse>>(this.loading) {
                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        DialogUtils.showFailedDialog(
                                contex,
                                message ?: "",
                                fragmentManager
                        )
                    }

                    override fun onSuccess(dataList: MutableList<ActivityCategoryFilterItemResponse>?, page: Page?) {
                        // A null or empty category list leaves all state unchanged and sends no
                        // brand request.
                        if (!dataList.isNullOrEmpty()) {
                            // When a category is already selected, the item with the same id in
                            // the fresh list is marked and replaces the stored object. The
                            // category row and the next request then use the new item.
                            if (selectedCategory.value?.id?.isNotEmpty() == true) {
                                for (i in 0 until dataList.size) {
                                    if (selectedCategory.value?.id == dataList[i].id) {
                                        dataList[i].isSelected = true
                                        selectedCategory.value = dataList[i]
                                    }
                                }
                                // A selected id that is missing from the new list falls back to
                                // the first category.
                                if (dataList.none { it.id == selectedCategory.value?.id }) {
                                    dataList[0].isSelected = true
                                    selectedCategory.value = dataList[0]
                                }
                            }else {
                                dataList[0].isSelected = true
                                selectedCategory.value = dataList[0]
                            }
                            categories.value = dataList
                            // Resetting to page 1 before loading makes the fragment replace its
                            // list instead of appending to it.
                            pageIndex.value = 1
                            loadBrandList()
                        }
                    }
                })
    }
}
