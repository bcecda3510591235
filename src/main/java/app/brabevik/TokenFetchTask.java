/*
 * Obtains an operator-issued token for the device on a background worker. fetchProfile first
 * decrypts and parses a session profile into a map of per-operator request profiles. It then asks
 * the operator of the active SIM for a token and, if that fails and fallback is allowed, tries
 * each SIM operator by index in turn. requestToken fills in operator-specific parameters, sends
 * the request and passes the raw response to a parser chosen by profile type.
 * BrabeVikFlow.sessionInfo is shared state: fetchProfile must publish it before requestToken reads
 * its profile map, and results leave only through deliver.
 */
package app.brabevik;

import android.text.TextUtils;
import android.util.Base64;

import app.devicekey.NativeCryptoBackend;
import app.logtag.LogTag;
import app.net.Errno;
import app.net.HttpRequest;
import app.net.Logger;
import auth.parser.BinaryTokenParser;
import auth.parser.FormTokenParser;
import auth.parser.HeaderTokenParser;
import auth.parser.JsonTokenParser;
import auth.parser.JsonValidationParser;
import auth.parser.ResponseParser;
import auth.parser.TokenParser;
import auth.parser.XmlTokenParser;
import com.welnotix.mid.cert.CertConfig;
import core.AsyncTask2;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.spongycastle.util.encoders.Hex;

/**
 * One instance serves one token fetch; the mutable fields below are scratch state that
 * requestToken overwrites on every operator it tries.
 */
public final class TokenFetchTask extends AsyncTask2 {
    public final String appId;
    public final String clientId;
    public final BrabeVikFlow controller;
    /**
     * Set by requestToken from a probe connection or a lookup service; "" and "-1" are sentinels
     * for a failed lookup and a malformed lookup reply.
     */
    public String deviceIp;
    public String devicePort;
    public int localPort;
    public RequestParams2 mnoProfile;
    public final String secret;
    /**
     * Raw response body, or the "token" header for type 2, before it is parsed.
     */
    public String token;
    /**
     * Filled only when parsing succeeds; fetchProfile reads it to build the delivered result map.
     */
    public final BrabeVikFlow.TokenHolder tokenHolder;

    /**
     * The credentials are kept so fetchProfile can build its SessionInfo; every task gets its own
     * TokenHolder.
     */
    public TokenFetchTask(BrabeVikFlow controller, String appId, String clientId, String secret) {
        this.controller = controller;
        this.tokenHolder = new BrabeVikFlow.TokenHolder();
        this.appId = appId;
        this.clientId = clientId;
        this.secret = secret;
    }

    @Override
    public final void execute() {
        // Returns at once; all network and crypto work runs later on the shared worker.
        AsyncTask2.worker.post(this::fetchProfile);
    }

