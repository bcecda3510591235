/*
 * Encrypts and decrypts strings with a Conceal Crypto keyed by SecurityKeyChain, in two layers:
 * the Conceal output is Base64-encoded, and that text is then passed through
 * SecurityUtils.encrypt. Both directions build an Entity from the key argument, so a value can
 * only be read back with the same key used to write it.
 */
package com.evnevo.security.hawk

import android.content.Context
import android.util.Base64
import com.facebook.android.crypto.keychain.AndroidConceal
import com.facebook.crypto.Crypto
import com.facebook.crypto.Entity
import com.evnevo.security.SecurityUtils
import com.orhanobut.hawk.l_2

class SecurityEncryption(private val context: Context) : l_2() {

    private val crypto: Crypto = AndroidConceal.get().createDefaultCrypto(SecurityKeyChain(context))

    override fun a(): Boolean = crypto.isAvailable

    @Throws(Exception::class)
    override fun b(key: String, cipherText: String): String {
        val entity = Entity.create(key)
        // Undoes c in reverse order: the SecurityUtils layer comes off first, then the Base64
        // layer.
        val cipherBytes = Base64.decode(SecurityUtils.decrypt(cipherText).toByteArray(), Base64.DEFAULT)
        return String(crypto.decrypt(cipherBytes, entity))
    }

    @Throws(Exception::class)
    override fun c(key: String, plainText: String): String {
        val entity = Entity.create(key)
        val cipherBytes = Base64.encodeToString(crypto.encrypt(plainText.toByteArray(), entity), Base64.DEFAULT)
        return SecurityUtils.encrypt(cipherBytes)
    }
}
