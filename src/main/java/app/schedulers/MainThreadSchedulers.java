/*
 * Holds one shared HandlerScheduler on the main Looper with async off. The nested MainThreadHolder
 * class builds it only when first initialized, which happens when the Callable handed to w4.a_2.d
 * runs. mainThread returns w4.a_2.e applied to that result.
 */
package app.schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import v4.t_2;

public abstract class MainThreadSchedulers {
    private static final t_2 mainScheduler = w4.a_2.d(new Callable<t_2>() {
        @Override public t_2 call() {
            return MainThreadHolder.instance;
        }
    });

    public static t_2 mainThread() {
        return w4.a_2.e(mainScheduler);
    }

    private static abstract class MainThreadHolder {
        static final t_2 instance = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

}