    /**
     * Returns SUCCESS with tokenHolder filled, or an error Errno; an operator key missing from the
     * session map ends in ENV_UNSUPPORTED_SIM_ERR.
     */
    public final Errno requestToken(String operatorKey) {
        DeviceInfo deviceInfo = BrabeVikFlow.deviceInfo;
        RequestParams2 profile = BrabeVikFlow.sessionInfo.mnoMap.get(operatorKey);
        if (profile != null) {
            if (profile.type == 3) {
                // the local address of a probe connection is used as the device IP
                String[] ipList = CertConfig.aaaProbeHosts;
                // Tries each probe host on port 443 with a 2-second timeout, and the first
                // successful connect ends the loop. If none connects, the fields keep their
                // earlier values, and String.valueOf turns a never-set IP into the text "null".
                for (int i = 0; i < ipList.length; i++) {
                    try (Socket clientSocket = new Socket()) {
                        String ipAddress = ipList[i];
                        clientSocket.connect(new InetSocketAddress(ipAddress, 443), 2000);
                        this.deviceIp = clientSocket.getLocalAddress().toString();
                        this.deviceIp = this.deviceIp.substring(this.deviceIp.indexOf("/") + 1);
                        this.localPort = clientSocket.getLocalPort();
                        break;
                    } catch (Exception e) {
                        // don't care.
                    }
                }

                profile.params.put("ip", String.valueOf(this.deviceIp));
                profile.params.put("port", String.valueOf(this.localPort));
            } else if (profile.type == 4) {
                // Example: model "Pixel 7" and release "14" give "Android Pixel 7,14".
                String appType = "Android " + deviceInfo.model + "," + deviceInfo.release;
                profile.params.put("APPTYPE", appType);
                if (profile.url.contains("https")) {
                    try {
                        // The lookup service address is stored Base64-encoded and decoded here
                        // before use.
                        byte[] ipFetchUrlBytes = Base64.decode("aHR0cHM6Ly9taWQudHdjYS5jb20udHcvbWlkSW5mby92MS9hYWEvcXVlcnlJUC5odG0=", 0);
                        String ipFetchUrl = new String(ipFetchUrlBytes);
                        HttpRequest httpRequest = new HttpRequest(ipFetchUrl, "MID");
                        httpRequest.setMethod("GET");
                        if (httpRequest.send() == Errno.SUCCESS) {
                            String[] ipAndPort = httpRequest.readResponse().split(":");
                            this.deviceIp = ipAndPort[0];
                            this.devicePort = ipAndPort[1];
                            httpRequest.disconnect();
                        } else {
                            Logger.errorTagged(LogTag.DEVICE_IP, "fetchDeviceIpFromLookupService error : connect() not SUCCESS");
                            // The empty string is later turned into AAA_APTG_GET_IP_ERR.
                            this.deviceIp = "";
                        }
                    } catch (ArrayIndexOutOfBoundsException ex) {
                        // "-1" is later turned into AAA_APTG_IP_FORMAT_ERR.
                        this.deviceIp = "-1";
                        Logger.errorTagged(LogTag.DEVICE_IP, "fetchDeviceIpFromLookupService error" + ex.toString());
                    }

                    profile.params.put("ip", this.deviceIp);
                    profile.params.put("port", this.devicePort);
                }
            }
        } else {
            Logger.warn("cannot get setting: " + operatorKey);
        }

        this.mnoProfile = profile;
        Errno errno;
        // do/while(false) lets every failure set errno and break to the single check after the
        // loop.
        do {
            if (this.mnoProfile == null) {
                Logger.error("unsupported SIM operator: " + operatorKey);
                errno = Errno.combine(Errno.ENV_UNSUPPORTED_SIM_ERR);
                break;
            }

            // Only type 4 profiles with an https URL ran the IP lookup, so only they are checked
            // for its sentinels.
            if (this.mnoProfile.type == 4
                    && this.mnoProfile.url.contains("https")) {
                if (this.mnoProfile.params.get("ip").equals("")) {
                    errno = Errno.combine(Errno.AAA_APTG_GET_IP_ERR);
                    break;
                }

                if (this.mnoProfile.params.get("ip").equals("-1")) {
                    errno = Errno.combine(Errno.AAA_APTG_IP_FORMAT_ERR);
                    break;
                }
            }

            String method;
            int type = this.mnoProfile.type;
            // A type 1 profile with a payload is treated as type 6, which means POST here and
            // BinaryTokenParser below; the same remapping is repeated there so both choices agree.
            if (type == 1 && this.mnoProfile.payload != null) {
                type = 6;
            }
            switch (type) {
                case 1:
                case 2:
                case 3:
                case 4:
                    method = "GET";
                    break;
                case 5:
                case 6:
                    method = "POST";
                    break;
                // Unknown types are still sent, with "UNKNOWN" passed as the method.
                default:
                    Logger.warn("unknown protocol: " + type);
                    method = "UNKNOWN";
            }

            HttpRequest http = new HttpRequest(mnoProfile, method);
            if (http.send() == Errno.SUCCESS) {
                // Type 2 operators return the token in a "token" response header; a missing header
                // becomes "" so the parser always receives a string.
                if (mnoProfile.type == 2) {
                    String headerToken = http.connection.getHeaderField("token");
                    this.token = headerToken != null ? headerToken : "";
                } else {
                    this.token = http.readResponse();
                }
                Logger.debug("aaa response received");
                http.disconnect();
                errno = Errno.SUCCESS;
            } else {
                Logger.error("connection failed");
                // The connection is released on the failure path as well as on success.
                http.disconnect();
                errno = Errno.combine(Errno.AAA_NETWORK_ERR);
            }
        } while(false);

        if (errno != Errno.SUCCESS) {
            return errno;
        }

        TokenParser parser;
        int type = this.mnoProfile.type;
        if (type == 1 && this.mnoProfile.payload != null) {
            type = 6;
        }

        Logger.debug("parser type: " + type);
        // Type 0 gets ResponseParser, and any other unmatched type gets an anonymous base
        // TokenParser.
        switch (type) {
            case 1:
                parser = new XmlTokenParser();
                break;
            case 2:
                parser = new JsonTokenParser();
                break;
            case 3:
                parser = new HeaderTokenParser();
                break;
            case 4:
                parser = new FormTokenParser();
                break;
            case 5:
                parser = new JsonValidationParser();
                break;
            case 6:
                parser = new BinaryTokenParser();
                break;
            case 0:
                parser = new ResponseParser();
                break;
            default:
                parser = new TokenParser() { };
        }

        // parse2 reports status and leaves its result in parser.data, which is cast to String only
        // on success.
        errno = parser.parse2(this.token);
        if (errno == Errno.SUCCESS) {
            this.tokenHolder.token = (String) parser.data;
            this.tokenHolder.mno = operatorKey;
            Logger.debug("token received");
        } else {
            Logger.warn("cannot get token: " + parser.data);
            // On a roaming device the parser's own error is replaced by
            // AAA_GET_TOKEN_ERR_WITH_ROAMING; otherwise the parser's error is passed through
            // combine.
            errno = Errno.combine(BrabeVikFlow.deviceInfo.roaming
                    ? Errno.combine(Errno.AAA_GET_TOKEN_ERR_WITH_ROAMING)
                    : errno);
        }

        return errno;
    }

