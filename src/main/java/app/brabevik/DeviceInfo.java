/*
 * Collects the phone facts an identity check reports and needs: package name, Android ID, SIM and
 * network operator codes, the active SIM subscriptions, Wi-Fi transport, whether a lock screen is
 * set, a local IPv4 address and a root check. Construct it with checkRoot, then call
 * init(Context); init fills the public fields in place and returns an Errno, either SUCCESS or a
 * combined error code. The root check runs first, so a rooted phone with checkRoot on stops before
 * any other field is read. getSimOperatorByIndex reads the simOperators list that init builds.
 */
package app.brabevik;

import android.app.KeyguardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import app.net.Errno;
import app.net.Logger;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the identity check reports and needs about the phone: app, model, OS, SIM operators
 * (MCC+MNC), network and whether the phone is rooted. init() refuses a rooted phone while the
 * root check is on.
 */
public final class DeviceInfo {
    /**
     * init checks these paths one by one; finding any file that exists marks the phone as rooted.
     */
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su", "/system/app/Superuser.apk"
    };

    /**
     * Decides whether a rooted phone makes init fail. The root test itself runs either way.
     */
    public final boolean checkRoot;
    public String appId = "";
    public String buildModel = Build.MODEL;
    public String model = Build.MODEL;
    public String release = Build.VERSION.RELEASE;
    public String osVersion = "Android " + Build.VERSION.RELEASE;
    public String deviceId = "";
    public String simMcc = "";
    public String simMnc = "";
    public String mnoCode = "";
    public String mnoName = "";
    /**
     * Holds one MCC+MNC entry per distinct operator. It is filled by init and read by
     * getSimOperatorByIndex.
     */
    public List<String> simOperators = new ArrayList<>();
    public String ip = "";
    public boolean isDualSim;
    public boolean isOwnerAuth;
    public boolean isWifi;
    public boolean isTelecom;
    public boolean isRooted;
    public boolean roaming;
    public boolean allowFallback = true;

    public DeviceInfo(boolean checkRoot) {
        this.checkRoot = checkRoot;
    }

    /**
     * Returns null for an index at or past the end of the list, e.g. index 1 on a phone with one
     * listed operator.
     */
    public String getSimOperatorByIndex(int index) {
        return index < simOperators.size() ? simOperators.get(index) : null;
    }

    public Errno init(Context context) {
        // isRooted is stored even when checkRoot is off, so callers can still read it after a
        // successful init.
        isRooted = isRooted();
        if (checkRoot && isRooted) {
            Logger.error("rooted device");
            return Errno.combine(Errno.ENV_ROOTED_DEVICE_ERR);
        }
        try {
            appId = context.getPackageName();
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (deviceId == null)
                deviceId = "";

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service ends init with ENV_GET_DEVICE_INFO_ERR, but appId and
            // deviceId are already set by then.
            if (tm == null)
                return Errno.combine(Errno.ENV_GET_DEVICE_INFO_ERR);
            String simOperator = tm.getSimOperator();
            // getSimOperator returns MCC and MNC as one string: the first three digits are the MCC
            // and the rest is the MNC. For example, "31026" gives simMcc "310" and simMnc "26". A
            // null value or one shorter than five characters leaves both empty.
            if (simOperator != null && simOperator.length() >= 5) {
                simMcc = simOperator.substring(0, 3);
                simMnc = simOperator.substring(3);
            }
            mnoCode = tm.getNetworkOperator() == null ? "" : tm.getNetworkOperator();
            mnoName = tm.getNetworkOperatorName() == null ? "" : tm.getNetworkOperatorName();
            roaming = tm.isNetworkRoaming();
            isTelecom = tm.getSimState() == TelephonyManager.SIM_STATE_READY;

            SubscriptionManager sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            // A null manager or a null subscription list adds nothing here.
            List<SubscriptionInfo> subs = sm == null ? null : sm.getActiveSubscriptionInfoList();
            if (subs != null) {
                for (SubscriptionInfo sub : subs) {
                    // Each entry uses the same MCC+MNC form as getSimOperator. contains() keeps
                    // two subscriptions on one operator to a single entry. The list is never
                    // cleared, so a second init call only appends operators not yet listed.
                    String op = sub.getMccString() + sub.getMncString();
                    if (!simOperators.contains(op))
                        simOperators.add(op);
                }
            }
            // Falls back to the primary SIM's code when no subscription was listed, but only if
            // getSimOperator gave at least five characters.
            if (simOperators.isEmpty() && !simMcc.isEmpty())
                simOperators.add(simMcc + simMnc);
            // Counts distinct operators, not SIM slots, so two SIMs from the same operator leave
            // isDualSim false.
            isDualSim = simOperators.size() > 1;

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // When no capabilities come back, isWifi is false.
            NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
            isWifi = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);

            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            // isDeviceSecure reports whether a PIN, pattern or password is set.
            isOwnerAuth = km != null && km.isDeviceSecure();

            ip = localAddress();
        } catch (SecurityException e) {
            Logger.error("device info not permitted: " + e);
            return Errno.combine(Errno.ENV_NO_REQ_PERM_ERR);
        } catch (Exception e) {
            Logger.error("device info failed: " + e);
            return Errno.combine(Errno.ENV_GET_DEVICE_INFO_ERR);
        }
        return Errno.SUCCESS;
    }

    private static boolean isRooted() {
        // Platform builds signed with test keys carry "test-keys" in Build.TAGS, and such a build
        // counts as rooted without checking the su paths.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys"))
            return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists())
                return true;
        }
        return false;
    }

    /**
     * Returns the first non-loopback IPv4 address in interface order. IPv6 addresses are skipped,
     * and the result is "" when nothing matches or enumeration throws.
     */
    private static String localAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(nif.getInetAddresses())) {
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address)
                        return a.getHostAddress();
                }
            }
        } catch (Exception e) {
            Logger.warn("no local address: " + e);
        }
        return "";
    }
}
