/*
 * Provider that fetches a NativeCryptoBackend from the wrapped provider and returns what the
 * module's provideCryptoBackend makes of it.
 */
package app.devicekey;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoBackendProviderFactory implements Provider {
    public final DeviceKeyModule module;

    public final Provider backendProvider;

    public CryptoBackendProviderFactory(DeviceKeyModule module, Provider backendProvider) {
        this.module = module;
        this.backendProvider = backendProvider;
    }

    @Override
    public Object get() {
        NativeCryptoBackend backend = (NativeCryptoBackend) backendProvider.get();
        // A null result from the module fails here with this message instead of reaching
        // consumers.
        return Preconditions.checkNotNull(module.provideCryptoBackend(backend), "Cannot return null from a non-@Nullable @Provides method");
    }
}
