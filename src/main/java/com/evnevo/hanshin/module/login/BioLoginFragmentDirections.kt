/*
 * Builds NavDirections for leaving the biometric login screen. It offers two plain actions to
 * password login and to the main activity, plus two global actions that pass through to
 * ProfileDataDirections.
 */
package com.evnevo.hanshin.module.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.hanshin.hanshinapp.R
import app.navigation.ProfileDataDirections

class BioLoginFragmentDirections private constructor() {
    companion object {
        fun actionBioLoginFragmentToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_bioLoginFragment_to_loginFragment)
        fun actionBioLoginFragmentToMainActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_bioLoginFragment_to_mainActivity)
        /**
         * Both global actions forward their four arguments unchanged, in the same order.
         */
        fun actionGlobalConfirmProfileDataFragment(mobile: String, token: String, viewType: Int, hsRefreshToken: String): NavDirections = ProfileDataDirections.confirmProfileDataDirections(mobile, token, viewType, hsRefreshToken)
        
        fun actionGlobalInputProfileDataFragment(mobile: String, token: String, viewType: Int, hsRefreshToken: String): NavDirections = ProfileDataDirections.inputProfileDataDirections(mobile, token, viewType, hsRefreshToken)
        
    }

}
