/*
 * A notification record that Gson fills from the JSON keys named on each field, and that can be
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order. The nullable Int and Boolean fields are written as a
 * presence flag followed by the value, so a null survives the round trip.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName names are the wire keys for each field and may differ from the Kotlin property names if
 * renamed.
 */
data class Notification
(
    @field:SerializedName(value = "category") val category: String? = null,
    @field:SerializedName(value = "content") val content: String? = null,
    @field:SerializedName(value = "id") val id: String? = null,
    @field:SerializedName(value = "msgId") val msgId: String? = null,
    @field:SerializedName(value = "image") val image: String? = null,
    @field:SerializedName(value = "isRead") var isRead: Boolean? = false,
    @field:SerializedName(value = "moduleId") var moduleId: String? = null,
    @field:SerializedName(value = "sendTime") val sendTime: String? = null,
    @field:SerializedName(value = "subject") val subject: String? = null,
    @field:SerializedName(value = "moduleType") var moduleType: Int? = null,
    @field:SerializedName(value = "type") var type: Int? = null,
    @field:SerializedName(value = "title") val title: String? = null,
    @field:SerializedName(value = "msg") val msg: String? = null,
    @field:SerializedName(value = "storeType") var storeType: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(content)
        parcel.writeString(id)
        parcel.writeString(msgId)
        parcel.writeString(image)
        // A null isRead writes a single 0. Otherwise a 1 is written, then the value as 1 or 0, so
        // false becomes 1, 0.
        if (isRead == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRead!!) 1 else 0)
        }
        parcel.writeString(moduleId)
        parcel.writeString(sendTime)
        parcel.writeString(subject)
        // moduleType and type use the same flag scheme: 3 is written as 1, 3, and null as a lone
        // 0.
        if (moduleType == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(moduleType!!)
        }
        if (type == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeString(title)
        parcel.writeString(msg)
        parcel.writeString(storeType)
    }

    // Returning 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the Creator through a static field named CREATOR, and naming the companion
    // object CREATOR provides it.
    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            // Kotlin evaluates arguments left to right, so each flag int is read before its value.
            // Adding a field means changing both methods in step.
            return Notification(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework fills the returned null slots itself.
         */
        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
