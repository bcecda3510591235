/*
 * Stateless provider returning a new NativeCryptoBackend, and so loading native code, on every get
 * call.
 */
package app.devicekey;

import javax.inject.Provider;

public final class NativeCryptoBackendFactory implements Provider {
    public static final NativeCryptoBackendFactory INSTANCE = new NativeCryptoBackendFactory();

    @Override
    public Object get() {
        return new NativeCryptoBackend();
    }
}
