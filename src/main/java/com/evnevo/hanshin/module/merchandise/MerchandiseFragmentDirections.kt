/*
 * Builds navigation directions out of the merchandise detail screen. Detail navigation is handed
 * to MerchandiseDetailDirections. The purchase action packs a CommodityResponse into a Bundle
 * under the "commodity" key, which MerchandisePurchaseFragmentArgs.fromBundle reads back.
 */
package com.evnevo.hanshin.module.merchandise

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.net.model.CommodityResponse
import java.io.Serializable
import app.navigation.MerchandiseDetailDirections

/**
 * The private constructor and the abstract modifier leave the companion's factories as the only
 * way to use this type.
 */
abstract class MerchandiseFragmentDirections private constructor() {
    private data class ActionMerchandiseDetailFragmentToMerchandisePurchaseFragment(
            val commodity: CommodityResponse
    ) : NavDirections {
        override val actionId: Int = R.id.action_merchandiseDetailFragment_to_merchandisePurchaseFragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // with putParcelable. A type that implements neither makes reading arguments
                // throw.
                if (Parcelable::class.java.isAssignableFrom(CommodityResponse::class.java)) {
                    result.putParcelable("commodity", this.commodity as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CommodityResponse::class.java)) {
                    result.putSerializable("commodity", this.commodity as Serializable)
                } else {
                    throw UnsupportedOperationException(CommodityResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * This passes straight through to MerchandiseDetailDirections.merchandiseDetailDirections, with id and
         * activityId handed on unchanged.
         */
        fun toActivityDirections(id: String, activityId: String): NavDirections {
            return MerchandiseDetailDirections.merchandiseDetailDirections(id, activityId)
        }

        /**
         * The commodity is wrapped without a type check, so a serialisation failure surfaces only
         * when arguments is read.
         */
        fun toMerchandisePurchase(commodity: CommodityResponse): NavDirections =
                ActionMerchandiseDetailFragmentToMerchandisePurchaseFragment(commodity)
    }
}
