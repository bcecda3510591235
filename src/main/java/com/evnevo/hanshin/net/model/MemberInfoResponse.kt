package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Field defaults apply only when the object is built in code or a key is missing. Parcel restoring
 * passes nulls explicitly, so a null read back stays null instead of becoming 0 or "0.00".
 */
data class MemberInfoResponse(

    @c_2("discountCouponNum")
    var discountCouponNum: Int? = 0,

    @c_2("exchangeCouponNum")
    var exchangeCouponNum: Int? = 0,

    @c_2("giftCouponNum")
    var giftCouponNum: Int? = 0,

    @c_2("memberLevel")
    var memberLevel: Int? = 1,

    @c_2("pointNum")
    var pointNum: String? = "0.00",

    @c_2("userId")
    var userId: String? = null,

    @c_2("storeType") val storeType: Int? = null,
    @c_2("firstName") var firstName: String? = null,
    @c_2("lastName") var lastName: String? = null,
    @c_2("username") var username: String? = null,
    @c_2("mobileNumber") var mobileNumber: String? = null,
    @c_2("photo") var photo: String? = null,
    @c_2("email") var email: String? = null,
    @c_2("birthday") var birthday: String? = null,
    @c_2("gender") var gender: String? = null,
    @c_2("isPush") var isPush: Boolean? = false,
    @c_2("region") var region: MemberRegionInfo? = null,
    @c_2("expirePointNum") var expirePointNum: String? = null,
    @c_2("expirePointTime") var expirePointTime: String? = null,
    @c_2("hasTranPwd") var hasTranPwd: Boolean? = false,
    @c_2("isDm") var isDm: Boolean? = false,
    @c_2("vipCardNo") var vipCardNo: String? = null,
    @c_2("vipCardName") var vipCardName: String? = null,
    @c_2("memberSchemes") var memberSchemes: List<MemberSchemes>? = null,
    @c_2("crmId") var crmId: String? = null,
    @c_2("memberLevelName") var memberLevelName: String? = null,
    @c_2("balanceCouponNum") var balanceCouponNum: Int? = null,
    @c_2("memberLevelColors") var memberLevelColors: List<String>? = null,
) : Parcelable {

    // Reads fields in exactly the order writeToParcel writes them. Each nullable Int, Boolean or
    // region comes as a marker Int (0 for null, 1 for present) followed by its value, so
    // reordering either side shifts every later field.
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
            // A leading 0 means the whole list was null; otherwise the count comes next and
            // exactly that many items follow, with no per-item null markers. A null element can't
            // be written, so writing it would throw.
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

    override fun describeContents(): Int = 0

    // Every change here needs the matching change in the Parcel constructor, or later fields are
    // read from the wrong offsets.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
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
                // The Boolean is stored as 1 or 0 after the presence marker, and read back as a
                // value != 0.
                writeInt(1); writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            region?.let {
                // Region writes its own fields straight into the same parcel, so its layout must
                // stay in step with MemberRegionInfo.CREATOR.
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
                writeInt(1); this.writeInt(it.size)
                for (item in it) item.writeToParcel(dest, flags)
            } ?: writeInt(0)
            writeString(crmId)
            writeString(memberLevelName)
            balanceCouponNum?.let {
                writeInt(1); writeInt(it)
            } ?: writeInt(0)

            // Written last with no marker Int; createStringArrayList reads it back, including
            // null.
            writeStringList(memberLevelColors)
        }
    }

    // Drops the fractional part by text, not by rounding, so "123.99" gives "123" and a value with
    // no dot is returned as is. Null or blank gives "", and ".5" gives "".
    fun getPointWithoutSmallNumber(): String {
        return if (pointNum.isNullOrEmpty() || pointNum.isNullOrBlank()) "" else
            if (pointNum!!.contains(".")) pointNum!!.split(".").get(0) else pointNum!!
    }

    // Same rule as getPointWithoutSmallNumber, so "50.75" gives "50" and null or blank gives "".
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
                return arrayOfNulls(size)
            }
        }
    }
}
