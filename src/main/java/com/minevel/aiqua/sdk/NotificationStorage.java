/*
 * Keeps two JSON arrays as strings in shared preferences: received push message objects under
 * "notificationStringArray" and id/rno pairs under "notificationTupleArray". Every write reads the
 * whole stored string, parses it, changes the parsed array and writes the whole array back, with
 * no locking shown here. storeNotification stamps each message and then either drops expired
 * entries through filterExpired when there is room, or trims the array to the newest entries.
 * storeNotificationTuple keeps the newest ten pairs, which hasNotificationTuple searches, while
 * removeNotification and clearNotifications rewrite the message array.
 */
package com.minevel.aiqua.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.minevel.common.MinevelLogger;
import com.minevel.common.security.SecurityUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NotificationStorage
{
    /**
     * Creates a new formatter on every call. It uses the device's default time zone and
     * Locale.ROOT, so digits are not localized, and the result has seconds precision and no zone
     * suffix.
     */
    private static synchronized String formatTimestamp(Date date)
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        return dateFormat.format(date);
    }

    /**
     * Returns the stored message array string, unparsed, from the preferences file whose name ends
     * with the app's package name; "[]" when nothing is stored.
     */
    static String getNotificationStringArray(Context context) {
        SharedPreferences preferences = SecurityUtil.getSharedPreferences(context,"com.syleza.sdk.settings" + context.getPackageName(),0);
        return preferences.getString("notificationStringArray", "[]");
    }

    /**
     * Same read as getNotificationStringArray, but parsed. It returns null, not an empty array,
     * when the stored string is not valid JSON, so callers must check for null.
     */
    static JSONArray loadNotificationArray(Context context) {
        SharedPreferences preferences = SecurityUtil.getSharedPreferences(context, "com.syleza.sdk.settings" + context.getPackageName(), 0);
        String notificationStorageJsonString = preferences.getString("notificationStringArray", "[]");
        JSONArray notificationStorageJson = null;
        try {
            notificationStorageJson = new JSONArray(notificationStorageJsonString);
        } catch (JSONException e) {
            MinevelLogger.d(e, "Error in loading notificationStorageJson in to array");
        }
        return notificationStorageJson;
    }


    /*
    Keys to store notification-
    qgTimestamp: A String object containing time in "yyyy-MM-dd'T'HH:mm:ss"
    expiry: A Long object compared with SdkUtils.currentTimeSeconds() to tell whether the notification has expired
     */
    static void storeNotification(Context context, JSONObject pushMsgJson) {

        // Add the timestamp to the json object
        if(pushMsgJson != null) {
            try {
                // The stamp is put into the caller's own object before it is stored, so the
                // caller's object gains the key too.
                pushMsgJson.put("qgTimestamp", NotificationStorage.formatTimestamp(new Date()));
            } catch (JSONException e) {
                MinevelLogger.d(e, "Exception");
            }
        }


        String notificationStorageJsonString = SdkUtils.getStringPreferenceOrDefault(context,"notificationStringArray", "[]");
        // Cap on stored messages; 20 when no value has been set.
        long maxNotifications = SdkUtils.getLongPreference(context, "maxNumStoredNotifications", 20);

        JSONArray notificationStorageJson = null;
        try {
            // Below the cap, expired entries are removed and then the message is appended. At or
            // above the cap nothing is filtered: the message is appended and only the newest
            // maxNotifications entries are kept.
            notificationStorageJson = new JSONArray(notificationStorageJsonString);

            // append the notification if the array is below the maximum size
            if (notificationStorageJson.length() < maxNotifications) {
                // Before adding a new notification, remove expired notifications
                notificationStorageJson = NotificationStorage.filterExpired(context, notificationStorageJson, SdkUtils.currentTimeSeconds());

                // Now add the notification
                notificationStorageJson.put(pushMsgJson);
            } else {
                // keep only the newest maxNotifications entries
                JSONArray newNotificationStorageJson = new JSONArray();
                notificationStorageJson.put(pushMsgJson);
                // Example: with cap 20 and 20 stored, the append gives 21 entries, so oldIndex is
                // 1 and entries 1..20 are copied to positions 0..19, dropping the oldest. If the
                // cap was lowered to 5 with 8 stored, oldIndex is 4 and entries 4..8 are kept. A
                // cap of 0 makes oldIndex equal the length, so an empty array is stored.
                int oldIndex = notificationStorageJson.length() - (int) maxNotifications;
                for(int i = notificationStorageJson.length() - (int) maxNotifications; i < notificationStorageJson.length(); i++) {
                    newNotificationStorageJson.put(i - oldIndex, notificationStorageJson.opt(i));
                }
                notificationStorageJson = new JSONArray(newNotificationStorageJson.toString());
            }
        } catch (JSONException e) {
            // If the stored string cannot be parsed, the array stays null, the write below is
            // skipped, and the stored value is left as it was.
            MinevelLogger.d(e, "Error in loading notificationStorageJson in to array");
        }


        if (notificationStorageJson != null) {
            SdkUtils.setStringPreference("notificationStringArray", notificationStorageJson.toString(), context);
        }

        MinevelLogger.d("Stored Notifications");
        if (notificationStorageJson != null)
            MinevelLogger.d("Number of stored notifications: %d", notificationStorageJson.length());
        if (notificationStorageJson != null)
            MinevelLogger.d("Notifications: %s", notificationStorageJson);
        MinevelLogger.d("Current time: %d" + SdkUtils.currentTimeSeconds());


    }

    /*
    Keys to store notification-
    notificationId: A Long object with notification id of the pushed notification
    rno: A Long object stored together with the notification id
     */
    static void storeNotificationTuple(Context context, long notificationId, final long rno) {
        String notificationTupleJsonString = SdkUtils.getStringPreferenceOrDefault(context,"notificationTupleArray", "[]");
        // Fixed cap of ten pairs, unlike the configurable message cap.
        long maxNotificationTuples = 10;

        JSONArray notificationTupleJson = null;
        try {
            // The pair is built before the stored string is parsed. A failure in either step
            // leaves notificationTupleJson null, so nothing is written.
            JSONObject notificationTupleJsonObject = new JSONObject();
            notificationTupleJsonObject.put("notificationId", notificationId);
            notificationTupleJsonObject.put("rno", rno);

            notificationTupleJson = new JSONArray(notificationTupleJsonString);

            // append the notificationTuple if the array size is less than 10
            if (notificationTupleJson.length() < maxNotificationTuples) {
                // Now add the notification
                notificationTupleJson.put(notificationTupleJsonObject);
            } else {
                // keep only the newest 10 entries
                JSONArray newJsonArray = new JSONArray();
                notificationTupleJson.put(notificationTupleJsonObject);
                // Example: ten stored pairs become eleven after the append, so currentIndex is 1
                // and indices 1..10 are copied to 0..9, dropping the oldest pair.
                int currentIndex = notificationTupleJson.length() - (int) maxNotificationTuples;
                for(int i = notificationTupleJson.length() - (int) maxNotificationTuples; i < notificationTupleJson.length(); i++) {
                    newJsonArray.put(i - currentIndex, notificationTupleJson.opt(i));
                }
                notificationTupleJson = new JSONArray(newJsonArray.toString());
            }
        } catch (JSONException e) {
            MinevelLogger.d(e, "Error in loading notification tuple string in to array");
        }

        if (notificationTupleJson != null) {
            SdkUtils.setStringPreference("notificationTupleArray", notificationTupleJson.toString(), context);
        }

        if (notificationTupleJson != null)
            MinevelLogger.d("Number of stored notification tuples: %d", notificationTupleJson.length());

    }

    /**
     * Builds a new array and leaves the input unchanged. An entry is kept when the
     * pushNotificationStorageEnabled preference is true, or when its expiry is strictly greater
     * than currentTime. With currentTime 1000, expiry 1500 stays, while expiry 1000 or a missing
     * expiry (read as 0) is dropped. Entries that are not JSON objects throw, are logged and are
     * left out.
     */
    static JSONArray filterExpired(Context context, JSONArray array, final Long currentTime) {
        JSONArray notificationStorageJson = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            try {
                // The preference is read again for every entry.
                boolean isPushNotificationStorageEnabled = SdkUtils.getBooleanPreference(context,"pushNotificationStorageEnabled", false);
                JSONObject currentNotification = array.getJSONObject(i);
                if (isPushNotificationStorageEnabled || currentNotification.optLong("expiry", 0) > currentTime) {
                    notificationStorageJson.put(currentNotification);
                }
            } catch (JSONException e) {
                MinevelLogger.d(e, "Error in loading notificationStorageJson in to array");
            }

        }
        return notificationStorageJson;
    }





    /**
     * Resets only the message array to empty; the tuple array is not touched.
     */
    static void clearNotifications(Context context) {
        SdkUtils.setStringPreference("notificationStringArray", "[]", context);
    }




    /**
     * Does nothing when pos is negative, at or past the end, or the stored string cannot be
     * parsed. Otherwise it writes back every entry except pos, so the entries after it move down
     * by one index.
     */
    static void removeNotification(Context context, int pos) {
        JSONArray storageArray = NotificationStorage.loadNotificationArray(context);
        JSONArray newArray = new JSONArray();

        if (pos >= 0 && storageArray != null && pos < storageArray.length()) {
            for (int i=0; i<storageArray.length(); i++) {
                if (i != pos) {
                    try {
                        newArray.put(storageArray.get(i));
                    } catch (JSONException e) {
                        MinevelLogger.d(e, "Exception");
                    }
                }
            }
            SdkUtils.setStringPreference("notificationStringArray", newArray.toString(), context);
        }
    }


    /**
     * Scans the stored pairs for one whose id and rno both match. Any exception, such as
     * unparseable storage or an entry lacking either key, ends the scan and returns false, even if
     * a matching pair comes later in the array.
     */
    static boolean hasNotificationTuple(final Context context, final long id, final long rno) {
        try {
            String notificationTupleJsonString = SdkUtils.getStringPreferenceOrDefault(context,"notificationTupleArray", "[]");
            JSONArray notificationTupleJson = new JSONArray(notificationTupleJsonString);

            for (int i=0; i<notificationTupleJson.length(); i++) {
                JSONObject notificationObject = notificationTupleJson.getJSONObject(i);
                if (id == notificationObject.getLong("notificationId") && rno == notificationObject.getLong("rno"))
                    return true;
            }
        } catch (Exception e) {
            MinevelLogger.d(e, "Error in loading notificationTuple in to array");
        }
        return false;
    }

}
