/*
 * Holds one saved credit card parsed by Gson and builds several masked display strings from it,
 * each recomputed on every read. Every such getter takes the last four characters of display when
 * it is non-empty, so a non-empty display shorter than four characters makes substring throw. The
 * select flag stays outside the parsed fields.
 */
package com.evnevo.hanshin.net.model

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.SerializedName

data class CreditCardItemBean(
    @SerializedName("bank_number")
    val bankNumber: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("display")
    val display: String? = null,
    @SerializedName("expire_date")
    val expireDate: String? = null,
    @SerializedName("issuer")
    val issuer: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("defaultCard")
    var isDefault: Boolean? = false,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; each copy gets a fresh flag
     * starting at false.
     */
    var select: MutableLiveData<Boolean> = MutableLiveData(false)

    // Last four characters of the card display followed by the card name
    var carInfoDisplay: String? = null
        get() {
            if (!TextUtils.isEmpty(display)) {
                // Example: display "****1234" with name "Main" gives "1234 Main".
                val temp = display!!.substring(display.length - 4)
                return "$temp $name"
            }
            return ""
        }

    var cardPopDisplay: String? = null
        get() {
            var temp: String = ""
            if (!TextUtils.isEmpty(display)) {
                temp = "**** " + display!!.substring(display.length - 4)
            }
            // With an empty display this still returns a leading space before the name, and a null
            // name shows as "null".
            return "$temp $name"
        }

    var commodityPayDisplay: String? = null
        get() {
            var temp = ""
            if (!TextUtils.isEmpty(display)) {
                temp = display!!.substring(display.length - 4)
            }
            // Returns only the last four characters, or "" when display is empty.
            return temp
        }

    var cryptographicCardStr: String? = null
        get() {
            var temp = ""
            if (!TextUtils.isEmpty(display)) {
                temp = display!!.substring(display.length - 4)
            }
            // The "****" prefix is always added, so an empty display yields just "****".
            return "****" + temp
        }

}
