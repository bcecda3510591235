/*
 * Holds the selected tab index that DmOnLineMainFragment keeps in step with its pager.
 */
package com.evnevo.hanshin.module.dm_online

import androidx.databinding.ObservableInt
import com.evnevo.hanshin.base.BaseItemClickViewModel

class DmOnLineMainViewModel: BaseItemClickViewModel() {
    val selectedIndex = ObservableInt(0)

    private val secondaryIndex = ObservableInt(0)
}
