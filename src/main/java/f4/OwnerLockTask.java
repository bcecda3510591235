package f4;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;

import app.functional.Function;
import app.net.Errno;

/**
 * Owner check on a device with owner authentication: the keyguard must be secured and is not to
 * be showing (the owner has unlocked the phone).
 */
public class OwnerLockTask implements DeviceLockTask {

    @Override
    public void lock(Activity activity, Function callback) {
        KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        // Order matters. An unsecured keyguard gives MID_NO_DEVICE_LOCK before the locked state is
        // looked at. A secured keyguard that is currently locked gives
        // MID_CANCEL_INTERVENTION_ERR.
        if (keyguard == null) {
            callback.apply(Errno.ENV_KEYGUARD_SERVICE_ERR);
        } else if (!keyguard.isKeyguardSecure()) {
            callback.apply(Errno.MID_NO_DEVICE_LOCK);
        } else if (keyguard.isKeyguardLocked()) {
            callback.apply(Errno.MID_CANCEL_INTERVENTION_ERR);
        } else {
            callback.apply(Errno.SUCCESS);
        }
    }
}
