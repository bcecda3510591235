/*
 * Indexes CA certificates by subject so that a certificate's issuer can be resolved to the CA
 * whose public key verifies its signature. Several CAs may share a subject, so each subject maps
 * to a set, and duplicate certificates collapse into one entry.
 */
package app.tls.certs

import java.security.cert.X509Certificate

import okhttp3.internal.tls.TrustRootIndex

import javax.security.auth.x500.X500Principal

class TrustAnchorMap(vararg caCerts: X509Certificate) : TrustRootIndex {

    private val subjectToCerts: Map<X500Principal, Set<X509Certificate>>

    init {
        val temp = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()

        caCerts.map {
            val subjectX500Principal = it.subjectX500Principal
            val certs = temp.getOrPut(subjectX500Principal) {
                mutableSetOf()
            }

            certs.add(it)
        }

        subjectToCerts = temp
    }

    /**
     * Candidates are tried in constructor order, and the first whose key verifies the signature
     * wins. Any exception counts as a mismatch. An unknown issuer, or no verifying key, gives
     * null.
     */
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val subjectX500Principal = cert.issuerX500Principal
        val returnCert = subjectToCerts[subjectX500Principal]?.run {
            var select: X509Certificate? = null
            for (candidate in this) {
                try {
                    cert.verify(candidate.publicKey)
                    select = candidate
                    break
                } catch (e: Exception) {
                    continue
                }
            }

            select
        }

        return returnCert
    }

    override fun equals(other: Any?): Boolean {
        return other === this ||
            other is TrustAnchorMap && other.subjectToCerts == subjectToCerts
    }

    override fun hashCode(): Int = subjectToCerts.hashCode()
}
