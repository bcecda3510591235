/*
 * Static logging helpers that write a message to Logcat when enabled is set and append a
 * timestamped copy to logRecords. A method passes only when its threshold, from 2 for verbose up
 * to 6 for error, is at least level; with level fixed at 2, every method records.
 */
package app.net;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public abstract class Logger {
    public static final ArrayList<String> logRecords = new ArrayList();
    public static final int level = 2;
    /**
     * Gates only the Logcat output; a line is added to logRecords whether or not this is set.
     */
    public static boolean enabled;

    public static void error(String msg) {
        if(6 >= level) {
            if(enabled) {
                Log.e("b", msg);
            }

            record("[error]", msg);
        }

    }

    public static void errorTagged(String tag, String msg) {
        if(6 >= level) {
            if(enabled) {
                Log.e(tag, msg);
            }

            record("[error]", msg);
        }

    }

    public static void warn(String msg) {
        if(5 >= level) {
            if(enabled) {
                Log.w("b", msg);
            }

            record("[warn]", msg);
        }

    }

    public static void debug(String msg) {
        if(3 >= level) {
            if(enabled) {
                Log.d("b", msg);
            }

            record("[debug]", msg);
        }

    }

    public static void info(String msg) {
        if(4 >= level) {
            if(enabled) {
                Log.i("b", msg);
            }

            record("[info]", msg);
        }

    }

    public static void verb(String msg) {
        if(2 >= level) {
            if(enabled) {
                Log.v("b", msg);
            }

            record("[verb]", msg);
        }

    }

    public static void debugTagged(String tag, String msg) {
        if(3 >= level) {
            if(enabled) {
                Log.d(tag, msg);
            }

            record("[debug]", msg);
        }

    }

    /**
     * Each line holds the time as yyyy/MM/dd HH:mm:ss, the level tag and the message, and ends
     * with a newline; a new formatter is made on each call.
     */
    public static void record(String level, String msg) {
        String time = (new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH)).format(Calendar.getInstance().getTime());
        String line = time + ": " + level + " " + msg + "\n";
        logRecords.add(line);

    }

}
