/*
 * Holds one VIP card entry from a network response and makes it passable between Android
 * components as a Parcelable. writeToParcel flattens every constructor property in declaration
 * order, and Creator.createFromParcel reads the same sequence back, passing each value
 * positionally to the constructor, so the two methods must change together, field for field.
 * Nullable Int and Boolean values are stored as a presence int (0 for null, 1 for present)
 * followed by the value. Lists are stored as a presence int, a size, then each element's own
 * parcel data, while strings go straight through writeString/readString. The class is also a
 * MultiItemEntity, so a multi-type list adapter can choose a layout per card from itemType.
 */
package com.evnevo.hanshin.net.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType yields 1 only when isParkingCard is exactly false; both true and null give 2, so a card
 * whose flag is missing is treated as a parking card. usageRuleHowToGet and usageRuleHowToUse are
 * the only properties without defaults, so every constructor call, including the one in
 * createFromParcel, must pass them. The last four show flags default to false rather than null,
 * but they are still nullable and encoded with a presence marker.
 */
data class MyVipCardResponse(
        val activatedOn: String? = null,
        val appDisplaySeq: Int? = null,
        val cardNumber: String? = null,
        val classLevel: Int? = null,
        val expireDate: String? = null,
        val homeBackgroundImagePath: String? = null,
        val isActive: Boolean? = null,
        val isParkingCard: Boolean? = null,
        val levelImagePath: String? = null,
        val memberSchemeId: String? = null,
        val memberSchemeName: String? = null,
        val memberSchemeTypeId: String? = null,
        val memberSchemeTypeName: String? = null,
        val monthavatimes: String? = null,
        val myCardBackgroundImagePath: String? = null,
        val parkingHourDiscounts: List<ParkingHourDiscounts>? = null,
        val paymentBackgroundImagePath: String? = null,
        val remainingCount: Int? = null,
        val showPointExchange: Boolean? = null,
        val showReservation: Boolean? = null,
        val showParkingInfo: Boolean? = null,
        val showUsageRules: Boolean? = null,
        val vipCardTypeId: String? = null,
        val vipCardTypeName: String? = null,
        val cardBookings: List<Booking>? = null,
        val upcomingBookings: List<Booking>? = null,
        val completedBookings: List<Booking>? = null,
        val cardVipPointHistory: List<VipPointHistory>? = null,
        val cardVipPointInfo: VipPointInfo? = null,
        val cardVipPointRedemptions: List<VipPointRedemption>? = null,
        val parkingHowToGet:String?=null,
        val parkingHowToUse:String?=null,
        val pointHowToGet:String?=null,
        val showApplicationItem:Boolean?=false,
        val showInfo:Boolean?=false,
        val showPoint:Boolean?=false,
        val showRecord:Boolean?=false,
        val usageRuleHowToGet: String?,
        val usageRuleHowToUse: String?
) : Parcelable, MultiItemEntity {
        // 1: member card, 2: parking card
        override val itemType: Int
                get() = if (isParkingCard == false) 1
                else 2


        // Android's parceling looks up a static field named CREATOR on the class to rebuild
        // instances from a Parcel.
        companion object {
                /**
                 * JvmField exposes CREATOR as a real static field instead of a getter on the
                 * companion, which is what the Parcelable lookup needs.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<MyVipCardResponse> = Creator()
        }

        // Rebuilds MyVipCardResponse from parcel data written by writeToParcel and allocates typed
        // arrays for it.
        class Creator : Parcelable.Creator<MyVipCardResponse> {
                /**
                 * Kotlin evaluates these arguments left to right, so each expression consumes
                 * exactly the ints and strings its matching write produced. For example,
                 * appDisplaySeq = 5 was written as 1 then 5, so the read sees 1, which is not 0,
                 * and then reads 5. A null was written as a single 0, so only that one int is
                 * consumed. Adding, removing or reordering a read without the matching write
                 * shifts every later field.
                 */
                override fun createFromParcel(source: Parcel): MyVipCardResponse = MyVipCardResponse(
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else {
                                // The size comes right after the presence flag, and the list is
                                // pre-sized to it. Each element is rebuilt by
                                // ParkingHourDiscounts.CREATOR, which must read exactly what
                                // ParkingHourDiscounts.writeToParcel wrote, or every following
                                // field is misaligned.
                                val size = source.readInt()
                                val arrayList = ArrayList<ParkingHourDiscounts>(size)
                                for (i in 0 until size) {
                                        arrayList.add(ParkingHourDiscounts.CREATOR.createFromParcel(source))
                                }
                                arrayList
                        },
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else {
                                // This is the first of three Booking lists, read in the order
                                // cardBookings, upcomingBookings, completedBookings, matching the
                                // write order.
                                val size = source.readInt()
                                val arrayList = ArrayList<Booking>(size)
                                for (i in 0 until size) {
                                        arrayList.add(Booking.CREATOR.createFromParcel(source))
                                }
                                arrayList
                        },
                        if (source.readInt() == 0) null else {
                                // This block reads upcomingBookings and has the same layout as the
                                // block above it: presence flag, size, then elements.
                                val size = source.readInt()
                                val arrayList = ArrayList<Booking>(size)
                                for (i in 0 until size) {
                                        arrayList.add(Booking.CREATOR.createFromParcel(source))
                                }
                                arrayList
                        },
                        if (source.readInt() == 0) null else {
                                // This block reads completedBookings. An empty list that was
                                // written as 1, 0 comes back as an empty list, not null.
                                val size = source.readInt()
                                val arrayList = ArrayList<Booking>(size)
                                for (i in 0 until size) {
                                        arrayList.add(Booking.CREATOR.createFromParcel(source))
                                }
                                arrayList
                        },
                        if (source.readInt() == 0) null else {
                                // VipPointHistory elements are rebuilt through the creator
                                // returned by kotlinx.parcelize's parcelableCreator for that type,
                                // not through a CREATOR referenced directly.
                                val size = source.readInt()
                                val arrayList = ArrayList<VipPointHistory>(size)
                                for (i in 0 until size) {
                                        arrayList.add(parcelableCreator<VipPointHistory>().createFromParcel(source))
                                }
                                arrayList
                        },
                        if (source.readInt() == 0) null else parcelableCreator<VipPointInfo>().createFromParcel(source),
                        if (source.readInt() == 0) null else {
                                // Point redemptions use the same flag, size and element layout,
                                // with the creator supplied by parcelableCreator.
                                val size = source.readInt()
                                val arrayList = ArrayList<VipPointRedemption>(size)
                                for (i in 0 until size) {
                                        arrayList.add(parcelableCreator<VipPointRedemption>().createFromParcel(source))
                                }
                                arrayList
                        },
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString())

                /**
                 * Returns an array of the requested length with every slot null, for the
                 * framework's typed-array parceling.
                 */
                override fun newArray(size: Int): Array<MyVipCardResponse?> = arrayOfNulls(size)
        }

        // Zero means the parcel data carries no special objects such as file descriptors.
        override fun describeContents(): Int = 0

        // The write order here defines the wire layout that createFromParcel reads back. Any new
        // property must be written and read at the same position in both methods.
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(activatedOn)
                // A lone 0 marks null. Present values get a 1 first, so a stored 0 value can be
                // told apart from null.
                if (appDisplaySeq == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(appDisplaySeq)
                }
                dest.writeString(cardNumber)
                if (classLevel == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(classLevel)
                }
                dest.writeString(expireDate)
                dest.writeString(homeBackgroundImagePath)
                if (isActive == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        // Booleans travel as ints: 1 for true and 0 for false, after the presence
                        // marker.
                        dest.writeInt(if (isActive) 1 else 0)
                }
                if (isParkingCard == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(if (isParkingCard) 1 else 0)
                }
                dest.writeString(levelImagePath)
                dest.writeString(memberSchemeId)
                dest.writeString(memberSchemeName)
                dest.writeString(memberSchemeTypeId)
                dest.writeString(memberSchemeTypeName)
                dest.writeString(monthavatimes)
                dest.writeString(myCardBackgroundImagePath)
                // A non-null list is written as 1, then its size, then each element. A null list
                // is written as a single 0 with no size.
                if (parkingHourDiscounts != null) {
                        dest.writeInt(1)
                        // The size has to come before the elements, because the reader uses it to
                        // know how many element records follow.
                        dest.writeInt(parkingHourDiscounts.size)
                        parkingHourDiscounts.forEach {
                                // Each element writes its own fields into the same parcel, and the
                                // caller's flags are forwarded unchanged.
                                it.writeToParcel(dest, flags)
                        }
                } else {
                        dest.writeInt(0)
                }
                dest.writeString(paymentBackgroundImagePath)
                if (remainingCount == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(remainingCount)
                }
                if (showPointExchange == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(if (showPointExchange) 1 else 0)
                }
                if (showReservation == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(if (showReservation) 1 else 0)
                }
                if (showParkingInfo == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(if (showParkingInfo) 1 else 0)
                }
                if (showUsageRules == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(if (showUsageRules) 1 else 0)
                }
                dest.writeString(vipCardTypeId)
                dest.writeString(vipCardTypeName)
                // cardBookings, upcomingBookings and completedBookings are written consecutively
                // with identical framing. Swapping two of them here without doing the same in
                // createFromParcel would silently put bookings into the wrong list.
                if (cardBookings != null) {
                        dest.writeInt(1)
                        dest.writeInt(cardBookings.size)
                        cardBookings.forEach {
                                it.writeToParcel(dest, flags)
                        }
                } else {
                        dest.writeInt(0)
                }
                if (upcomingBookings != null) {
                        dest.writeInt(1)
                        dest.writeInt(upcomingBookings.size)
                        upcomingBookings.forEach {
                                it.writeToParcel(dest, flags)
                        }
                } else {
                        dest.writeInt(0)
                }
                if (completedBookings != null) {
                        dest.writeInt(1)
                        dest.writeInt(completedBookings.size)
                        completedBookings.forEach {
                                it.writeToParcel(dest, flags)
                        }
                } else {
                        dest.writeInt(0)
                }
                // The point history elements write themselves. On read they come back through
                // parcelableCreator, so both sides must agree on the VipPointHistory layout.
                if (cardVipPointHistory != null) {
                        dest.writeInt(1)
                        dest.writeInt(cardVipPointHistory.size)
                        cardVipPointHistory.forEach {
                                it.writeToParcel(dest, flags)
                        }
                } else {
                        dest.writeInt(0)
                }
                // A single nested object needs only the presence flag and no size before its own
                // fields.
                if (cardVipPointInfo != null) {
                        dest.writeInt(1)
                        cardVipPointInfo.writeToParcel(dest, flags)
                } else {
                        dest.writeInt(0)
                }
                if (cardVipPointRedemptions != null) {
                        dest.writeInt(1)
                        dest.writeInt(cardVipPointRedemptions.size)
                        cardVipPointRedemptions.forEach {
                                it.writeToParcel(dest, flags)
                        }
                } else {
                        dest.writeInt(0)
                }
                dest.writeString(parkingHowToGet)
                dest.writeString(parkingHowToUse)
                dest.writeString(pointHowToGet)
                // These four flags default to false but can still be null if passed explicitly, so
                // they keep the same 0/1 marker framing as the other Booleans.
                if (showApplicationItem == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(if (showApplicationItem) 1 else 0)
                }
                if (showInfo == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(if (showInfo) 1 else 0)
                }
                if (showPoint == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(if (showPoint) 1 else 0)
                }
                if (showRecord == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(if (showRecord) 1 else 0)
                }
                // These two strings are the last entries in the parcel and are the last two values
                // read in createFromParcel.
                dest.writeString(usageRuleHowToGet)
                dest.writeString(usageRuleHowToUse)
        }
}
