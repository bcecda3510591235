// Stand-in for a mobile operator's token (AAA) server that the TWCA identity SDK asks for an
// operator token, and for the session the host app's server hands out for one identity check
// (what its genMidSdkParams answers). Runs on loopback with in-memory state.
package com.welnotix.stub;

import android.util.Base64;

import app.devicekey.NativeCryptoBackend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.json.JSONArray;
import org.json.JSONObject;
import org.spongycastle.util.encoders.Hex;

public final class OperatorTokenServer {
    /** The wrapped profile key, as the SDK unwraps it through its native library. */
    private static final String WRAPPED_PROFILE_KEY = "7b94cbfe04e2f7d12bb3428d9cec735fb619f2e4e5d6a8200923bd91d2c33611";

    private HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** token -> operator key (MCC+MNC) it was issued for */
    public final Map<String, String> issuedTokens = new ConcurrentHashMap<>();
    /** reqSeq -> session key of that session */
    public final Map<String, byte[]> sessionKeys = new ConcurrentHashMap<>();

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void shutdown() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        int code = 404;
        String body = "not found";
        if (path.startsWith("/aaa/") && "GET".equals(exchange.getRequestMethod())) {
            String operator = path.substring("/aaa/".length());
            if (query == null || !query.contains("appid=")) {
                code = 400;
                body = "missing appid";
            } else {
                String token = hex(bytes(16));
                issuedTokens.put(token, operator);
                exchange.getResponseHeaders().set("token", token);
                code = 200;
                body = "";
            }
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    /**
     * A new session for one identity check: {midProfile, reqSeq, sessionKey}. The profile lists
     * this server as the token endpoint of each given operator (type 2: token in a header).
     */
    public String[] issueSession(String appId, String... operators) throws Exception {
        byte[] profileKey = new NativeCryptoBackend().decrypt(Hex.decode(WRAPPED_PROFILE_KEY));
        JSONObject mno = new JSONObject();
        for (String op : operators) {
            mno.put(op, new JSONObject()
                    .put("type", 2)
                    .put("url", baseUrl() + "aaa/" + op)
                    .put("params", new JSONObject().put("appid", appId)));
        }
        JSONObject body = new JSONObject()
                .put("ap", new JSONObject().put("type", 0))
                .put("mid", new JSONObject().put("url", baseUrl()).put("x5c", new JSONArray()))
                .put("mno", mno);
        String reqSeq = hex(bytes(8));
        JSONObject profile = new JSONObject()
                .put("header", new JSONObject().put("apId", "AP" + reqSeq).put("debug", 0))
                .put("payload", Base64.encodeToString(aes(profileKey, body.toString().getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
        byte[] sessionKey = bytes(32);
        sessionKeys.put(reqSeq, sessionKey);
        return new String[]{profile.toString(), reqSeq,
                Base64.encodeToString(aes(profileKey, sessionKey), Base64.NO_WRAP)};
    }

    private static byte[] aes(byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
        return cipher.doFinal(data);
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String hex(byte[] b) {
        return Hex.toHexString(b);
    }
}
