/*
 * Provider that obtains a DeviceKeyProviderImpl from the wrapped provider and returns what the
 * module's provideDeviceKeyProvider makes of it, never null.
 */
package app.devicekey;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceKeyProviderFactory implements Provider {
    public final DeviceKeyModule module;

    public final Provider keyProvider;

    public DeviceKeyProviderFactory(DeviceKeyModule module, Provider keyProvider) {
        this.module = module;
        this.keyProvider = keyProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here; each get call asks the wrapped provider again.
        DeviceKeyProviderImpl impl = (DeviceKeyProviderImpl) keyProvider.get();
        return Preconditions.checkNotNull(module.provideDeviceKeyProvider(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
