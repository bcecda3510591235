package androidx.core.app;

import android.os.Build;

/**
 * A JobIntentService whose JobScheduler engine ({@link AiquaJobServiceEngineImpl}) survives the
 * SecurityException and IllegalArgumentException that dequeueing and completing work can throw.
 */
public abstract class AiquaJobIntentService extends JobIntentService {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate() so that, from Android O on, this engine replaces the one the
        // superclass just set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mJobImpl = new AiquaJobServiceEngineImpl(this);
        }
    }
}
