/*
 * Holds tab state for DiscountActivityFragment, which keeps tabPosition in step with its pager;
 * openDiscountList navigates to the common search screen with argument 1.
 */
package com.evnevo.hanshin.module.discountactivity

import android.view.View
import androidx.databinding.ObservableInt
import androidx.navigation.findNavController
import com.evnevo.hanshin.base.BaseViewModel
import app.navigation.GlobalDirections

class DiscountActivityViewModel : BaseViewModel() {
    val tabPosition = ObservableInt(0)
    val defaultTabPosition = ObservableInt(0)

    fun openDiscountList(view: View) {
        view.findNavController().navigate(GlobalDirections.actionGlobalCommonSearchFragment(1))
    }
}
