package game

import androidx.navigation.NavDirections
import com.evnevo.hanshin.module.webview.WebFragmentDirections

class GameDirections private constructor() {
    companion object {
        fun actionToGameDetail(gameId: String): NavDirections =
            WebFragmentDirections.actionGlobalGameDetailFragment(gameId)
    }
}
