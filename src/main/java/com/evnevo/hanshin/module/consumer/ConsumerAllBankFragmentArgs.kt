/*
 * Holds the two navigation arguments of the all-bank screen and converts them to and from a Bundle
 * under the keys "title" and "storeType". title is required and non-null, while storeType may be
 * absent or null. Equality and hashing use both fields.
 */
package com.evnevo.hanshin.module.consumer

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * 全銀行消費資訊頁面參數
 * @param storeType 要開啟的分頁所對應的商店類型
 */
class ConsumerAllBankFragmentArgs(
  val title: String,
  val storeType: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null storeType is still written, so the key exists and reads back as null.
    result.putString("storeType", this.storeType)
    result.putString("title", this.title)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConsumerAllBankFragmentArgs) return false
    if (title != other.title) return false
    if (storeType != other.storeType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + (storeType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ConsumerAllBankFragmentArgs(title=$title, storeType=$storeType)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConsumerAllBankFragmentArgs {
      bundle.classLoader = ConsumerAllBankFragmentArgs::class.java.classLoader
      // A missing key and a stored null both give null.
      val __storeType : String?
      if (bundle.containsKey("storeType")) {
        __storeType = bundle.getString("storeType")
      } else {
        __storeType = null
      }
      // title must be present and non-null. Either failure throws IllegalArgumentException.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return ConsumerAllBankFragmentArgs(__title, __storeType)
    }
  }
}
