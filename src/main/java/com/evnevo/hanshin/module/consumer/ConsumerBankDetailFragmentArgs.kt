/*
 * Holds the three required navigation arguments for the bank detail screen and reads them back
 * from a Bundle. fromBundle checks each of bankId, storeType and creditCard in the same way, so
 * each must be present and non-null. The class also compares and hashes by value over those three
 * strings, so two instances built from the same values are equal.
 */
package com.evnevo.hanshin.module.consumer

import android.os.Bundle

import androidx.navigation.NavArgs

class ConsumerBankDetailFragmentArgs(
    val bankId: String,
    val storeType: String,
    val creditCard: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsumerBankDetailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(ConsumerBankDetailFragmentArgs::class.java.classLoader)
            // For each argument there are two separate errors. A missing key and a key present
            // with a null value both throw IllegalArgumentException, but with different messages.
            val __bankId: String?
            if (bundle.containsKey("bankId")) {
                __bankId = bundle.getString("bankId")
                if (__bankId == null) {
                    throw IllegalArgumentException("Argument \"bankId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankId\" is missing and does not have an android:defaultValue")
            }
            val __storeType: String?
            if (bundle.containsKey("storeType")) {
                __storeType = bundle.getString("storeType")
                if (__storeType == null) {
                    throw IllegalArgumentException("Argument \"storeType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeType\" is missing and does not have an android:defaultValue")
            }
            val __creditCard: String?
            if (bundle.containsKey("creditCard")) {
                __creditCard = bundle.getString("creditCard")
                if (__creditCard == null) {
                    throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            return ConsumerBankDetailFragmentArgs(__bankId, __storeType, __creditCard)
        }
    }

    /**
     * Equality depends only on the three string fields, in the same fields that hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ConsumerBankDetailFragmentArgs) return false
        if (bankId != other.bankId) return false
        if (storeType != other.storeType) return false
        if (creditCard != other.creditCard) return false
        return true
    }

    /**
     * The result is ((h(bankId) * 31) + h(storeType)) * 31 + h(creditCard), with Int overflow
     * wrapping. Because the same three fields are used, equal arguments always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = bankId.hashCode()
        result = 31 * result + storeType.hashCode()
        result = 31 * result + creditCard.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConsumerBankDetailFragmentArgs(" +
                "bankId=$bankId" +
                ", storeType=$storeType" +
                ", creditCard=$creditCard" +
                ")"
    }
}
