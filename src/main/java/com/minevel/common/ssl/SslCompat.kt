package com.minevel.common.ssl

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

/**
 * The socket factory for the one retry old devices (API 25 and lower) make after a certificate
 * path failure: TLS 1.2 with the platform's trust store loaded afresh.
 */
object SslCompat {

    @JvmStatic
    fun sslSocketFactory(): SSLSocketFactory {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null key store loads the platform's default trust anchors.
        trustManagerFactory.init(null as KeyStore?)
        // Fixes the protocol at TLS 1.2 for this socket factory only.
        val context = SSLContext.getInstance("TLSv1.2")
        context.init(null, trustManagerFactory.trustManagers, null)
        return context.socketFactory
    }
}
