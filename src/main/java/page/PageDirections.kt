package page

import androidx.navigation.NavDirections
import com.evnevo.hanshin.module.webview.WebFragmentDirections

/**
 * A page behind the transaction password: the password screen, told where to go next.
 */
class PageDirections private constructor() {
    companion object {
        fun toPage(goto: Int, from: Int, path: String?): NavDirections =
            WebFragmentDirections.actionGlobalInputTransactionPasswordFragment(goto, from, path)
    }
}
