/*
 * Entry point for the mobile ID features. Constructing a proxy reads the console-logging flag and,
 * once per process, creates the shared CertConfig, which sets up the default config map and the
 * client. startKycMatch builds and starts a flow for one user. setConfig writes settings into
 * CertConfig statics, its config map, or Messages. For the "DeviceBinding" and "ErrLimit" keys,
 * that map must already exist.
 */
package com.welnotix.mid;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import app.brabevik.BrabeVikFlow;
import app.brabevik.UserInfo;

import app.net.Logger;

import app.queue.ResultCallback;
import core.ResultCode;

import message.Messages;

import com.welnotix.mid.cert.CertConfig;

import org.json.JSONObject;

/**
 * Proxy for the TWCA mobile ID SDK.
 */
public final class MidProxy {

    /**
     * Static, so it is shared by every proxy. Only the first constructor that finds it null
     * creates it; later proxies reuse the same instance.
     */
    public static CertConfig certConfig;

    /**
     * Create {@link MidProxy} instance
     * @param context current Android context
     */
    public MidProxy(Context context) {
        // Runs on every construction, so the logging flag follows the context of the most recent
        // proxy.
        loadConsoleFlag(context);
        if (certConfig == null) {
            certConfig = new CertConfig(context);
        }
    }

    /**
     * Logging is turned off first. It is turned back on only when the context is an Activity whose
     * intent extras hold "mid.console" set to true. A non-Activity context, or an intent with no
     * extras, leaves it off.
     */
    public static void loadConsoleFlag(Context context) {
        Logger.enabled = false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            BaseBundle bundle = activity.getIntent().getExtras();
            if (bundle != null) {
                boolean enabled = bundle.getBoolean("mid.console", false);
                Logger.enabled = enabled;
            }
        }
    }

    public static String getVersion() {
        return "S1.32";
    }

    /**
     * Synchronized on this instance, so concurrent calls through the same proxy build and start
     * their flows one at a time.
     */
    public synchronized void startKycMatch(
            Activity activity,
            String clientId,
            String resourceId,
            String cno,
            UserInfo user,
            ResultCallback callback) {
        BrabeVikFlow flow = new BrabeVikFlow(user, resourceId, clientId, cno, true);
        String reqType;
        // ID numbers of length 8 use the 4B variant
        if (user.getIdNumber() != null && user.getIdNumber().length() == 8) {
            reqType = "KYCMatch4B";
        } else {
            reqType = "KYCMatch";
        }
        flow.requestType = reqType;
        flow.activity = activity;
        flow.callback = callback;
        flow.start();
    }

    /**
     * Returns 0 on success. It returns ResultCode.sdkError for an unknown key, an empty string, a
     * wrong value type on most keys, or any exception thrown while applying the value.
     */
    public int setConfig(String key, Object value) {
        try {
            switch (key) {
                case "DeviceBinding":
                    if (value instanceof Boolean) {
                        // CertConfig.config is created only when CertConfig is constructed. If it
                        // is still null, the NullPointerException is caught below and sdkError is
                        // returned.
                        CertConfig.config.put("isDeviceBinding", value);
                    } else {
                        return ResultCode.sdkError;
                    }
                    break;
                case "ErrLimit":
                    if (value instanceof Integer) {
                        CertConfig.config.put("errLimit", value);
                    } else {
                        return ResultCode.sdkError;
                    }
                    break;
                case "NeedAuth":
                    if (value instanceof Boolean) {
                        CertConfig.needAuth = (Boolean) value;
                    } else {
                        return ResultCode.sdkError;
                    }
                    break;
                case "CheckRoot":
                    if (value instanceof Boolean) {
                        CertConfig.checkRoot = (Boolean) value;
                    } else {
                        return ResultCode.sdkError;
                    }
                    break;
                case "WebCom":
                    // A value that is not a String skips the assignment, yet the method still
                    // returns 0. The same holds for "Lang" and "MsgTable".
                    if (value instanceof String) {
                        if (TextUtils.isEmpty((String) value)) {
                            return ResultCode.sdkError;
                        }
                        CertConfig.clientId = (String) value;
                    }
                    break;
                case "Lang":
                    if (value instanceof String) {
                        if (TextUtils.isEmpty((String) value)) {
                            return ResultCode.sdkError;
                        }
                        Messages.lang = (String) value;
                    }
                    break;
                case "MsgTable":
                    if (value instanceof String) {
                        if (TextUtils.isEmpty((String) value)) {
                            return ResultCode.sdkError;
                        }
                        // Text that is not valid JSON throws JSONException here. The catch below
                        // turns it into sdkError and leaves the old table in place.
                        Messages.msgTable = new JSONObject((String) value);
                    }
                    break;
                case "ErrCodeType":
                    if (value instanceof Integer) {
                        CertConfig.errCodeType = (Integer) value;
                    } else {
                        return ResultCode.sdkError;
                    }
                    break;
                case "PortalTrustCerts":
                    if (value instanceof String[]) {
                        CertConfig.portalTrustCerts = (String[]) value;
                    } else {
                        return ResultCode.sdkError;
                    }
                    break;
                case "NoSSLFactory":
                    if (value instanceof Boolean) {
                        CertConfig.noSslFactory = (Boolean) value;
                    } else {
                        return ResultCode.sdkError;
                    }
                    break;
                case "CertConnTimeout":
                    if (value instanceof Integer) {
                        // seconds to milliseconds
                        CertConfig.certConnTimeout = (Integer) value * 1000;
                    } else {
                        return ResultCode.sdkError;
                    }
                    break;
                default:
                    // An unrecognized key, such as "Timeout", changes nothing.
                    return ResultCode.sdkError;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ResultCode.sdkError;
        }
        return 0;
    }

}
