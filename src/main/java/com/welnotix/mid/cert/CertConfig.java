/*
 * Keeps mobile ID settings in process-wide static fields. The no-argument constructor resets
 * errCodeType to 0 and hands AsyncTask2 a TaskQueue built from three Errno values. It also
 * replaces the config map with defaults: errLimit 5, device binding off, erase key on. The Context
 * constructor also reads probe hosts from manifest meta-data, then initializes the client manager
 * and shares its client with AsyncTask2. isTwidOk and isSuccessCode compare response codes against
 * Errno keys.
 */
package com.welnotix.mid.cert;

import app.queue.TaskQueue;

import android.content.Context;

import core.AsyncTask2;

import app.net.Errno;

import api.CertClient;

import org.json.JSONObject;

/**
 * mobile id 環境設定
 *
 */
public final class CertConfig {

    public static JSONObject config;

    public static String clientId = "YOUR_CLIENT_ID";

    public static int errCodeType;

    public static boolean needAuth = true;

    public static String[] portalTrustCerts;

    public static boolean noSslFactory = false;

    /**
     * In milliseconds; setConfig with "CertConnTimeout" replaces it with seconds times 1000.
     */
    public static int certConnTimeout = 9700;

    public static boolean checkRoot = true;

    /**
     * Where the operator-token step opens its probe connection (type 3 profiles); the manifest
     * meta-data com.welnotix.mid.aaaProbeHosts (comma-separated) overrides it.
     */
    public static String[] aaaProbeHosts = {"203.0.113.10", "203.0.113.20"};

    public static CertClient certClient;

    public CertConfig() {
        errCodeType = 0;
        AsyncTask2.init(new TaskQueue(
                Errno.SUCCESS,
                Errno.SDK_ERROR,
                Errno.SDK_CANCEL));
        config = new JSONObject();
        try {
            config.put("errLimit", 5);
            config.put("isDeviceBinding", false);
            config.put("isEraseKey", true);
        }catch (Exception e) {}
    }

    public static void initialize(Context context, String clientId, String corp, String source) {

        // force auto-initialize
        if (!client.ClientManager.isInitialized()) {
            client.ClientManager.initialize(
                    context,
                    clientId,
                    corp,
                    source
            );
        }

        // An existing certClient is kept, so only the first call takes the client from
        // ClientManager. AsyncTask2 then gets the same client.
        CertConfig.certClient = certClient == null ? client.ClientManager.getClient() : CertConfig.certClient;
        AsyncTask2.certClient = CertConfig.certClient;
    }

    public static boolean isTwidOk(String response) {
        return Errno.TWID_OK.getKey().equals(response);
    }

    /**
     * Three codes count as success: SUCCESS, SUCCESS_NEW, or "S0000". A null ecode fails both
     * equals checks and then throws NullPointerException at ecode.equals.
     */
    public static boolean isSuccessCode(String ecode) {
        return Errno.SUCCESS.getKey().equals(ecode) ||
                Errno.SUCCESS_NEW.getKey().equals(ecode) ||
                ecode.equals("S0000");
    }

    public CertConfig(Context context) {
        this();
        try {
            android.os.Bundle meta = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            String hosts = meta == null ? null : meta.getString("com.welnotix.mid.aaaProbeHosts");
            if (hosts != null && !hosts.isEmpty()) {
                // For example, "h1,h2" gives {"h1", "h2"}. Entries are not trimmed, so "h1, h2"
                // yields " h2" with a leading space.
                aaaProbeHosts = hosts.split(",");
            }
        } catch (Exception e) { }
        // Passes whatever the static clientId holds at this moment, with "TWCA" as corp and "A" as
        // source.
        initialize(context, clientId, "TWCA", "A");
    }

}
