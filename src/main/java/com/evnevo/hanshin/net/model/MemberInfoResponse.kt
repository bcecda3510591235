/*
 * Holds a member's account data, filled by Gson from the JSON keys named in each @SerializedName,
 * and passes it between Android components as a Parcelable. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. Nullable numbers, booleans, the region
 * and the scheme list are each preceded by a presence int (1 present, 0 null), while strings and
 * the colour list use Parcel's own null handling. Two helpers return the part of a point string
 * before its first dot.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and the
 * defaults (zero coupons, level 1, "0.00" points) apply wherever a value is not supplied.
 */
data class MemberInfoResponse(

    @SerializedName("discountCouponNum")
    var discountCouponNum: Int? = 0,

    @SerializedName("exchangeCouponNum")
    var exchangeCouponNum: Int? = 0,

    @SerializedName("giftCouponNum")
    var giftCouponNum: Int? = 0,

    @SerializedName("memberLevel")
    var memberLevel: Int? = 1,

    @SerializedName("pointNum")
    var pointNum: String? = "0.00",

    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("storeType") val storeType: Int? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("mobileNumber") var mobileNumber: String? = null,
    @SerializedName("photo") var photo: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("birthday") var birthday: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("isPush") var isPush: Boolean? = false,
    @SerializedName("region") var region: MemberRegionInfo? = null,
    @SerializedName("expirePointNum") var expirePointNum: String? = null,
    @SerializedName("expirePointTime") var expirePointTime: String? = null,
    @SerializedName("hasTranPwd") var hasTranPwd: Boolean? = false,
    @SerializedName("isDm") var isDm: Boolean? = false,
    @SerializedName("vipCardNo") var vipCardNo: String? = null,
    @SerializedName("vipCardName") var vipCardName: String? = null,
    @SerializedName("memberSchemes") var memberSchemes: List<MemberSchemes>? = null,
    @SerializedName("crmId") var crmId: String? = null,
    @SerializedName("memberLevelName") var memberLevelName: String? = null,
    @SerializedName("balanceCouponNum") var balanceCouponNum: Int? = null,
    @SerializedName("memberLevelColors") var memberLevelColors: List<String>? = null,
) : Parcelable {

    // Each nullable Int reads a marker and then reads the value only when the marker is nonzero. A
    // field added to the class needs a read here and a write in writeToParcel at the same
    // position, or every later field is read from the wrong bytes.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(), parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else MemberRegionInfo.CREATOR.createFromParcel(parcel) },
        parcel.readString(), parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(), parcel.readString(),
        parcel.readInt().let {
            // Reads the size and then that many items, matching writeToParcel. This works only if
            // MemberSchemes.CREATOR reads exactly what MemberSchemes.writeToParcel writes.
            if (it == 0) null else {
                // size followed by the items, without per-item null markers
                val size = parcel.readInt()
                ArrayList<MemberSchemes>(size).apply {
                    repeat(size) { add(MemberSchemes.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readString(), parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.createStringArrayList()
    )

    // No special objects such as file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The let block ends with writeInt and returns Unit, not null, so the elvis branch
            // writes the 0 marker only when the field itself is null.
            discountCouponNum?.let {
                writeInt(1); writeInt(it)
            } ?: writeInt(0)
            exchangeCouponNum?.let {
                writeInt(1); writeInt(it)
            } ?: writeInt(0)
            giftCouponNum?.let {
                writeInt(1); writeInt(it)
            } ?: writeInt(0)
            memberLevel?.let {
                writeInt(1); writeInt(it)
            } ?: writeInt(0)
            writeString(pointNum)
            writeString(userId)
            storeType?.let {
                writeInt(1); writeInt(it)
            } ?: writeInt(0)
            writeString(firstName)
            writeString(lastName)
            writeString(username)
            writeString(mobileNumber)
            writeString(photo)
            writeString(email)
            writeString(birthday)
            writeString(gender)
            isPush?.let {
                // The boolean is stored as 1 or 0 after the marker, and the constructor turns it
                // back with != 0.
                writeInt(1); writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            region?.let {
                // The region writes itself inline after the marker and is read back through
                // MemberRegionInfo.CREATOR.
                writeInt(1); it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            writeString(expirePointNum)
            writeString(expirePointTime)
            hasTranPwd?.let {
                writeInt(1); writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            isDm?.let {
                writeInt(1); writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(vipCardNo)
            writeString(vipCardName)
            memberSchemes?.let {
                // Writes the size, then each item directly with no per-item marker, which the
                // element type allows because it is non-null.
                writeInt(1); this.writeInt(it.size)
                for (item in it) item.writeToParcel(dest, flags)
            } ?: writeInt(0)
            writeString(crmId)
            writeString(memberLevelName)
            balanceCouponNum?.let {
                writeInt(1); writeInt(it)
            } ?: writeInt(0)

            // A null list is written with a length of -1, which createStringArrayList reads back
            // as null.
            writeStringList(memberLevelColors)
        }
    }

    // For example, "1234.56" gives "1234", "80" stays "80", ".5" gives "", and null or blank gives
    // "". The isNullOrBlank check alone already covers the empty case.
    fun getPointWithoutSmallNumber(): String {
        return if (pointNum.isNullOrEmpty() || pointNum.isNullOrBlank()) "" else
            if (pointNum!!.contains(".")) pointNum!!.split(".").get(0) else pointNum!!
    }

    // Uses the same rule on expirePointNum, so "30.00" gives "30" and null gives "".
    fun getExpiredPointWithoutSmallNumber(): String {
        return if (expirePointNum.isNullOrEmpty() || expirePointNum.isNullOrBlank()) "" else
            if (expirePointNum!!.contains(".")) expirePointNum!!.split(".").get(0) else expirePointNum!!
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberInfoResponse> {
            override fun createFromParcel(p: Parcel): MemberInfoResponse {
                return MemberInfoResponse(p)
            }

            override fun newArray(size: Int): Array<MemberInfoResponse?> {
                // The array starts filled with nulls, as Parcelable.Creator requires.
                return arrayOfNulls(size)
            }
        }
    }
}
