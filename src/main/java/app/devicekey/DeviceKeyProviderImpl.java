/*
 * Derives device-bound keys from a per-install secret kept encrypted in private shared
 * preferences. The constructor derives a base key from the backend's salt and key material;
 * initDeviceKey then fills the fields for version 1 or 2, first trying the stored secret and, when
 * it is missing, fails to decrypt or does not end with the salt, rebuilding it. The V1 and V23
 * fields stay null until initDeviceKey has run for that version.
 */
package app.devicekey;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.UUID;

import codec.Base64Util;
import crypto.CryptoException;
import crypto.CryptoUtil;
import o8.a_2;
import o8.b_2;
import util.ErrorHandler;
import util.SecretCipher;

public final class DeviceKeyProviderImpl implements DeviceKeyProvider {

    public static final a_2 LOG = b_2.i(DeviceKeyProviderImpl.class);

    public final Context context;

    public final CryptoBackend backend;

    /**
     * Base key from the constructor, independent of any stored secret; deviceKeyEncoded holds its
     * Base64 text.
     */
    public final byte[] deviceKey;

    public final String deviceKeyEncoded;

    @Override
    public void clearKey() {
    }

    public DeviceKeyProviderImpl(Context context, CryptoBackend backend) {
        this.context = context;
        this.backend = backend;
        // A CryptoException from deriveKey is rethrown unchecked by tryCore, so a failing backend
        // makes construction itself throw.
        this.deviceKey = tryCore(() ->
                CryptoUtil.deriveKey(backend.getSalt(), backend.getKeyMaterial()));
        this.deviceKeyEncoded = Base64Util.encode(deviceKey);
    }

    /**
     * Preference keys for the stored secret of each version; the V2 entry is read only as a source
     * for migrating to the V23 entry.
     */
    private static final String KEY_FEATURE_TAG_V1 = "deviceFeatureV1";
    private static final String KEY_FEATURE_TAG_V2 = "deviceFeatureV2";
    private static final String KEY_FEATURE_TAG_V23 = "deviceFeatureV23";
    /**
     * Name of the private preferences file that holds the encrypted secrets.
     */
    private static final String KEY_PREF = "com.welnotix.twid.crypto.TwidKeyProviderImpl";

    /**
     * Results of initDeviceKey(1) and initDeviceKey(2), each as raw bytes and as Base64 text.
     */
    public byte[] deviceKeyBytesV1;
    public byte[] deviceKeyBytesV23;

    public String deviceKeyBase64V1;
    public String deviceKeyBase64V23;

