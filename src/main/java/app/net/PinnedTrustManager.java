package app.net;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Trust is decided by exact certificate pins. The certificates below a pinned one must be signed in order up to it.
 */
public final class PinnedTrustManager implements X509TrustManager {
    public final JSONArray pins;

    public PinnedTrustManager(JSONArray jsonPins) {
        this.pins = jsonPins;
    }

    /**
     * Accepts every client certificate without checks.
     */
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {}

    // accepts the chain when a certificate matches a pinned Base64 DER encoding and each certificate
    // below it is signed by the next one up to the pinned certificate
    public final void checkServerTrusted(X509Certificate[] peerCertificates, String authType) throws CertificateException {
        if (peerCertificates == null) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
        }
        if (peerCertificates.length > 0) {
            int count = peerCertificates.length;

            for (int index = 0; index < count; ++index) {
                Certificate cert = peerCertificates[index];

                for (int i = 0; i < this.pins.length(); ++i) {
                    try {
                        // Newlines inserted by Base64.DEFAULT are stripped before a
                        // case-insensitive comparison, so pins must be unwrapped Base64.
                        boolean result = this.pins.getString(i).equalsIgnoreCase(Base64.encodeToString(cert.getEncoded(), Base64.DEFAULT).
                                replaceAll("(\r\n|\n)", ""));

                        if (result) {
                            verifyChainUpTo(peerCertificates, index);
                            return;
                        }
                    } catch (JSONException ex) {
                        // An unreadable pin entry is skipped and the remaining pins are still
                        // tried.
                        ex.printStackTrace();
                    }
                }
            }

            throw new CertificateException("Not trusted");
        } else {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
        }
    }

    private static void verifyChainUpTo(X509Certificate[] chain, int end) throws CertificateException {
        for (int k = 0; k < end; ++k) {
            try {
                chain[k].verify(chain[k + 1].getPublicKey());
            } catch (CertificateException e) {
                throw e;
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
        }
    }

    public final X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
