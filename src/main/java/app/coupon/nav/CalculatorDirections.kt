/*
 * Builds the NavDirections that lead from the my-coupon host fragment to the coupon donate screen
 * and to the raffle coupon detail screen, and forwards a global route to the host itself. Both
 * direction classes are private, so callers can reach them only through the companion's factory
 * functions. Each object holds a fixed action id and its arguments. It packs them into a new
 * Bundle each time arguments is read, and it compares and hashes by those arguments alone.
 */
package app.coupon.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.GlobalDirections
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.net.model.ElectronicTicketWalletData
import com.evnevo.hanshin.net.model.LotteryCouponResponse
import java.io.Serializable

abstract class CalculatorDirections {

    /**
     * Carries one wallet item to the donate screen; equality, hashing and the text form depend
     * only on that item.
     */
    private class ActionMyCouponHostFragmentToElectronicCouponDonateFragment(
        private val item: ElectronicTicketWalletData
    ) : NavDirections {
        override val actionId: Int = R.id.action_myCouponHostFragment_to_electronicCouponDonateFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The branch is chosen from the declared class ElectronicTicketWalletData, not
                // from the runtime object, so the same path is taken for every item. Parcelable is
                // tested before Serializable, so a class implementing both is stored as
                // Parcelable.
                if (
                    Parcelable::class.java.isAssignableFrom(ElectronicTicketWalletData::class.java)
                ) {
                    result.putParcelable("item", this.item as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ElectronicTicketWalletData::class.java)) {
                    result.putSerializable("item", this.item as Serializable)
                } else {
                    // Reached only when the declared class implements neither interface, and then
                    // on every read of arguments rather than when the directions object is built.
                    throw UnsupportedOperationException(
                        ElectronicTicketWalletData::class.java.name + " must implement Parcelable or" +
                                " Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun hashCode(): Int {
            return item.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMyCouponHostFragmentToElectronicCouponDonateFragment) return false
            if (this.item != other.item) return false
            return true
        }

        override fun toString(): String {
            return "ActionMyCouponHostFragmentToElectronicCouponDonateFragment(item=$item)"
        }
    }

    /**
     * Carries a lottery coupon plus an integer couponType to the raffle detail screen; both values
     * take part in equality and hashing.
     */
    private class ActionMyCouponHostFragmentToRaffleCouponDetailFragment(
        private val item: LotteryCouponResponse,
        private val couponType: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_myCouponHostFragment_to_raffleCouponDetailFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // couponType is written before the item check, but the Bundle is dropped if that
                // check throws, so a caller gets either both arguments or an exception.
                result.putInt("couponType", this.couponType)
                if (
                    Parcelable::class.java.isAssignableFrom(LotteryCouponResponse::class.java)
                ) {
                    result.putParcelable("item", this.item as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LotteryCouponResponse::class.java)) {
                    result.putSerializable("item", this.item as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LotteryCouponResponse::class.java.name + " must implement Parcelable or" +
                                " Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun hashCode(): Int {
            var result = item.hashCode()
            // Combines the two fields with the multiplier 31; for example, an item hash of 10 and
            // a couponType of 2 give 31 * 10 + 2 = 312.
            result = 31 * result + couponType.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMyCouponHostFragmentToRaffleCouponDetailFragment) return false
            if (this.item != other.item) return false
            if (this.couponType != other.couponType) return false
            return true
        }

        override fun toString(): String {
            return "ActionMyCouponHostFragmentToRaffleCouponDetailFragment(item=$item," +
                    " couponType=$couponType)"
        }
    }

    companion object CalculatorNavAction {

        /**
         * The defaults are type 0, no customer code and false; all three are passed unchanged to
         * GlobalDirections.factory, whose result is returned.
         */
        fun couponNavigation(type: Int = 0, customerCode: String? = null, openWithCheckChangeData: Boolean = false): NavDirections {
            return GlobalDirections.factory.actionGlobalMyCouponHostFragment(type, customerCode, openWithCheckChangeData)
        }

        fun electronicCouponDonate(item: ElectronicTicketWalletData): NavDirections {
            return ActionMyCouponHostFragmentToElectronicCouponDonateFragment(item)
        }

        fun raffleCouponDetail(item: LotteryCouponResponse, couponType: Int): NavDirections {
            return ActionMyCouponHostFragmentToRaffleCouponDetailFragment(item, couponType)
        }
    }
}
