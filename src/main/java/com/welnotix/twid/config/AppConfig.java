/*
 * Reads the app's version name and its vendor code, server auth code and minimum certificate
 * password length from the package manager and Android resources. It keeps them in public mutable
 * fields, filled once by the constructor through loadAppInfo. The two setters later overwrite the
 * vendor and server auth codes, so a value set through them lasts only until loadAppInfo runs
 * again.
 */
package com.welnotix.twid.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.welnotix.twid.core.R;

import l4.CompactTokenParser;

import o8.Logger;
import o8.LoggerFactory;

public final class AppConfig implements CompactTokenParser {
    public static final Logger LOG = LoggerFactory.getLogger(AppConfig.class);

    /** APP 版本名稱。 */
    public String versionName;
    public String webViewVersionName;

    public String vendorCode;

    public String serverAuthCode;

    public int certPwLengthMin;

    /**
     * @param context     Android {@link Context}。
     */
    public AppConfig(Context context) {
        loadAppInfo(context);
    }

    /**
     * 載入 APP 資訊與系統設定。
     * @param context Android {@link Context}。
     */
    public final void loadAppInfo(Context context) {
        PackageInfo pInfo;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app asks for its own package name, so a failure here is treated as impossible
            // and thrown as an Error rather than returned.
            throw new AssertionError("Could not getV1 package name: " + e);
        }

        this.versionName = pInfo.versionName;

        // A fixed literal, not read from the installed package, so it changes only when this line
        // is edited.
        this.webViewVersionName = "3.6.3.0";

        this.vendorCode = context.getString(R.string.twid_app_vendor_code);
        this.serverAuthCode = context.getString(R.string.twid_app_server_auth_code);

        this.certPwLengthMin = context.getResources().getInteger(R.integer.twid_setting_cert_pw_length_min);

        LOG.info("System Info: ");
        LOG.debug("\tVERSION NAME: {}", versionName);
        LOG.debug("\tWEBVIEW VERSION NAME: {}", webViewVersionName);
        LOG.debug("\tVENDOR CODE: {}", vendorCode);
        LOG.debug("\tCERT PW LENGTH MIN: {}", certPwLengthMin);
    }

    /* ================================== Setters =================================== */
    @Override
    public final void setVendorCode(String vendorCode) {
        // Replaces the value loaded from resources; a later call to loadAppInfo would reload the
        // resource value.
        this.vendorCode = vendorCode;
        LOG.debug("change VENDOR CODE: {}", this.vendorCode);
    }

    @Override
    public final void setServerAuthCode(String serverAuthCode) {
        this.serverAuthCode = serverAuthCode;
    }

}
