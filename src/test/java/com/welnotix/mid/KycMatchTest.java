/*
 * Drives MidProxy.startKycMatch against a local operator-token server, on a phone with a SIM
 * operator and granted permissions, and checks its callback. On success, the callback's extra
 * carries a URL-encoded transaction. Its payload is decrypted with the session key the server
 * kept, to check the identity number, the operator and that the validation token was one the
 * server issued. With rooted build tags, a refusal code comes back and no token is issued.
 */
package com.welnotix.mid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;

import app.brabevik.UserInfo;
import app.queue.ResultCallback;

import com.welnotix.stub.OperatorTokenServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * In PAUSED looper mode, posted main-thread work runs only when the looper is idled, which
 * kycMatch does while it waits for the callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class KycMatchTest {

    private OperatorTokenServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = new OperatorTokenServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET);
        // This operator code is the one the sessions are issued for and the one the decrypted
        // param must report.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46692");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Calls startKycMatch as the credit-card flow does and waits for its callback on the main thread. */
    private String[] kycMatch(String[] session, UserInfo user) throws Exception {
        final String[] result = new String[3];
        // The session's elements are passed in the order 0, 2, 1. Element 1 is the request
        // sequence the transaction must echo and the key into sessionKeys.
        new MidProxy(activity).startKycMatch(activity, session[0], session[2], session[1], user,
                new ResultCallback() {
                    @Override
                    public void onResult(String key, String value, Object extra) {
                        result[0] = key;
                        result[1] = value;
                        // Only the PaaSMIDSDKTx entry of the extra map is kept, as a string; a
                        // null extra leaves it null.
                        result[2] = extra == null ? null : String.valueOf(((Map) extra).get("PaaSMIDSDKTx"));
                    }
                });
        // Up to 200 rounds of 50 ms, about ten seconds, stopping once a key is set; an unanswered
        // call returns all nulls.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return result;
    }

    @Test
    public void kycMatchReachesCallbackWithSignedRequest() throws Exception {
        String[] session = server.issueSession(activity.getPackageName(), "46692");
        String[] result = kycMatch(session, new UserInfo("A123456789", "19900101", "0912345678", "v3"));

        assertEquals("S0000", result[0]);
        Map<String, String> tx = new HashMap<>();
        for (String pair : result[2].split("&")) {
            // The limit of 2 keeps any '=' inside a value; each value is then URL-decoded as
            // UTF-8.
            String[] kv = pair.split("=", 2);
            tx.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
        }
        assertEquals(session[1], tx.get("reqSeq"));
        assertEquals("KYCMatch", tx.get("reqType"));

        byte[] key = server.sessionKeys.get(session[1]);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // The session key serves both as the AES key and, through its first 16 bytes, as the CBC
        // initialisation vector.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
        // The payload is URL-safe Base64 without padding or line breaks, and decrypts to UTF-8
        // JSON.
        JSONObject payload = new JSONObject(new String(cipher.doFinal(
                Base64.decode(tx.get("payload"), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP)), "UTF-8"));
        JSONObject param = payload.getJSONObject("param");
        assertEquals("A123456789", param.getString("rocid"));
        assertEquals("46692", param.getString("operator"));
        assertTrue("token issued by the operator stand-in",
                server.issuedTokens.containsKey(param.getString("validationData")));
    }

    @Test
    public void rootedPhoneIsRefused() throws Exception {
        // Build tags of test-keys are the device state this test expects the SDK to refuse; S1001
        // is then the expected code, and no token may be issued.
        ShadowBuild.setTags("test-keys");
        String[] session = server.issueSession(activity.getPackageName(), "46692");
        String[] result = kycMatch(session, new UserInfo("A123456789", "19900101", "0912345678", "v3"));

        assertEquals("S1001", result[0]);
        assertTrue(server.issuedTokens.isEmpty());
    }
}
