/*
 * Carries one Bouncy Castle provider behind a shared static slot for reuse.
 */
package app.devicekey;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public final class ProviderHolder {
    public static ProviderHolder instance;

    public final BouncyCastleProvider provider = new BouncyCastleProvider();
}
