/*
 * Describes one point-center merchandise item that Gson fills from JSON keys and that Android can
 * pass between components as a Parcelable. Most fields are nullable strings. The stock count, the
 * VIP flag, the sold-out flag and the limit flag are nullable Int or Boolean values with non-null
 * defaults. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * or every value read after the first mismatch shifts.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PointCenterMerchandiseResponse(
    @SerializedName("pic")
    var imageUrl: String?=null,
    @SerializedName("title")
    var name: String?=null,
    @SerializedName("redeemPlace")
    var pickupLocation: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("activity_time")
    var activityTime: String? = null,
    @SerializedName("redeemPoint")
    var exchangePoints: String? = null,
    @SerializedName("overCount")
    var inventory: Int? = 100,
    @SerializedName("product_description")
    var productDescription: String? = null,
    @SerializedName("isVip")
    var isVip:Boolean?=false,
    @SerializedName("exchangeOver")
    var exchangeOver:Boolean?=false,
    @SerializedName("isLimit")
    var isLimit:Boolean?=false,
    @SerializedName("activeId")
    var activeId:String?=null,
    @SerializedName("presentId")
    var presentId:String?=null
    ): Parcelable {
    /**
     * True only when inventory is non-null and between 1 and 99. For example, 5 gives true, while
     * 0, null and the default of 100 give false.
     */
    val isShowInventoryTip:Boolean get() {
        val inventory = inventory?:return false
        return inventory > 0 && this.inventory?:0 < 100
    }

    /**
     * A nullable Int or Boolean goes out as a presence flag: 0 alone for null, or 1 followed by
     * the value. Booleans are stored as 1 or 0, so a true isVip writes 1 then 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(pickupLocation)
        parcel.writeString(price)
        parcel.writeString(activityTime)
        parcel.writeString(exchangePoints)
        inventory.let {
            if(it==null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(productDescription)
        isVip.let {
            if(it==null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        exchangeOver.let {
            if(it==null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        isLimit.let {
            if(it==null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(activeId)
        parcel.writeString(presentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A presence flag of 0 yields null and
     * skips the value read, and a Boolean is true for any nonzero int.
     */
    companion object CREATOR : Parcelable.Creator<PointCenterMerchandiseResponse> {
        override fun createFromParcel(parcel: Parcel): PointCenterMerchandiseResponse {
            return PointCenterMerchandiseResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if(it==0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if(it==0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if(it==0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if(it==0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PointCenterMerchandiseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
