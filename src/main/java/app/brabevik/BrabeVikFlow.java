/*
 * Runs a mobile identity check as an asynchronous task. doMid checks permissions, collects device
 * data, fetches an operator token through TokenFetchTask and checks the user fields that
 * requestType needs. It then reaches requestAuth directly, through the task queue, or after a
 * device-lock prompt. requestAuth builds a JSON payload, encrypts and MACs it with the session key
 * through wrapPayload, and either POSTs it to the auth endpoint or, when isParamsOnly is set,
 * returns it as a query string. Results go to deliverResult, and failures are reported through
 * reportSdkFail. The four static info fields are shared by every instance; sessionInfo is read but
 * never assigned here, so it must be populated before any request runs.
 */
package app.brabevik;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.welnotix.mid.MidProxy;
import com.welnotix.mid.cert.CertConfig;

import core.AsyncTask2;

import app.net.Errno;
import app.net.HttpRequest;
import app.net.Logger;
import app.net.ResultBean;

import f4.DeviceLockTask;
import f4.DeviceLockTaskImpl;
import f4.OwnerLockTask;

import auth.parser.ResponseParser;

import app.devicekey.NativeCryptoBackend;

import androidx.core.content.PermissionChecker;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.util.encoders.Hex;

public final class BrabeVikFlow extends AsyncTask2 {
    /**
     * Starts as "auth" in the constructor; doMid switches on it to decide which user fields are
     * required, and wrapPayload sends it as reqType.
     */
    public String requestType;
    /**
     * Set only on the params-only path of requestAuth, to the "key=value&key=value" form of the
     * wrapped payload.
     */
    public String requestParams;
    public final String apiName;
    public final String clientId;
    public final String channel;
    /**
     * When true, requestAuth sends nothing and exposes the wrapped parameters through
     * requestParams instead.
     */
    public final boolean isParamsOnly;
    /**
     * First holds a start timestamp set in doMid, then requestAuth overwrites it with the elapsed
     * milliseconds.
     */
    public long midCostMillis;
    /**
     * Holds the token-fetch start timestamp during doMid, then the absolute duration of that fetch
     * in milliseconds.
     */
    public long aaaCostMillis;
    /**
     * Both times are formatted in doMid as "yyyy-MM-dd HH:mm:ss.SSS".
     */
    public String startAaaTime;
    public String endAaaTime;

    /**
     * Static, so a new flow replaces the user, device and token data seen by any other instance
     * and by the static report helpers.
     */
    public static UserInfo userInfo;
    public static DeviceInfo deviceInfo;
    public static TokenHolder tokenInfo;
    public static SessionInfo sessionInfo;

    /**
     * Combines user fields with the fetched token; imsi is always sent empty. On a JSONException
     * the partly filled object is still returned.
     */
    public final JSONObject buildMidParam() {
        JSONObject json = new JSONObject();
        try {
            json.put("birthday", userInfo.getBirthday());
            json.put("clausever", userInfo.getClauseVersion());
            json.put("msisdn", userInfo.getMsisdn());
            json.put("rocid", userInfo.getRocid());
            json.put("imsi", "");
            json.put("operator", tokenInfo.mno);
            json.put("validationData", tokenInfo.token);
            json.put("validationType", "AAA");
            json.put("validationCost", String.valueOf(aaaCostMillis));
            json.put("startAAA", startAaaTime);
            json.put("endAAA", endAaaTime);
        } catch (JSONException e) {
            Logger.error("generate MID param failed: " + e.toString());
        }
        return json;
    }

    /**
     * HMAC-SHA256 keyed with the session key material, which wrapPayload decrypts first. On
     * failure it returns an empty array, not null.
     */
    public static byte[] calcHmac(byte[] payload) {
        byte[] mac = new byte[0];
        try {
            byte[] key = sessionInfo.keyMaterial;
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(new SecretKeySpec(key, "HmacSHA256"));
            mac = hmac.doFinal(payload);
        } catch (Exception e) {
            Logger.error("calculate mac error: " + e.toString());
        }
        return mac;
    }

