package com.evnevo.hanshin.module.discountactivity

import androidx.navigation.NavDirections
import com.evnevo.hanshin.module.webview.WebFragmentDirections

class DiscountActivityChildFragmentDirections private constructor() {
    companion object {
        fun actionToDiscountActivityDetail(id: String?, storeId: String): NavDirections =
            WebFragmentDirections.actionGlobalDiscountActivityDetailFragment(id, storeId)
    }
}
