/*
 * Builds the navigation action that opens the merchandise detail screen. The outer class cannot be
 * constructed and the direction class is private, so the companion factory is the only way to get
 * one. Each time the resulting NavDirections' arguments are read, it packs id and activityId into
 * a new Bundle under the global action id.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hanshin.hanshinapp.R

public abstract class MerchandiseDetailDirections private constructor() {
    private class MerchandiseDetailDirection(
        private val id: String,
        private val activityId: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_merchandiseDetailFragment

        public override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString("id", this.id)
                __result.putString("activityId", this.activityId)
                return __result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MerchandiseDetailDirection) return false
            if (this.id != other.id) return false
            if (this.activityId != other.activityId) return false
            return true
        }

        /**
         * Equality and hash both use only id and activityId, so equal pairs give equal hashes:
         * hash = 31 * id.hashCode() + activityId.hashCode(), with overflow wrapping.
         */
        public override fun hashCode(): Int {
            var __result = id.hashCode()
            __result = 31 * __result + activityId.hashCode()
            return __result
        }

        public override fun toString(): String = "ActionGlobalMerchandiseDetailFragment(id=" +
            id + ", activityId=" + activityId + ")"
    }

    public companion object MerchandiseDetailDirectionsFactory {
        public fun merchandiseDetailDirections(id: String, activityId: String): NavDirections
            = MerchandiseDetailDirection(id, activityId)
    }
}
