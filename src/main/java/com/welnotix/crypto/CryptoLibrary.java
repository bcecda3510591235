package com.welnotix.crypto;

/**
 * Base class that loads the native "MoblieCrypto" library on construction.
 */
public abstract class CryptoLibrary {

    public static boolean loaded;

    public static final class Lock2 {
    };

    public static final Lock2 lock = new Lock2();

    public static final boolean isLoaded() {
        return loaded;
    }

    /**
     * Every subclass instance attempts the load; a failure leaves loaded unchanged and is silently
     * ignored.
     */
    public CryptoLibrary() {
        try {
            System.loadLibrary("MoblieCrypto");
            // Static flag, so a single successful load marks the library loaded for all instances.
            CryptoLibrary.loaded = true;
        } catch (UnsatisfiedLinkError e) {
        }
    }

}
