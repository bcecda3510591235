/*
 * Builds the navigation actions that lead from the gift-record root screen to three detail
 * screens. Each companion factory wraps its arguments in a private data class that implements
 * NavDirections. A NavController takes the result, reads actionId to pick the destination and
 * reads arguments to fill the destination's Bundle. The order-detail action stores an order number
 * and a store type as plain Bundle entries. The two record actions store a whole
 * GiftRecordResponse under the key "item", and the type is checked at run time to choose
 * Parcelable or Serializable storage.
 */
package com.evnevo.hanshin.module.history.gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.net.model.GiftRecordResponse
import java.io.Serializable

public abstract class GiftRecordRootFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same orderNo and storeType compare equal, as do their
     * hash codes.
     */
    private data class ActionGiftRecordRootFragmentToGiftRecordDetailFragment(
        public val orderNo: String,
        public val storeType: Int
    ) : NavDirections {
        public override val actionId: Int = R.id.action_giftRecordRootFragment_to_giftRecordDetailFragment

        public override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle, so changing a returned Bundle does
                // not affect the next read.
                val result = Bundle()
                result.putString("orderNo", this.orderNo)
                result.putInt("storeType", this.storeType)
                return result
            }
    }

    private data class ActionGiftRecordRootFragmentToGiftTransRecordDetailFragment(
        public val item: GiftRecordResponse
    ) : NavDirections {
        public override val actionId: Int = R.id.action_giftRecordRootFragment_to_giftTransRecordDetailFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // with putParcelable. If it implements neither, the exception is thrown when
                // arguments is read during navigation, not when the factory builds the action.
                if (Parcelable::class.java.isAssignableFrom(GiftRecordResponse::class.java)) {
                    // GiftTransRecordDetailFragmentArgs.fromBundle reads the value back under this
                    // same "item" key.
                    result.putParcelable("item", this.item as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GiftRecordResponse::class.java)) {
                    result.putSerializable("item", this.item as Serializable)
                } else {
                    throw UnsupportedOperationException(GiftRecordResponse::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Uses the same Bundle layout as the transfer-record action and differs only in actionId.
     */
    private data class ActionGiftRecordRootFragmentToGiftRedeemRecordDetailFragment(
        public val item: GiftRecordResponse
    ) : NavDirections {
        public override val actionId: Int = R.id.action_giftRecordRootFragment_to_giftRedeemRecordDetailFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GiftRecordResponse::class.java)) {
                    result.putParcelable("item", this.item as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GiftRecordResponse::class.java)) {
                    result.putSerializable("item", this.item as Serializable)
                } else {
                    throw UnsupportedOperationException(GiftRecordResponse::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * These factories are the only way to get these actions, since the classes are private and
     * each result is typed as NavDirections.
     */
    public companion object {
        public fun actionToGiftRecordDetail(orderNo: String, storeType: Int): NavDirections =
                ActionGiftRecordRootFragmentToGiftRecordDetailFragment(orderNo, storeType)

        public fun actionToGiftTransRecordDetail(item: GiftRecordResponse): NavDirections =
                ActionGiftRecordRootFragmentToGiftTransRecordDetailFragment(item)

        public fun actionToGiftRedeemRecordDetail(item: GiftRecordResponse): NavDirections =
                ActionGiftRecordRootFragmentToGiftRedeemRecordDetailFragment(item)
    }
}
