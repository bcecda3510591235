package com.evnevo.hanshin.module.transaction

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.GlobalDirections

/**
 * Only forwards to the global action, so every caller builds the same back, nav and nav2args
 * arguments.
 */
class SetTransactionPasswordFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSetTransactionPasswordFragment(back2: Int = 0, nav2: Int = 0, nav2args: Bundle? = null): NavDirections
                = GlobalDirections.actionGlobalSetTransactionPasswordFragment(back2, nav2, nav2args)
    }
}
