/*
 * Builds a new AppConfig from the Context its provider yields on every get call; this class keeps
 * no instance itself.
 */
package component;

import android.content.Context;

import com.welnotix.twid.config.AppConfig;

public final class HostConfigProvider implements h6.a_2 {
    public final h6.a_2 contextProvider;

    public HostConfigProvider(h6.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new AppConfig((Context) this.contextProvider.get());
    }
}
