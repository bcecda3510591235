/*
 * Holds the observable page index and list type shared with the favourites root screen; its data
 * hooks only defer to the base class.
 */
package com.evnevo.hanshin.module.myfavor

import androidx.databinding.ObservableInt
import com.evnevo.hanshin.base.BaseViewModel

class MyFavorRootViewModel : BaseViewModel() {
    /**page index current*/
    val currentPage: ObservableInt = ObservableInt(0)
    val selectType: ObservableInt = ObservableInt(0)

    override fun retrieveData() {
        super.retrieveData()
    }

    override fun resetTempData() {
        super.resetTempData()
    }

    companion object {

    }
}
