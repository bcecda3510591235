/*
 * Supplies the navigation directions that leave the confirm-profile-data screen: one argument-free
 * action to the main activity, and two global actions that forward mobile, token, view type and
 * refresh token to ProfileDataDirections builders. The private constructor leaves the companion
 * functions as the only way in.
 */
package com.evnevo.hanshin.module.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.ProfileDataDirections
import com.hanshin.hanshinapp.R

public class ConfirmProfileDataFragmentDirections private constructor() {
  public companion object {
    /**
     * Carries no arguments, so the destination receives an empty argument set.
     */
    public fun actionConfirmProfileDataFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmProfileDataFragment_to_mainActivity)

    public fun actionGlobalConfirmProfileDataFragment(
      mobile: String,
      token: String,
      viewType: Int,
      hsRefreshToken: String
    ): NavDirections = ProfileDataDirections.confirmProfileDataDirections(
        mobile,
        token,
        viewType,
        hsRefreshToken
        )

    /**
     * Takes the same four values in the same order as the confirm action.
     */
    public fun actionGlobalInputProfileDataFragment(
      mobile: String,
      token: String,
      viewType: Int,
      hsRefreshToken: String
    ): NavDirections = ProfileDataDirections.inputProfileDataDirections(
        mobile,
        token,
        viewType,
        hsRefreshToken
        )
  }
}
