/*
 * Carries the two required string arguments of the detail screen, "id" and "activityId", to and
 * from a Bundle. toBundle writes both keys; fromBundle reads them back and throws
 * IllegalArgumentException when either is absent or null, with a different message for each case.
 * Equality and hashing use both fields.
 */
package com.evnevo.hanshin.module.merchandise

import android.os.Bundle
import androidx.navigation.NavArgs

class MerchandiseDetailFragmentArgs(
  public val id: String,
  public val activityId: String
) : NavArgs {
  /**
   * The keys match the ones fromBundle reads and the ones the detail fragment reads with
   * getString.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putString("activityId", this.activityId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MerchandiseDetailFragmentArgs) return false
    if (id != other.id) return false
    if (activityId != other.activityId) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines both fields with the multiplier 31, so two args equal under equals always share a
    // hash.
    var result = id.hashCode()
    result = 31 * result + activityId.hashCode()
    return result
  }

  override fun toString(): String =
      "MerchandiseDetailFragmentArgs(id=$id, activityId=$activityId)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MerchandiseDetailFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(MerchandiseDetailFragmentArgs::class.java.classLoader)
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __activityId : String?
      if (bundle.containsKey("activityId")) {
        __activityId = bundle.getString("activityId")
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      return MerchandiseDetailFragmentArgs(__id, __activityId)
    }
  }
}
