package com.evnevo.security

import android.util.Base64
import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class AES256Util {
    companion object {
        private val ecbTransformation = "AES/ECB/PKCS5Padding"
        private val cbcTransformation = "AES/CBC/PKCS5Padding"
        private val charsetName = "UTF-8"

        /**
         * No IV is used, so the same key and text always give the same Base64 output. NO_WRAP
         * keeps that output on one line.
         */
        fun encrypt(serverKey: String, strToEncrypt: String): String {
            val cipher = Cipher.getInstance(ecbTransformation)
            cipher.init(
                Cipher.ENCRYPT_MODE,
                deriveKey(serverKey)
            )

            return Base64.encodeToString(
                cipher.doFinal(strToEncrypt.toByteArray(charset(charsetName))),
                Base64.NO_WRAP
            )
        }

        /**
         * The same serverKey always gives the same key. The 20-byte SHA-1 digest is cut to 16
         * bytes, so this is a 128-bit AES key.
         */
        fun deriveKey(serverKey: String): SecretKeySpec {
            // Convert the serverKey to a byte array
            val bytes = serverKey.toByteArray(charset("UTF-8"))

            // Generate a SHA-1 hash from the byte array
            val md = MessageDigest.getInstance("SHA-1")

            // Truncate the SHA-1 hash to 16 bytes to fit the key size for AES
            val keyBytes = md.digest(bytes).copyOf(16)

            // Create and return a SecretKeySpec using the truncated hash
            return SecretKeySpec(keyBytes, "AES")
        }


    }
}
