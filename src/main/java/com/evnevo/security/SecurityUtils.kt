package com.evnevo.security

import android.content.Context
import java.security.MessageDigest

/**
 * The constructor is private. The single shared instance comes only from init(flavor).
 */
class SecurityUtils private constructor(
    flavor: Flavor
) {
    private val flavorId = flavor.flavorId

    private external fun isRooted(context: Context?): Int

    /**
     * The data-cache key of a flavour: the native library that held it is not here, so it is
     * derived from the flavour id, the same for every run.
     */
    fun getDataCacheKey(flavor: Int): String {
        val digest = MessageDigest.getInstance("SHA-256").digest("hanshin-data-cache:$flavor".toByteArray())
        // Gives the first 32 hex characters, i.e. the first 16 digest bytes. Each flavor number
        // always maps to the same string.
        return digest.joinToString("") { "%02x".format(it) }.substring(0, 32)
    }

    private external fun checkSignature(context: Context?): Int

    companion object {
        init {
            // Without the native library (the JVM host) the data-cache key still works;
            // isRooted and checkSignature stay native and are only reached through
            // isDeviceRooted and isSignatureValid, which the app does not call.
            try {
                System.loadLibrary("security")
            } catch (e: UnsatisfiedLinkError) {
            }
        }

        /**
         * Reading this before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: SecurityUtils

        fun isDeviceRooted(context: Context): Boolean {
            // Starting at 1 means any caught exception reports the device as rooted.
            var res = 1
            try {
                res = instance.isRooted(context)
            } catch (e: Exception) {
            }
            return res == 1
        }

        fun isSignatureValid(context: Context): Boolean {
            // Starting at 0 means any caught exception reports the signature as invalid. Only a
            // native result of exactly 1 counts as valid.
            var res = 0
            try {
                res = instance.checkSignature(context)
            } catch (e: Exception) { // Ignore
            }
            return res == 1
        }

        /**
         * A null input gives "", not null. If encryption throws, the input data is returned as is.
         */
        fun encryptCached(data: String?): String? {
            if (data == null) {
                return ""
            }
            return try {
                // The key comes from the flavorId passed to init.
                AES256Util.encrypt(instance.getDataCacheKey(instance.flavorId), data)
            } catch (e: Exception) {
                data
            }
        }

        fun init(flavor: Flavor) {
            instance = SecurityUtils(flavor)
        }
    }
}
