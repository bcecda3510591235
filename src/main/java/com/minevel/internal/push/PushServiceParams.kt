/*
 * Holds push setup options for PushServiceManager.setup. The builder enables FCM only when
 * setUseMinevelFcmKey is called, so an untouched builder yields both flags false.
 */
package com.minevel.internal.push

data class PushServiceParams(
    val enableFcm: Boolean,
    val useMinevelFcmKey: Boolean,
) {
    class PushServiceParamsBuilder {

        private var enableFcm = false
        private var useMinevelFcmKey = false

        fun setUseMinevelFcmKey(useMinevelFcmKey: Boolean) = apply {
            this.enableFcm = true
            this.useMinevelFcmKey = useMinevelFcmKey
        }

        fun build() = PushServiceParams(
            enableFcm = enableFcm,
            useMinevelFcmKey = useMinevelFcmKey,
        )
    }
}
