/*
 * Provider that constructs a fresh DeviceKeyProviderImpl on every get call, pulling the Context
 * and CryptoBackend from the two wrapped providers. Construction derives a key at once, so each
 * call costs a derivation.
 */
package app.devicekey;

import android.content.Context;

import javax.inject.Provider;

public final class DeviceKeyProviderFactoryImpl implements Provider {
    public final Provider contextProvider;
    public final Provider backendProvider;

    public DeviceKeyProviderFactoryImpl(Provider contextProvider, Provider backendProvider) {
        this.contextProvider = contextProvider;
        this.backendProvider = backendProvider;
    }

    @Override
    public Object get() {
        return new DeviceKeyProviderImpl((Context) contextProvider.get(), (CryptoBackend) backendProvider.get());
    }
}
