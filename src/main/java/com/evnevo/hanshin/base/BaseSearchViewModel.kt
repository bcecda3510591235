/*
 * Holds a bindable search keyword; picking a hot search item copies that item's name into keyword.
 */
package com.evnevo.hanshin.base

import androidx.databinding.ObservableField
import com.evnevo.hanshin.net.model.HotSearchResponse

open class BaseSearchViewModel : BaseViewModel() {
    val keyword = ObservableField<String>("")
    open fun selectHotSearch(item: HotSearchResponse){
        keyword.set(item.name)
    }
}
