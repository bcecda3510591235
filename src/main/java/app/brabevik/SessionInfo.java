package app.brabevik;

import android.util.Base64;

import app.net.Errno;
import app.net.Logger;

import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One identity-check session as the host app's server hands it out (its genMidSdkParams; the
 * host passes them to MidProxy.startKycMatch as clientId = midProfile, resourceId = sessionKey,
 * cno = reqSeq):
 * the encrypted session profile (midProfile), the request sequence (reqSeq) and the session key
 * encrypted under the profile key (sessionKey). TokenFetchTask decrypts and reads the profile;
 * decryptKey() opens the session key that encrypts and signs the request.
 */
public final class SessionInfo {
    public final String raw;
    public final String reqSeq;
    public final String encryptedKey;
    /**
     * The caller sets key before decryptKey(); keyMaterial holds its result.
     */
    public byte[] key;
    public byte[] keyMaterial;
    public String apId;
    public int debug;
    public int apType;
    public String midUrl;
    public String[] x5c;
    public Map<String, RequestParams2> mnoMap;

    /**
     * The order is sessionKey, then midProfile, then reqSeq. All three are strings, so a swapped
     * call still compiles.
     */
    public SessionInfo(String sessionKey, String midProfile, String reqSeq) {
        this.raw = midProfile;
        this.reqSeq = reqSeq;
        this.encryptedKey = sessionKey;
    }

    public String getReqSeq() {
        return reqSeq;
    }

    /**
     * key must be set first and be a valid AES key length (16, 24 or 32 bytes). A null key, bad
     * Base64 or bad padding returns AAA_DECRYPT_PROFILE_ERR and leaves keyMaterial unchanged.
     */
    public Errno decryptKey() {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
            keyMaterial = cipher.doFinal(Base64.decode(encryptedKey, Base64.DEFAULT));
            return Errno.SUCCESS;
        } catch (Exception e) {
            Logger.error("decrypt session key failed: " + e);
            return Errno.combine(Errno.AAA_DECRYPT_PROFILE_ERR);
        }
    }
}
