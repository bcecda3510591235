/*
 * Backs the common search screen. It holds page, search-type, tab and visibility state as
 * observable fields for data binding. It fetches hot-search keywords for the current page and,
 * when one is picked, copies it into the inherited keyword. loadHotSearch wraps each returned
 * string in a HotSearchResponse and publishes the list through hotSearchResults.
 */
package com.evnevo.hanshin.module.search

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.evnevo.hanshin.base.BaseSearchViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.HotSearchResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page

class CommonSearchViewModel: BaseSearchViewModel() {
    val hotSearchResults: MutableLiveData<List<HotSearchResponse>> = MutableLiveData()
    val contentVisibility = ObservableInt(View.VISIBLE)
    val progressVisibility = ObservableInt(View.VISIBLE)
    var page = ObservableInt(0)
    /** The kind of search the screen was opened for (its search_type argument). */
    val searchType = ObservableInt(0)
    /** The result tab on screen. */
    val tabPosition = ObservableInt(0)


    override fun selectHotSearch(item: HotSearchResponse) {
        // Only the item's name is used, and it goes into the keyword field inherited from
        // BaseSearchViewModel.
        keyword.set(item.name)
    }

    fun onBackClick(view: View) {
        view.findNavController().popBackStack()
    }

    fun loadHotSearch() {
        // The page number is sent as a string and is not advanced here, so repeated calls ask for
        // the same page, e.g. page 0 each time until something else sets it.
        val call = WebServiceModel.getService().getHotSearchContent(page.get().toString())
        call.observerWithSchedulerTranformer(object : LoadingObserver<List<String>>() {
            override fun onSuccess(data: List<String>?, page: Page?) {
                val list = mutableListOf<HotSearchResponse>()
                data!!.forEach {
                    // Each keyword string becomes a HotSearchResponse with only its name set.
                    list.add(HotSearchResponse(name = it))
                }
                hotSearchResults.value = list
            }
        })

    }

}
