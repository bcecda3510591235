/*
 * Supplies the navigation actions available from the EnableBioLogin screen. Two global actions
 * lead to the profile data input and confirmation screens, and both hand the same four arguments
 * to ProfileDataDirections. A third action, with no arguments, leads to the main activity.
 */
package com.evnevo.hanshin.module.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.hanshin.hanshinapp.R

import app.navigation.ProfileDataDirections

class EnableBioLoginFragmentDirections private constructor() {
  companion object {
    fun actionGlobalInputProfileDataFragment(
      mobile: String,
      token: String,
      viewType: Int,
      hsRefreshToken: String
    ): NavDirections = ProfileDataDirections.inputProfileDataDirections(
        mobile, token, viewType, hsRefreshToken)

    fun actionGlobalConfirmProfileDataFragment(
      mobile: String,
      token: String,
      viewType: Int,
      hsRefreshToken: String
    ): NavDirections = ProfileDataDirections.confirmProfileDataDirections(
        mobile, token, viewType, hsRefreshToken)

    /**
     * Only the action id is passed, so the main activity receives no navigation arguments.
     */
    fun actionEnableBioLoginFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enableBioLoginFragment_to_mainActivity)
  }
}
