/*
 * Holds the required gameId navigation argument for the game detail screen, converts it to and
 * from a Bundle under the key "gameId", and compares and hashes instances by that id alone.
 */
package com.evnevo.hanshin.module.game

import android.os.Bundle
import androidx.navigation.NavArgs

class GameDetailFragmentArgs(
  private val gameId: String
) : NavArgs {
  fun getGameId(): String = gameId

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("gameId", this.gameId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is GameDetailFragmentArgs) return false
    if (gameId != other.gameId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = gameId.hashCode()
    return result
  }

  override fun toString(): String {
    return "GameDetailFragmentArgs(gameId=" + gameId + ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(`bundle`: Bundle): GameDetailFragmentArgs {
      // Lets the bundle resolve classes with this class's loader before any value is read.
      bundle.setClassLoader(GameDetailFragmentArgs::class.java.classLoader)
      val __gameId : String?
      if (bundle.containsKey("gameId")) {
        __gameId = bundle.getString("gameId")
        if (__gameId == null) {
          throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
      }
      return GameDetailFragmentArgs(__gameId)
    }
  }
}
