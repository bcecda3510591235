/*
 * Holds the navigation arguments for the consumer common detail screen and rebuilds them from a
 * Bundle. fromBundle checks each key in turn and throws IllegalArgumentException at the first
 * required one that is absent, then passes the values to the constructor. equals, hashCode and
 * toString all cover the same five properties.
 */
package com.evnevo.hanshin.module.consumer

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * presentId is the only nullable property, and detailType is the only argument with a fallback
 * when its key is missing.
 */
class ConsumerCommonDetailFragmentArgs(
  val activeId: String,
  val storeType: String,
  val presentId: String?,
  val giftType: Int,
  val detailType: Int
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing the runtime classes, rather than using an is check, means an instance of a
    // subclass never equals an instance of this class.
    if (other == null || this::class != other::class) return false
    other as ConsumerCommonDetailFragmentArgs

    if (activeId != other.activeId) return false
    if (storeType != other.storeType) return false
    if (presentId != other.presentId) return false
    if (giftType != other.giftType) return false
    if (detailType != other.detailType) return false

    return true
  }

  public override fun hashCode(): Int {
    // Combines the same five fields that equals compares, using the usual 31 multiplier, so equal
    // args give equal hashes. A null presentId adds 0.
    var result = activeId.hashCode()
    result = 31 * result + storeType.hashCode()
    result = 31 * result + (presentId?.hashCode() ?: 0)
    result = 31 * result + giftType
    result = 31 * result + detailType
    return result
  }

  public override fun toString(): String =
      "ConsumerCommonDetailFragmentArgs(activeId=$activeId, storeType=$storeType, presentId=$presentId, " +
          "giftType=$giftType, detailType=$detailType)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConsumerCommonDetailFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = ConsumerCommonDetailFragmentArgs::class.java.classLoader
      val __activeId : String?
      if (bundle.containsKey("activeId")) {
        __activeId = bundle.getString("activeId")
        if (__activeId == null) {
          throw IllegalArgumentException("Argument \"activeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activeId\" is missing and does not have an android:defaultValue")
      }
      val __storeType : String?
      if (bundle.containsKey("storeType")) {
        __storeType = bundle.getString("storeType")
        if (__storeType == null) {
          throw IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeType\" is missing and does not have an android:defaultValue")
      }
      // When the key is missing, detailType stays -1, which matches the -1 that
      // ConsumerCommonDetailViewModel starts detailType with.
      var detailType: Int = -1
      if (bundle.containsKey("detailType")){
        detailType = bundle.getInt("detailType")
      }
      val __presentId : String?
      if (bundle.containsKey("presentId")) {
        __presentId = bundle.getString("presentId")
      } else {
        throw IllegalArgumentException("Required argument \"presentId\" is missing and does not have an android:defaultValue")
      }
      val giftType: Int
      // Bundle.getInt returns 0 if the key is present but holds no int, so giftType can be 0
      // without an error.
      if (bundle.containsKey("giftType")) {
        giftType = bundle.getInt("giftType")
      } else {
        throw IllegalArgumentException("Required argument \"giftType\" is missing and does not have an android:defaultValue")
      }
      // The read order differs from the constructor order: detailType is read third but passed
      // last.
      return ConsumerCommonDetailFragmentArgs(__activeId, __storeType, __presentId, giftType, detailType)
    }
  }
}
