package directions

import androidx.navigation.NavDirections
import com.evnevo.hanshin.module.webview.WebFragmentDirections

/**
 * The search screen, opened for one kind of content: searchType 1 discount activities, 2 brands,
 * 3 dining, 4 merchandise.
 */
abstract class DiscountDirections {

    companion object Actions {

        fun actionDiscountToDiscountList(searchType: Int): NavDirections =
            WebFragmentDirections.actionGlobalCommonSearchFragment(searchType)

        fun actionCanteenMainFragmentToCampaignSearchFragment(searchType: Int): NavDirections =
            actionDiscountToDiscountList(searchType)

        fun actionToSearch(searchType: Int): NavDirections = actionDiscountToDiscountList(searchType)

        fun store(searchType: Int): NavDirections = actionDiscountToDiscountList(searchType)
    }
}
