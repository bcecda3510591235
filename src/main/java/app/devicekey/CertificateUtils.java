/*
 * Static helpers for X.509 certificates: decoding encoded bytes through a shared Bouncy Castle
 * provider, packing key usage flags into a bit mask, and pulling a version number out of policy
 * notice text. getKeyUsageBits decodes through parseCertificate, which uses the provider the first
 * static block takes from ProviderHolder.instance, creating it if no other class has. The second
 * static block builds an optional thread pool sized from the CPU count.
 */
package app.devicekey;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.x509.DisplayText;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.PolicyInformation;
import org.spongycastle.asn1.x509.PolicyQualifierId;
import org.spongycastle.asn1.x509.PolicyQualifierInfo;
import org.spongycastle.asn1.x509.UserNotice;
import org.spongycastle.x509.extension.X509ExtensionUtil;

import crypto.CryptoException;
import o8.a_2;
import o8.b_2;
import util.ProcessorUtil;

public abstract class CertificateUtils {

    public static final a_2 LOG = b_2.i(CertificateUtils.class);

    public static final Pattern DOTTED_VERSION_PATTERN = Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)");

    public static CryptoEngine provider = null;

    /**
     * Extracts the leading number of the first four-part dotted version found in the
     * explicit text of a user notice in the certificate policies extension.
     *
     * @param cert cert
     * @return the leading version number, or null if none is found
     * @throws CryptoException if the certificate policies cannot be parsed
     */
    public static String extractPolicyVersion(X509Certificate cert) throws CryptoException {
        // getExtensionValue returns the DER OCTET STRING wrapping the extension, or null when the
        // certificate has no policies extension; fromExtensionValue below unwraps it.
        byte[] extensionValue = cert.getExtensionValue(Extension.certificatePolicies.getId());
        if (extensionValue == null) {
            return null;
        }

        try {
            ASN1Sequence certificatePolicies;
            ASN1Sequence policyQualifiers;
            ASN1Sequence userNotice;

            // Policies are scanned in order, and the first user notice whose explicit text
            // contains a match decides the result, even if later notices differ.
            certificatePolicies = ASN1Sequence.getInstance(X509ExtensionUtil.fromExtensionValue(extensionValue));
            for (int i = 0; i < certificatePolicies.size(); i++) {
                PolicyInformation policyInformation = PolicyInformation.getInstance(certificatePolicies.getObjectAt(i));
                // A policy without qualifiers makes this call return null, and that policy is
                // then skipped.
                policyQualifiers = policyInformation.getPolicyQualifiers();
                if (policyQualifiers == null) {
                    continue;
                }
                for (int j = 0; j < policyQualifiers.size(); j++) {
                    PolicyQualifierInfo policyQualifierInfo = PolicyQualifierInfo.getInstance(policyQualifiers.getObjectAt(j));
                    // Only user notice qualifiers are read; other qualifier types, such as CPS
                    // pointers, are passed over.
                    if (PolicyQualifierId.id_qt_unotice.equals(policyQualifierInfo.getPolicyQualifierId())) {
                        userNotice = ASN1Sequence.getInstance(policyQualifierInfo.getQualifier());
                        UserNotice notice = UserNotice.getInstance(userNotice);
                        DisplayText displayText = notice.getExplicitText();
                        // A notice may hold a notice reference and no explicit text; such a notice
                        // is skipped.
                        if (displayText != null) {
                            String text = displayText.getString();
                            Matcher matcher = DOTTED_VERSION_PATTERN.matcher(text);
                            if (matcher.find()) {
                                return matcher.group(1);
                            }
                        }
                    }
                }
            }
            return null;
        } catch (IOException e) {
            // IOException from unwrapping the extension value is wrapped into CryptoException.
            throw new CryptoException("parse certificate policies error", e);
        }
    }

    /**
     * Returns only the first certificate the factory decodes, ignoring any further ones, and null
     * if it decodes none; a decoding failure becomes CryptoException.
     */
    public static X509Certificate parseCertificate(byte[] cert) throws CryptoException {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(cert);
            CertificateFactory certificateFactory
                    = CertificateFactory.getInstance("X.509", providerHolder.provider);
            Iterator<? extends Certificate> it = certificateFactory.generateCertificates(bais).iterator();
            if (it.hasNext()) {
                return (X509Certificate) it.next();
            }
            return null;
        } catch (CertificateException ex) {
            throw new CryptoException(ex);
        }
    }

    /**
     * Returns the certificate's key usage bits.
     *
     * @param certData cert data
     * @return key usage as Long bits value, or null if the certificate has none
     * @throws CryptoException error
     */
    public static Long getKeyUsageBits(byte[] certData) throws CryptoException {
        X509Certificate cert = parseCertificate(certData);
        boolean[] keyUsageArr = cert.getKeyUsage();
        if (keyUsageArr == null) {
            return null;
        }

        // Flags 0 through 7 take bits 0x80 down to 0x01 and flag 8 takes 0x8000; for example
        // digital signature plus key encipherment gives 0x80 | 0x20 = 0xA0, and decipherOnly alone
        // gives 0x8000.
        long keyUsage = 0x0;
        if (keyUsageArr[0]) {
            keyUsage |= 0x80; // digital signature
        }
        if (keyUsageArr[1]) {
            keyUsage |= 0x40; // non repudiation
        }
        if (keyUsageArr[2]) {
            keyUsage |= 0x20; // key encipherment
        }
        if (keyUsageArr[3]) {
            keyUsage |= 0x10; // data encipherment
        }
        if (keyUsageArr[4]) {
            keyUsage |= 0x08; // key agreement
        }
        if (keyUsageArr[5]) {
            keyUsage |= 0x04; // keyCertSign
        }
        if (keyUsageArr[6]) {
            keyUsage |= 0x02; // cRLSign
        }
        if (keyUsageArr[7]) {
            keyUsage |= 0x01; // encipherOnly
        }
        if (keyUsageArr[8]) {
            keyUsage |= 0x8000; // decipherOnly
        }
        return keyUsage;
    }

    /**
     * Set once by the static block below; parseCertificate reads its provider on every call.
     */
    public static final ProviderHolder providerHolder;

    static {
        // Reusing an instance another class already created keeps one provider object shared
        // across the process.
        if (ProviderHolder.instance == null) {
            ProviderHolder.instance = new ProviderHolder();
        }
        providerHolder = ProviderHolder.instance;
    }

    /**
     * Fixed pool of one thread fewer than the CPU count, or null when that would leave a single
     * worker.
     */
    public static final ExecutorService executor;
    static {
        // Example: 8 CPUs give 7 threads; 2 CPUs give 1 and a single CPU gives 0, raised to 1, so
        // neither gets a pool.
        int par = ProcessorUtil.getCpuCount() - 1;
        if (par <= 0) par = 1;
        LOG.b("parallelism: {}", par);

        ExecutorService e = null;
        if (par > 1) {
            e = Executors.newFixedThreadPool(par);
        }
        executor = e;
    }
}
