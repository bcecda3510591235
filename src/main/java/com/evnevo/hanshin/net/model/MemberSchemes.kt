/*
 * Holds a member scheme's class, store type, shared flag, image paths and card type from the
 * server, and makes it Parcelable. Each nullable Int and the Boolean is written after a presence
 * flag: 0 for null, or 1 followed by the value. Strings go straight through writeString.
 * createFromParcel must read values in exactly the order that writeToParcel writes them.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 會員機制
 */
data class MemberSchemes(
    @SerializedName("memberClassEnum")
    val memberClassEnum: Int? = null,
    @SerializedName("storeType")
    val storeType: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("isShared")
    val isShared: Boolean? = null,
    @SerializedName("levelImagePath")
    val levelImagePath: String? = null,
    @SerializedName("homeBackgroundImagePath")
    val homeBackgroundImagePath: String? = null,
    @SerializedName("paymentBackgroundImagePath")
    val paymentBackgroundImagePath: String? = null,
    @SerializedName("myCardBackgroundImagePath")
    val myCardBackgroundImagePath: String? = null,
    @SerializedName("cardType")
    val cardType: String? = null
    
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null writes one int and a present value writes two. For example, memberClassEnum = 3
        // writes 1 and then 3.
        if (memberClassEnum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memberClassEnum)
        }

        if (storeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(storeType)
        }

        dest.writeString(name)

        if (isShared == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After its own presence flag, the Boolean is stored as an int: 1 for true, 0 for
            // false.
            dest.writeInt (if (isShared) 1 else 0)
        }

        dest.writeString(levelImagePath)
        dest.writeString(homeBackgroundImagePath)
        dest.writeString(paymentBackgroundImagePath)
        dest.writeString(myCardBackgroundImagePath)
        dest.writeString(cardType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberSchemes> = Creator()
    }

    class Creator : Parcelable.Creator<MemberSchemes> {

        override fun createFromParcel(parcel: Parcel): MemberSchemes {
            // Kotlin evaluates these arguments left to right, so each flag is read just before its
            // value. When a flag is 0, no value is read, and the next read starts on the following
            // field.
            return MemberSchemes(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MemberSchemes?> {
            return arrayOfNulls(size)
        }
    }

}
