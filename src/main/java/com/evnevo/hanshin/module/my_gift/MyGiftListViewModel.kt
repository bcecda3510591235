/*
 * Holds screen state whose pageIndex starts at 0, tracks the selected tab and is handed to the
 * record screen.
 */
package com.evnevo.hanshin.module.my_gift

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.model.PrintingActivityListResponse

class MyGiftListViewModel : BaseViewModel() {

    val pageIndex: MutableLiveData<Int> = MutableLiveData(0)

    private val pendingValue = MutableLiveData<String>()

    val storeValue = MutableLiveData<List<PrintingActivityListResponse>>()

}
