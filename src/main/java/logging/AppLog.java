package logging;

import android.util.Log;

/**
 * A named logger of the identity SDK, writing to the Android log under its class's simple name.
 */
public final class AppLog {
    private final String tag;

    /**
     * Package-private constructor, so loggers are made only inside the logging package.
     */
    AppLog(String tag) {
        this.tag = tag;
    }

    public void error(String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