    /**
     * AES-CBC with PKCS7 padding, using the session key and the key's first 16 bytes as IV. The
     * key must be 16, 24 or 32 bytes; any failure returns null.
     */
    public static byte[] encryptPayload(byte[] payload) {
        byte[] encrypt = null;
        try {
            byte[] key = sessionInfo.keyMaterial;
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            byte[] iv = Arrays.copyOf(key, 16);
            cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(iv));
            encrypt = cipher.doFinal(payload);
        } catch (Exception e) {
            Logger.error("encrypt payload error: " + e.toString());
        }
        return encrypt;
    }

    /**
     * Produces the request envelope: ver, reqId, reqSeq, reqType, then the encrypted payload and a
     * MAC over the ciphertext. LinkedHashMap keeps that order, which the params-only query string
     * in requestAuth depends on. Any exception, including a null json or a failed key decryption,
     * returns an immutable empty map, which requestAuth treats as a profile parse error.
     */
    public static Map wrapPayload(JSONObject json, String type) {
        Map payload = new LinkedHashMap();
        try {
            payload.put("ver", "1.0");
            payload.put("reqId", sessionInfo.apId);
            payload.put("reqSeq", sessionInfo.reqSeq);
            payload.put("reqType", type);

            // The key material must be decrypted before encryptPayload and calcHmac read it.
            Errno ret = sessionInfo.decryptKey();
            if (ret != Errno.SUCCESS) {
                throw new Exception("decrypt session key failed");
            }

            // String.getBytes() without a charset uses the platform default, which is UTF-8 on
            // Android.
            byte[] encryptData = encryptPayload(json.toString().getBytes());
            // URL-safe Base64 without wrapping or padding: 20 bytes become 27 characters and no
            // trailing "=".
            payload.put("payload", Base64.encodeToString(encryptData, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
            payload.put("mac", Base64.encodeToString(calcHmac(encryptData), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        } catch (Exception e) {
            Logger.error("wrap payload error: " + e.toString());
            return Collections.emptyMap();
        }

        return payload;
    }

    /**
     * The device fields shared by auth and report payloads, plus the MidProxy SDK version as
     * sdkid.
     */
    public static JSONObject buildDeviceInfoJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("appid", deviceInfo.appId);
            json.put("buildModel", deviceInfo.buildModel);
            json.put("deviceId", deviceInfo.deviceId);
            json.put("osVersion", deviceInfo.osVersion);
            json.put("sdkid", MidProxy.getVersion());
        } catch (JSONException e) {
            Logger.error("generate info failed: " + e.toString());
        }
        return json;
    }

    /**
     * Passes only the errno of the result on, together with the optional data map.
     */
    private void finishAuth(ResultBean result, Map data) {
        deliverResult(result.getErrno(), data);
    }

    /**
     * Callback from the device-lock task. On success it runs requestAuth on the task queue and
     * waits; otherwise it reports and delivers the combined error. It returns null only to fit the
     * callback's return type.
     */
    private Void onAuthResult(Errno errno) {
        if (errno == Errno.SUCCESS) {
            taskQueue.runAndWait(this::requestAuth);
        } else {
            reportSdkFail(Errno.combine(errno), "MIDSDK.doMid");
            deliverResult(Errno.combine(errno), null);
        }
        return null;
    }

    private void runLockTask(DeviceLockTask lockTask) {
        // The cast requires context to be an Activity; a different context throws
        // ClassCastException here.
        lockTask.lock((Activity) context, r -> onAuthResult((Errno) r));
    }

    /**
     * Filled by handleAuthResponse when the token fetch succeeds; doMid treats a null token or mno
     * as AAA_GET_TOKEN_ERR.
     */
    public static final class TokenHolder {
        public String mno;
        public String token;
    }

    /**
     * operator is mnoCode followed by mnoName with no separator, and msisdn falls back to "" when
     * no user is set.
     */
    public static JSONObject buildAaaParam(String data) {
        JSONObject json = new JSONObject();
        try {
            json.put("operator", deviceInfo.mnoCode + deviceInfo.mnoName);
            json.put("validationType", "AAA");
            json.put("error", data);
            json.put("msisdn", userInfo == null ? "" : userInfo.getMsisdn());
        } catch (JSONException e) {
            Logger.error("generate AAA param failed: " + e.toString());
        }

        return json;
    }

    /**
     * Sends an "aaa" report to v1/report.json. It makes up to three attempts and stops on the
     * first successful send, on a certificate error or on any exception.
     */
    public static void reportAaaFailure(Errno code, String data) {
        String error = code.toString() + ", data = " + data;
        JSONObject payload = null;
        try {
            payload = new JSONObject();
            payload.put("param", buildAaaParam(error));
            payload.put("info", buildDeviceInfoJson());
        } catch (Exception e) {
            Logger.error("wrap AAA payload failed: " + e.toString());
            payload = null;
        }

        if (payload != null) {
            // The envelope is built before the sessionInfo check; if wrapping fails, the empty map
            // is still posted as an empty query.
            Map params = wrapPayload(payload, "aaa");
            if (sessionInfo == null) {
                Logger.warn("null session info");
                return;
            }

            // Only a non-success send leads to another attempt, and there is no wait between
            // attempts.
            for (int i = 0; i < 3; i++) {
                try {
                    HttpRequest http = new HttpRequest(sessionInfo.midUrl + "v1/report.json", "MID");

                    http.setMethod("POST").body = HttpRequest.buildQuery(params);
                    Errno errno;
                    // A configured portal trust set takes precedence over the session's x5c chain;
                    // requestAuth and reportSdkFail use the same choice.
                    if (CertConfig.portalTrustCerts != null) {
                        errno = http.setCertificates(CertConfig.portalTrustCerts);
                    } else {
                        errno = http.setCertificates(sessionInfo.x5c);
                    }

                    if (errno != Errno.SUCCESS) {
                        break;
                    }

                    errno = http.send();
                    http.disconnect();
                    if (errno == Errno.SUCCESS) {
                        break;
                    }
                } catch (Exception e) {
                    break;
                }
            }
        }
    }

    /**
     * Builds the plain error report. ErrorCode is "113" followed by the errno key, so key "1016"
     * gives "1131016". DeviceModel and OSVersion both carry "BRAND,DEVICE". IdentifyNo hashes the
     * field values concatenated in field order, which is why sdkType and deviceAndOs each appear
     * twice.
     */
    public static JSONObject buildErrorReport(Errno code, String api, String data) {
        JSONObject json = new JSONObject();

        String model = Build.BRAND;
        String os = Build.DEVICE;
        String token = "NONE";
        String sdkType = "113";
        String deviceAndOs = model + "," + os;
        try {
            json.put("Token", token);
            json.put("SDKType", sdkType);
            json.put("ErrorCode", sdkType.concat(code.getKey()));
            json.put("ErrorMsg", code.getValue());
            json.put("DeviceModel", deviceAndOs);
            json.put("OSVersion", deviceAndOs);
            json.put("APIName", api);
            json.put("ResponseData", data);
            json.put("IdentifyNo", buildQueryVerify(token + sdkType + sdkType + code.getKey() + code.getValue() + deviceAndOs + deviceAndOs + api + data));
        } catch (JSONException e) {
            Logger.error("generate MID param failed: " + e.toString());
        }

        return json;
    }

    // identifyNo = hex(sha256(utf16le("TWCA" + hex(sha256(utf16le(plaintext))) + "@2018")))
    public static String buildQueryVerify(String plaintext) {
        // Salt and suffix wrap the inner hex digest, as in the formula above.
        final String salt = "TWCA";
        final String hashAlgorithmPadding = "@2018";
        String queryVerifyId = null;
        try {
            // digest() resets the MessageDigest, so the same instance serves for both rounds; the
            // result is 64 lowercase hex characters, or null when SHA-256 is unavailable.
            MessageDigest cryptMD = MessageDigest.getInstance("SHA-256");
            String payload = salt + Hex.toHexString(cryptMD.digest(plaintext.getBytes(StandardCharsets.UTF_16LE))) + hashAlgorithmPadding;
            queryVerifyId = Hex.toHexString(cryptMD.digest(payload.getBytes(StandardCharsets.UTF_16LE)));
        } catch (NoSuchAlgorithmException e) {
            Log.e("ReportSDKUtils", "generateQueryVerifyResultParam: no such algorithm");
        }
        return queryVerifyId;
    }

    /**
     * Second half of the flow. It wraps device, SIM and user data, then either posts it to
     * v1/auth.json or builds requestParams. It sets midCostMillis to the elapsed time, delivers
     * the result on the worker thread and reports any failure. On success it adds cost figures or
     * the parameter string to the data map.
     */
    public final void requestAuth() {
        JSONObject payload;
        try {
            payload = new JSONObject();
            JSONObject deviceInfoJson = buildDeviceInfoJson();
            JSONArray simOperators = new JSONArray();
            // Copies SIM operators in order until the index passes the list end; a null entry also
            // ends the copy early.
            for (int i = 0; ; i++) {
                String simOperator = i < deviceInfo.simOperators.size() ? (String) deviceInfo.simOperators.get(i) : null;
                if (simOperator == null) {
                    break;
                }

                simOperators.put(i, simOperator);
            }

            deviceInfoJson.put("simOperator", simOperators);
            payload.put("info", deviceInfoJson);
            payload.put("param", buildMidParam());
        } catch (Exception e) {
            Logger.error("wrap MID payload failed: " + e.toString());
            payload = null;
        }

        ResultBean authResultBean;
        // If building the payload threw, payload is null here and wrapPayload returns an empty
        // map, leading to the branch below.
        Map reqPayload = wrapPayload(payload, requestType);

        if (reqPayload.isEmpty()) {
            Errno reqReturn;
            Logger.warn("get empty data");
            reqReturn = Errno.combine(Errno.AAA_PARSE_PROFILE_ERR);
            authResultBean = new ResultBean(reqReturn);
        } else if (!isParamsOnly) {
            Errno errno = Errno.SUCCESS;
            Errno certRet = Errno.SUCCESS;
            HttpRequest http = null;
            // Up to three attempts; each builds a new request with the same envelope, so reqSeq is
            // not changed between attempts.
            for (int httpTimes = 0; httpTimes < 3; httpTimes++) {
                http = new HttpRequest(sessionInfo.midUrl + "v1/auth.json", "MID");
                http.setMethod("POST").body = HttpRequest.buildQuery(reqPayload);

                if (CertConfig.portalTrustCerts != null) {
                    certRet = http.setCertificates(CertConfig.portalTrustCerts);
                } else {
                    certRet = http.setCertificates(sessionInfo.x5c);
                }

                if (certRet != Errno.SUCCESS) {
                    Logger.error("cannot set certs");
                    break;
                }

                errno = http.send();
                if (errno == Errno.SUCCESS) {
                    String respData = http.readResponse();
                    ResponseParser parsed = new ResponseParser();
                    errno = parsed.parse2(respData);
                    String reqSeq = parsed.reqSeq;
                    String respMsisdn = parsed.msisdn;
                    String respCode = parsed.code;
                    if (respCode != null) {
                        if (respCode.equals(Errno.SUCCESS.getKey())) {
                            // Success needs the server to echo both the sent reqSeq and the user's
                            // msisdn; otherwise the result becomes MID_MISMATCH_INFO_ERR and the
                            // loop ends at the final break.
                            if (sessionInfo.reqSeq.equals(reqSeq) && userInfo.getMsisdn().equals(respMsisdn)) {
                                errno = Errno.combine(Errno.SUCCESS);
                                break;
                            }
                            Logger.error("sessionInfo.getReqSeq():"+sessionInfo.reqSeq+", reqseq:"+reqSeq);
                            Logger.error("userInfo.getMsisdn():"+userInfo.getMsisdn()+", reqseq:"+respMsisdn);
                            errno = Errno.combine(Errno.MID_MISMATCH_INFO_ERR);
                        } else if (respCode.equals("2550")) {
                            Logger.debug("retryCount: " + (httpTimes + 1));
                            errno = Errno.combine(Errno.MID_NETWORK_ERR);
                            if (httpTimes + 1 < 3) {
                                try {
                                    Thread.sleep(3 * 1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            continue;
                        } else if (respCode.equals("1016") && httpTimes != 0) {
                            errno = Errno.combine(Errno.MID_NETWORK_ERR);
                        }
                    }
                } else if(errno == Errno.MID_PORTAL_TIMEOUT) {
                    // retry on timeout
                    Logger.debug("retryCount: " + (httpTimes + 1));
                    errno = Errno.combine(Errno.MID_NETWORK_ERR);
                    continue;
                }
                // Every outcome not handled by a continue or an earlier break ends the loop here,
                // including a null response code.
                break;
            }

            // http is never null here, because the loop always runs at least once.
            if (certRet != Errno.SUCCESS) {
                authResultBean = new ResultBean(certRet);
            } else {
                http.disconnect();
                authResultBean  = new ResultBean(errno);
            }
        } else {
            // Params-only path: each value is cast to String and joined as "key=value&", then the
            // trailing "&" is removed; for example "ver=1.0&reqId=...&mac=...".
            StringBuilder paramstring = new StringBuilder();
            for(String key : (Set<String>) reqPayload.keySet()){
                paramstring.append(key + "=" + (String)reqPayload.get(key) + "&");
            }
            paramstring.delete(paramstring.length()-1, paramstring.length());
            requestParams = paramstring.toString();
            authResultBean = new ResultBean(Errno.combine(Errno.SUCCESS));
        }


        // Turns the start timestamp set in doMid into elapsed milliseconds.
        midCostMillis = System.currentTimeMillis() - midCostMillis;
        Map data = null;
        // Only a success code attaches data. Costs are in seconds, so 1530 ms gives "1.53"; the
        // params-only string goes under a key chosen by requestType.
        if (CertConfig.isSuccessCode(authResultBean.getErrno().getKey())) {
            //attach data if success
            authResultBean.code = Errno.combine(Errno.SUCCESS).code;
            data = new HashMap();
            if (isParamsOnly) {
                if (requestType.equals("KYCMatch") || requestType.equals("KYCMatch4B"))
                    data.put("PaaSMIDSDKTx", requestParams);
                else
                    data.put("PaaSMsisdnAuthSDKTx", requestParams);
            } else {
                data.put("costAaa", String.valueOf(aaaCostMillis / 1000.0));
                data.put("costMid", String.valueOf(midCostMillis / 1000.0));
            }
        }
        // deliver the result on the task queue's thread
        if (Thread.currentThread() == taskQueue.workerThread) {
            // Already on the worker thread, so finishAuth runs directly instead of being queued
            // onto the thread that is executing this code.
            finishAuth(authResultBean, data);
        } else {
            // Effectively final copies are needed for capture by the lambda.
            ResultBean result = authResultBean;
            Map resultData = data;
            taskQueue.runAndWait(() -> finishAuth(result, resultData));
        }

        // Reports the failure after delivery unless the key is a success code or passes isTwidOk.
        if (!CertConfig.isSuccessCode(authResultBean.getErrno().getKey()) && !CertConfig.isTwidOk(authResultBean.getErrno().getKey()))
            reportSdkFail(authResultBean.getErrno(), "MIDSDK.doMid");
    }

    /**
     * onDone handler of TokenFetchTask: it copies the fetch result into the caller's bean and, on
     * success, stores token and mno from the data map, which must contain both keys. doMid reads
     * that bean right after execute returns, so it sees the outcome only if onDone has run by
     * then.
     */
    public static Void handleAuthResponse(ResultBean authResultBean, ResultBean r) {
        authResultBean.code = r.code;
        authResultBean.message = r.message;
        authResultBean.data = (Map) r.data;

        if (CertConfig.isSuccessCode(authResultBean.code)) {
            tokenInfo.token = ((Map) r.data).get("token").toString();
            tokenInfo.mno = ((Map) r.data).get("mno").toString();
        }
        return null;
    }

    /**
     * Sends a client-side error report carrying every log record since doMid cleared them. It
     * encrypts the report JSON with AES, sends it as EncReportData, and makes up to three
     * attempts, stopping on success or a certificate error. Any exception ends the reporting
     * silently, apart from logging.
     */
    public static void reportSdkFail(Errno errno, String api) {
        Log.d("ReportSDKUtils", "reportSDKFail");
        String data = Logger.logRecords.toString();
        String error = errno.toString() + ", data = " + data;
        JSONObject payload = null;
        try {
            payload = buildErrorReport(errno, api, error);
        } catch (Exception e) {
            Logger.error("wrap Client Side SDK Error Report payload failed: " + e.toString());
        }

        if (payload == null) {
            Log.e("ReportSDKUtils", "payload is null");
            return;
        }
        Log.d("ReportSDKUtils", "payload = " + payload.toString());

        if (sessionInfo == null) {
            Logger.warn("null session info");
            Log.d("ReportSDKUtils", "null session info");
            return;
        }

        try {
            // The AES key is obtained at run time through the native backend's decrypt; it is
            // separate from the session key used by wrapPayload.
            byte[] keyMatrial = new NativeCryptoBackend().decrypt(Hex.decode("7b94cbfe04e2f7d12bb3428d9cec735fb619f2e4e5d6a8200923bd91d2c33611"));
            // Default Base64 flags insert line breaks, which the next line strips before sending.
            String encReportData = new String(android.util.Base64.encode(encryptAes(payload.toString().getBytes(StandardCharsets.UTF_8), keyMatrial), android.util.Base64.URL_SAFE), StandardCharsets.UTF_8);
            JSONObject body = new JSONObject().put("EncReportData", encReportData.replace("\n", ""));

            for (int i = 0; i < 3; i++) {
                // Posts a JSON body, unlike the form-encoded query used by the auth and AAA
                // requests.
                HttpRequest http = new HttpRequest(sessionInfo.midUrl + "ClientSideSDKErrorReport", true);
                http.setMethod("POST").body = body.toString();

                Errno ret;
                if (CertConfig.portalTrustCerts != null) {
                    ret = http.setCertificates(CertConfig.portalTrustCerts);
                } else {
                    ret = http.setCertificates(sessionInfo.x5c);
                }
                if (ret != Errno.SUCCESS) {
                    String code = ret.getKey();
                    Log.d("ReportSDKUtils", "reportSDKFail code = " + code);
                    break;
                }

                ret = http.send();
                Log.d("ReportSDKUtils", "errno = " + ret);
                http.disconnect();
                if (ret == Errno.SUCCESS) {
                    Log.d("ReportSDKUtils", "Successfully report SDK error.");
                    break;
                }
                Log.e("ReportSDKUtils", "Fail to report SDK error. (" + ret.getKey() + ")");
            }
        } catch (Exception e) {
            Log.e("ReportSDKUtils", "Fail to report SDK error.", e);
        }
    }

    /**
     * Same AES-CBC scheme as encryptPayload, with the key passed in and its first 16 bytes as IV.
     * A null return makes the Base64 call in reportSdkFail throw, which that method catches.
     */
    public static byte[] encryptAes(byte[] payload, byte[] key) {
        byte[] encrypt = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            byte[] iv = Arrays.copyOf(key, 16);
            cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(iv));
            encrypt = cipher.doFinal(payload);
        } catch (Exception e) {
            Log.e("ReportSDKUtils", "encrypt payload error: " + e.toString());
            Logger.error("encrypt payload error: " + e.toString());
        }
        return encrypt;
    }

    private void startMid() {
        // channel and clientId fill doMid's channelKey and channelSecret parameters, in that
        // order.
        doMid(userInfo, apiName, channel, clientId);
    }

    /**
     * Writes the shared static userInfo and gives every new flow a fresh, empty TokenHolder.
     */
    public BrabeVikFlow(UserInfo userInfo, String apiName, String channel, String clientId, boolean isParamsOnly) {
        BrabeVikFlow.userInfo = userInfo;
        this.apiName = apiName;
        this.clientId = clientId;
        this.channel = channel;
        this.requestType = "auth";
        this.isParamsOnly = isParamsOnly;
        tokenInfo = new TokenHolder();
    }

    @Override
    public final void execute() {
        // Runs the whole flow on the task queue and waits for it.
        taskQueue.runAndWait(this::startMid);
    }

    /**
     * First half of the flow: permission check, device info, token fetch, field checks, then the
     * choice of how requestAuth is reached. Every early failure is both reported and delivered.
     */
    public final void doMid(UserInfo userInfo, String apiName, String channelKey, String channelSecret) {
        // Clearing the log here limits later failure reports to this run's records.
        Logger.logRecords.clear();
        final String[] permissions = new String[]{
                "android.permission.READ_PHONE_STATE",
                "android.permission.ACCESS_WIFI_STATE",
                "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.INTERNET"
        };

        // The first denied permission ends the flow with ENV_NO_REQ_PERM_ERR.
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                Logger.error("no enough permission: " + permission);
                Errno errorCode = Errno.combine(Errno.ENV_NO_REQ_PERM_ERR);
                reportSdkFail(errorCode , "MIDSDK.doMid");
                errorCode = Errno.combine(Errno.ENV_NO_REQ_PERM_ERR);
                deliverResult(errorCode, null);
                return;
            }
        }

        // deviceInfo is rebuilt on each run, so static helpers see the latest device data.
        deviceInfo = new DeviceInfo(CertConfig.checkRoot);
        Errno ret = deviceInfo.init(context);

        Logger.debug("doMid : thread -> " + Thread.currentThread().getId());
        Logger.debug("userInfo :" + userInfo.getInfo());
        // This JSON only feeds the debug log below; on a JSONException the log gets an empty
        // string.
        JSONObject devInfoJson = new JSONObject();
        String devInfo;
        try {
            devInfoJson.put("AppId", deviceInfo.appId);
            devInfoJson.put("BuildModel", deviceInfo.buildModel);
            devInfoJson.put("OsVersion", deviceInfo.osVersion);
            devInfoJson.put("DeviceId", deviceInfo.deviceId);
            devInfoJson.put("DualSimList", deviceInfo.simOperators);
            devInfoJson.put("Mno", deviceInfo.mnoCode + deviceInfo.mnoName);
            devInfoJson.put("IP", deviceInfo.ip);
            devInfoJson.put("isDualSim", deviceInfo.isDualSim);
            devInfoJson.put("isOwnerAuth", deviceInfo.isOwnerAuth);
            devInfoJson.put("isWifi", deviceInfo.isWifi);
            devInfoJson.put("isTelecom", deviceInfo.isTelecom);
            devInfoJson.put("isRooted", deviceInfo.isRooted);
            devInfo = devInfoJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            devInfo = "";
        }
        Logger.debug("devInfo : " + devInfo);

        //init failed
        if (ret != Errno.SUCCESS) {
            String code = ret.getKey();
            String info = ret.getValue();

            Logger.error(String.format("DeviceInfo Error : %s %s", ret.getKey(), ret.getValue()));
            // SDK_COMBINED_ERRNO is given the init error's key and message so the report and the
            // delivered result carry them.
            Errno errorCode = Errno.SDK_COMBINED_ERRNO;
            errorCode.code = new String(code);
            errorCode.message = new String(info);
            reportSdkFail(errorCode , "MIDSDK.doMid");

            errorCode.code = new String(code);
            errorCode.message = new String(info);
            deliverResult(errorCode, null);
            return;
        }

        //get token from aaa server
        ResultBean authResultBean = new ResultBean(Errno.SUCCESS);
        // The token fetch receives this flow plus the API name and channel values.
        TokenFetchTask tokenFetchTask = new TokenFetchTask(this, apiName, channelKey, channelSecret);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.TAIWAN);
        // Holds the start timestamp until the duration is computed below.
        aaaCostMillis = System.currentTimeMillis();
        startAaaTime = sdf.format(aaaCostMillis);
        tokenFetchTask.onDone = (r) -> handleAuthResponse(authResultBean, (ResultBean) r);
        tokenFetchTask.execute();
        long endAaaCostMillis = System.currentTimeMillis();
        endAaaTime = sdf.format(endAaaCostMillis);
        aaaCostMillis = endAaaCostMillis - aaaCostMillis;
        // The absolute value keeps the cost non-negative even if the wall clock moves back during
        // the fetch.
        aaaCostMillis = Math.abs(aaaCostMillis);

        // Continues only if the token fetch set a success code in authResultBean.
        if (CertConfig.isSuccessCode(authResultBean.code)) {
            //check information
            switch (requestType) {
                // The three KYC types and "auth" require msisdn and rocid; a missing clause
                // version only logs a warning. "Authorize" requires only msisdn. All four also
                // need both token and mno, and any other type fails with ENV_REQ_TYPE_ERR.
                case "ExKYCMatch":
                case "KYCMatch":
                case "KYCMatch4B": {
                    if (TextUtils.isEmpty(userInfo.getMsisdn())) {
                        ret = Errno.combine(Errno.MID_EMPTY_MSISDN_ERR);
                    } else if (TextUtils.isEmpty(userInfo.getRocid())) {
                        ret = Errno.combine(Errno.MID_EMPTY_ID_ERR);
                    } else {
                        if (TextUtils.isEmpty(userInfo.getClauseVersion())) {
                            Logger.warn("clause version is empty");
                        }
                        if (tokenInfo.token != null && tokenInfo.mno != null) {
                            ret = Errno.SUCCESS;
                        } else {
                            ret = Errno.combine(Errno.AAA_GET_TOKEN_ERR);
                        }
                    }
                    break;
                }
                case "Authorize": {
                    if (TextUtils.isEmpty(userInfo.getMsisdn())) {
                        ret = Errno.combine(Errno.MID_EMPTY_MSISDN_ERR);
                    } else if (tokenInfo.token != null && tokenInfo.mno != null) {
                        ret = Errno.SUCCESS;
                    } else {
                        ret = Errno.combine(Errno.AAA_GET_TOKEN_ERR);
                    }
                    break;
                }
                case "auth": {
                    if (TextUtils.isEmpty(userInfo.getMsisdn())) {
                        ret = Errno.combine(Errno.MID_EMPTY_MSISDN_ERR);
                    } else if (TextUtils.isEmpty(userInfo.getRocid())) {
                        ret = Errno.combine(Errno.MID_EMPTY_ID_ERR);
                    } else {
                        if (TextUtils.isEmpty(userInfo.getClauseVersion())) {
                            Logger.warn("clause version is empty");
                        }
                        if (tokenInfo.token != null && tokenInfo.mno != null) {
                            ret = Errno.SUCCESS;
                        } else {
                            ret = Errno.combine(Errno.AAA_GET_TOKEN_ERR);
                        }
                    }
                    break;
                }
                default:
                    ret = Errno.combine(Errno.ENV_REQ_TYPE_ERR);
                    break;
            }

            if (ret != Errno.SUCCESS) {
                reportSdkFail(ret, "MIDSDK.doMid");
                deliverResult(ret, null);
                return;
            }

            // Debug mode ends the flow with SDK_DEBUG_MODE before any auth request.
            if (sessionInfo.debug == 1) {
                deliverResult(Errno.SDK_DEBUG_MODE, null);
                return;
            }

            // Start timestamp, turned into a duration at the end of requestAuth.
            midCostMillis = System.currentTimeMillis();
            int type = sessionInfo.apType;
            // apType 0 skips the device lock and runs requestAuth on the current thread.
            if (type == 0) {
                requestAuth();
                return;
            }

            // When needAuth is off, the lock is skipped and requestAuth runs through the task
            // queue.
            if (!CertConfig.needAuth) {
                taskQueue.runAndWait(this::requestAuth);
                return;
            }

            final boolean ownerDevice = deviceInfo.isOwnerAuth;
            Logger.debug("invention type: " + type + ", isOwnerAuth: " + ownerDevice);

            // Owner devices get OwnerLockTask for types 1 and 2; other devices get
            // DeviceLockTaskImpl for type 1 only. Type 2 on a non-owner device, or any other type,
            // ends with MID_NO_DEVICE_LOCK.
            DeviceLockTask lockTask = null;
            if (ownerDevice) {
                if (type == 1 || type == 2) {
                    lockTask = new OwnerLockTask();
                }
            } else {
                if (type == 1) {
                    lockTask = new DeviceLockTaskImpl();
                }
            }

            if (lockTask != null) {
                DeviceLockTask finalLockTask = lockTask;
                // The lock runs on the main looper, and its callback onAuthResult continues into
                // requestAuth.
                new Handler(context.getMainLooper()).post(() -> runLockTask(finalLockTask));
            } else {
                Errno errorCode = Errno.combine(Errno.MID_NO_DEVICE_LOCK);
                reportSdkFail(errorCode , "MIDSDK.doMid");
                errorCode = Errno.combine(Errno.MID_NO_DEVICE_LOCK);
                deliverResult(errorCode, null);
            }
        } else {
            // A failed token fetch is reported and delivered with the errno it left in
            // authResultBean.
            reportSdkFail(authResultBean.getErrno(), "MIDSDK.doMid");
            deliverResult(authResultBean.getErrno(), null);
        }
    }
}
