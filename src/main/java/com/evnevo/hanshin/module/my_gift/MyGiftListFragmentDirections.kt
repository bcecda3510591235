/*
 * Creates the navigation actions that leave the my-gift list screen for the gift record root
 * screen. toGiftRecordRoot wraps its three values in a private NavDirections that writes them into
 * a new Bundle each time arguments is read, while the URL variant hands back the action from
 * GlobalDirections.
 */
package com.evnevo.hanshin.module.my_gift

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hanshin.hanshinapp.R
import app.navigation.GlobalDirections

abstract class MyGiftListFragmentDirections private constructor() {
  companion object {
    /**
     * This route goes through the global action with its default arguments; the url is not
     * passed on.
     */
    fun toGiftRecordRootByUrl(
      url: String? = null
    ): NavDirections = GlobalDirections.actionGlobalGiftRecordRootFragment()

    /**
     * Called with no arguments, this sends selectType 0, currentPage 0 and isBackToList false.
     */
    fun toGiftRecordRoot(
      selectType: Int = 0,
      currentPage: Int = 0,
      isBackToList: Boolean = false
    ): NavDirections = ActionMyGiftListFragmentToGiftRecordRootFragment(
        selectType, currentPage, isBackToList)

    /**
     * As a data class, two actions built from the same three values compare equal.
     */
    private data class ActionMyGiftListFragmentToGiftRecordRootFragment(
      val selectType: Int,
      val currentPage: Int,
      val isBackToList: Boolean
    ) : NavDirections {
      override val actionId: Int = R.id.action_myGiftListFragment_to_giftRecordRootFragment

      override val arguments: Bundle
        get() {
          val bundle = Bundle()
          bundle.putInt("selectType", this.selectType)
          bundle.putInt("currentPage", this.currentPage)
          bundle.putBoolean("isBackToList", this.isBackToList)
          return bundle
        }
    }
  }
}