    @Override
    public boolean initDeviceKey(int version) {
        LOG.b("initDeviceKey. version: {}", version);
        StringBuilder sb = new StringBuilder();
        // Returned to the caller: true when no valid stored secret was used and the secret was
        // assembled afresh.
        boolean rebuilt = false;
        SharedPreferences preferences = context.getSharedPreferences(KEY_PREF, Context.MODE_PRIVATE);
        // Version 1 reads the V1 entry with the legacy cipher; a rebuilt V1 secret is never
        // written back, so every call without a valid entry rebuilds it again.
        if (version == 1) {
            if (preferences.contains(KEY_FEATURE_TAG_V1)) {
                String encryptedDeviceSecret = preferences.getString(KEY_FEATURE_TAG_V1, null);
                try {
                    String decString = SecretCipher.getInstance().decryptLegacy(context, encryptedDeviceSecret);
                    if (decString != null && decString.endsWith((String) backend.getSalt())) {
                        sb.append(decString);
                    } else {
                        // Throwing here sends an invalid plaintext into the same catch as a
                        // decrypt failure, so both just set rebuilt.
                        throw new Exception("decString not valid.");
                    }
                } catch (Exception e) {
                    LOG.g("", e);
                    rebuilt = true;
                }
            } else {
                rebuilt = true;
            }

            if (rebuilt) {
                String deviceId;
                // The telephony device ID is used only on devices with telephony below API level
                // 29; otherwise, or when it is null, the secret is the serial (if non-null)
                // followed by the salt.
                if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY) && Build.VERSION.SDK_INT < 29) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    deviceId = telephonyManager.getDeviceId();
                } else {
                    deviceId = null;
                }
                if (deviceId != null) {
                    sb.append(deviceId);
                }
                if (Build.SERIAL != null) {
                    sb.append(Build.SERIAL);
                }
                sb.append(backend.getSalt());
            }
            // The key depends only on the salt and the secret text gathered in sb.
            deviceKeyBytesV1 = tryCore(() ->
                    CryptoUtil.deriveKey(backend.getSalt(), sb.toString()));
            deviceKeyBase64V1 = Base64Util.encodeBase64(deviceKeyBytesV1);
        } else if (version == 2) {
            if (preferences.contains(KEY_FEATURE_TAG_V23)) {
                String encryptedDeviceSecret = preferences.getString(KEY_FEATURE_TAG_V23, null);
                try {
                    LOG.b("dec encStringV3: {}", encryptedDeviceSecret);
                    String decString = SecretCipher.getInstance().decrypt(context, encryptedDeviceSecret);
                    if (decString != null && decString.endsWith(backend.getSalt())) {
                        sb.append(decString);
                    } else {
                        throw new Exception("decString not valid.");
                    }
                } catch (Exception e) {
                    LOG.g("", e);
                    rebuilt = true;
                }
            } else if (preferences.contains(KEY_FEATURE_TAG_V2)) {
                String encryptedDeviceSecretV2 = preferences.getString(KEY_FEATURE_TAG_V2, null);
                try {
                    LOG.b("dec encStringV2: {}", encryptedDeviceSecretV2);
                    String decStringV2 = SecretCipher.getInstance().decryptLegacy(context, encryptedDeviceSecretV2);
                    if (decStringV2 != null && decStringV2.endsWith(backend.getSalt())) {
                        sb.append(decStringV2);
                        try {
                            // The V2 plaintext is re-encrypted with the current cipher under the
                            // V23 key; if this fails it is only logged, the V2 secret is still
                            // used, and the next call migrates again from V2.
                            String encryptedDeviceSecretV3 = SecretCipher.getInstance().encrypt(context, decStringV2);
                            preferences.edit().putString(KEY_FEATURE_TAG_V23, encryptedDeviceSecretV3).apply();
                        } catch (Exception migrationError) {
                            LOG.g("", migrationError);
                        }
                    } else {
                        throw new Exception("decString not valid.");
                    }
                } catch (Exception e) {
                    LOG.g("", e);
                    rebuilt = true;
                }
            } else {
                rebuilt = true;
            }

            // A fresh random UUID followed by the salt becomes the new secret, which passes the
            // endsWith check on later reads.
            if (rebuilt) {
                // sb is still empty here: a stored secret is appended only when it is valid.
                sb.append(UUID.randomUUID());
                sb.append(backend.getSalt());
                // Unlike version 1, the new secret must be stored, since a UUID cannot be rebuilt;
                // if encryption fails a SecurityException is thrown before any key is derived.
                // apply writes to disk asynchronously and reports no failure.
                try {
                    String encryptedSecret = SecretCipher.getInstance().encrypt(context, sb.toString());
                    preferences.edit().putString(KEY_FEATURE_TAG_V23, encryptedSecret).apply();
                } catch (Exception e) {
                    LOG.g("", e);
                    throw new SecurityException();
                }
            }
            deviceKeyBytesV23 = tryCore(() ->
                    CryptoUtil.deriveKey(backend.getSalt(), sb.toString()));
            deviceKeyBase64V23 = Base64Util.encodeBase64(deviceKeyBytesV23);
        } else {
            // Any version other than 1 or 2 is rejected with an unchecked SecurityException before
            // any key field is set.
            throw new SecurityException("invalid deviceFeature version: " + version);
        }
        return rebuilt;
    }

    @Override
    public void release() {

    }

    // Crypto failures are rethrown without being declared.
    private static <V> V tryCore(FunctionCore<V> core) {
        // Written as throw ErrorHandler.rethrow(e) so the compiler accepts that this path returns
        // no value.
        try {
            return core.call();
        } catch (CryptoException e) {
            throw ErrorHandler.rethrow(e);
        }
    }

    /**
     * Like Callable but limited to CryptoException, so deriveKey calls can be passed to tryCore as
     * lambdas.
     */
    private interface FunctionCore<V> {
        V call() throws CryptoException;
    }
}
