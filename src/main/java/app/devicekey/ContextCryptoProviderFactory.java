/*
 * Dependency-injection provider that builds a new TwcaCryptoEngine on each get call from the
 * Context supplied by the wrapped provider.
 */
package app.devicekey;

import android.content.Context;

import com.welnotix.twid.crypto.TwcaCryptoEngine;

import javax.inject.Provider;

public final class ContextCryptoProviderFactory implements Provider {
    public final Provider contextProvider;

    public ContextCryptoProviderFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new TwcaCryptoEngine(
                (Context) contextProvider.get());
    }
}
