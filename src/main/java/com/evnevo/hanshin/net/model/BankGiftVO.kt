/*
 * Holds an invoice amount, an active kind and an optional list of gift sections. These are filled
 * from JSON through the SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must handle the two strings and then the list in the same
 * order.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BankGiftVO(
    @SerializedName("invoiceAmount")
    val invoiceAmount: String? = null,
    @SerializedName("activeKind")
    val activeKind: String? = null,
    @SerializedName("giftSection")
    val giftSection: List<GiftSection>? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(invoiceAmount)
            writeString(activeKind)

            // Presence flag, then the size and each section
            giftSection.let {
                // A null list is written as a single 0 and comes back as null. An empty list
                // writes 1 and then size 0.
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    // Each section writes its own fields inline: two sections give 1, 2, then the
                    // first section's data, then the second's.
                    for (section in it) {
                        section.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BankGiftVO> {
        override fun createFromParcel(parcel: Parcel) = BankGiftVO(
            invoiceAmount = parcel.readString(),
            activeKind = parcel.readString(),
            giftSection = parcel.run {
                // When the flag is non-zero, the next int is the count, and exactly that many
                // sections are read through GiftSection.CREATOR.
                if (readInt() == 0) {
                    null
                } else {
                    ArrayList<GiftSection>().apply {
                        repeat(readInt()) {
                            add(GiftSection.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<BankGiftVO?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankGiftVO> = Creator()
    }
}
