/*
 * Holds the brand screen's selected tab for two-way sync with the fragment's pager, and navigates
 * to the common search screen with argument 2.
 */
package com.evnevo.hanshin.module.main.brand

import android.view.View
import androidx.databinding.ObservableInt
import androidx.navigation.findNavController
import com.evnevo.hanshin.base.BaseViewModel
import app.navigation.GlobalDirections

class BrandMainViewModel : BaseViewModel() {

    val selectedTab = ObservableInt(0)

    private val defaultTab = ObservableInt(0)

    fun navigateToBrandInfo(view: View) {
        view.findNavController().navigate(GlobalDirections.actionGlobalCommonSearchFragment(2))
    }

}
