/*
 * Supplies Conceal with its cipher key and IVs, keeping one randomly generated key in the private
 * SMKeys preferences. The key is Base64-encoded and then wrapped by SecurityUtils.encrypt. It is
 * stored under a name that is also wrapped. The key is loaded lazily on the first getCipherKey
 * call and cached in memory until destroyKeys clears both the cached and the stored copy.
 */
package com.evnevo.security.hawk

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.facebook.android.crypto.keychain.FixedSecureRandom
import com.facebook.crypto.CryptoConfig
import com.facebook.crypto.exception.KeyChainException
import com.facebook.crypto.keychain.KeyChain
import com.evnevo.security.SecurityUtils
import java.util.Arrays

class SecurityKeyChain(private val context: Context) : KeyChain {

    companion object {
        /**
         * Preference name for the key; getCipherKey and destroyKeys both use it, so they address
         * the same entry.
         */
        private val cipherKeyName = SecurityUtils.encrypt("SM_CK")
    }

    private val cryptoConfig = CryptoConfig.KEY_256

    private var preferences: SharedPreferences = context.getSharedPreferences("SMKeys", Context.MODE_PRIVATE)

    private val secureRandom = FixedSecureRandom()

    private fun decodeStoredKey(key: String): ByteArray {
        return Base64.decode(SecurityUtils.decrypt(key).toByteArray(), Base64.DEFAULT)
    }

    private fun encodeKey(key: ByteArray?): String? {
        if (key == null) return null
        return SecurityUtils.encrypt(Base64.encodeToString(key, Base64.DEFAULT))
    }

    @Throws(KeyChainException::class)
    private fun generateAndStoreKey(keyName: String, keyLength: Int): ByteArray {
        val key = ByteArray(keyLength)
        secureRandom.nextBytes(key)
        val editor = preferences.edit()
        editor.putString(keyName, encodeKey(key))
        // apply writes in the background; the key is returned and cached right away, so callers
        // don't wait for the disk write.
        editor.apply()
        return key
    }

    // Returns the stored key, generating and storing a new one when none exists.
    @Throws(KeyChainException::class)
    private fun loadOrCreateKey(keyName: String, keyLength: Int): ByteArray {
        val encodedKey = preferences.getString(keyName, "")
        // Null and blank both mean there is no usable key, so a new one is generated and replaces
        // the entry.
        if (encodedKey.isNullOrBlank()) return generateAndStoreKey(keyName, keyLength)
        return decodeStoredKey(encodedKey)
    }

    private lateinit var mCipherKey: ByteArray
    private var cipherKeyLoaded = false

    @Synchronized
    override fun destroyKeys() {
        cipherKeyLoaded = false
        // Zeroes the cached array in place, and this is the same array that earlier getCipherKey
        // calls returned.
        Arrays.fill(mCipherKey, 0.toByte())
        val edit = preferences.edit()
        edit.remove(cipherKeyName)
        edit.apply()
    }

    @Throws(KeyChainException::class)
    override fun getMacKey(): ByteArray? {
        return null
    }

    @Synchronized
    @Throws(KeyChainException::class)
    override fun getCipherKey(): ByteArray {
        // Synchronized so that concurrent first calls don't each generate and store a different
        // key; with KEY_256 the length is 32 bytes.
        if (!cipherKeyLoaded) mCipherKey = loadOrCreateKey(cipherKeyName, cryptoConfig.keyLength)
        cipherKeyLoaded = true
        return mCipherKey
    }

    @Throws(KeyChainException::class)
    override fun getNewIV(): ByteArray {
        val nonce = ByteArray(cryptoConfig.ivLength)
        secureRandom.nextBytes(nonce)
        return nonce
    }
}
