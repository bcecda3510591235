/*
 * Offers the same two global profile data actions as the EnableBioLogin screen, each passing
 * mobile, token, viewType and hsRefreshToken unchanged to ProfileDataDirections. It adds an action
 * from the input screen to the main activity.
 */
package com.evnevo.hanshin.module.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.hanshin.hanshinapp.R

import app.navigation.ProfileDataDirections

class InputProfileDataFragmentDirections private constructor() {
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
     * Only the action id is used here, so nothing from this screen's arguments is forwarded to the
     * main activity.
     */
    fun actionInputProfileDataFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inputProfileDataFragment_to_mainActivity)
  }
}
