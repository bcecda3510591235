package com.minevel.sdk

/**
 * Exception thrown when the Minevel SDK is not initialized.
 *
 * @constructor Initializes the exception with a predefined message indicating that the Minevel SDK has not been initialized.
 */
class MinevelSdkNotInitializedException : IllegalStateException(MESSAGE) {
    /**
     * Shared text so every thrown instance carries the same message without a constructor
     * argument.
     */
    companion object {
        const val MESSAGE = "Minevel SDK is not initialize"
    }
}
