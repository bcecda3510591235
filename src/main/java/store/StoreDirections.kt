package store

import androidx.navigation.NavDirections
import com.evnevo.hanshin.module.webview.WebFragmentDirections

class StoreDirections private constructor() {
    companion object {
        fun actionToMerchandiseList(storeType: String?): NavDirections =
            WebFragmentDirections.actionGlobalMerchandiseListFragment(storeType)
    }
}
