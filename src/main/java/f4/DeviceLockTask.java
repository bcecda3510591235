package f4;

import android.app.Activity;

import app.functional.Function;

/**
 * The user-presence step of the identity check: reports an Errno to the callback.
 */
public interface DeviceLockTask {
    /**
     * The shown implementations call callback exactly once, synchronously, with one Errno.
     */
    void lock(Activity activity, Function callback);
}
