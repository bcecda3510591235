package midstatus

import androidx.navigation.NavDirections
import com.evnevo.hanshin.module.webview.WebFragmentDirections

/**
 * Where a failed identity (MID) check leads: the TWID authentication screen with the error count.
 */
class MidStatusDirections private constructor() {
    companion object {
        fun actionVerify(errorCount: Int): NavDirections =
            WebFragmentDirections.actionGlobalTwIDAuthenticationFragment(errorCount)

        fun actionForErrorCount(errorCount: Int): NavDirections = actionVerify(errorCount)

        fun actionToMidStatus(errorCount: Int): NavDirections = actionVerify(errorCount)

        fun actionToCardResult(errorCount: Int): NavDirections = actionVerify(errorCount)
    }
}
