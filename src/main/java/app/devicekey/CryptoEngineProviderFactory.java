/*
 * Provider that takes a TwcaCryptoEngine from the wrapped provider and passes it through the
 * module's provideCryptoEngine, checking the result for null before returning it.
 */
package app.devicekey;

import com.welnotix.twid.crypto.TwcaCryptoEngine;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CryptoEngineProviderFactory implements Provider {
    public final DeviceKeyModule module;
    public final Provider cryptoProvider;

    public CryptoEngineProviderFactory(DeviceKeyModule module, Provider cryptoProvider) {
        this.module = module;
        this.cryptoProvider = cryptoProvider;
    }

    @Override
    public Object get() {
        // The cast fails with ClassCastException if the wrapped provider yields any other type.
        TwcaCryptoEngine engine = (TwcaCryptoEngine) cryptoProvider.get();
        return Preconditions.checkNotNull(module.provideCryptoEngine(engine), "Cannot return null from a non-@Nullable @Provides method");
    }
}
