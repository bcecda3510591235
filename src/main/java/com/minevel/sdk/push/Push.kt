package com.minevel.sdk.push

/**
 * Entry points an app routes push traffic through; isMinevelPush accepts null so a caller can test
 * any message before handing it on.
 */
interface Push {
    /**
     * Check if the variable [message] is the push message send by Minevel
     */
    fun isMinevelPush(message: Any?): Boolean
    /**
     * Process Minevel push message
     */
    fun handlePushMessage(message: Any?): Boolean
    /**
     * Notify Minevel SDK that the push token is updated.
     */
    fun handlePushTokenUpdated()
}
