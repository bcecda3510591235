/*
 * Holds one star-exchange option that Gson parses from JSON, plus a mutable isSelected flag, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle fields in the same order: each nullable number or Boolean is a presence flag
 * followed by its value, strings are written directly, and isSelected is a single int.
 * getStartExchangeStr builds display text from starNum and a price formatted by
 * StringUtil.addComma.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evnevo.hanshin.utils.StringUtil

data class StarExchange(
    @SerializedName("exchangeType")
    val exchangeType: Int? = null,
    @SerializedName("flowerNum")
    val flowerNum: Int? = null,
    @SerializedName("ok")
    val ok: Boolean? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("starExchangeId")
    val starExchangeId: String? = null,
    @SerializedName("formatStr")
    val formatStr: String? = null,
    @SerializedName("starNum")
    val starNum: Int? = null,
    var isSelected: Boolean = false,
): Parcelable {

    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode, copy and
     * the parcel. getStartExchangeStr builds its text without reading it.
     */
    private var startExchangeStr: String? = null

    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    /**
     * Rebuilt on every call. A null starNum or price shows up as the text null, because Kotlin
     * string templates and toString on a null both give "null".
     */
    fun getStartExchangeStr() : String{
        return "$starNum 顆星＋$ ${StringUtil.addComma(price.toString())} "
    }

    fun setStartExchangeStr(str : String?){
        this.startExchangeStr = str
    }

    /**
     * Any change here must match the constructor's reads. For example, a null exchangeType writes
     * 0, and 5 writes 1 then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (exchangeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exchangeType)
        }
        if (flowerNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flowerNum)
        }
        if (ok == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, ok = true writes 1, 1, and the constructor turns the second int back
            // into true with != 0.
            parcel.writeInt(if (ok) 1 else 0)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        // No flag is needed, because writeString and readString carry null themselves.
        parcel.writeString(starExchangeId)
        parcel.writeString(formatStr)
        if (starNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(starNum)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StarExchange> {
        override fun createFromParcel(parcel: Parcel): StarExchange {
            return StarExchange(parcel)
        }

        override fun newArray(size: Int): Array<StarExchange?> {
            return arrayOfNulls(size)
        }
    }
}
