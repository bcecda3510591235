/*
 * Builds the navigation directions for leaving the login screen. Callers use the companion
 * functions, each returning a NavDirections that pairs an action id with an argument Bundle. Two
 * global actions hand off to ProfileDataDirections, and one wraps four strings in a private data
 * class.
 */
package com.evnevo.hanshin.module.login

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.hanshin.hanshinapp.R

import app.navigation.ProfileDataDirections

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToEnableBioLoginFragment(
    public val mobile: String,
    public val token: String,
    public val firstLogin: String,
    public val hsRefreshToken: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_enableBioLoginFragment

    /**
     * A new Bundle is built on each read, and the destination must read the same keys: a value
     * passed as mobile arrives under "mobile".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mobile", this.mobile)
        result.putString("token", this.token)
        result.putString("firstLogin", this.firstLogin)
        result.putString("hsRefreshToken", this.hsRefreshToken)
        return result
      }
  }

  public companion object {
    /**
     * The action id and Bundle come from ProfileDataDirections, which gets the arguments
     * unchanged.
     */
    public fun actionGlobalConfirmProfileDataFragment(
      mobile: String,
      token: String,
      viewType: Int,
      hsRefreshToken: String
    ): NavDirections =
        ProfileDataDirections.confirmProfileDataDirections(mobile, token, viewType,
        hsRefreshToken)

    public fun actionGlobalInputProfileDataFragment(
      mobile: String,
      token: String,
      viewType: Int,
      hsRefreshToken: String
    ): NavDirections =
        ProfileDataDirections.inputProfileDataDirections(mobile, token, viewType,
        hsRefreshToken)

    /**
     * Carries no arguments, so the destination receives an empty Bundle.
     */
    public fun actionLoginFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_mainActivity)

    public fun actionLoginFragmentToEnableBioLoginFragment(
      mobile: String,
      token: String,
      firstLogin: String,
      hsRefreshToken: String
    ): NavDirections = ActionLoginFragmentToEnableBioLoginFragment(mobile, token, firstLogin,
        hsRefreshToken)
  }
}
