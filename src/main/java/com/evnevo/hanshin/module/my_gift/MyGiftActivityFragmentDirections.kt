/*
 * Builds the navigation action from the my-gift activity screen to the donate screen, carrying one
 * PrintingActivityListResponse. toPrintingDonate wraps the item in a private NavDirections whose
 * arguments getter packs it into a fresh Bundle under the key "item", which is the key
 * PrintingDonateFragmentArgs.fromBundle reads back.
 */
package com.evnevo.hanshin.module.my_gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.net.model.PrintingActivityListResponse
import java.io.Serializable

/**
 * The private constructor on an abstract class leaves the companion's function as the only way to
 * use it.
 */
abstract class MyGiftActivityFragmentDirections private constructor() {
    companion object {
        fun toPrintingDonate(item: PrintingActivityListResponse): NavDirections
                =ActionMyGiftActivityFragmentToPrintingDonateFragment(item)


        private data class ActionMyGiftActivityFragmentToPrintingDonateFragment(
            val item: PrintingActivityListResponse
        ) : NavDirections {
            override val actionId: Int =
                    R.id.action_myGiftActivityFragment_to_printingDonateFragment

            @Suppress("CAST_NEVER_SUCCEEDS")
            override val arguments: Bundle
              get() {
            val bundle = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both goes through
            // putParcelable; a type implementing neither throws only when arguments is read, not
            // when the action is created.
            if (Parcelable::class.java.isAssignableFrom(PrintingActivityListResponse::class.java)) {
                bundle.putParcelable("item", this.item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PrintingActivityListResponse::class.java)) {
                bundle.putSerializable("item", this.item as Serializable)
            } else {
                throw UnsupportedOperationException(PrintingActivityListResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
        }
    }
}
