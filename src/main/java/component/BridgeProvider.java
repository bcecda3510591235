/*
 * Supplies the component's Logger: get takes an AppConfig from hostProvider, passes it through
 * r4.b_2.c with a message, and returns the result cast to Logger.
 */
package component;

import com.welnotix.twid.config.AppConfig;
import com.welnotix.twid.config.ContextHolder;

public final class BridgeProvider implements h6.a_2 {
    public final ContextHolder config;
    public final h6.a_2 hostProvider;

    public BridgeProvider(ContextHolder config, h6.a_2 hostProvider) {
        this.config = config;
        this.hostProvider = hostProvider;
    }

    @Override
    public final Object get() {
        AppConfig appConfig = (AppConfig) this.hostProvider.get();
        return (Logger) r4.b_2.c(appConfig, "Cannot return null from a non-@Nullable @Provides method");
    }
}
