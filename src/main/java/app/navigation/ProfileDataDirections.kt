/*
 * Builds the two global navigation actions for the profile data flow: one to the input screen and
 * one to the confirm screen. Both carry the same four values (mobile, token, viewType and
 * hsRefreshToken). They differ only in action id, class identity and toString label. Callers must
 * go through the companion factory, since the outer constructor and both direction classes are
 * private.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hanshin.hanshinapp.R

public abstract class ProfileDataDirections private constructor() {
    /**
     * Bundle keys are the literal property names; viewType is stored with putInt and the other
     * three with putString.
     */
    private class InputProfileDataDirection(
        private val mobile: String,
        private val token: String,
        private val viewType: Int,
        private val hsRefreshToken: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_inputProfileDataFragment

        /**
         * A new Bundle is built on every read, so changes made to a returned Bundle never reach
         * this object or later reads.
         */
        public override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString("mobile", this.mobile)
                __result.putString("token", this.token)
                __result.putInt("viewType", this.viewType)
                __result.putString("hsRefreshToken", this.hsRefreshToken)
                return __result
            }

        /**
         * The type check means an input direction and a confirm direction holding identical values
         * are never equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InputProfileDataDirection) return false
            if (this.mobile != other.mobile) return false
            if (this.token != other.token) return false
            if (this.viewType != other.viewType) return false
            if (this.hsRefreshToken != other.hsRefreshToken) return false
            return true
        }

        /**
         * Fields are folded in declaration order with multiplier 31, and Int overflow simply
         * wraps. For example, viewType 2 contributes 2 * 31 to the result, because only
         * hsRefreshToken is folded in after it.
         */
        public override fun hashCode(): Int {
            var __result = mobile.hashCode()
            __result = 31 * __result + token.hashCode()
            __result = 31 * __result + viewType.hashCode()
            __result = 31 * __result + hsRefreshToken.hashCode()
            return __result
        }

        public override fun toString(): String = "ActionGlobalInputProfileDataFragment(mobile=" +
            mobile + ", token=" + token + ", viewType=" + viewType + ", hsRefreshToken=" + hsRefreshToken + ")"
    }

    /**
     * Same fields, Bundle layout and equality rules as the input direction; only the action id,
     * type check and label differ.
     */
    private class ConfirmProfileDataDirection(
        private val mobile: String,
        private val token: String,
        private val viewType: Int,
        private val hsRefreshToken: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_confirmProfileDataFragment

        public override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString("mobile", this.mobile)
                __result.putString("token", this.token)
                __result.putInt("viewType", this.viewType)
                __result.putString("hsRefreshToken", this.hsRefreshToken)
                return __result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConfirmProfileDataDirection) return false
            if (this.mobile != other.mobile) return false
            if (this.token != other.token) return false
            if (this.viewType != other.viewType) return false
            if (this.hsRefreshToken != other.hsRefreshToken) return false
            return true
        }

        public override fun hashCode(): Int {
            var __result = mobile.hashCode()
            __result = 31 * __result + token.hashCode()
            __result = 31 * __result + viewType.hashCode()
            __result = 31 * __result + hsRefreshToken.hashCode()
            return __result
        }

        public override fun toString(): String = "ActionGlobalConfirmProfileDataFragment(mobile=" +
            mobile + ", token=" + token + ", viewType=" + viewType + ", hsRefreshToken=" + hsRefreshToken + ")"
    }

    /**
     * Each call allocates a fresh direction and passes the four arguments through unchanged.
     */
    public companion object ProfileDataDirectionsFactory {
        public fun inputProfileDataDirections(
            mobile: String,
            token: String,
            viewType: Int,
            hsRefreshToken: String
        ): NavDirections = InputProfileDataDirection(mobile, token, viewType, hsRefreshToken)

        public fun confirmProfileDataDirections(
            mobile: String,
            token: String,
            viewType: Int,
            hsRefreshToken: String
        ): NavDirections = ConfirmProfileDataDirection(mobile, token, viewType, hsRefreshToken)
    }
}
