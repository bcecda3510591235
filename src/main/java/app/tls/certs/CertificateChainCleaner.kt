/*
 * Abstract cleaner that turns a presented certificate chain into a cleaned chain for a hostname.
 * Instances come from the current TLS platform.
 */
package app.tls.certs

import platform.TlsPlatform

import java.security.cert.Certificate

import javax.net.ssl.X509TrustManager

abstract class CertificateChainCleaner {

    abstract fun clean(chain: List<Certificate>, hostname: String?): List<Certificate>

    companion object {

        fun fromTrustManager(trustManager: X509TrustManager): CertificateChainCleaner {
            return TlsPlatform.get().buildCertificateChainCleaner(trustManager)
        }
    }
}
