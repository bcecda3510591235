package orderdetail

import androidx.navigation.NavDirections
import com.evnevo.hanshin.module.webview.WebFragmentDirections

/**
 * Directions to the order detail screen after a purchase.
 */
class SdkConfig private constructor() {
    companion object {
        fun actionToOrderDetail(orderId: String): NavDirections =
            WebFragmentDirections.actionGlobalOrderDetailFragment(orderId)
    }
}
