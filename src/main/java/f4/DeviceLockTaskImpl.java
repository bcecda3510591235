/*
 * Reports one of three Errno values through the callback synchronously, without prompting the
 * user; unlike OwnerLockTask, it does not check whether the keyguard is currently locked.
 */
package f4;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;

import app.functional.Function;
import app.net.Errno;

/**
 * Device-lock check: the phone must be protected by a PIN, pattern or password.
 */
public class DeviceLockTaskImpl implements DeviceLockTask {

    @Override
    public void lock(Activity activity, Function callback) {
        KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        // A null service yields ENV_KEYGUARD_SERVICE_ERR before any lock check.
        if (keyguard == null) {
            callback.apply(Errno.ENV_KEYGUARD_SERVICE_ERR);
        } else if (keyguard.isDeviceSecure()) {
            callback.apply(Errno.SUCCESS);
        } else {
            callback.apply(Errno.MID_NO_DEVICE_LOCK);
        }
    }
}
