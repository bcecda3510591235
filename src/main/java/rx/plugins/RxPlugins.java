/*
 * Lets two optional hooks, held in volatile static fields, stand in for a t_2 value: initScheduler
 * either calls the Callable itself or passes the Callable to initHandler, and onScheduler either
 * returns its argument or the result of onHandler. Null arguments raise NullPointerException, and
 * a Throwable from a hook or the Callable goes to b_2.a, whose result is thrown.
 */
package rx.plugins;

import app.functional.n_2;

import java.util.concurrent.Callable;

import v4.t_2;

import z4.b_2;

public abstract class RxPlugins {

    private static volatile n_2 initHandler;

    private static volatile n_2 onHandler;

    static Object applyChecked(n_2 f, Object s)  {
        try {
            return f.apply(s);
        } catch (Throwable ex) {
            throw b_2.a(ex);
        }
    }

    static t_2 applyScheduler(n_2 f, Callable s)  {
        t_2 o = (t_2) applyChecked(f, s);
        if (o == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return o;
    }

    static t_2 callScheduler(Callable s)  {
        try {
            t_2 scheduler = (t_2) s.call();
            // This check sits inside the try, so a null from the Callable also passes through
            // b_2.a, whereas the same check in applyScheduler throws directly.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw b_2.a(ex);
        }
    }

    public static t_2 initScheduler(Callable s) {
        if (s == null) {
            throw new NullPointerException("scheduler == null");
        }
        n_2 f = initHandler;

        if (f == null) {
            return callScheduler(s);
        }

        return applyScheduler(f, s);
    }

    public static t_2 onScheduler(t_2 scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        n_2 f = onHandler;
        if (f == null) {
            return scheduler;
        }

        return (t_2) applyChecked(f, scheduler);
    }

}
