/*
 * Calls SdkUtils' blackout and expiry checks directly with hand-built push JSON and fixed
 * instants, with no server or SDK start; each assertion pins one ExpirationStatus outcome.
 */
package com.minevel.aiqua.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.minevel.aiqua.sdk.notification.ExpirationStatus;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.TimeZone;

/** The blackout-window and expiry rules a push is checked against before it is drawn. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushRulesTest {

    /**
     * An instant at the given UTC hour and minute on a fixed day; clear() zeroes the seconds and
     * milliseconds, so each instant is exact.
     */
    private static long utc(int hour, int minute) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(2026, Calendar.DECEMBER, 12, hour, minute);
        return calendar.getTimeInMillis();
    }

    private static JSONObject blackout(String start, String end) throws Exception {
        return new JSONObject().put("blackout", new JSONObject().put("start", start).put("end", end));
    }

    @Test
    public void blackoutWindowOverMidnightBlocksLateAndEarlyHoursOnly() throws Exception {
        // The window runs from 22:00 to 06:00 the next day, so 23:30 and 05:59 fall inside and
        // block, while noon falls outside and is allowed.
        JSONObject push = blackout("2200", "0600");
        assertEquals(ExpirationStatus.BLOCK, SdkUtils.getBlackoutStatus(push, utc(23, 30)));
        assertEquals(ExpirationStatus.BLOCK, SdkUtils.getBlackoutStatus(push, utc(5, 59)));
        assertEquals(ExpirationStatus.ALLOW, SdkUtils.getBlackoutStatus(push, utc(12, 0)));
    }

    @Test
    public void malformedBlackoutWindowDoesNotBlock() throws Exception {
        // An hour of 25 gives INVALID rather than BLOCK, even at a time the window would cover; a
        // push with no blackout object gives UNSPECIFIED.
        assertEquals(ExpirationStatus.INVALID, SdkUtils.getBlackoutStatus(blackout("2500", "0600"), utc(23, 30)));
        assertEquals(ExpirationStatus.UNSPECIFIED, SdkUtils.getBlackoutStatus(new JSONObject(), utc(23, 30)));
    }

    @Test
    public void pushExpiresAfterItsExpirySecond() throws Exception {
        // expiration_time is in seconds and now in milliseconds: 1_800_000_000 s is
        // 1_800_000_000_000 ms, still allowed 999 ms later and blocked at 1_800_000_001_000 ms.
        JSONObject push = new JSONObject().put("expiration_time", 1_800_000_000L);
        assertEquals(ExpirationStatus.ALLOW, SdkUtils.getExpirationStatus(push, 1_800_000_000_999L));
        assertEquals(ExpirationStatus.BLOCK, SdkUtils.getExpirationStatus(push, 1_800_000_001_000L));
        // A zero expiry time, here with now also zero, is reported as INVALID.
        assertEquals(ExpirationStatus.INVALID, SdkUtils.getExpirationStatus(new JSONObject().put("expiration_time", 0), 0L));
    }
}
