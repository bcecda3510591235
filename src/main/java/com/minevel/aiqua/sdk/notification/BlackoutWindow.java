package com.minevel.aiqua.sdk.notification;

import org.json.JSONObject;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The daily hours in which a push is not shown: {"start": "HHmm", "end": "HHmm"} in UTC, the same
 * schema the push booster's campaigns use. A window whose start is after its end wraps midnight
 * (2200-0600); equal start and end means no blackout.
 */
public final class BlackoutWindow {

    /**
     * Times are held as HHmm integers, e.g. 2230 for 22:30, so they compare in clock order.
     */
    private final int start;
    private final int end;

    private BlackoutWindow(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public static BlackoutWindow parse(JSONObject json) throws BlackoutWindowException {
        return new BlackoutWindow(parseTime(json, "start"), parseTime(json, "end"));
    }

    private static int parseTime(JSONObject json, String key) throws BlackoutWindowException {
        // A missing key reads as empty and fails the four-digit check.
        String value = json.optString(key, "");
        if (!value.matches("\\d{4}")) {
            throw new BlackoutWindowException("Invalid " + key + ": " + value);
        }
        int time = Integer.parseInt(value);
        // Rejects hours over 23 and minutes over 59, e.g. 2460 or 1275.
        if (time / 100 > 23 || time % 100 > 59) {
            throw new BlackoutWindowException("Invalid " + key + ": " + value);
        }
        return time;
    }

    public boolean isBlocked(long nowMillis) {
        if (start == end) {
            return false;
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(nowMillis);
        int now = calendar.get(Calendar.HOUR_OF_DAY) * 100 + calendar.get(Calendar.MINUTE);
        if (start > end) {
            // Both ends are blocked, to the minute. A 2200-0600 window blocks from 22:00 through
            // the 06:00 minute itself.
            return now >= start || now <= end;
        }
        return now >= start && now <= end;
    }
}
