package com.evnevo.security

import android.content.Context

class SecurityUtils private constructor(
    flavor: Flavor
) {
    private val flavorId = flavor.flavorId

    private external fun isRooted(context: Context?): Int

    external fun getDataCacheKey(flavor: Int): String

    private external fun checkSignature(context: Context?): Int

    companion object {
        init {
            System.loadLibrary("security")
        }

        lateinit var instance: SecurityUtils

        fun isDeviceRooted(context: Context): Boolean {
            var res = 1
            try {
                res = instance.isRooted(context)
            } catch (e: Exception) {
            }
            return res == 1
        }

        fun isSignatureValid(context: Context): Boolean {
            var res = 0
            try {
                res = instance.checkSignature(context)
            } catch (e: Exception) { // Ignore
            }
            return res == 1
        }

        fun encryptCached(data: String?): String? {
            if (data == null) {
                return ""
            }
            return try {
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
