/*
 * Supplies the Context stored in the ContextHolder, passed through r4.b_2.c with a message and
 * cast to Context; every other part of the graph starts from it.
 */
package component;

import android.content.Context;

import com.welnotix.twid.config.ContextHolder;

public final class ContextProvider implements h6.a_2 {
    public final ContextHolder config;

    public ContextProvider(ContextHolder config) {
        this.config = config;
    }

    @Override
    public final Object get() {
        return (Context) r4.b_2.c(this.config.context, "Cannot return null from a non-@Nullable @Provides method");
    }
}
