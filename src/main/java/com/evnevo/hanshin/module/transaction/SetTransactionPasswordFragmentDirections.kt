/*
 * Gives callers a NavDirections for opening the password screen by handing the pop target, the
 * follow-up action and its bundle to GlobalDirections. The private constructor leaves the
 * companion factory as the only entry point.
 */
package com.evnevo.hanshin.module.transaction

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.GlobalDirections

class SetTransactionPasswordFragmentDirections private constructor() {
    companion object {
        fun actionGlobalTransactionPasswordAction(back: Int = 0, nav: Int = 0, nav2args: Bundle? = null): NavDirections
                = GlobalDirections.actionGlobalSetTransactionPasswordFragment(back, nav, nav2args)
    }
}
