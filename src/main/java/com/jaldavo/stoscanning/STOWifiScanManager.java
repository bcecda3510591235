/*
 * Turns Wi-Fi on during construction if it is off, and keeps the context's WifiManager in a field.
 */
package com.jaldavo.stoscanning;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

/**
 * @class STOWifiScanManager
 * @brief The class that makes sure WiFi is enabled.
 */
public class STOWifiScanManager{
    private String tag = "STOWifiScanManager";

    private Context context;
    private WifiManager wifiManager = null;


    public STOWifiScanManager(Context context) {
        super();

        this.context = context;

        enableWifi();

        Log.i(tag, "constructor is called");
    }


    private void enableWifi() {
        wifiManager = (WifiManager) context.getSystemService(context.WIFI_SERVICE);
        // When Wi-Fi is already on, no enable request is made.
        if (wifiManager.isWifiEnabled() == false) {
            wifiManager.setWifiEnabled(true);
        }
    }

}
