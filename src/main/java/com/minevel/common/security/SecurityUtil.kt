/*
 * Provides AES-GCM encryption for app data and hands out preferences and database contexts built
 * on the application context. getDefaultAESKey derives a 16-byte key from the package name.
 * encryptAES and decryptAES share one text format, Base64 ciphertext and Base64 IV joined by ":",
 * so decryptAES reads only what encryptAES wrote with the same key. Both turn every error into a
 * log entry and null.
 */
package com.minevel.common.security

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.minevel.common.MinevelLogger
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class SecurityUtil {
    companion object {
        private const val DEFAULT_KEY_LENGTH = 16
        /**
         * Tag length in bits for decryption; if it differs from the ciphertext's tag, doFinal
         * throws and decryptAES returns null.
         */
        private const val GCM_AUTHENTICATION_TAG_LENGTH = 128
        private const val SECRET_KEY_ALGORITHM = "AES"
        // Authenticated encryption; the cipher generates a fresh IV for every encryption.
        private const val CIPHER_TRANSFORM = "AES/GCM/NoPadding"
        private const val PREFER_DEVICE_PROTECTED_STORAGE = false
        private const val MIGRATE_DATA_TO_DEVICE_PROTECTED_STORAGE = false

        private var deviceProtectedStorageContextRef: WeakReference<Context>? = null

        private val migratedToDeviceProtectedStoragePreferences = mutableSetOf<String>()

        /**
         * Set the device protected storage context; it is held weakly.
         */
        @JvmStatic
        fun setDeviceProtectedStorageContext(context: Context?) {
            deviceProtectedStorageContextRef = context?.let { WeakReference(it) }
        }

        /**
         * getSharedPreferences
         *
         * @param context context used to open the preferences; its application context is preferred
         * @param name Desired preferences file.
         * @param mode Operating mode.
         * @return A SharedPreferences instance that encrypts keys and values.
         */
        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun getSharedPreferences(context: Context, name: String, mode: Int = 0): SharedPreferences {
            // Falls back to the given context when applicationContext is null.
            val appContext = context.applicationContext ?: context

            // Encrypt key + value pair (Shared Preferences files are not encrypted)
            return SecuredSharedPreferences(appContext, name, mode)
        }

        fun getDatabaseContext(context: Context, name: String, version: Int): Context {
            val appContext = context.applicationContext ?: return context
            return appContext
        }

        fun getDefaultAESKey(context: Context): ByteArray {
            // androidId holds the decimal text of the package name's hashCode, so the same package
            // name always yields the same key.
            val androidId = context.packageName.hashCode().toString()

            try {
                val digest: MessageDigest = MessageDigest.getInstance("MD5")
                val bytes = digest.digest(androidId.toByteArray())
                // An MD5 digest is already 16 bytes, so copyOf keeps it whole as an AES-128 key.
                return Arrays.copyOf(bytes, DEFAULT_KEY_LENGTH)
            } catch (t: Throwable) {
                MinevelLogger.d(t, "generate failed")
                // Left-pads the hash text with spaces to 16 characters, so "12345" becomes 11
                // spaces plus "12345". An Int's text has at most 11 characters, so the result is
                // 16 bytes.
                return String.format("%" + DEFAULT_KEY_LENGTH + "s", androidId.hashCode().toString()).toByteArray()
            }
        }

        fun encryptAES(plainText: String?, key: ByteArray): String? {
            if (plainText == null) return null

            return try {
                val cipher = Cipher.getInstance(CIPHER_TRANSFORM)
                val keySpec = SecretKeySpec(key, SECRET_KEY_ALGORITHM)
                cipher.init(Cipher.ENCRYPT_MODE, keySpec)
                // Encodes as UTF-8, matching String(plainText) in decryptAES. With GCM, the
                // authentication tag follows the ciphertext.
                val cipherText = cipher.doFinal(plainText.toByteArray())
                // The cipher picked this IV during init. It is stored beside the ciphertext
                // because decryption needs it.
                val iv = cipher.iv
                // Base64 has no colon, so ":" splits the parts unambiguously.
                Base64.encodeToString(cipherText, Base64.DEFAULT) + ":" + Base64.encodeToString(iv, Base64.DEFAULT)
            } catch (t: Throwable) {
                MinevelLogger.d(t, "encrypt failed")
                null
            }
        }

        fun decryptAES(encryptedText: String?, key: ByteArray): String? {
            if (encryptedText == null) return null

            return try {
                // Input without a colon makes ivArr[1] throw, which the catch turns into null.
                val ivArr = encryptedText.split(":")
                val cipherText = Base64.decode(ivArr[0], Base64.DEFAULT)
                val iv = Base64.decode(ivArr[1], Base64.DEFAULT)
                val cipher = Cipher.getInstance(CIPHER_TRANSFORM)
                val keySpec = SecretKeySpec(key, SECRET_KEY_ALGORITHM)
                val gcmParameterSpec = GCMParameterSpec(GCM_AUTHENTICATION_TAG_LENGTH, iv)
                cipher.init(Cipher.DECRYPT_MODE, keySpec, gcmParameterSpec)
                // Throws on a wrong key, IV or tag, such as altered text, so tampering yields
                // null.
                val plainText = cipher.doFinal(cipherText)
                String(plainText)
            } catch (t: Throwable) {
                MinevelLogger.d(t, "decrypt failed")
                null
            }
        }
    }
}
