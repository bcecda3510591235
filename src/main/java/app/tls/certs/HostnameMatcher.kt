/*
 * Checks whether a TLS peer's leaf certificate covers a requested host by comparing the host with
 * the certificate's subject alternative names. verify takes the first peer certificate from the
 * session and hands it to matches, which sends IP literals to matchIpAddress and other hosts to
 * matchDnsName. Both read names through getSubjectAltNames, filtered by entry type. Missing names,
 * parse failures and SSL errors all give no match.
 */
package app.tls.certs

import okio.utf8Size

import okhttp3.internal.toCanonicalHost
import okhttp3.internal.canParseAsIpAddress

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

/**
 * Hostname match utils HostnameVerifier.
 * 验证域名
 **/
object HostnameMatcher : HostnameVerifier {

    /**
     * Type tag of dNSName entries returned by X509Certificate.getSubjectAlternativeNames.
     */
    private const val DNS_NAME = 2

    /**
     * Type tag of iPAddress entries.
     */
    private const val IP_ADDRESS = 7

    // 纯 ASCII 域名转为小写
    private fun normalizeHost(hostname: String): String {
        return if (isAsciiOnly(hostname))
            hostname.lowercase(Locale.US)
        else
            hostname
    }

    private fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        return try {
            // Each entry is a list holding a type tag and a value. A certificate without the
            // extension yields null, which becomes an empty list.
            val altNameList = certificate.subjectAlternativeNames ?: return emptyList()
            return altNameList.mapNotNull {
                if (it == null || it.size < 2) return@mapNotNull null
                if (it[0] != type) return@mapNotNull null
                it[1] as String? ?: return@mapNotNull null
            }
        } catch (e: CertificateParsingException) {
            emptyList()
        }
    }

    private fun isAsciiOnly(s: String): Boolean {
        // The UTF-8 byte count equals the char count only when every char is ASCII; for example
        // "café" has 4 chars but 5 bytes.
        return s.length == s.utf8Size().toInt()
    }

    private fun matchesPattern(hostname: String?, pattern: String?): Boolean {
        if (hostname.isNullOrEmpty() || hostname.startsWith(".") || hostname.endsWith("..")) {
            return false
        }

        if (pattern.isNullOrEmpty() || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false
        }

        // A trailing dot is added to both sides, so "example.com" and "example.com." compare
        // alike.
        val fullHostname = if (!hostname.endsWith(".")) "$hostname." else hostname
        val fullPattern = normalizeHost(if (!pattern.endsWith(".")) "$pattern." else pattern)

        if (!fullPattern.contains("*")) {
            return fullHostname == fullPattern
        }

        if (!fullPattern.startsWith("*.") || fullPattern.indexOf('*', 1) != -1) {
            return false
        }

        if (fullHostname.length < fullPattern.length) return false

        if ("*." == fullPattern) return false

        // Pattern "*.example.com." gives the suffix ".example.com.". For "a.example.com." the
        // suffix starts at index 1 and no dot comes before it, so it matches. "a.b.example.com."
        // has a dot at index 1, before the suffix start at 3, so it is rejected. The wildcard
        // therefore covers exactly one label.
        val suffix = fullPattern.substring(1)
        if (!fullHostname.endsWith(suffix)) return false

        val suffixStartIndexInHostname = fullHostname.length - suffix.length
        return !(suffixStartIndexInHostname > 0
            && fullHostname.lastIndexOf('.', suffixStartIndexInHostname - 1) != -1)
    }

    private fun matchDnsName(hostname: String, certificate: X509Certificate): Boolean {
        val normalizedHost = normalizeHost(hostname)

        val subjectAltNames = getSubjectAltNames(certificate, DNS_NAME)
        if (subjectAltNames.isEmpty()) return false

        for (altName in subjectAltNames) {
            if (matchesPattern(normalizedHost, altName)) return true
        }

        return false
    }

    // 匹配ip地址
    private fun matchIpAddress(ipAddress: String, certificate: X509Certificate): Boolean {
        // Both sides go through toCanonicalHost, so different spellings of the same address
        // compare equal.
        val address = ipAddress.toCanonicalHost()

        val subjectAltNames = getSubjectAltNames(certificate, IP_ADDRESS)
        if (subjectAltNames.isEmpty()) return false

        subjectAltNames.forEach {
            if (address == it.toCanonicalHost()) return true
        }

        return false
    }

    fun allNames(certificate: X509Certificate): List<String> {
        val altIpNames = getSubjectAltNames(certificate, IP_ADDRESS)
        val altDnsNames = getSubjectAltNames(certificate, DNS_NAME)
        return altIpNames + altDnsNames
    }

    fun matches(host: String, certificate: X509Certificate): Boolean {
        return if (host.canParseAsIpAddress()) {
            matchIpAddress(host, certificate)
        } else {
            matchDnsName(host, certificate)
        }
    }

    override fun verify(host: String, session: SSLSession): Boolean {
        if (!isAsciiOnly(host)) return false

        return try {
            val certificates = session.peerCertificates
            val selfCertificate = certificates[0]

            selfCertificate as X509Certificate
            matches(host, selfCertificate)
        } catch (_: SSLException) {
            false
        }
    }
}
