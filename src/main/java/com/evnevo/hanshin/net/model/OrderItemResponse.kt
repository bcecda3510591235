/*
 * Holds one order record that Gson fills from JSON, with several JSON keys mapped to differently
 * named properties, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes the constructor fields in declaration order, with an int flag before the nested Product,
 * and Creator reads them back in that same order. The progress and transaction status getters
 * compute their results from status alone.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderItemResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("statusTip") var statusTip: String? = null,
    @SerializedName("location") var locationTip: String? = null,
    @SerializedName("orderNo") var orderNum: String? = null,
    @SerializedName("receiptAmount") var invoiceMoney: String? = null,
    @SerializedName("barcode") val barcode: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("info") val info: String? = null,
    @SerializedName("orderTime") val orderTime: String? = null,
    @SerializedName("orderWay") val orderWay: String? = null,
    @SerializedName("paymentMethod") val paymentMethod: String? = null,
    @SerializedName("pickedDate") val pickedDate: String? = null,
    @SerializedName("pkEndDate") val pkEndDate: String? = null,
    @SerializedName("pkStartDate") val pkStartDate: String? = null,
    @SerializedName("product") val product: Product? = null,
    @SerializedName("qrcode") val qrcode: String? = null,
    @SerializedName("receiptType") val receiptType: String? = null,
    @SerializedName("serialNo") val serialNo: String? = null,
    @SerializedName("shopName") val shopName: String? = null,
    @SerializedName("storeType") val storeType: String? = null
) : Parcelable {
    /**
     * Not a constructor property, so it is not parcelled, and getTransactionStatus reads status
     * instead of this value.
     */
    private var transactionStatus: String? = null
    private var progress: Int? = 0

    fun setProgress(progress:Int?){
        this.progress = progress
    }

    // Progress is derived from status; the stored value is not read back
    fun getProgress(): Int? = when (status) {
        "1" -> 0
        "2" -> 50
        "3" -> 100
        else -> 0
    }


    fun setTransactionStatus(transactionStatus : String?){
        this.transactionStatus = transactionStatus
    }

    /**
     * Status "1", "2" and "3" each give their own fixed label; any other value, including null,
     * gives an empty string, so callers never receive null.
     */
    fun getTransactionStatus() = when (status) {
        "1" -> "訂單已成立 備貨中"
        "2" -> "商品已準備好 待領取"
        "3" -> "已取貨"
        else -> {
            ""
        }
    }

    /**
     * This write order must equal the read order in Creator.createFromParcel; changing one side
     * alone shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(statusTip)
        parcel.writeString(locationTip)
        parcel.writeString(orderNum)
        parcel.writeString(invoiceMoney)
        parcel.writeString(barcode)
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(info)
        parcel.writeString(orderTime)
        parcel.writeString(orderWay)
        parcel.writeString(paymentMethod)
        parcel.writeString(pickedDate)
        parcel.writeString(pkEndDate)
        parcel.writeString(pkStartDate)
        // Product writes its own fields and cannot record null, so this flag comes first;
        // createFromParcel reads it and skips Product when it is 0.
        if (product == null) {
            parcel.writeInt(0) // null 使用 0 標示
        } else {
            parcel.writeInt(1) // 非 null 使用 1 標示
            product.writeToParcel(parcel, flags)
        }
        parcel.writeString(qrcode)
        parcel.writeString(receiptType)
        parcel.writeString(serialNo)
        parcel.writeString(shopName)
        parcel.writeString(storeType)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderItemResponse> {
        /**
         * Arguments are positional, so their order must match both the property list and
         * writeToParcel; the product argument consumes the flag int and, when it is not 0,
         * Product's fields.
         */
        override fun createFromParcel(parcel: Parcel): OrderItemResponse {
            return OrderItemResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework a correctly typed array of nulls to fill.
         */
        override fun newArray(size: Int): Array<OrderItemResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItemResponse> = Creator()
    }

}
