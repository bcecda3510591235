/*
 * Holds the tab position shared with the list fragment, and opens the common search screen with
 * argument 4 when the search icon is clicked.
 */
package com.evnevo.hanshin.module.merchandise.list

import android.view.View
import androidx.databinding.ObservableInt
import androidx.navigation.findNavController
import com.evnevo.hanshin.base.BaseViewModel
import app.navigation.GlobalDirections

class MerchandiseListViewModel: BaseViewModel() {
    val tabPosition: ObservableInt = ObservableInt(0)
    private val pageIndex = ObservableInt(0)


    fun onNavigateClick(view:View) {
        val action = GlobalDirections.actionGlobalCommonSearchFragment(
            4
        )
        view.findNavController().navigate(action)
       }

}