    /**
     * Runs on the worker thread and ends with exactly one deliver call on every path.
     */
    public final void fetchProfile() {
        DeviceInfo deviceInfo = BrabeVikFlow.deviceInfo;
        // The operator key is MCC followed by MNC, e.g. "466" + "97" gives "46697", which
        // requestToken then looks up in mnoMap.
        String simOperatorKey = deviceInfo.simMcc + deviceInfo.simMnc;
        boolean allowMultiSim = BrabeVikFlow.deviceInfo.allowFallback;

        SessionInfo sessionInfo = new SessionInfo(this.appId, this.clientId, this.secret);
        // unwrap the key that decrypts the session profile
        byte[] decrypted = new NativeCryptoBackend().decrypt(Hex.decode("7b94cbfe04e2f7d12bb3428d9cec735fb619f2e4e5d6a8200923bd91d2c33611"));
        // Copies the unwrapped key into a fresh array of the same length owned by sessionInfo.
        sessionInfo.key = new byte[decrypted.length];
        System.arraycopy(decrypted, 0, sessionInfo.key, 0, decrypted.length);
        Errno errno;
        do {
            try {
                // sessionInfo.raw is JSON with a plain "header" object and a Base64 "payload"
                // holding AES-CBC ciphertext.
                JSONObject mainJson = new JSONObject(sessionInfo.raw);
                String payload = mainJson.getString("payload");
                byte[] decodedPayload;
                try {
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                    SecretKeySpec keySpec = new SecretKeySpec(sessionInfo.key, "AES");
                    // the first 16 key bytes double as the IV
                    IvParameterSpec ivSpec = new IvParameterSpec(sessionInfo.key, 0, 16);
                    cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
                    // The payload is Base64-decoded and then decrypted; any failure, such as bad
                    // padding, gives AAA_DECRYPT_PROFILE_ERR and breaks out before any field is
                    // read.
                    decodedPayload = cipher.doFinal(org.spongycastle.util.encoders.Base64.decode(payload.getBytes()));
                } catch (Exception ex) {
                    Logger.error("sth wrong: " + ex.toString());
                    errno = Errno.combine(Errno.AAA_DECRYPT_PROFILE_ERR);
                    break;
                }

                // A missing or mistyped JSON field throws and is caught below under the same
                // AAA_DECRYPT_PROFILE_ERR code.
                JSONObject headerJson = mainJson.getJSONObject("header");
                sessionInfo.apId = headerJson.getString("apId");
                sessionInfo.debug = headerJson.getInt("debug");
                JSONObject bodyJson = new JSONObject(new String(decodedPayload));
                sessionInfo.apType = bodyJson.getJSONObject("ap").getInt("type");
                sessionInfo.midUrl = bodyJson.getJSONObject("mid").getString("url");

                // The certificate strings are copied into a plain array in their JSON order.
                JSONArray x5cArray = bodyJson.getJSONObject("mid").getJSONArray("x5c");
                sessionInfo.x5c = new String[x5cArray.length()];
                for (int i = 0; i < x5cArray.length(); i++) {
                    sessionInfo.x5c[i] = x5cArray.getString(i);
                }

                JSONObject mnoJson = bodyJson.getJSONObject("mno");
                sessionInfo.mnoMap = new HashMap<>();
                // Each key under "mno" becomes an operator key; a single profile that fails to
                // parse throws and discards the whole profile set.
                Iterator<String> iterator = mnoJson.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    JSONObject profileJson = mnoJson.getJSONObject(key);

                    RequestParams2 profile = new RequestParams2();
                    if (profile.parse(profileJson.toString()) != Errno.SUCCESS) {
                        throw new Exception("parse aaa profile failed.");
                    }

                    sessionInfo.mnoMap.put(key, profile);
                }

                Logger.verb("parse session AAA info success");
                errno = Errno.SUCCESS;
            } catch (Exception e) {
                Logger.error("parse profile failed: " + e.toString());
                errno = Errno.combine(Errno.AAA_DECRYPT_PROFILE_ERR);
            }
        } while(false);

