/*
 * Holds one commodity record that Gson fills from the JSON keys named in @SerializedName, and
 * copies it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must read
 * and write the fields in exactly the same order. Each nullable number, boolean, nested object and
 * list is preceded by a 0/1 presence flag, while the strings and the string list use Parcel's own
 * null handling. Nested StarExchange, InvoiceRequestBody and recommended items are written inline
 * by their own writeToParcel and read back by their creators, so recommends recurses into this
 * same format.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable

import com.evnevo.hanshin.net.request.InvoiceRequestBody

import com.google.gson.annotations.SerializedName

data class PrintingActivityCommodityListResponse(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("cost")
    val cost: Int? = null,
    @SerializedName("gainStartTime_end_datetime")
    val gainStartTimeEndDatetime: String? = null,
    @SerializedName("gainStartTime_start_datetime")
    val gainStartTimeStartDatetime: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("payload")
    val payload: String? = null,
    @SerializedName("pic")
    val pic: String? = null,
    @SerializedName("pics")
    val pics: List<String>? = null,
    @SerializedName("presentId")
    val presentId: String? = null,
    @SerializedName("presentName")
    val presentName: String? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("starExchanges")
    val starExchanges: List<StarExchange>? = null,
    @SerializedName("starNum")
    val starNum: Int? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("activityId")
    val activityId: String? = null,
    @SerializedName("isFavor")
    val isFavor: Boolean? = null,
    @SerializedName("shareContent")
    val shareContent: String? = null,
    @SerializedName("shareLink")
    val shareLink: String? = null,
    @SerializedName("storeType")
    val storeType: String? = null,
    @SerializedName("invoiceInfo")
    val invoiceInfo: InvoiceRequestBody? = null,
    @SerializedName("recommends")
    val recommends: List<PrintingActivityCommodityListResponse>? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(content)
      // A null cost writes only 0, while a value writes 1 and then the number, so cost 50 becomes
      // the ints 1, 50; the reader must consume the flag before the value.
      if (cost == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(cost)
      }
      writeString(gainStartTimeEndDatetime)
      writeString(gainStartTimeStartDatetime)
      writeString(note)
      writeString(payload)
      writeString(pic)
      writeStringList(pics)
      writeString(presentId)
      writeString(presentName)
      if (price == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(price)
      }
      if (starExchanges == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // The count comes before the elements so the reader knows how many StarExchange records to
        // parse; an empty list writes 1 then 0 and reads back as an empty list, not null.
        writeInt(starExchanges.size)
        starExchanges.forEach {
          it.writeToParcel(dest, flags)
        }
      }
      if (starNum == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(starNum)
      }
      writeString(subtitle)
      writeString(summary)
      writeString(activityId)
      if (isFavor == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // The boolean is stored as an int, so true becomes the pair 1, 1 and false becomes 1, 0.
        writeInt(if (isFavor) 1 else 0)
      }
      writeString(shareContent)
      writeString(shareLink)
      writeString(storeType)
      if (invoiceInfo == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // The invoice body is written inline right after its flag with no length prefix, so its
        // reader must consume exactly what its writer produced, or every later field shifts.
        invoiceInfo.writeToParcel(dest, flags)
      }
      if (recommends == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // Each recommended item writes its own full record, including its own recommends, so the
        // nesting recurses until a list is null or empty.
        writeInt(recommends.size)
        recommends.forEach {
          it.writeToParcel(dest, flags)
        }
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<PrintingActivityCommodityListResponse> {
    override fun createFromParcel(parcel: Parcel): PrintingActivityCommodityListResponse {
      with(parcel) {
        return PrintingActivityCommodityListResponse(
            content = readString(),
            cost = if (readInt() == 0) { null } else {readInt()},
            gainStartTimeEndDatetime = readString(),
            gainStartTimeStartDatetime = readString(),
            note = readString(),
            payload = readString(),
            pic = readString(),
            pics = createStringArrayList(),
            presentId = readString(),
            presentName = readString(),
            price = if (readInt() == 0) { null } else {readInt()},
            starExchanges =  if (readInt() == 0) { null } else {
              val length = readInt()
              arrayListOf<StarExchange>().apply {
                for(i in 0 until length) {
                  add(StarExchange.createFromParcel(parcel))
                }
              }
            },
            starNum = if (readInt() == 0) { null } else {readInt()},
            subtitle = readString(),
            summary = readString(),
            activityId = readString(),
            isFavor = if (readInt() == 0) { null } else {readInt() != 0},
            shareContent = readString(),
            shareLink = readString(),
            storeType = readString(),
            invoiceInfo = if (readInt() != 0) { InvoiceRequestBody.createFromParcel(parcel) } else {null},
            recommends = if (readInt() != 0) {
              val length = readInt()
              arrayListOf<PrintingActivityCommodityListResponse>().apply {
                for(i in 0 until length) {
                  add(PrintingActivityCommodityListResponse.createFromParcel(parcel))
                }
              }
            } else {null}
        )
      }
    }

    /**
     * The Android framework calls this to build typed arrays, and every slot starts as null.
     */
    override fun newArray(size: Int): Array<PrintingActivityCommodityListResponse?> {
      return arrayOfNulls(size)
    }
  }
}
