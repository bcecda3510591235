/*
 * Drives one tab of a discount-activity list. It loads filter categories for the current keyword,
 * keeps one category selected, fetches a page of activities for that category and toggles an
 * activity's favourite state. loadActivities reads selectedCategory, which loadCategories sets, so
 * a call to loadActivities before any category load sends an empty category id. Results go into
 * the categories, activities and totalPages LiveData, and failures show a dialog through the
 * caller's context and fragment manager.
 */
package com.evnevo.hanshin.module.discountactivity

import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.ActivityCategoryFilterItemResponse
import com.evnevo.hanshin.net.model.DiscountActivityResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.DiscountActivityRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class DiscountActivityChildViewModel : BaseItemClickViewModel() {
    val sortType = MutableLiveData(0)
    /**
     * Starts at page 1, and loadActivities always requests 10 items per page.
     */
    val pageNumber = MutableLiveData(1)
    val keyword = MutableLiveData("")
    val totalPages = MutableLiveData(1)
    /**
     * Lets a caller preselect a category by id before any category objects have loaded;
     * loadCategories honours it along with selectedCategory.
     */
    val selectedCategoryId = MutableLiveData<String>()
    val selectedCategory = MutableLiveData<ActivityCategoryFilterItemResponse>()
    val categories = MutableLiveData<MutableList<ActivityCategoryFilterItemResponse>>()
    val activities = MutableLiveData<List<DiscountActivityResponse>>()
    override fun onDiscountActivityClick(
        position: Int,
        item: DiscountActivityResponse,
        ok: (v: Boolean) -> Unit
    ) {
        super.onDiscountActivityClick(position, item, ok)
        item.id?.let {
            val like = item.like
            // Sends 1 only when like exists and is false, which asks to turn the favourite on. A
            // like that is true or null sends 0.
            val favor = if (like!= null && like.value == false) 1 else 0
            val updateOLI = WebServiceModel.getService().activityFavor(
                it.toString(),
                favor.toString()
            )
            updateOLI.observerWithSchedulerTranformer(object : LoadingObserver<Any>(loading) {
                override fun onSuccess(data: Any?, page: Page?) {
                    val currentLike = item.like
                    // The local flag is flipped only after the server accepts the change. If like
                    // is null it stays null, and ok receives false.
                    currentLike?.value = (currentLike?.value ?: false).not()
                    ok(currentLike?.value ?: false)
                }
            })
        }
    }

    override fun onRecordIdClick(view: View, recordId: String) {
        super.onRecordIdClick(view, recordId)
        view.findNavController().navigate(DiscountActivityDirections.buildDirections(
            recordId, keyword.value?:""
        ))
    }

    fun loadCategories(context: Context, fragmentManager: FragmentManager) {
        val categoriesOLI =
            WebServiceModel.getService().getActivityCategoryFilter(keyword.value.toString())
        categoriesOLI.observerWithSchedulerTranformer(object :
            LoadingObserver<MutableList<ActivityCategoryFilterItemResponse>>(loading) {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(
                    context,
                    message ?: "", fragmentManager
                )
            }

            override fun onSuccess(list: MutableList<ActivityCategoryFilterItemResponse>?, page: Page?) {
                Log.d(
                    "DiscountActivityChildViewModel",
                    "onSuccess: ${selectedCategoryId.value}"
                )
                list?.let {
                    if (it.isNotEmpty()) {
                        // When nothing is selected by either object or id, the first category
                        // becomes the selection and its id is recorded.
                        if (selectedCategory.value?.id.isNullOrEmpty() && selectedCategoryId.value.isNullOrEmpty()) {
                            it[0].isSelected = true
                            selectedCategory.value = it[0]
                            selectedCategoryId.value = selectedCategory.value?.id ?: ""
                        } else {
                            var matched = false
                            for (i in it.indices) {
                                // A category matches on either the stored object's id or the
                                // stored id. If several categories match, each is marked selected
                                // and the last one becomes selectedCategory; selectedCategoryId is
                                // not updated in this branch.
                                if (selectedCategory.value?.id == it[i].id || selectedCategoryId.value == it[i].id) {
                                    it[i].isSelected = true
                                    selectedCategory.value = it[i]
                                    matched = true
                                }
                            }
                            // When the previous selection is absent from the new list, the first
                            // category is used, while selectedCategoryId keeps its old value.
                            if (!matched) {
                                it[0].isSelected = true
                                selectedCategory.value = it[0]
                            }
                        }
                        // A null or empty list leaves both categories and the selection unchanged.
                        categories.value = it
                    }
                }
            }
        })
    }

    fun loadActivities(context: Context, fragmentManager: FragmentManager) {
        // The request is built from the current LiveData values: the category id or an empty
        // string, the page number, a fixed size of 10, the keyword or an empty string, the sort
        // type and clickEvent.
        val requestOLI = WebServiceModel.getService().getDiscountActivityList(
            DiscountActivityRequestBody(
                selectedCategory.value?.id ?: "",
                pageNumber.value, 10,
                keyword.value?:"",
                sortType.value, clickEvent.value
            )
        )
        requestOLI.observerWithSchedulerTranformer(
            object :
                LoadingObserver<List<DiscountActivityResponse>>(loading) {
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    DialogUtils.showFailedDialog(
                        context,
                        message?:"", fragmentManager
                    )
                }

                override fun onSuccess(
                    activities: List<DiscountActivityResponse>?,
                    page: Page?
                ) {
                    // Becomes 0 when the response carries no page information.
                    totalPages.value = page?.totalPage ?: 0
                    // The qualified this is needed because the parameter shadows the property, and
                    // a null list is published as an empty one.
                    this@DiscountActivityChildViewModel.activities.value = activities?:ArrayList()
                }
            })

    }
}