        if (errno == Errno.SUCCESS) {
            // sessionInfo is published only after a full parse, so requestToken never sees a
            // partial map.
            BrabeVikFlow.sessionInfo = sessionInfo;
            if (sessionInfo.debug == 1) {
                Logger.info("debug mode is ON");
                // With debug set to 1 the session is still published, but the flow stops here and
                // reports SDK_DEBUG_MODE as a failure.
                errno = Errno.SDK_DEBUG_MODE;
            }
        }

        if (errno != Errno.SUCCESS) {
            BrabeVikFlow.reportAaaFailure(errno, Logger.logRecords.toString());
            BrabeVikFlow.reportSdkFail(errno, "MIDSDK.getToken");
            deliver(errno, null);
            return;
        }

        // An empty operator key, such as when no SIM codes are known, skips straight to the
        // per-index loop below.
        if (!TextUtils.isEmpty(simOperatorKey)) {
            errno = requestToken(simOperatorKey);
            if (errno == Errno.SUCCESS) {
                Map<String, String> result = new HashMap<>();
                result.put("token", this.tokenHolder.token);
                result.put("mno", this.tokenHolder.mno);
                deliver(errno, result);
                return;
            }

            // Without fallback, a failure on the primary SIM is final.
            if (!allowMultiSim) {
                BrabeVikFlow.reportAaaFailure(errno, Logger.logRecords.toString());
                BrabeVikFlow.reportSdkFail(errno, "MIDSDK.getToken");
                deliver(errno, null);
                return;
            }
        }

        // The detail text starts with AAA_ALL_SIM_ERR's value and gains one "operator=key, " entry
        // per failed SIM.
        StringBuilder detailMessage = new StringBuilder(Errno.AAA_ALL_SIM_ERR.getValue());
        // The loop runs until getSimOperatorByIndex returns null and starts at index 0, so it may
        // retry the operator already tried above.
        for (int i = 0;
             BrabeVikFlow.deviceInfo.getSimOperatorByIndex(i) != null;
             i++) {
            errno = requestToken(BrabeVikFlow.deviceInfo.getSimOperatorByIndex(i));
            if (errno == Errno.SUCCESS) {
                Map<String, String> result = new HashMap<>();
                result.put("token", this.tokenHolder.token);
                result.put("mno", this.tokenHolder.mno);
                deliver(errno, result);
                return;
            }

            detailMessage.append(
                    BrabeVikFlow.deviceInfo.getSimOperatorByIndex(i))
                    .append("=")
                    .append(errno.getKey())
                    .append(", ");
        }

        // The combined error carries the accumulated per-SIM detail as its message.
        errno = Errno.combine(Errno.AAA_ALL_SIM_ERR);
        errno.message = detailMessage.toString();
        BrabeVikFlow.reportAaaFailure(errno, Logger.logRecords.toString());
        BrabeVikFlow.reportSdkFail(errno, "MIDSDK.getToken");
        deliver(errno, null);
    }
}
